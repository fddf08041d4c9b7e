/*
 * Builds the two home presenters whose contract types are generic, constructing them directly with
 * explicit view type arguments. Both methods are static, so Dagger calls them without any module
 * instance, and both are marked @FragmentScope. As a result, one presenter is kept per component
 * carrying that scope, while the factories themselves do no caching.
 */
package com.sybetra.gpay.injection.modules;

import android.content.Context;

import com.hwangjr.rxbus.Bus;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.injection.scopes.FragmentScope;
import com.sybetra.gpay.ui.admin.home.HomeAdminContract;
import com.sybetra.gpay.ui.admin.home.HomeAdminPresenter;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularContract;
import com.sybetra.gpay.ui.regularUser.home.HomeRegularPresenter;
import com.sybetra.gpay.ui.utils.TextUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class TypedPresentersModule {
    @Provides
    @FragmentScope
    public static HomeRegularContract.HomeRegularPresenter<HomeRegularContract.HomeRegularView> provideHomeRegularPresenter(
            TokenManager tokenManager, TextUtils textUtils,
            UsersRepository usersRepository, Bus bus) {
        // Arguments are passed in the constructor's order; unlike the admin presenter, the regular
        // one takes no Context.
        return new HomeRegularPresenter<>(tokenManager, textUtils, usersRepository, bus);
    }

    @Provides
    @FragmentScope
    public static HomeAdminContract.HomeAdminPresenter<HomeAdminContract.HomeAdminView> provideHomeAdminPresenter(
            Context context, TokenManager tokenManager,
            TextUtils textUtils, UsersRepository usersRepository, Bus bus) {
        // Context comes first here, followed by the same four dependencies the regular presenter
        // receives; Dagger resolves each one by type from the component.
        return new HomeAdminPresenter<>(
                context,
                tokenManager,
                textUtils,
                usersRepository,
                bus
        );
    }
}
