/*
 * Declares the user calls as a data-source contract over UsersApi. It returns the manage-data
 * token as a plain String and takes log text as a String, where UsersApi uses CredentialsToken and
 * an AppLogs body.
 */
package com.sybetra.gpay.data.account;

import com.sybetra.gpay.ui.funds.data.Funds;
import com.sybetra.gpay.ui.funds.data.FundsResponse;
import com.sybetra.gpay.ui.funds.data.RepeatSale;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The user calls that UsersRepository serves.
 */
public interface UsersDataSource {

    Single<FundsResponse> addFunds(Funds funds);

    Single<RepeatSale> repeatSale(Funds funds);

    Single<User> getUserInfo();

    Single<UserBalance> getUserBalance();

    Single<String> getManageDataToken();

    Completable updateLanguage(IsoLanguage isoLanguage);

    Completable sendAppLogs(String fileContents);
}
