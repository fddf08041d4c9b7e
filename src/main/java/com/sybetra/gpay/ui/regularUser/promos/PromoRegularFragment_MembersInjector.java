/*
 * Fills a PromoRegularFragment's dependencies for Dagger. create stores one provider per
 * dependency, and injectMembers pulls a value from each provider and writes it into the fragment.
 * The presenter goes through the base fragment's injector. The bus, session manager and router are
 * assigned directly, which works because those fields are package-private in the same package.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PromoRegularFragment_MembersInjector implements MembersInjector<PromoRegularFragment> {
    private final Provider<PromoRegularContract.PromoPresenter> presenterProvider;
    private final Provider<Bus> mBusProvider;
    private final Provider<TokenManager> mSessionManagerProvider;
    private final Provider<Router> routerProvider;

    /**
     * Private, so instances come only from create.
     */
    private PromoRegularFragment_MembersInjector(Provider<PromoRegularContract.PromoPresenter> presenterProvider,
                                                 Provider<Bus> mBusProvider,
                                                 Provider<TokenManager> mSessionManagerProvider,
                                                 Provider<Router> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.mBusProvider = mBusProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<PromoRegularFragment> create(Provider<PromoRegularContract.PromoPresenter> presenterProvider, Provider<Bus> mBusProvider, Provider<TokenManager> mSessionManagerProvider, Provider<Router> routerProvider) {
        return new PromoRegularFragment_MembersInjector(presenterProvider, mBusProvider, mSessionManagerProvider, routerProvider);
    }

    @Override
    public void injectMembers(PromoRegularFragment instance) {
        // The order is presenter, bus, session manager, router. Each provider's get is called once
        // per injected fragment, so whether fragments share an object depends on the provider.
        BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
        injectMBus(instance, mBusProvider.get());
        injectMSessionManager(instance, mSessionManagerProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * Public static setters let a single field be assigned without building a whole injector.
     */
    public static void injectMBus(PromoRegularFragment instance, Bus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMSessionManager(PromoRegularFragment instance, TokenManager mSessionManager) {
        instance.mSessionManager = mSessionManager;
    }

    public static void injectRouter(PromoRegularFragment instance, Router router) {
        instance.router = router;
    }
}
