/*
 * Fills ResourcesManageHelper's injected field with an Application taken from a provider. It can
 * write the field directly because both classes share a package and the field is package-private.
 */
package com.sybetra.gpay.ui.utils;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ResourcesManageHelper_MembersInjector implements MembersInjector<ResourcesManageHelper> {
  private final Provider<Application> applicationProvider;

  private ResourcesManageHelper_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ResourcesManageHelper instance) {
    // Fetches from the provider on every call, so each injection gets whatever the provider
    // returns at that moment.
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<ResourcesManageHelper> create(
      Provider<Application> applicationProvider) {
    return new ResourcesManageHelper_MembersInjector(applicationProvider);
  }

  public static void injectApplication(ResourcesManageHelper instance, Application application) {
    instance.application = application;
  }
}
