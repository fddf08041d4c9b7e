package com.sybetra.gpay.ui.admin.home;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The type Home admin fragment members injector.
 */
public final class HomeAdminFragment_MembersInjector implements MembersInjector<HomeAdminFragment> {

    // ссылка на Presenter Provider
    private final Provider<HomeAdminContract.HomeAdminPresenter<HomeAdminContract.HomeAdminView>> presenterProvider;

    // ссылка Router Provider
    private final Provider<Router> routerProvider;

    /**
     * Instantiates a new Home admin fragment members injector.
     *
     * @param presenterProvider   the presenter provider
     * @param routerProvider the router provider
     */
    private HomeAdminFragment_MembersInjector(
            Provider<HomeAdminContract.HomeAdminPresenter<HomeAdminContract.HomeAdminView>> presenterProvider,
            Provider<Router> routerProvider) {
        // Private so that instances come only from create().
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(HomeAdminFragment instance) {
        // The presenter is set through the base fragment injector before the router is set.
        BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * Creates the members injector.
     *
     * @param presenterProvider the presenter provider
     * @param routerProvider the router Provider
     * @return the members injector
     */
    public static MembersInjector<HomeAdminFragment> create(
            Provider<HomeAdminContract.HomeAdminPresenter<HomeAdminContract.HomeAdminView>> presenterProvider,
            Provider<Router> routerProvider) {
        return new HomeAdminFragment_MembersInjector(presenterProvider, routerProvider);
    }

    /**
     * The  inject router.
     *
     * @param instance the instance
     * @param view    the router
     */
    public static void injectRouter(HomeAdminFragment instance, Router view) {
        // Direct field write, so router must stay non-private and in this package.
        instance.router = view;
    }
}
