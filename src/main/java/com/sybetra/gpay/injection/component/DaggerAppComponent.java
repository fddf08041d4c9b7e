/*
 * Builds and wires the app's object graph in three levels: an application-wide component made by
 * Builder, an activity-level component made per with(ActivityModule) call, and a fragment-level
 * component made per with(FragmentModule) call on an activity component. Each level keeps Provider
 * fields. Those wrapped by DoubleCheck hand out one instance for the life of their component,
 * while plain factory providers and the small builder methods create a new object on each use.
 * Child components keep references to their parents and read the parents' providers, so app-level
 * objects such as the Retrofit client, Bus, LocalData and network manager are shared by all
 * screens injected through one graph. The inject methods fill a screen's or dialog's fields
 * through its MembersInjector helpers.
 */
package com.sybetra.gpay.injection.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.base.BaseActivity_MembersInjector;
import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.base.ErrorHandler_Factory;
import com.sybetra.gpay.base.utils.HostSelectionInterceptor;
import com.sybetra.gpay.base.utils.host.HostStrategy;
import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.account.UsersRepository_Factory;
import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.admin.AdminRepository;
import com.sybetra.gpay.data.appinfo.UpdateUserAppInfoApi;
import com.sybetra.gpay.data.auth.AuthApi;
import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.device.DeviceRepository;
import com.sybetra.gpay.data.domestics.DomesticsApi;
import com.sybetra.gpay.data.refund.RequestRefundApi;
import com.sybetra.gpay.data.refund.RequestRefundRepository;
import com.sybetra.gpay.data.report.LocalReportRepository;
import com.sybetra.gpay.data.report.LocalReportRepository_Factory;
import com.sybetra.gpay.data.report.ReportApi;
import com.sybetra.gpay.data.report.ReportRepository;
import com.sybetra.gpay.data.session.LocalSession;
import com.sybetra.gpay.data.session.LocalSession_Factory;
import com.sybetra.gpay.data.session.TokenInterceptor;
import com.sybetra.gpay.data.session.TokenInterceptor_Factory;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.session.TokenManager_Factory;
import com.sybetra.gpay.data.telemetry.TelemetryApi;
import com.sybetra.gpay.data.telemetry.TelemetryRepository;
import com.sybetra.gpay.data.telemetry.TelemetryRepository_Factory;
import com.sybetra.gpay.injection.modules.ActivityModule;
import com.sybetra.gpay.injection.modules.ActivityModule_LocationServiceManagerFactory;
import com.sybetra.gpay.injection.modules.ActivityModule_ProvideTextUtilsFactory;
import com.sybetra.gpay.injection.modules.ApiModule;
import com.sybetra.gpay.injection.modules.ApiModule_AdminApiFactory;
import com.sybetra.gpay.injection.modules.ApiModule_DeviceApiFactory;
import com.sybetra.gpay.injection.modules.ApiModule_DomesticsApiFactory;
import com.sybetra.gpay.injection.modules.ApiModule_LoginApiFactory;
import com.sybetra.gpay.injection.modules.ApiModule_RefundApiFactory;
import com.sybetra.gpay.injection.modules.ApiModule_ReportApiFactory;
import com.sybetra.gpay.injection.modules.ApiModule_TelemetryApiFactory;
import com.sybetra.gpay.injection.modules.ApiModule_UserApiFactory;
import com.sybetra.gpay.injection.modules.ApiModule_UserAppInfoApiFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule;
import com.sybetra.gpay.injection.modules.ApplicationModule_AppPreferencesFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_ConnectivityManagerFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_GsonFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_LocaleManagerFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_LoginPreferencesFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_NotificationStarterFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_OkHttpClientFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_ProductionHostStrategyFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_ProvideApplicationFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_ProvideBusFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_ProvideContextFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_ProvideHostInterceptorFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_ProvideLocalDataFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_RetrofitFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_TestHostStrategyFactory;
import com.sybetra.gpay.injection.modules.ApplicationModule_u441onduitModeLifeCycleHelperFactory;
import com.sybetra.gpay.injection.modules.FragmentModule;
import com.sybetra.gpay.injection.modules.TypedPresentersModule_ProvideHomeAdminPresenterFactory;
import com.sybetra.gpay.injection.modules.TypedPresentersModule_ProvideHomeRegularPresenterFactory;
import com.sybetra.gpay.interactor.DefaultBluetoothInteractor;
import com.sybetra.gpay.interactor.DefaultBluetoothInteractor_Factory;
import com.sybetra.gpay.interactor.MachinesInteractor;
import com.sybetra.gpay.location.LocationServiceManager;
import com.sybetra.gpay.navigation.Router;
import com.sybetra.gpay.navigation.Router_Factory;
import com.sybetra.gpay.ui.admin.base_devices_ineraction.BaseDeviceFragment_MembersInjector;
import com.sybetra.gpay.ui.admin.home.HomeAdminContract;
import com.sybetra.gpay.ui.admin.home.HomeAdminFragment;
import com.sybetra.gpay.ui.admin.home.HomeAdminFragment_MembersInjector;
import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsActivity;
import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsPresenter;
import com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.FirmwareCollectionFragment;
import com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.FirmwareCollectionFragment_MembersInjector;
import com.sybetra.gpay.ui.admin.home_detail_actions.firmware_collection.FirmwareCollectionPresenter;
import com.sybetra.gpay.ui.admin.home_detail_actions.machine_control.MachineControlFragment;
import com.sybetra.gpay.ui.admin.home_detail_actions.machine_control.MachineControlPresenter;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsFragment;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsPresenter;
import com.sybetra.gpay.ui.admin.home_detail_actions.reports.ReportsPresenter_Factory;
import com.sybetra.gpay.ui.admin.machine_setup.MachineSetupActivity;
import com.sybetra.gpay.ui.admin.machine_setup.MachineSetupPresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountPresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompletePresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationPresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminFragment;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminPresenter;
import com.sybetra.gpay.ui.admin.machine_setup.setup_machines.MachineSetupAdminPresenter_Factory;
import com.sybetra.gpay.ui.admin.room_setup.RoomSetupFragment;
import com.sybetra.gpay.ui.admin.room_setup.RoomSetupFragment_MembersInjector;
import com.sybetra.gpay.ui.admin.room_setup.RoomSetupPresenter;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminFragment;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminFragment_MembersInjector;
import com.sybetra.gpay.ui.admin.room_setup.machines.MachinesAdminPresenter;
import com.sybetra.gpay.ui.autoreload.AutoReloadFragment;
import com.sybetra.gpay.ui.autoreload.AutoReloadPresenter;
import com.sybetra.gpay.ui.domestics.DomesticFragment;
import com.sybetra.gpay.ui.domestics.DomesticFragment_MembersInjector;
import com.sybetra.gpay.ui.domestics.DomesticPresenter;
import com.sybetra.gpay.ui.domestics.SignUpDomesticFragment;
import com.sybetra.gpay.ui.domestics.SignUpDomesticFragment_MembersInjector;
import com.sybetra.gpay.ui.domestics.SignUpDomesticPresenter;
import com.sybetra.gpay.ui.entry.EntryActivity;
import com.sybetra.gpay.ui.entry.EntryActivity_MembersInjector;
import com.sybetra.gpay.ui.entry.EntryPresenter;
import com.sybetra.gpay.ui.entry.login.LoginActivity;
import com.sybetra.gpay.ui.entry.login.LoginPresenter;
import com.sybetra.gpay.ui.entry.login.LoginValidator;
import com.sybetra.gpay.ui.entry.login.LoginValidator_Factory;
import com.sybetra.gpay.ui.entry.pinverification.PinDialog;
import com.sybetra.gpay.ui.entry.pinverification.PinDialog_MembersInjector;
import com.sybetra.gpay.ui.entry.pinverification.PinVerificationPresenter;
import com.sybetra.gpay.ui.entry.pinverification.PinVerificationRepository;
import com.sybetra.gpay.ui.entry.recovery.RecoveryActivity;
import com.sybetra.gpay.ui.entry.recovery.RecoveryPresenter;
import com.sybetra.gpay.ui.entry.signup.SignupActivity;
import com.sybetra.gpay.ui.entry.signup.SignupActivity_MembersInjector;
import com.sybetra.gpay.ui.entry.signup.SignupPresenter;
import com.sybetra.gpay.ui.funds.FundsFragment;
import com.sybetra.gpay.ui.funds.FundsFragment_MembersInjector;
import com.sybetra.gpay.ui.funds.FundsPresenter;
import com.sybetra.gpay.ui.funds.FundsPresenter_Factory;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.language.SelectLanguageDialog;
import com.sybetra.gpay.ui.language.SelectLanguageDialog_MembersInjector;
import com.sybetra.gpay.ui.language.SelectLanguagePresenter;
import com.sybetra.gpay.ui.language.SelectLanguagePresenter_Factory;
import com.sybetra.gpay.ui.notification.NotificationReceiver;
import com.sybetra.gpay.ui.notification.NotificationReceiver_MembersInjector;
import com.sybetra.gpay.ui.notification.NotificationStarter;
import com.sybetra.gpay.ui.password.ChangePasswordFragment;
import com.sybetra.gpay.ui.password.ChangePasswordPresenter;
import com.sybetra.gpay.ui.profile.ProfileFragment;
import com.sybetra.gpay.ui.profile.ProfileFragment_MembersInjector;
import com.sybetra.gpay.ui.profile.ProfilePresenter;
import com.sybetra.gpay.ui.profile.ProfileValidator;
import com.sybetra.gpay.ui.profile.ProfileValidator_Factory;
import com.sybetra.gpay.ui.referal.ReferAFriendFragment;
import com.sybetra.gpay.ui.referal.ReferAFriendFragment_MembersInjector;
import com.sybetra.gpay.ui.referal.ReferAFriendPresenter;
import com.sybetra.gpay.ui.regularUser.domestics.DomesticsFragment;
import com.sybetra.gpay.ui.regularUser.domestics.DomesticsFragment_MembersInjector;
import com.sybetra.gpay.ui.regularUser.domestics.DomesticsPresenter;
import com.sybetra.gpay.ui.regularUser.history.HistoryFragment;
import com.sybetra.gpay.ui.regularUser.history.HistoryPresenter;
import com.sybetra.gpay.ui.regularUser.history.HistoryPresenter_Factory;
import com.sybetra.gpay.ui.regularUser.history.tabsFragment.HistoryTabsFragment;
import com.sybetra.gpay.ui.regularUser.history.tabsFragment.HistoryTabsPresenter;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularContract;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularFragment;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularFragment_MembersInjector;
import com.sybetra.gpay.ui.regularUser.machines.MachinesFragment;
import com.sybetra.gpay.ui.regularUser.machines.MachinesFragment_MembersInjector;
import com.sybetra.gpay.ui.regularUser.machines.MachinesPresenter;
import com.sybetra.gpay.ui.regularUser.machines.MachinesPresenter_Factory;
import com.sybetra.gpay.ui.regularUser.machines.requestservice.RoomMachinesDialog;
import com.sybetra.gpay.ui.regularUser.machines.requestservice.RoomMachinesDialog_MembersInjector;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragment;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailFragment_MembersInjector;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailPresenter;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity_MembersInjector;
import com.sybetra.gpay.ui.regularUser.main.MainRegularPresenter;
import com.sybetra.gpay.ui.regularUser.promos.PromoRegularFragment;
import com.sybetra.gpay.ui.regularUser.promos.PromoRegularFragment_MembersInjector;
import com.sybetra.gpay.ui.regularUser.promos.PromoRegularPresenter;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewFragment;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewFragment_MembersInjector;
import com.sybetra.gpay.ui.regularUser.roomView.RoomViewPresenter;
import com.sybetra.gpay.ui.regularUser.status.StatusFragment;
import com.sybetra.gpay.ui.regularUser.status.StatusFragment_MembersInjector;
import com.sybetra.gpay.ui.regularUser.status.StatusPresenter;
import com.sybetra.gpay.ui.regularUser.statusTabs.StatusTabsFragment;
import com.sybetra.gpay.ui.regularUser.statusTabs.StatusTabsFragment_MembersInjector;
import com.sybetra.gpay.ui.regularUser.statusTabs.StatusTabsPresenter;
import com.sybetra.gpay.ui.settings.SettingsFragment;
import com.sybetra.gpay.ui.settings.SettingsFragment_MembersInjector;
import com.sybetra.gpay.ui.settings.SettingsPresenter;
import com.sybetra.gpay.ui.settings.SettingsPresenter_Factory;
import com.sybetra.gpay.ui.settings.request_refund.RequestRefundDialog;
import com.sybetra.gpay.ui.settings.request_refund.RequestRefundDialog_MembersInjector;
import com.sybetra.gpay.ui.settings.request_refund.RequestRefundPresenter;
import com.sybetra.gpay.ui.utils.PhoneNumberManager;
import com.sybetra.gpay.ui.utils.PhoneNumberManager_Factory;
import com.sybetra.gpay.ui.utils.RateDialogHelper;
import com.sybetra.gpay.ui.utils.RateDialogHelper_Factory;
import com.sybetra.gpay.ui.utils.ResourceHelper;
import com.sybetra.gpay.ui.utils.ResourceHelper_Factory;
import com.sybetra.gpay.ui.utils.ResourcesManageHelper;
import com.sybetra.gpay.ui.utils.ResourcesManageHelper_MembersInjector;
import com.sybetra.gpay.ui.utils.TextUtils;
import com.sybetra.gpay.ui.utils.localdata.LocalData;
import com.sybetra.gpay.ui.utils.networkmanager.DefaultNetworkManager;
import com.sybetra.gpay.ui.utils.networkmanager.DefaultNetworkManager_Factory;
import com.sybetra.gpay.ui.utils.validators.EmailValidator;
import com.sybetra.gpay.ui.utils.validators.EmailValidator_Factory;
import com.sybetra.gpay.ui.utils.validators.PhoneNumberValidator;
import com.sybetra.gpay.ui.utils.validators.PhoneNumberValidator_Factory;
import com.sybetra.gpay.ui.utils.validators.UserNameValidator;
import com.sybetra.gpay.ui.utils.validators.UserNameValidator_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. The only way in is builder(), because the constructor is private; the
 * component types below do the work.
 */
