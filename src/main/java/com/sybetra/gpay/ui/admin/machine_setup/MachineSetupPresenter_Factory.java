/*
 * Dagger factory for MachineSetupPresenter. get builds a new presenter on each call, while create
 * returns one shared factory.
 */
package com.sybetra.gpay.ui.admin.machine_setup;

import dagger.internal.Factory;

public final class MachineSetupPresenter_Factory implements Factory<MachineSetupPresenter> {
  @Override
  public MachineSetupPresenter get() {
    return newInstance();
  }

  public static MachineSetupPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MachineSetupPresenter newInstance() {
    return new MachineSetupPresenter();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE the first time create() loads this class.
   */
  private static final class InstanceHolder {
    static final MachineSetupPresenter_Factory INSTANCE = new MachineSetupPresenter_Factory();
  }
}
