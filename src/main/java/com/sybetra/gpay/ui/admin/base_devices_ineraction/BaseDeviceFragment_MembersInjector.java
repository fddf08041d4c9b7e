package com.sybetra.gpay.ui.admin.base_devices_ineraction;

import com.sybetra.gpay.base.BaseFragment_MembersInjector;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Классы представителя и просмотра
 *
 * @param <V> the type parameter
 * @param <P> the type parameter
 */
public final class BaseDeviceFragment_MembersInjector<
        V extends BaseDeviceContract.View,
        P extends BaseDeviceContract.Presenter<V>>
        implements MembersInjector<BaseDeviceFragment<V, P>> {


    /**
     * Supplies the presenter that is passed to the base fragment injector, so the base class sets
     * it rather than a field here.
     */
    private final Provider<P> presenterProvider;
    private final Provider<LocalData> localDataProvider;

    /**
     * Private so that instances come only from create().
     */
    private BaseDeviceFragment_MembersInjector(
            Provider<P> presenterProvider, Provider<LocalData> localDataProvider) {
        this.presenterProvider = presenterProvider;
        this.localDataProvider = localDataProvider;
    }

    @Override
    public void injectMembers(BaseDeviceFragment<V, P> instance) {
        // The presenter is set first, then local data; each provider is asked once per injection.
        BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
        injectLocalData(instance, localDataProvider.get());
    }

    /**
     * Create member injector.
     *
     * @param <V>             the type parameter
     * @param <P>             the type parameter
     * @param presenterProvider the presenter provider
     * @param localDataProvider the local data provider
     * @return member injector
     */
    public static <V extends BaseDeviceContract.View, P extends BaseDeviceContract.Presenter<V>>
    MembersInjector<BaseDeviceFragment<V, P>> create(
            Provider<P> presenterProvider, Provider<LocalData> localDataProvider) {
        return new BaseDeviceFragment_MembersInjector<V, P>(presenterProvider, localDataProvider);
    }

    /**
     * Inject local data.
     *
     * @param <V>       the type parameter
     * @param <P>       the type parameter
     * @param instance the fragment to be injected
     * @param view     the local data to inject
     */
    public static <
            V extends BaseDeviceContract.View,
            P extends BaseDeviceContract.Presenter<V>>
    void injectLocalData(BaseDeviceFragment<V, P> instance, LocalData view) {
        // Direct field write, so localData must stay non-private and this class must stay in the
        // fragment's package.
        instance.localData = view;
    }
}
