/*
 * Builds ReportsPresenter instances for the Dagger graph: create wraps providers for both
 * repositories, and each get call asks both providers for a value and passes the pair to
 * newInstance, which calls the package-private constructor.
 */
package com.sybetra.gpay.ui.admin.home_detail_actions.reports;

import com.sybetra.gpay.data.report.LocalReportRepository;
import com.sybetra.gpay.data.report.ReportRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportsPresenter_Factory implements Factory<ReportsPresenter> {
  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<LocalReportRepository> localReportRepositoryProvider;

  private ReportsPresenter_Factory(
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<LocalReportRepository> localReportRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.localReportRepositoryProvider = localReportRepositoryProvider;
  }

  @Override
  public ReportsPresenter get() {
    // A new presenter is built on every call; whether the repositories are shared depends on the
    // providers.
    return newInstance(reportRepositoryProvider.get(), localReportRepositoryProvider.get());
  }

  public static ReportsPresenter_Factory create(
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<LocalReportRepository> localReportRepositoryProvider) {
    return new ReportsPresenter_Factory(reportRepositoryProvider, localReportRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build a presenter without providers.
   */
  public static ReportsPresenter newInstance(
      ReportRepository reportRepository,
      LocalReportRepository localReportRepository) {
    return new ReportsPresenter(reportRepository, localReportRepository);
  }
}
