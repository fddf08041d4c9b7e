/*
 * Turns ActivityModule.provideFragmentManager into a Factory<FragmentManager> for the graph.
 */
package com.sybetra.gpay.injection.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final ActivityModule module;

  private ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // Each call asks the activity again for its support FragmentManager. The class stores only the
    // module, so it stays tied to that module's single activity.
    return provideFragmentManager(module);
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager provideFragmentManager(ActivityModule instance) {
    // When the activity is not an AppCompatActivity, the module's cast throws ClassCastException
    // before the null check runs.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
