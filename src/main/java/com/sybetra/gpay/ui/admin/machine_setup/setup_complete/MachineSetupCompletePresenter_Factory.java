/*
 * Supplies setup-complete presenters for dependency injection. get and newInstance each build a
 * new presenter. create always returns the same factory, held in a nested class that is
 * initialised only on first use.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_complete;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MachineSetupCompletePresenter_Factory implements Factory<MachineSetupCompletePresenter> {
  @Override
  public MachineSetupCompletePresenter get() {
    return newInstance();
  }

  public static MachineSetupCompletePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MachineSetupCompletePresenter newInstance() {
    return new MachineSetupCompletePresenter();
  }

  private static final class InstanceHolder {
    static final MachineSetupCompletePresenter_Factory INSTANCE = new MachineSetupCompletePresenter_Factory();
  }
}
