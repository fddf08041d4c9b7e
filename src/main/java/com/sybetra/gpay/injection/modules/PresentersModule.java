/*
 * Maps each screen's presenter contract interface to its concrete presenter class, so views ask
 * for the interface and receive the implementation. Every member is an abstract @Binds method that
 * Dagger never calls: the return type is the key and the single parameter is the implementation.
 * Each implementation must be constructible by Dagger on its own, typically through an @Inject
 * constructor. The module has no state and needs no instance at component creation. The two
 * generic home presenters are not bound here; TypedPresentersModule builds them with explicit type
 * arguments.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsContract;
import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsPresenter;
import com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.FirmwareCollectionContract;
import com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.FirmwareCollectionPresenter;
import com.sybetra.gpay.ui.admin.home_detail_actions.machine_control.MachineControlContract;
import com.sybetra.gpay.ui.admin.home_detail_actions.machine_control.MachineControlPresenter;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsContract;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsPresenter;
import com.sybetra.gpay.ui.admin.machine_setup.MachineSetupContract;
import com.sybetra.gpay.ui.admin.machine_setup.MachineSetupPresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountContract;
import com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountPresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteContract;
import com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompletePresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationContract;
import com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationPresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminContract;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminPresenter;
import com.sybetra.gpay.ui.admin.room_setup.RoomSetupContract;
import com.sybetra.gpay.ui.admin.room_setup.RoomSetupPresenter;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminContract;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminPresenter;
import com.sybetra.gpay.ui.autoreload.AutoReloadContract;
import com.sybetra.gpay.ui.autoreload.AutoReloadPresenter;
import com.sybetra.gpay.ui.domestics.DomesticContract;
import com.sybetra.gpay.ui.domestics.DomesticPresenter;
import com.sybetra.gpay.ui.domestics.SignUpDomesticContract;
import com.sybetra.gpay.ui.domestics.SignUpDomesticPresenter;
import com.sybetra.gpay.ui.entry.EntryContract;
import com.sybetra.gpay.ui.entry.EntryPresenter;
import com.sybetra.gpay.ui.entry.login.LoginContract;
import com.sybetra.gpay.ui.entry.login.LoginPresenter;
import com.sybetra.gpay.ui.entry.pinverification.PinVerificationContract;
import com.sybetra.gpay.ui.entry.pinverification.PinVerificationPresenter;
import com.sybetra.gpay.ui.entry.recovery.RecoveryContract;
import com.sybetra.gpay.ui.entry.recovery.RecoveryPresenter;
import com.sybetra.gpay.ui.entry.signup.SignupContract;
import com.sybetra.gpay.ui.entry.signup.SignupPresenter;
import com.sybetra.gpay.ui.funds.FundsContract;
import com.sybetra.gpay.ui.funds.FundsPresenter;
import com.sybetra.gpay.ui.language.SelectLanguageContract;
import com.sybetra.gpay.ui.language.SelectLanguagePresenter;
import com.sybetra.gpay.ui.password.ChangePasswordContract;
import com.sybetra.gpay.ui.password.ChangePasswordPresenter;
import com.sybetra.gpay.ui.profile.ProfileContract;
import com.sybetra.gpay.ui.profile.ProfilePresenter;
import com.sybetra.gpay.ui.referal.ReferAFriendContract;
import com.sybetra.gpay.ui.referal.ReferAFriendPresenter;
import com.sybetra.gpay.ui.regularUser.domestics.DomesticsContract;
import com.sybetra.gpay.ui.regularUser.domestics.DomesticsPresenter;
import com.sybetra.gpay.ui.regularUser.history.HistoryContract;
import com.sybetra.gpay.ui.regularUser.history.HistoryPresenter;
import com.sybetra.gpay.ui.regularUser.history.tabsFragment.HistoryTabsContract;
import com.sybetra.gpay.ui.regularUser.history.tabsFragment.HistoryTabsPresenter;
import com.sybetra.gpay.ui.regularUser.machines.MachinesContract;
import com.sybetra.gpay.ui.regularUser.machines.MachinesPresenter;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailContract;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailPresenter;
import com.sybetra.gpay.ui.regularUser.main.MainRegularContract;
import com.sybetra.gpay.ui.regularUser.main.MainRegularPresenter;
import com.sybetra.gpay.ui.regularUser.promos.PromoRegularContract;
import com.sybetra.gpay.ui.regularUser.promos.PromoRegularPresenter;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewContract;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewPresenter;
import com.sybetra.gpay.ui.regularUser.status.StatusContract;
import com.sybetra.gpay.ui.regularUser.status.StatusPresenter;
import com.sybetra.gpay.ui.regularUser.statusTabs.StatusTabsContract;
import com.sybetra.gpay.ui.regularUser.statusTabs.StatusTabsPresenter;
import com.sybetra.gpay.ui.settings.SettingsContract;
import com.sybetra.gpay.ui.settings.SettingsPresenter;
import com.sybetra.gpay.ui.settings.request_refund.RequestRefundContract;
import com.sybetra.gpay.ui.settings.request_refund.RequestRefundPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PresentersModule {
    /**
     * Requests for LoginContract.Presenter resolve to LoginPresenter. The parameter type must be
     * assignable to the return type, or the component fails to compile.
     */
    @Binds
    abstract LoginContract.Presenter loginPresenter(LoginPresenter loginPresenter);

    /**
     * Dagger ignores method names for wiring, so mEntryPresnter can be renamed freely; only the
     * return and parameter types define the binding.
     */
    @Binds
    abstract EntryContract.EntryPresenter mEntryPresnter(EntryPresenter entryPresenter);

    /**
     * No scope annotation sits on these methods, so each binding follows whatever scope the
     * presenter class itself declares; an unscoped presenter gives every injection site a fresh
     * instance.
     */
    @Binds
    abstract RecoveryContract.Presenter recoveryPresenter(RecoveryPresenter recoveryPresenter);

    /**
     * HistoryContract.HistoryPresenter and the HistoryTabsContract binding further down are
     * distinct keys, so the history screen and its tabs receive separate presenter objects.
     */
    @Binds
    abstract HistoryContract.HistoryPresenter history(HistoryPresenter historyPresenter);

    /**
     * Declaring a second method with the same return type in any module of the same component is a
     * duplicate-binding compile error, so each contract type appears once.
     */
    @Binds
    abstract ChangePasswordContract.ChangePasswordPresenter changePasswordPresenter(ChangePasswordPresenter changePasswordPresenter);

    /**
     * ProfilePresenter can still be injected by its concrete type through its own constructor
     * binding; this method only adds the interface key.
     */
    @Binds
    abstract ProfileContract.ProfilePresenter profilePresenter(ProfilePresenter profilePresenter);

    /**
     * If SelectLanguagePresenter needs a type the component cannot supply, the missing-binding
     * error is reported at compile time along the path through this binding.
     */
    @Binds
    abstract SelectLanguageContract.SelectLanguagePresenter selectLanguagePresenter(SelectLanguagePresenter selectLanguagePresenter);

    @Binds
    abstract ReferAFriendContract.ReferAFriendPresenter referAFriendPresenter(ReferAFriendPresenter referAFriendPresenter);

    /**
     * MachinesContract.MachinesPresenter shares its simple name with
     * MachinesDetailContract.MachinesPresenter below. The enclosing contract types keep the two
     * keys apart, so imports must pick the right one.
     */
    @Binds
    abstract MachinesContract.MachinesPresenter mMachinesPresenter(MachinesPresenter machinesPresenter);

    /**
     * SettingsContract.SettingsPresenter and RequestRefundContract.Presenter are separate keys,
     * even though the refund contract lives under the settings package.
     */
    @Binds
    abstract SettingsContract.SettingsPresenter mSettingsPresenter(SettingsPresenter settingsPresenter);

    /**
     * Contracts use two naming styles for the nested interface, plain Presenter or a
     * screen-specific name such as PinVerificationPresenter. The binding works the same for both,
     * as long as the return type is exactly what the view injects.
     */
    @Binds
    abstract PinVerificationContract.PinVerificationPresenter pinVerificationPresenter
        (PinVerificationPresenter pinVerificationPresenter);

    /**
     * SignUpDomesticPresenter is a different class and key from the SignupPresenter bound further
     * down; each is reached only through its own contract interface.
     */
    @Binds
    abstract SignUpDomesticContract.SignUpDomesticPresenter signUpDomesticPresenter
        (SignUpDomesticPresenter signUpDomesticPresenter);

    /**
     * Example of the key split: a field typed MachinesDetailContract.MachinesPresenter receives
     * MachinesDetailPresenter, while one typed MachinesContract.MachinesPresenter receives
     * MachinesPresenter.
     */
    @Binds
    abstract MachinesDetailContract.MachinesPresenter mMachineDetailsPresenter(MachinesDetailPresenter
                                                                                 machineDetailsPresenter);

    @Binds
    abstract AutoReloadContract.AutoReloadPresenter autoReloadPresenter
        (AutoReloadPresenter autoReloadPresenter);

    @Binds
    abstract RequestRefundContract.Presenter requestRefundPresenter(RequestRefundPresenter
                                                                        requestRefundPresenter);

    /**
     * The method named DomesticsPresenter shares its name with the imported class. Java keeps
     * method and type names in separate namespaces, so this compiles, and Dagger ignores the name
     * anyway.
     */
    @Binds
    abstract DomesticsContract.DomesticsPresenter DomesticsPresenter(DomesticsPresenter
                                                                        domesticPresenter);

    /**
     * DomesticContract and DomesticsContract are different interfaces from different packages, so
     * this binding and the one above do not collide.
     */
    @Binds
    abstract DomesticContract.DomesticPresenter domesticPresenter(DomesticPresenter
                                                                        domesticPresenter);

    @Binds
    abstract FundsContract.FundsPresenter mFundsPresenter(FundsPresenter
                                                                     fundsPresenter);

    /**
     * MainRegularContract.Presenter is one of several contracts whose nested interface is simply
     * called Presenter; only the enclosing type tells their keys apart.
     */
    @Binds
    abstract MainRegularContract.Presenter mRegularContract(MainRegularPresenter
                                                                  mainRegularPresenter);

    @Binds
    abstract RoomViewContract.RoomViewPresenter roomViewPresenter(RoomViewPresenter
                                                                  roomViewPresenter);

    /**
     * The return type is PromoRegularContract.PromoPresenter while the implementation is
     * PromoRegularPresenter; the names need not match, only assignability matters.
     */
    @Binds
    abstract PromoRegularContract.PromoPresenter promoPresenter(PromoRegularPresenter promoPresenter);

    @Binds
    abstract StatusContract.StatusPresenter statusPresenter(StatusPresenter
                                                                       statusPresenter);

    /**
     * Admin-side presenters from here on bind exactly like the regular-user ones; nothing in this
     * module separates them by scope or component.
     */
    @Binds
    abstract ReportsContract.Presenter reportsPresenter(ReportsPresenter
                                                                reportsPresenter);

    /**
     * SignupContract names its presenter interface SignupPresenterContract, so that is the exact
     * type a view must request to receive SignupPresenter.
     */
    @Binds
    abstract SignupContract.SignupPresenterContract signupPresenter(SignupPresenter
                                                                    signupPresenter);

    /**
     * The machine setup flow binds one parent presenter here and four step presenters below, each
     * under its own contract, so every step gets its own presenter object.
     */
    @Binds
    abstract MachineSetupContract.Presenter machineSetupPresenter(MachineSetupPresenter
                                                                      machineSetupPresenter);

    @Binds
    abstract MachineSetupLocationContract.Presenter machineSetupLocationPresenter(MachineSetupLocationPresenter
                                                                                          machineSetupLocationPresenter);

    @Binds
    abstract MachineSetupCompleteContract.Presenter machineSetupCompletePresenter(MachineSetupCompletePresenter
                 machineSetupCompletePresenter);

    @Binds
    abstract MachineSetupAdminContract.Presenter machineSetupAdminPresenter(MachineSetupAdminPresenter
                                                                                    machineSetupAdminPresenter);

    /**
     * Adding a new setup step means adding its contract binding here, or any view that injects the
     * step's contract interface fails to compile.
     */
    @Binds
    abstract MachineSetupAccountContract.Presenter machineSetupAccountPresenter(MachineSetupAccountPresenter
                                                                                        machineSetupAccountPresenter);

    @Binds
    abstract MachineControlContract.Presenter machineControlPresenter(MachineControlPresenter
                                                                                machineControlPresenter);
    @Binds
    abstract FirmwareCollectionContract.Presenter firmwareCollectioinPresenter(FirmwareCollectionPresenter
                                                                                       firmwareCollectionPresenter);

    /**
     * HomeDetailActionsPresenter is grouped with the reports, machine-control and firmware
     * presenters by package only; Dagger wires each of these bindings independently.
     */
    @Binds
    abstract HomeDetailActionsContract.Presenter homeDetealActionsPresenter(HomeDetailActionsPresenter
                                                                                       homeDetailActionsPresenter);

    @Binds
    abstract RoomSetupContract.Presenter mRoomSetupPresenter(RoomSetupPresenter
                                                                       roomSetupPresenter);

    @Binds
    abstract MachinesAdminContract.Presenter mMachinesAdminPresenter(MachinesAdminPresenter
                                                                             machinesAdminPresenter);

    /**
     * HistoryTabsPresenter and StatusTabsPresenter sit beside HistoryPresenter and StatusPresenter
     * as separate keys, so a screen and its tab container never share a presenter through this
     * module.
     */
    @Binds
    abstract HistoryTabsContract.HistoryTabsPresenter historyTabsPresenter(HistoryTabsPresenter
                                                                                   historyTabsPresenter);

    @Binds
    abstract StatusTabsContract.StatusTabsPresenter statusTabsPresenter(StatusTabsPresenter
                                                                       statusTabsPresenter);


}
