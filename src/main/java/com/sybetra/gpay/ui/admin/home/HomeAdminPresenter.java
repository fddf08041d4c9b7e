/*
 * Handles the admin home screen's clicks on top of the regular-user presenter and passes setup,
 * firmware and collect straight to view navigation. For reports it reads the available report
 * names from the logged-in user held by tokenManager and turns them into Report entries for the
 * selection dialog. When there are none, it shows a message instead. The Context is used only to
 * look up the dialog item labels.
 */
package com.sybetra.gpay.ui.admin.home;

import android.content.Context;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.R;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.Report;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularPresenter;
import com.sybetra.gpay.ui.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * HomeAdminFragment presenter
 *
 * @param <V> the type parameter
 */
public class HomeAdminPresenter<V extends HomeAdminContract.HomeAdminView> extends HomeRegularPresenter<V>
        implements HomeAdminContract.HomeAdminPresenter<V> {

    /**
     * Used only in reportsClick to resolve the string resources for the report labels.
     */
    private Context context;

    /**
     * Дополнительный конструктор класса для управления Activity
     * @param context
     * @param tokenManager
     * @param textUtils
     * @param usersRepository
     * @param bus
     */
    public HomeAdminPresenter(
            Context context,
            TokenManager tokenManager,
            TextUtils textUtils,
            UsersRepository usersRepository,
            Bus bus
    ) {
        super(tokenManager, textUtils, usersRepository, bus);
        this.context = context;
    }

    /**
     * Использование Click
     */
    @Override
    public void useMachineClick() {
        //не надо
        throw new UnsupportedOperationException();
    }

    /**
     * НАстроить Click
     */
    @Override
    public void setupClick() {
        getView().navigateToSetup();
    }

    /**
     * Прошивать click
     */
    @Override
    public void firmwareClick() {
        getView().navigateToFirmware();
    }

    /**
     * Сбор нажмите
     */
    @Override
    public void collectClick() {
        getView().navigateToCollect();
    }

    /**
     * Отчеты нажмите
     */
    @Override
    public void reportsClick() {
        List<String> availableReports = tokenManager.getUser().getAvailableReports();

        // A null list and an empty list both lead to the empty-reports message instead of the
        // dialog.
        if (availableReports == null || availableReports.isEmpty()) {
            // В случае отсутверия отчета
            getView().showMessageDialog(R.string.empty_available_reports);

        } else {
            //Сохраняем доступные разделы отчетов
            List<Report> reports = new ArrayList<>(availableReports.size() + 1);

            // The list's capacity is one more than the number of names, because a previous-reports
            // entry is always added after the loop.
            for (String reportName : availableReports) {
                // Matching ignores case against the enum constant names, so "weekly" or "Weekly"
                // both become WEEKLY, stored under the uppercased name with a localized label.
                String name = reportName.toUpperCase();

                if (name.equals(Report.Type.MONTHLY.name())) {
                    reports.add(new Report(
                            Report.Type.MONTHLY,
                            name,
                            context.getString(R.string.select_report_type_dialog_monthly_report_item)
                    ));

                } else if (name.equals(Report.Type.WEEKLY.name())) {
                    reports.add(new Report(
                            Report.Type.WEEKLY,
                            name,
                            context.getString(R.string.select_report_type_dialog_weekly_report_item)
                    ));

                } else {
                    // Any other name becomes a CUSTOM report whose name and label are both the
                    // original text with its case kept, for example "Shift Totals".
                    reports.add(new Report(Report.Type.CUSTOM, reportName, reportName));
                }
            }

            // Always added last with an empty name, which the fragment passes on unchanged when
            // this entry is picked.
            reports.add(new Report(
                    Report.Type.PREVIOUS,
                    "",
                    context.getString(R.string.select_report_type_dialog_previous_reports_item)
            ));

            // Вызываем функцию выбора отчета
            getView().showReportsView(reports);
        }
    }

    /**
     * Добавить средства нажмите
     */
    @Override
    public void addFundsClick() {
        // Pops the top back-stack entry before the funds screen is opened through the router.
        getView().clearFragmentStack();
        getView().showFundsView();
    }
}