public final class DaggerAppComponent {

    private DaggerAppComponent() {}

    /**
     * Returns a new, empty Builder on each call, so separate callers never share module settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two modules before build(). Only ApplicationModule is mandatory; ApiModule
     * falls back to a default instance.
     */
    public static final class Builder {
        /**
         * Stays null until applicationModule(...) is called, and build() rejects that null.
         */
        private ApplicationModule applicationModule;
        private ApiModule apiModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so a
            // module can never be cleared back to null through this setter.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            // Same null rule as the application module: a null argument throws at once instead of
            // silently triggering the default in build().
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if applicationModule(...) was never called, because
            // nearly every provider below is created from this module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // ApiModule is optional. For example, builder().applicationModule(m).build() leaves
            // apiModule null here and gets a freshly constructed ApiModule.
            if (apiModule == null)
                this.apiModule = new ApiModule();
            // Each build() call creates a separate AppComponentImpl with its own scoped providers.
            // Two builds therefore give two Retrofit clients, two Buses and so on.
            return new AppComponentImpl(applicationModule, apiModule);
        }
    }

    /**
     * Activity-level child of AppComponentImpl. A new one is made on each with(ActivityModule)
     * call, so its DoubleCheck providers live only as long as the caller keeps the component.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Self reference handed to FragmentComponentImpl, so fragment components can reach this
         * activity's providers.
         */
        private final ActivityComponentImpl activityComponentImpl = this;
        /**
         * Wrapped in DoubleCheck in initialize, so one LocationServiceManager per activity
         * component.
         */
        Provider<LocationServiceManager> locationServiceManagerProvider;
        /**
         * Not scoped: each get() builds a new TelemetryRepository around a new TelemetryApi from
         * the app component.
         */
        Provider<TelemetryRepository> telemetryRepositoryProvider;
        /**
         * Scoped per activity component. Fragments created from this component reuse the same
         * TextUtils as the activity.
         */
        Provider<TextUtils> provideTextUtilsProvider;
        /**
         * Not scoped. Each get() builds a new UsersRepository with a new UsersApi and
         * TokenManager. It is used by the fragment-level scoped presenters.
         */
        Provider<UsersRepository> usersRepositoryProvider;

        /**
         * The parent must be assigned before initialize runs, because initialize reads the
         * parent's provider fields.
         */
        ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }

        /**
         * Runs only after AppComponentImpl has finished both of its initialize steps, because the
         * parent's provider fields read here must already be non-null.
         */
        private void initialize(final ActivityModule activityModule) {
            // DoubleCheck memoizes the module's result on the first get(), so the module method
            // runs at most once per activity component.
            this.locationServiceManagerProvider = DoubleCheck.provider(ActivityModule_LocationServiceManagerFactory.create(activityModule));
            // TextUtils gets the application-scoped Context provider, not an activity, even though
            // TextUtils itself is scoped to this activity component.
            this.provideTextUtilsProvider = DoubleCheck.provider(ActivityModule_ProvideTextUtilsFactory.create(activityModule, this.appComponentImpl.provideContextProvider));
            // Passes the parent's providers rather than their values, so the UsersApi and
            // TokenManager are created only when a repository is actually requested.
            this.usersRepositoryProvider = UsersRepository_Factory.create(this.appComponentImpl.userApiProvider, this.appComponentImpl.tokenManagerProvider);
            // Unscoped like usersRepositoryProvider; MachinesPresenter in the fragment component
            // is its only consumer shown here.
            this.telemetryRepositoryProvider = TelemetryRepository_Factory.create(this.appComponentImpl.telemetryApiProvider);
        }

        @Override
        public FragmentComponent with(FragmentModule fragmentModule) {
            // Throws NullPointerException on a null module, before any component is created.
            Preconditions.checkNotNull(fragmentModule);
            return new FragmentComponentImpl(this.appComponentImpl, this.activityComponentImpl, fragmentModule);
        }

        @Override
        public void inject(EntryActivity entryActivity) {
            // The private helper returns the instance, but the result is discarded here; injection
            // happens only by side effect on the passed object.
            injectEntryActivity(entryActivity);
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        @Override
        public void inject(RecoveryActivity recoveryActivity) {
            injectRecoveryActivity(recoveryActivity);
        }

        @Override
        public void inject(SignupActivity signupActivity) {
            injectSignupActivity(signupActivity);
        }

        @Override
        public void inject(MainRegularActivity mainRegularActivity) {
            injectMainRegularActivity(mainRegularActivity);
        }

        @Override
        public void inject(MachineSetupActivity machineSetupActivity) {
            injectMachineSetupActivity(machineSetupActivity);
        }

        @Override
        public void inject(HomeDetailActionsActivity homeDetailActionsActivity) {
            injectHomeDetailActionsActivity(homeDetailActionsActivity);
        }

        @Override
        public void inject(PinDialog pinDialog) {
            injectPinDialog(pinDialog);
        }

        /**
         * Fields declared in BaseActivity are set first, then those declared in EntryActivity.
         * This mirrors member injection from superclass to subclass.
         */
        private EntryActivity injectEntryActivity(EntryActivity instance) {
            // DefaultNetworkManager is app-scoped, so this activity and every other injected
            // activity get the same object.
            BaseActivity_MembersInjector.injectNetworkManager(instance, this.appComponentImpl.defaultNetworkManagerProvider.get());
            // A new EntryPresenter is built on each injection, so a recreated activity does not
            // inherit the previous presenter's state.
            BaseActivity_MembersInjector.injectSetPresenter(instance, entryPresenter());
            // tokenManager() returns a new TokenManager on each call, but every one wraps the
            // single scoped LocalSession. Token state is therefore shared through that session
            // object.
            EntryActivity_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            return instance;
        }

        /**
         * Only the base-class fields are set. LoginActivity needs nothing beyond its presenter and
         * the network manager.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectNetworkManager(instance, this.appComponentImpl.defaultNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectSetPresenter(instance, loginPresenter());
            return instance;
        }

        private RecoveryActivity injectRecoveryActivity(RecoveryActivity instance) {
            BaseActivity_MembersInjector.injectNetworkManager(instance, this.appComponentImpl.defaultNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectSetPresenter(instance, recoveryPresenter());
            return instance;
        }

        /**
         * LocalData is app-scoped, so the value injected here is the same object later given to
         * MainRegularActivity, fragments and the receiver.
         */
        private SignupActivity injectSignupActivity(SignupActivity instance) {
            BaseActivity_MembersInjector.injectNetworkManager(instance, this.appComponentImpl.defaultNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectSetPresenter(instance, signupPresenter());
            // This field is set after the base fields, so the presenter is already in place when
            // it is injected.
            SignupActivity_MembersInjector.injectLocalData(instance, this.appComponentImpl.provideLocalDataProvider.get());
            return instance;
        }

        /**
         * Mixes app-scoped objects (Bus, preferences, LocalData, Router, RateDialogHelper) with
         * the activity-scoped LocationServiceManager. The latter is recreated whenever a new
         * activity component is made.
         */
        private MainRegularActivity injectMainRegularActivity(MainRegularActivity instance) {
            BaseActivity_MembersInjector.injectNetworkManager(instance, this.appComponentImpl.defaultNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectSetPresenter(instance, mainRegularPresenter());
            // The Bus is app-scoped, so events posted here reach subscribers in fragments that
            // receive the same Bus.
            MainRegularActivity_MembersInjector.injectMBus(instance, this.appComponentImpl.provideBusProvider.get());
            MainRegularActivity_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            // usersRepository() builds a repository directly and does not go through
            // usersRepositoryProvider, so this instance differs from the ones fragment presenters
            // receive.
            MainRegularActivity_MembersInjector.injectUsersRepository(instance, this.usersRepository());
            // Two SharedPreferences providers exist. This one is appPreferencesProvider, not
            // loginPreferencesProvider, and swapping them would point the activity at the other
            // store.
            MainRegularActivity_MembersInjector.injectPrefs(instance, this.appComponentImpl.appPreferencesProvider.get());
            MainRegularActivity_MembersInjector.injectLocalData(instance, this.appComponentImpl.provideLocalDataProvider.get());
            MainRegularActivity_MembersInjector.injectRouter(instance, this.appComponentImpl.routerProvider.get());
            MainRegularActivity_MembersInjector.injectRateDialogHelper(instance, this.appComponentImpl.rateDialogHelperProvider.get());
            // Comes from this activity component's scoped provider. A fragment component created
            // from the same activity component would see the same manager.
            MainRegularActivity_MembersInjector.injectLocationServiceManager(instance, this.locationServiceManagerProvider.get());
            return instance;
        }

        private MachineSetupActivity injectMachineSetupActivity(MachineSetupActivity instance) {
            BaseActivity_MembersInjector.injectNetworkManager(instance, this.appComponentImpl.defaultNetworkManagerProvider.get());
            // MachineSetupPresenter takes no dependencies, so it is constructed directly on each
            // injection.
            BaseActivity_MembersInjector.injectSetPresenter(instance, new MachineSetupPresenter());
            return instance;
        }

        private HomeDetailActionsActivity injectHomeDetailActionsActivity(HomeDetailActionsActivity instance) {
            BaseActivity_MembersInjector.injectNetworkManager(instance, this.appComponentImpl.defaultNetworkManagerProvider.get());
            // Built the same way as MachineSetupPresenter: no constructor arguments and a new
            // instance per injection.
            BaseActivity_MembersInjector.injectSetPresenter(instance, new HomeDetailActionsPresenter());
            return instance;
        }

        /**
         * PinDialog receives only its presenter and nothing from BaseActivity, which suggests it
         * has a different base class.
         */
        private PinDialog injectPinDialog(PinDialog instance) {
            // The presenter is new on each injection and carries its own
            // PinVerificationRepository.
            PinDialog_MembersInjector.injectPresenter(instance, this.pinVerificationPresenter());
            return instance;
        }

        /**
         * Builds a new repository per call, with a new UsersApi created from the shared Retrofit
         * and a new TokenManager over the shared LocalSession.
         */
        UsersRepository usersRepository() {
            return new UsersRepository(this.appComponentImpl.usersApi(), this.appComponentImpl.tokenManager());
        }

        /**
         * EntryPresenter gets its own UsersRepository, unrelated to the ones created for other
         * presenters.
         */
        EntryPresenter entryPresenter() {
            return new EntryPresenter(this.usersRepository());
        }

        /**
         * Arguments are positional and must match LoginPresenter's constructor order. The
         * HostSelectionInterceptor passed here is the same scoped instance the OkHttpClient
         * factory receives. Both host strategies, production and test, are handed over so the
         * presenter can choose between them.
         */
        LoginPresenter loginPresenter() {
            return new LoginPresenter(this.authenticator(), this.usersRepository(), this.appComponentImpl.tokenManager(), this.appComponentImpl.provideLocalDataProvider.get(), this.appComponentImpl.provideHostInterceptorProvider.get(), this.appComponentImpl.localeManagerProvider.get(), this.appComponentImpl.errorHandlerProvider.get(), this.appComponentImpl.loginValidatorProvider.get(), this.appComponentImpl.productionHostStrategyProvider.get(), this.appComponentImpl.testHostStrategyProvider.get());
        }

        /**
         * A new Authenticator per call. The login, recovery, signup and main presenters therefore
         * each hold separate Authenticators, all over the shared LocalSession through their
         * TokenManagers.
         */
        Authenticator authenticator() {
            return new Authenticator(this.appComponentImpl.authApi(), this.appComponentImpl.tokenManager());
        }

        RecoveryPresenter recoveryPresenter() {
            // LocaleManager is app-scoped and shared with the login and signup presenters.
            return new RecoveryPresenter(this.authenticator(), this.appComponentImpl.localeManagerProvider.get());
        }

        SignupPresenter signupPresenter() {
            // PhoneNumberManager is created directly with new, so this presenter's manager is
            // separate from those made through PhoneNumberManager_Factory for the phone validator.
            return new SignupPresenter(this.authenticator(), this.appComponentImpl.localeManagerProvider.get(), new PhoneNumberManager(), this.usersRepository(), this.appComponentImpl.errorHandlerProvider.get());
        }

        MainRegularPresenter mainRegularPresenter() {
            // The last argument calls the module method each time, with no caching in this class.
            // Whether the same helper comes back depends on ApplicationModule.
            return new MainRegularPresenter(this.appComponentImpl.defaultNetworkManagerProvider.get(), this.appComponentImpl.updateUserAppInfoApi(), this.telemetryRepository(), this.deviceRepository(), this.appComponentImpl.tokenManager(), this.appComponentImpl.domesticsApi(), this.authenticator(), ApplicationModule_u441onduitModeLifeCycleHelperFactory.сonduitModeLifeCycleHelper(this.appComponentImpl.applicationModule));
        }

        TelemetryRepository telemetryRepository() {
            // Creates a new TelemetryApi per repository by asking ApiModule again with the single
            // Retrofit.
            return new TelemetryRepository(this.appComponentImpl.telemetryApi());
        }

        DeviceRepository deviceRepository() {
            // Used by MainRegularPresenter and by several fragment presenters; each caller gets
            // its own DeviceRepository.
            return new DeviceRepository(this.appComponentImpl.deviceApi());
        }

        PinVerificationPresenter pinVerificationPresenter() {
            // ErrorHandler is app-scoped, so error parsing uses the same instance and the same
            // scoped Gson across all presenters that take it.
            return new PinVerificationPresenter(this.pinVerificationRepository(), this.appComponentImpl.errorHandlerProvider.get());
        }

        PinVerificationRepository pinVerificationRepository() {
            // Uses AuthApi, the same API type the Authenticator uses, but through a separate
            // instance built by another module call.
            return new PinVerificationRepository(this.appComponentImpl.authApi(), this.appComponentImpl.tokenManager());
        }
    }

    /**
     * Root of the graph and owner of all application-scoped state. Child components only read its
     * provider fields and never replace them.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final ApiModule apiModule;
        private final ApplicationModule applicationModule;
        /**
         * Self reference passed to each ActivityComponentImpl so children can reach the parent's
         * providers.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Provider fields are assigned once in the two initialize methods and never changed
         * afterwards. Those built with DoubleCheck return one instance per AppComponentImpl; the
         * rest create a new object on each get().
         */
        Provider<ErrorHandler> errorHandlerProvider;
        /**
         * One of two SharedPreferences bindings; loginPreferencesProvider at 457 is the other, and
         * consumers pick by field.
         */
        Provider<SharedPreferences> appPreferencesProvider;
        Provider<NotificationStarter> notificationStarterProvider;
        Provider<LocaleManager> localeManagerProvider;
        Provider<LocalData> provideLocalDataProvider;
        Provider<ConnectivityManager> connectivityManagerProvider;
        Provider<Context> provideContextProvider;
        Provider<Retrofit> retrofitProvider;
        Provider<ResourceHelper> resourceHelperProvider;
        Provider<Application> provideApplicationProvider;
        Provider<RateDialogHelper> rateDialogHelperProvider;
        Provider<LocalSession> localSessionProvider;
        /**
         * Left unscoped in initialize, so each get() yields a new TokenManager. The shared state
         * lives in the scoped LocalSession beneath it.
         */
        Provider<TokenManager> tokenManagerProvider;
        Provider<TokenInterceptor> tokenInterceptorProvider;
        Provider<UsersApi> userApiProvider;
        Provider<DefaultNetworkManager> defaultNetworkManagerProvider;
        Provider<Gson> gsonProvider;
        Provider<OkHttpClient> okHttpClientProvider;
        Provider<LoginValidator> loginValidatorProvider;
        /**
         * Two HostStrategy providers of the same type, told apart only by field name.
         * LoginPresenter receives both.
         */
        Provider<HostStrategy> productionHostStrategyProvider;
        Provider<HostStrategy> testHostStrategyProvider;
        Provider<HostSelectionInterceptor> provideHostInterceptorProvider;
        Provider<TelemetryApi> telemetryApiProvider;
        Provider<SharedPreferences> loginPreferencesProvider;
        Provider<Bus> provideBusProvider;
        Provider<Router> routerProvider;
        Provider<LocalReportRepository> localReportRepositoryProvider;
        Provider<UserNameValidator> userNameValidatorProvider;
        Provider<EmailValidator> emailValidatorProvider;
        Provider<PhoneNumberValidator> phoneNumberValidatorProvider;
        Provider<ProfileValidator> profileValidatorProvider;

        /**
         * Fields are set before the initialize calls, so module-based methods such as usersApi()
         * work as soon as construction ends.
         */
        AppComponentImpl(ApplicationModule applicationModule, ApiModule apiModule) {

            this.apiModule = apiModule;
            this.applicationModule = applicationModule;
            // Must come first: initialize2 reads provideContextProvider, appPreferencesProvider
            // and gsonProvider, which only initialize assigns.
            initialize(applicationModule, apiModule);
            initialize2(applicationModule, apiModule);
        }

        /**
         * Each provider is built after the providers it takes, because a factory captures the
         * field's current value. Moving a line above its inputs would pass null into that factory.
         */
        private void initialize(final ApplicationModule applicationModule, final ApiModule apiModule) {
            // Scoped, so every consumer of app preferences shares one SharedPreferences object.
            this.appPreferencesProvider = DoubleCheck.provider(ApplicationModule_AppPreferencesFactory.create(applicationModule));
            this.notificationStarterProvider = DoubleCheck.provider(ApplicationModule_NotificationStarterFactory.create(applicationModule));
            this.loginPreferencesProvider = DoubleCheck.provider(ApplicationModule_LoginPreferencesFactory.create(applicationModule));
            // Needs both preference providers, which is why the two lines above must precede it.
            this.provideLocalDataProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalDataFactory.create(applicationModule, this.appPreferencesProvider, this.loginPreferencesProvider));
            this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
            // Context is scoped here and later feeds the connectivity manager, network manager,
            // TextUtils, ResourceHelper and the Bluetooth interactor.
            this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule));
            this.connectivityManagerProvider = DoubleCheck.provider(ApplicationModule_ConnectivityManagerFactory.create(applicationModule, this.provideContextProvider));
            this.defaultNetworkManagerProvider = DoubleCheck.provider(DefaultNetworkManager_Factory.create(this.provideContextProvider, this.connectivityManagerProvider));
            this.gsonProvider = DoubleCheck.provider(ApplicationModule_GsonFactory.create(applicationModule));
            // LocalSession is the single shared store behind all TokenManager instances, built
            // from app preferences and Gson.
            this.localSessionProvider = DoubleCheck.provider(LocalSession_Factory.create(this.appPreferencesProvider, this.gsonProvider));
            // Not wrapped in DoubleCheck. Anything holding this provider gets a new TokenManager
            // on each get(), each backed by the same LocalSession.
            this.tokenManagerProvider = TokenManager_Factory.create(this.localSessionProvider);
            // The interceptor is scoped but keeps the unscoped TokenManager provider. What it does
            // with that provider is up to TokenInterceptor.
            this.tokenInterceptorProvider = DoubleCheck.provider(TokenInterceptor_Factory.create(this.tokenManagerProvider, this.gsonProvider));
            // Scoped, and the same instance is handed to both the OkHttpClient factory and
            // LoginPresenter.
            this.provideHostInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideHostInterceptorFactory.create(applicationModule, this.provideLocalDataProvider));
            // Takes the token and host interceptor providers, so both must be assigned above. The
            // client is created once, on the first Retrofit request.
            this.okHttpClientProvider = DoubleCheck.provider(ApplicationModule_OkHttpClientFactory.create(applicationModule, this.tokenInterceptorProvider, this.provideHostInterceptorProvider));
            // One Retrofit per component, built from LocalData, Gson and the shared OkHttpClient.
            // All API objects below are created from it.
            this.retrofitProvider = DoubleCheck.provider(ApplicationModule_RetrofitFactory.create(applicationModule, this.provideLocalDataProvider, this.gsonProvider, this.okHttpClientProvider));
            this.localeManagerProvider = DoubleCheck.provider(ApplicationModule_LocaleManagerFactory.create(applicationModule));
            this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(this.gsonProvider));
            // No dependencies; scoped so the login screen reuses one validator.
            this.loginValidatorProvider = DoubleCheck.provider(LoginValidator_Factory.create());
            this.productionHostStrategyProvider = DoubleCheck.provider(ApplicationModule_ProductionHostStrategyFactory.create(applicationModule));
            this.testHostStrategyProvider = DoubleCheck.provider(ApplicationModule_TestHostStrategyFactory.create(applicationModule));
            this.provideBusProvider = DoubleCheck.provider(ApplicationModule_ProvideBusFactory.create(applicationModule));
            // Router is app-scoped. Activities and fragments that inject it share one instance.
            this.routerProvider = DoubleCheck.provider(Router_Factory.create());
            // Reads the field without this., but it is the same provideLocalDataProvider assigned
            // at 478.
            this.rateDialogHelperProvider = DoubleCheck.provider(RateDialogHelper_Factory.create(provideLocalDataProvider));
            // Unscoped: each get() calls ApiModule with the single Retrofit. This provider and
            // telemetryApiProvider exist because activity-level factories need providers, not
            // values.
            this.userApiProvider = ApiModule_UserApiFactory.create(apiModule, this.retrofitProvider);
            this.telemetryApiProvider = ApiModule_TelemetryApiFactory.create(apiModule, this.retrofitProvider);
        }

        /**
         * Completes the graph after initialize. It must not run first, since every line here
         * depends on providers assigned there.
         */
        private void initialize2(final ApplicationModule applicationModule, final ApiModule apiModule) {
            this.resourceHelperProvider = DoubleCheck.provider(ResourceHelper_Factory.create(provideContextProvider));
            this.userNameValidatorProvider = DoubleCheck.provider(UserNameValidator_Factory.create());
            this.emailValidatorProvider = DoubleCheck.provider(EmailValidator_Factory.create());
            // Not scoped, and the PhoneNumberManager factory is not scoped either, so each get()
            // builds a new validator with a new manager.
            this.phoneNumberValidatorProvider = PhoneNumberValidator_Factory.create(PhoneNumberManager_Factory.create());
            // Scoped: the first get() captures one UserNameValidator, one EmailValidator and one
            // PhoneNumberValidator, and later calls reuse that ProfileValidator.
            this.profileValidatorProvider = DoubleCheck.provider(ProfileValidator_Factory.create(this.userNameValidatorProvider, this.emailValidatorProvider, this.phoneNumberValidatorProvider));
            // Stores report data through the same app preferences and Gson as LocalSession.
            this.localReportRepositoryProvider = DoubleCheck.provider(LocalReportRepository_Factory.create(this.appPreferencesProvider, this.gsonProvider));
        }

        @Override
        public void inject(GPayApplication gPayApplication) {
        }

        @Override
        public void inject(NotificationReceiver notificationReceiver) {
            // Receivers are injected from the app component directly, without an activity
            // component.
            injectNotificationReceiver(notificationReceiver);
        }

        @Override
        public void inject(ResourcesManageHelper resourcesManageHelper) {
            injectResourcesManageHelper(resourcesManageHelper);
        }

        /**
         * Each call builds a new activity component. Activity-scoped objects such as
         * LocationServiceManager and TextUtils are therefore per call, not per Activity class.
         */
        @Override
        public ActivityComponent with(ActivityModule activityModule) {
            // Rejects a null module with NullPointerException before anything is created.
            Preconditions.checkNotNull(activityModule);
            return new ActivityComponentImpl(this.appComponentImpl, activityModule);
        }

        /**
         * Gets app preferences (not login preferences), the scoped NotificationStarter and the
         * shared LocalData.
         */
        private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
            NotificationReceiver_MembersInjector.injectPrefs(instance, this.appPreferencesProvider.get());
            NotificationReceiver_MembersInjector.injectNotificationStarter(instance, this.notificationStarterProvider.get());
            NotificationReceiver_MembersInjector.injectLocalData(instance, this.provideLocalDataProvider.get());
            return instance;
        }

        private ResourcesManageHelper injectResourcesManageHelper(ResourcesManageHelper instance) {
            // Receives the scoped Application object.
            ResourcesManageHelper_MembersInjector.injectApplication(instance, this.provideApplicationProvider.get());
            return instance;
        }


        /**
         * Calls the module directly on each use instead of going through userApiProvider, with the
         * same result: a fresh module call over the one Retrofit.
         */
        UsersApi usersApi() {
            return ApiModule_UserApiFactory.userApi(this.apiModule, this.retrofitProvider.get());
        }

        /**
         * Builds a new TokenManager per call via the factory's newInstance. Shared token state
         * lives only in the scoped LocalSession passed in.
         */
        TokenManager tokenManager() {
            return TokenManager_Factory.newInstance(this.localSessionProvider.get());
        }

        /**
         * AuthApi comes from the module method named loginApi; Authenticator and
         * PinVerificationRepository both use it.
         */
        AuthApi authApi() {
            return ApiModule_LoginApiFactory.loginApi(this.apiModule, this.retrofitProvider.get());
        }

        /**
         * Used only by MainRegularPresenter here.
         */
        UpdateUserAppInfoApi updateUserAppInfoApi() {
            return ApiModule_UserAppInfoApiFactory.userAppInfoApi(this.apiModule, this.retrofitProvider.get());
        }

        TelemetryApi telemetryApi() {
            return ApiModule_TelemetryApiFactory.telemetryApi(this.apiModule, this.retrofitProvider.get());
        }

        DeviceApi deviceApi() {
            return ApiModule_DeviceApiFactory.deviceApi(this.apiModule, this.retrofitProvider.get());
        }

        DomesticsApi domesticsApi() {
            return ApiModule_DomesticsApiFactory.domesticsApi(this.apiModule, this.retrofitProvider.get());
        }

        /**
         * AdminApi feeds most admin screens below. Each call asks the module again, so every
         * presenter holds its own API object.
         */
        AdminApi adminApi() {
            return ApiModule_AdminApiFactory.adminApi(this.apiModule, this.retrofitProvider.get());
        }

        ReportApi reportApi() {
            return ApiModule_ReportApiFactory.reportApi(this.apiModule, this.retrofitProvider.get());
        }

        /**
         * Used only by RequestRefundRepository in the fragment component.
         */
        RequestRefundApi requestRefundApi() {
            return ApiModule_RefundApiFactory.refundApi(this.apiModule, this.retrofitProvider.get());
        }
    }

    /**
     * Fragment-level child component. It reads both parents' providers and holds its own scoped
     * presenters, which live as long as this component object.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Needed for activity-scoped TextUtils, usersRepositoryProvider,
         * telemetryRepositoryProvider and the activity's repository builder methods.
         */
        private final ActivityComponentImpl activityComponentImpl;
        private final FragmentComponentImpl fragmentComponentImpl = this;
        Provider<MachinesPresenter> machinesPresenterProvider;
        Provider<SettingsPresenter> settingsPresenterProvider;
        Provider<HistoryPresenter> historyPresenterProvider;
        /**
         * Typed by contract interfaces. The module decides the concrete presenter, and this class
         * only stores and hands it out.
         */
        Provider<HomeAdminContract.HomeAdminPresenter<HomeAdminContract
                .HomeAdminView>> provideHomeAdminPresenterProvider;
        Provider<HomeRegularContract.HomeRegularPresenter<HomeRegularContract
                .HomeRegularView>> provideHomeRegularPresenterProvider;

        /**
         * Both parents must be passed in non-null, because initialize immediately reads their
         * provider fields.
         */
        FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl
                activityComponentImpl, FragmentModule fragmentModule) {

            this.appComponentImpl = appComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(fragmentModule);
        }

        /**
         * The presenters here are scoped per fragment component. Two fragments injected from the
         * same component share a presenter instance, while a new with(FragmentModule) call gets
         * fresh ones.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.historyPresenterProvider = DoubleCheck.provider(HistoryPresenter_Factory.create());
            // Receives providers, not values, from both parents, so its dependencies are resolved
            // only when the admin presenter is first requested.
            this.provideHomeAdminPresenterProvider = DoubleCheck.provider(TypedPresentersModule_ProvideHomeAdminPresenterFactory.create(appComponentImpl.provideContextProvider, this.appComponentImpl.tokenManagerProvider, this.activityComponentImpl.provideTextUtilsProvider, this.activityComponentImpl.usersRepositoryProvider, this.appComponentImpl.provideBusProvider));
            // Same inputs as the admin presenter minus the Context provider.
            this.provideHomeRegularPresenterProvider = DoubleCheck.provider(TypedPresentersModule_ProvideHomeRegularPresenterFactory.create(this.appComponentImpl.tokenManagerProvider, this.activityComponentImpl.provideTextUtilsProvider, this.activityComponentImpl.usersRepositoryProvider, this.appComponentImpl.provideBusProvider));
            // Scoped MachinesPresenter built from the activity's unscoped telemetry repository
            // provider. It captures one repository on first use.
            this.machinesPresenterProvider = DoubleCheck.provider(MachinesPresenter_Factory.create(this.activityComponentImpl.telemetryRepositoryProvider));
            // SettingsPresenter combines activity-level and app-level providers; its
            // UsersRepository and TokenManager are fixed at its first creation.
            this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(this.activityComponentImpl.usersRepositoryProvider, this.appComponentImpl.tokenManagerProvider, this.appComponentImpl.provideLocalDataProvider, this.appComponentImpl.resourceHelperProvider));
        }

        @Override
        public void inject(HistoryFragment historyFragment) {
            // Delegates to the private helper; the returned instance is ignored.
            injectHistoryFragment(historyFragment);
        }

        @Override
        public void inject(HomeAdminFragment homeAdminFragment) {
            injectHomeAdminFragment(homeAdminFragment);
        }

        @Override
        public void inject(HomeRegularFragment homeRegularFragment) {
            injectHomeRegularFragment(homeRegularFragment);
        }

        @Override
        public void inject(MachinesFragment machinesFragment) {
            injectMachinesFragment(machinesFragment);
        }

        @Override
        public void inject(MachinesDetailFragment machinesDetailFragment) {
            injectMachinesDetailFragment(machinesDetailFragment);
        }

        @Override
        public void inject(FundsFragment fundsFragment) {
            injectFundsFragment(fundsFragment);
        }

        @Override
        public void inject(RoomSetupFragment roomSetupFragment) {
            injectRoomSetupFragment(roomSetupFragment);
        }

        @Override
        public void inject(MachinesAdminFragment machinesAdminFragment) {
            injectMachinesAdminFragment(machinesAdminFragment);
        }

        @Override
        public void inject(StatusFragment statusFragment) {
            injectStatusFragment(statusFragment);
        }

        @Override
        public void inject(StatusTabsFragment statusTabsFragment) {
            injectStatusTabsFragment(statusTabsFragment);
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        @Override
        public void inject(DomesticFragment domesticFragment) {
            injectDomesticFragment(domesticFragment);
        }

        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            injectChangePasswordFragment(changePasswordFragment);
        }

        @Override
        public void inject(ReferAFriendFragment referAFriendFragment) {
            injectReferAFriendFragment(referAFriendFragment);
        }

        @Override
        public void inject(RoomViewFragment roomViewFragment) {
            injectRoomViewFragment(roomViewFragment);
        }

        @Override
        public void inject(DomesticsFragment domesticsFragment) {
            injectDomesticsFragment(domesticsFragment);
        }

        @Override
        public void inject(AutoReloadFragment autoReloadFragment) {
            injectAutoReloadFragment(autoReloadFragment);
        }

        @Override
        public void inject(SignUpDomesticFragment signUpDomesticFragment) {
            injectSignUpDomesticFragment(signUpDomesticFragment);
        }

        @Override
        public void inject(RoomMachinesDialog roomMachinesDialog) {
            injectRoomMachinesDialog(roomMachinesDialog);
        }

        @Override
        public void inject(PromoRegularFragment promoRegularFragment) {
            injectPromoRegularFragment(promoRegularFragment);
        }

        @Override
        public void inject(MachineSetupAccountFragment machineSetupAccountFragment) {
            injectMachineSetupAccountFragment(machineSetupAccountFragment);
        }

        @Override
        public void inject(MachineSetupLocationFragment machineSetupLocationFragment) {
            injectMachineSetupLocationFragment(machineSetupLocationFragment);
        }

        @Override
        public void inject(MachineSetupCompleteFragment machineSetupCompleteFragment) {
            injectMachineSetupCompleteFragment(machineSetupCompleteFragment);
        }

        @Override
        public void inject(HistoryTabsFragment historyTabsFragment) {
            injectHistoryTabsFragment(historyTabsFragment);
        }

        @Override
        public void inject(ReportsFragment reportsFragment) {
            injectReportsFragment(reportsFragment);
        }

        @Override
        public void inject(FirmwareCollectionFragment firmwareCollectionFragment) {
            injectFirmwareCollectionFragment(firmwareCollectionFragment);
        }

        @Override
        public void inject(MachineControlFragment machineControlFragment) {
            injectMachineControlFragment(machineControlFragment);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(MachineSetupAdminFragment machineSetupAdminFragment) {
            injectMachineSetupAdminFragment(machineSetupAdminFragment);
        }

        @Override
        public void inject(RequestRefundDialog requestRefundDialog) {
            injectRequestRefundDialog(requestRefundDialog);
        }

        @Override
        public void inject(SelectLanguageDialog selectLanguageDialog) {
            injectSelectLanguageDialog(selectLanguageDialog);
        }

        /**
         * Uses the fragment-scoped HistoryPresenter, so repeated injection through the same
         * component reuses it.
         */
        private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.historyPresenterProvider.get());
            return instance;
        }

        private HomeAdminFragment injectHomeAdminFragment(HomeAdminFragment instance) {
            // The presenter comes from a scoped provider, while Router comes from the app-scoped
            // one.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.provideHomeAdminPresenterProvider.get());
            HomeAdminFragment_MembersInjector.injectRouter(instance, this.appComponentImpl.routerProvider.get());
            return instance;
        }

        private HomeRegularFragment injectHomeRegularFragment(HomeRegularFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.provideHomeRegularPresenterProvider.get());
            HomeRegularFragment_MembersInjector
                    .injectRouter(instance, this.appComponentImpl.routerProvider.get());
            return instance;
        }

        /**
         * The fragment also receives its own RoomViewPresenter with its own MachinesInteractor. It
         * is not the one a RoomViewFragment gets.
         */
        private MachinesFragment injectMachinesFragment(MachinesFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.machinesPresenterProvider.get());
            MachinesFragment_MembersInjector.injectMBus(instance, this.appComponentImpl.provideBusProvider.get());
            // roomViewPresenter() builds a new presenter each call, so state set here is not seen
            // by other screens.
            MachinesFragment_MembersInjector.injectRoomViewPresenter(instance, this.roomViewPresenter());
            MachinesFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            return instance;
        }

        /**
         * MachinesDetailFragment mixes scoped objects from all three levels: app Bus, preferences
         * and LocalData, and the activity's TextUtils.
         */
        private MachinesDetailFragment injectMachinesDetailFragment(MachinesDetailFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.machinesDetailPresenter());
            // injectBus and injectMBus at 798 both receive the same app-scoped Bus, because the
            // scoped provider returns one instance.
            MachinesDetailFragment_MembersInjector.injectBus(instance, this.appComponentImpl.provideBusProvider.get());
            MachinesDetailFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            MachinesDetailFragment_MembersInjector.injectMBus(instance, this.appComponentImpl.provideBusProvider.get());
            MachinesDetailFragment_MembersInjector.injectPrefs(instance, this.appComponentImpl.appPreferencesProvider.get());
            // Calls the module method on each injection. Caching, if any, is inside
            // ApplicationModule.
            MachinesDetailFragment_MembersInjector.injectConduitModeLifeCycleHelper(instance, ApplicationModule_u441onduitModeLifeCycleHelperFactory.сonduitModeLifeCycleHelper(this.appComponentImpl.applicationModule));
            // TextUtils comes from the activity component, so it is shared with other fragments
            // and the activity made from the same activity component.
            MachinesDetailFragment_MembersInjector.injectTextUtils(instance, this.activityComponentImpl.provideTextUtilsProvider.get());
            MachinesDetailFragment_MembersInjector.injectLocalData(instance, this.appComponentImpl.provideLocalDataProvider.get());
            return instance;
        }

        private FundsFragment injectFundsFragment(FundsFragment instance) {
            // fundsPresenter() builds a new presenter per injection through its factory's
            // newInstance.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.fundsPresenter());
            FundsFragment_MembersInjector.injectRouter(instance, this.appComponentImpl.routerProvider.get());
            return instance;
        }

        private RoomSetupFragment injectRoomSetupFragment(RoomSetupFragment instance) {
            // The presenter only takes an AdminApi, while the Bus goes to the fragment itself.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.roomSetupPresenter());
            RoomSetupFragment_MembersInjector.injectMBus(instance, this.appComponentImpl.provideBusProvider.get());
            return instance;
        }

        private MachinesAdminFragment injectMachinesAdminFragment(MachinesAdminFragment instance) {
            // MachinesAdminPresenter gets its own AdminApi, DeviceApi and DeviceRepository.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.machinesAdminPresenter());
            MachinesAdminFragment_MembersInjector.injectMBus(instance, this.appComponentImpl.provideBusProvider.get());
            MachinesAdminFragment_MembersInjector.injectLocalData(instance, this.appComponentImpl.provideLocalDataProvider.get());
            return instance;
        }

        private StatusFragment injectStatusFragment(StatusFragment instance) {
            // StatusPresenter gets a new MachinesInteractor, unrelated to those built for
            // MachinesFragment or RoomViewFragment.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.statusPresenter());
            StatusFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            StatusFragment_MembersInjector.injectMBus(instance, this.appComponentImpl.provideBusProvider.get());
            StatusFragment_MembersInjector.injectConduitModeLifeCycleHelper(instance, ApplicationModule_u441onduitModeLifeCycleHelperFactory.сonduitModeLifeCycleHelper(this.appComponentImpl.applicationModule));
            StatusFragment_MembersInjector.injectLocalData(instance, this.appComponentImpl.provideLocalDataProvider.get());
            return instance;
        }

        private StatusTabsFragment injectStatusTabsFragment(StatusTabsFragment instance) {
            // StatusTabsPresenter has no dependencies and is constructed directly on each
            // injection.
            BaseFragment_MembersInjector.injectSetPresenter(instance, new StatusTabsPresenter());
            StatusTabsFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            return instance;
        }

        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            // ProfilePresenter is built new each time, but its ProfileValidator is the app-scoped
            // instance.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.profilePresenter());
            ProfileFragment_MembersInjector.injectRouter(instance, this.appComponentImpl.routerProvider.get());
            ProfileFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            ProfileFragment_MembersInjector.injectLocalData(instance, this.appComponentImpl.provideLocalDataProvider.get());
            return instance;
        }

        private DomesticFragment injectDomesticFragment(DomesticFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.domesticPresenter());
            DomesticFragment_MembersInjector.injectMBus(instance, this.appComponentImpl.provideBusProvider.get());
            DomesticFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            return instance;
        }

        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            // ChangePasswordFragment gets only its presenter; the presenter holds UsersApi,
            // TokenManager and LocalData.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.changePasswordPresenter());
            return instance;
        }

        private ReferAFriendFragment injectReferAFriendFragment(ReferAFriendFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.referAFriendPresenter());
            ReferAFriendFragment_MembersInjector.injectRouter(instance, this.appComponentImpl.routerProvider.get());
            return instance;
        }

        private RoomViewFragment injectRoomViewFragment(RoomViewFragment instance) {
            // The fragment's presenter is a new RoomViewPresenter, separate from the one injected
            // into MachinesFragment.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.roomViewPresenter());
            RoomViewFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            return instance;
        }

        private DomesticsFragment injectDomesticsFragment(DomesticsFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.domesticsPresenter());
            DomesticsFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            return instance;
        }

        private AutoReloadFragment injectAutoReloadFragment(AutoReloadFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.autoReloadPresenter());
            return instance;
        }

        private SignUpDomesticFragment injectSignUpDomesticFragment(SignUpDomesticFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.signUpDomesticPresenter());
            SignUpDomesticFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            return instance;
        }

        /**
         * RoomMachinesDialog has no BaseFragment presenter. It receives a MachinesDetailPresenter
         * directly, a new one and not the instance any MachinesDetailFragment holds.
         */
        private RoomMachinesDialog injectRoomMachinesDialog(RoomMachinesDialog instance) {
            RoomMachinesDialog_MembersInjector.injectMachinesDetailPresenter(instance, this.machinesDetailPresenter());
            RoomMachinesDialog_MembersInjector.injectErrorHandler(instance, this.appComponentImpl.errorHandlerProvider.get());
            return instance;
        }

        private PromoRegularFragment injectPromoRegularFragment(PromoRegularFragment instance) {
            // PromoRegularPresenter takes no arguments and is constructed directly.
            BaseFragment_MembersInjector.injectSetPresenter(instance, new PromoRegularPresenter());
            PromoRegularFragment_MembersInjector.injectMBus(instance, this.appComponentImpl.provideBusProvider.get());
            PromoRegularFragment_MembersInjector.injectMSessionManager(instance, this.appComponentImpl.tokenManager());
            PromoRegularFragment_MembersInjector.injectRouter(instance, this.appComponentImpl.routerProvider.get());
            return instance;
        }

        private MachineSetupAccountFragment injectMachineSetupAccountFragment(MachineSetupAccountFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.machineSetupAccountPresenter());
            return instance;
        }

        private MachineSetupLocationFragment injectMachineSetupLocationFragment(MachineSetupLocationFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.machineSetupLocationPresenter());
            return instance;
        }

        private MachineSetupCompleteFragment injectMachineSetupCompleteFragment(MachineSetupCompleteFragment instance) {
            // MachineSetupCompletePresenter takes no arguments and is constructed directly.
            BaseFragment_MembersInjector.injectSetPresenter(instance, new MachineSetupCompletePresenter());
            return instance;
        }

        private HistoryTabsFragment injectHistoryTabsFragment(HistoryTabsFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.historyTabsPresenter());
            return instance;
        }

        private ReportsFragment injectReportsFragment(ReportsFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.reportsPresenter());
            return instance;
        }

        /**
         * Fields are set from base to subclass: BaseFragment's presenter, then
         * BaseDeviceFragment's LocalData, then FirmwareCollectionFragment's own fields.
         */
        private FirmwareCollectionFragment injectFirmwareCollectionFragment(FirmwareCollectionFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.firmwareCollectionPresenter());
            BaseDeviceFragment_MembersInjector.injectLocalData(instance, this.appComponentImpl.provideLocalDataProvider.get());
            // AdminRepository is new per injection and separate from the AdminApi inside the
            // presenter.
            FirmwareCollectionFragment_MembersInjector.injectAdminRepository(instance, this.adminRepository());
            FirmwareCollectionFragment_MembersInjector.injectRouter(instance, this.appComponentImpl.routerProvider.get());
            return instance;
        }

        private MachineControlFragment injectMachineControlFragment(MachineControlFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.machineControlPresenter());
            return instance;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            // Uses the fragment-scoped SettingsPresenter, unlike most screens here that get a
            // fresh presenter.
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.settingsPresenterProvider.get());
            SettingsFragment_MembersInjector.injectRouter(instance, this.appComponentImpl.routerProvider.get());
            return instance;
        }

        private MachineSetupAdminFragment injectMachineSetupAdminFragment(MachineSetupAdminFragment instance) {
            BaseFragment_MembersInjector.injectSetPresenter(instance, this.machineSetupAdminPresenter());
            // Like FirmwareCollectionFragment, this screen is a BaseDeviceFragment and needs the
            // shared LocalData set after its presenter.
            BaseDeviceFragment_MembersInjector.injectLocalData(instance, this.appComponentImpl.provideLocalDataProvider.get());
            return instance;
        }

        /**
         * Each call creates new UsersApi, AdminApi and DeviceApi objects from the shared Retrofit,
         * so each interactor owns its own set.
         */
        MachinesInteractor machinesInteractor() {
            return new MachinesInteractor(this.appComponentImpl.usersApi(), this.appComponentImpl.adminApi(), this.appComponentImpl.deviceApi());
        }

        RoomViewPresenter roomViewPresenter() {
            return new RoomViewPresenter(this.machinesInteractor());
        }

        /**
         * Takes a new MachinesInteractor, a DeviceRepository from the activity component and a new
         * DomesticsApi.
         */
        MachinesDetailPresenter machinesDetailPresenter() {
            return new MachinesDetailPresenter(this.machinesInteractor(), this.activityComponentImpl.deviceRepository(), this.appComponentImpl.domesticsApi());
        }

        FundsPresenter fundsPresenter() {
            // All four arguments are resolved at call time; TextUtils and ResourceHelper are
            // scoped, and the other two are new.
            return FundsPresenter_Factory
                    .newInstance(this.appComponentImpl.tokenManager(), this.activityComponentImpl.usersRepository(), this.activityComponentImpl.provideTextUtilsProvider.get(), this.appComponentImpl.resourceHelperProvider.get());
        }

        RoomSetupPresenter roomSetupPresenter() {
            return new RoomSetupPresenter(this.appComponentImpl.adminApi());
        }

        MachinesAdminPresenter machinesAdminPresenter() {
            return new MachinesAdminPresenter(this.appComponentImpl.adminApi(), this.appComponentImpl.deviceApi(), this.activityComponentImpl.deviceRepository());
        }

        StatusPresenter statusPresenter() {
            return new StatusPresenter(this.machinesInteractor(), this.activityComponentImpl.deviceRepository());
        }

        ProfilePresenter profilePresenter() {
            // Passes both a raw UsersApi and a UsersRepository that wraps a different UsersApi
            // instance. The PhoneNumberManager is created with new, separate from the one inside
            // ProfileValidator.
            return new ProfilePresenter(this.appComponentImpl.usersApi(), this.activityComponentImpl.usersRepository(), this.appComponentImpl.provideLocalDataProvider.get(), this.appComponentImpl.tokenManager(), new PhoneNumberManager
                    (), this.appComponentImpl.profileValidatorProvider.get());
        }

        DomesticPresenter domesticPresenter() {
            return new DomesticPresenter(this.appComponentImpl.domesticsApi(), this.activityComponentImpl.usersRepository());
        }

        ChangePasswordPresenter changePasswordPresenter() {
            return new ChangePasswordPresenter(this.appComponentImpl.usersApi(), this.appComponentImpl.tokenManager(), this.appComponentImpl.provideLocalDataProvider.get());
        }

        ReferAFriendPresenter referAFriendPresenter() {
            return new ReferAFriendPresenter(this.appComponentImpl.usersApi());
        }

        DomesticsPresenter domesticsPresenter() {
            return new DomesticsPresenter(this.appComponentImpl.domesticsApi());
        }

        AutoReloadPresenter autoReloadPresenter() {
            // Argument order must match AutoReloadPresenter's constructor: TokenManager, UsersApi,
            // UsersRepository, TextUtils, ResourceHelper.
            return new AutoReloadPresenter(this.appComponentImpl.tokenManager(), this.appComponentImpl.usersApi(), this.activityComponentImpl.usersRepository(), this.activityComponentImpl.provideTextUtilsProvider.get(), this.appComponentImpl
                    .resourceHelperProvider.get());
        }

        SignUpDomesticPresenter signUpDomesticPresenter() {
            return new SignUpDomesticPresenter(this.appComponentImpl.domesticsApi(), this.activityComponentImpl.usersRepository());
        }

        MachineSetupAccountPresenter machineSetupAccountPresenter() {
            return new MachineSetupAccountPresenter(this.appComponentImpl.adminApi());
        }

        MachineSetupLocationPresenter machineSetupLocationPresenter() {
            return new MachineSetupLocationPresenter(this.appComponentImpl.adminApi());
        }

        HistoryTabsPresenter historyTabsPresenter() {
            return new HistoryTabsPresenter(this.appComponentImpl.usersApi(), this.appComponentImpl.resourceHelperProvider.get());
        }

        ReportRepository reportRepository() {
            // A new ReportApi and repository per call; the persisted side comes from the scoped
            // LocalReportRepository at 1030.
            return new ReportRepository(this.appComponentImpl.reportApi());
        }

        ReportsPresenter reportsPresenter() {
            return ReportsPresenter_Factory
                    .newInstance(this.reportRepository(), this.appComponentImpl.localReportRepositoryProvider.get());
        }

        FirmwareCollectionPresenter firmwareCollectionPresenter() {
            // Gets its own TokenManager, AdminApi, DeviceApi and DeviceRepository; only
            // LocalSession and Retrofit beneath them are shared.
            return new FirmwareCollectionPresenter(this.appComponentImpl.tokenManager(), this.appComponentImpl.adminApi(), this.appComponentImpl.deviceApi(), this.activityComponentImpl.deviceRepository());
        }

        AdminRepository adminRepository() {
            return new AdminRepository(this.appComponentImpl.adminApi());
        }

        MachineControlPresenter machineControlPresenter() {
            return new MachineControlPresenter(this.defaultBluetoothInteractor());
        }

        DefaultBluetoothInteractor defaultBluetoothInteractor() {
            // The interactor gets the application-scoped Context, not the activity, so it holds no
            // reference to the activity.
            return DefaultBluetoothInteractor_Factory.newInstance(this.appComponentImpl.provideContextProvider.get());
        }

        MachineSetupAdminPresenter machineSetupAdminPresenter() {
            return MachineSetupAdminPresenter_Factory
                    .newInstance(this.appComponentImpl.adminApi(), this.appComponentImpl.deviceApi(), this.activityComponentImpl.deviceRepository());
        }

        RequestRefundRepository requestRefundRepository() {
            // A fresh RequestRefundApi per repository, built from the shared Retrofit.
            return new RequestRefundRepository(this.appComponentImpl.requestRefundApi());
        }

        RequestRefundPresenter requestRefundPresenter() {
            return new RequestRefundPresenter(this.requestRefundRepository());
        }

        SelectLanguagePresenter selectLanguagePresenter() {
            // The UsersRepository is new, while the LocaleManager is the app-scoped one shared
            // with the login and signup presenters.
            return SelectLanguagePresenter_Factory.newInstance(this.activityComponentImpl.usersRepository(), this.appComponentImpl
                    .localeManagerProvider.get());
        }

        private RequestRefundDialog injectRequestRefundDialog(RequestRefundDialog instance) {
            // RequestRefundDialog, like the other dialogs, skips BaseFragment injection and
            // receives only its presenter.
            RequestRefundDialog_MembersInjector.injectPresenter(instance, this.requestRefundPresenter());
            return instance;
        }

        private SelectLanguageDialog injectSelectLanguageDialog(SelectLanguageDialog instance) {
            // Each injection gets a new SelectLanguagePresenter.
            SelectLanguageDialog_MembersInjector.injectSelectLanguagePresenter(instance, this.selectLanguagePresenter());
            return instance;
        }

    }
}
