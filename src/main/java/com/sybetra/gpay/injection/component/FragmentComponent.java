/*
 * Declares the fragment-scoped Dagger subcomponent reached through ActivityComponent.with, which
 * injects the admin, machine-setup, regular-user and settings fragments and three dialog types. It
 * adds FragmentModule, BluetoothModule and TypedPresentersModule bindings to those of its activity
 * parent, and also lists PresentersModule, which the activity component lists as well. Each
 * component object keeps one instance of every @FragmentScope binding.
 */
package com.sybetra.gpay.injection.component;

import com.sybetra.gpay.injection.modules.BluetoothModule;
import com.sybetra.gpay.injection.modules.FragmentModule;
import com.sybetra.gpay.injection.modules.PresentersModule;
import com.sybetra.gpay.injection.modules.TypedPresentersModule;
import com.sybetra.gpay.injection.scopes.FragmentScope;
import com.sybetra.gpay.ui.admin.home.HomeAdminFragment;
import com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.FirmwareCollectionFragment;
import com.sybetra.gpay.ui.admin.home_detail_actions.machine_control.MachineControlFragment;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminFragment;
import com.sybetra.gpay.ui.admin.room_setup.RoomSetupFragment;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminFragment;
import com.sybetra.gpay.ui.autoreload.AutoReloadFragment;
import com.sybetra.gpay.ui.domestics.DomesticFragment;
import com.sybetra.gpay.ui.domestics.SignUpDomesticFragment;
import com.sybetra.gpay.ui.funds.FundsFragment;
import com.sybetra.gpay.ui.language.SelectLanguageDialog;
import com.sybetra.gpay.ui.password.ChangePasswordFragment;
import com.sybetra.gpay.ui.profile.ProfileFragment;
import com.sybetra.gpay.ui.referal.ReferAFriendFragment;
import com.sybetra.gpay.ui.regularUser.domestics.DomesticsFragment;
import com.sybetra.gpay.ui.regularUser.history.HistoryFragment;
import com.sybetra.gpay.ui.regularUser.history.tabsFragment.HistoryTabsFragment;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularFragment;
import com.sybetra.gpay.ui.regularUser.machines.MachinesFragment;
import com.sybetra.gpay.ui.regularUser.machines.requestservice.RoomMachinesDialog;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragment;
import com.sybetra.gpay.ui.regularUser.promos.PromoRegularFragment;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewFragment;
import com.sybetra.gpay.ui.regularUser.status.StatusFragment;
import com.sybetra.gpay.ui.regularUser.statusTabs.StatusTabsFragment;
import com.sybetra.gpay.ui.settings.SettingsFragment;
import com.sybetra.gpay.ui.settings.request_refund.RequestRefundDialog;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class, PresentersModule.class, BluetoothModule.class, TypedPresentersModule.class})
public interface FragmentComponent {

    // Member injection goes by the declared parameter type. Passing a subclass of
    // HomeAdminFragment fills only the fields declared by HomeAdminFragment and its supertypes, so
    // each new screen class needs its own method here.
    void inject(HomeAdminFragment homeAdminFragment);

    void inject(FirmwareCollectionFragment firmwareCollectionFragment);

    void inject(MachineControlFragment machineControlFragment);

    void inject(ReportsFragment reportsFragment);

    // Overloads are chosen at compile time from the static type, so a caller holding one of these
    // setup fragments as a plain Fragment reference cannot reach these methods without a cast.
    void inject(MachineSetupAccountFragment machineSetupFragment);

    void inject(MachineSetupCompleteFragment machineSetupFragment);

    void inject(MachineSetupLocationFragment machineSetupFragment);

    void inject(MachineSetupAdminFragment machineSetupAdminFragment);

    void inject(RoomSetupFragment roomSetupFragment);

    void inject(MachinesAdminFragment machinesAdminFragment);

    void inject(AutoReloadFragment autoReloadFragment);

    void inject(DomesticFragment domesticFragment);

    void inject(SignUpDomesticFragment signUpDomesticFragment);

    void inject(FundsFragment signUpDomesticFragment);

    // Dialogs go through the same graph as fragments. Any @FragmentScope object they request is
    // the same instance handed to fragments injected by the same FragmentComponent object.
    void inject(SelectLanguageDialog selectLanguageDialog);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(ProfileFragment profileFragment);

    void inject(ReferAFriendFragment referAFriendFragment);

    void inject(DomesticsFragment domesticsFragment);

    void inject(HistoryFragment historyFragment);

    void inject(HistoryTabsFragment historyFragment);

    void inject(HomeRegularFragment homeRegularAdminFragment);

    void inject(MachinesFragment machinesFragment);

    // RoomMachinesDialog is served here rather than by ActivityComponent, so it can reach bindings
    // from BluetoothModule and TypedPresentersModule, which the activity graph does not install.
    void inject(RoomMachinesDialog roomMachinesDialog);

    void inject(MachinesDetailFragment machinesDetailFragment);

    void inject(PromoRegularFragment promoRegularFragment);

    void inject(RoomViewFragment roomViewFragment);

    void inject(StatusFragment statusFragment);

    void inject(StatusTabsFragment statusTabsFragment);

    void inject(SettingsFragment settingsFragment);
    // Adding a new injectable fragment or dialog means adding a method here. A type with @Inject
    // fields but no method is never injected, and its fields stay null.
    void inject(RequestRefundDialog requestRefundDialog);
}
