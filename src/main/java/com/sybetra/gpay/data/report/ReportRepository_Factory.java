/*
 * Dependency factory for ReportRepository: get() takes a ReportApi from the provider and builds a
 * new repository on each call, and create wraps a provider into a factory.
 */
package com.sybetra.gpay.data.report;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<ReportApi> reportApiProvider;

  private ReportRepository_Factory(Provider<ReportApi> reportApiProvider) {
    this.reportApiProvider = reportApiProvider;
  }

  @Override
  public ReportRepository get() {
    return newInstance(reportApiProvider.get());
  }

  public static ReportRepository_Factory create(Provider<ReportApi> reportApiProvider) {
    return new ReportRepository_Factory(reportApiProvider);
  }

  /**
   * Builds straight from the given API, skipping the provider.
   */
  public static ReportRepository newInstance(ReportApi reportApi) {
    return new ReportRepository(reportApi);
  }
}
