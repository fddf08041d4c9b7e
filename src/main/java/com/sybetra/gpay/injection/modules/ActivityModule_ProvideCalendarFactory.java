/*
 * Exposes ActivityModule.provideCalendar as a Factory<Calendar> and holds the module it delegates
 * to.
 */
package com.sybetra.gpay.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class ActivityModule_ProvideCalendarFactory implements Factory<Calendar> {
  private final ActivityModule module;

  private ActivityModule_ProvideCalendarFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    // Each call reaches the module afresh, so each call returns a new Calendar from
    // Calendar.getInstance, set to the current time in the default locale.
    return provideCalendar(module);
  }

  public static ActivityModule_ProvideCalendarFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCalendarFactory(module);
  }

  public static Calendar provideCalendar(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendar());
  }
}
