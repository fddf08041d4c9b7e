/*
 * Builds presenters for Dagger. create returns one shared factory, made lazily when InstanceHolder
 * is first loaded, while get and newInstance return a new presenter on every call.
 */
package com.sybetra.gpay.ui.regularUser.promos;

import dagger.internal.Factory;

public final class PromoRegularPresenter_Factory implements Factory<PromoRegularPresenter> {
    @Override
    public PromoRegularPresenter get() {
        return newInstance();
    }

    public static PromoRegularPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PromoRegularPresenter newInstance() {
        return new PromoRegularPresenter();
    }

    private static final class InstanceHolder {
        static final PromoRegularPresenter_Factory INSTANCE = new PromoRegularPresenter_Factory();
    }
}
