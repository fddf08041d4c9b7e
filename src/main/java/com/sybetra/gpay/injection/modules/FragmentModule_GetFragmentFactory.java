/*
 * Supplies the Fragment held by a FragmentModule instance, checking on every get() that it is not
 * null.
 */
package com.sybetra.gpay.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_GetFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  private FragmentModule_GetFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    // Requests for a Fragment subclass type do not match this binding; only the exact androidx
    // Fragment type does.
    return Preconditions.checkNotNullFromProvides(module.getFragment());
  }

  public static FragmentModule_GetFragmentFactory create(FragmentModule module) {
    return new FragmentModule_GetFragmentFactory(module);
  }

  /**
   * Proxies {@link FragmentModule#getFragment()}.
   */
  public static Fragment getFragment(FragmentModule instance) {
    // Static path with the same null check, taking the module directly.
    return Preconditions.checkNotNullFromProvides(instance.getFragment());
  }
}
