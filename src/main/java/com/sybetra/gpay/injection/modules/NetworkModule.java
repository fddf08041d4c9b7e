/*
 * Maps two interfaces to concrete classes so that code asking for UsersDataSource or
 * NetworkManager receives UsersRepository or DefaultNetworkManager.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.account.UsersDataSource;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.ui.utils.networkmanager.DefaultNetworkManager;
import com.sybetra.gpay.ui.utils.networkmanager.NetworkManager;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NetworkModule {
    /**
     * UsersRepository stays injectable under its own type, and TypedPresentersModule asks for it
     * directly; both requests share one object only if UsersRepository is scoped.
     */
    @Binds
    abstract UsersDataSource mUsersDataSource(UsersRepository repository);

    @Binds
    abstract NetworkManager networkManager(DefaultNetworkManager manager);
}
