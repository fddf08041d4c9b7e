/*
 * Retrofit interface for the account endpoints. Login and PIN verification return a session Token,
 * and signup and PIN resend only signal completion. The password-reset calls expose the raw
 * empty-body response so callers can read the HTTP status.
 */
package com.sybetra.gpay.data.auth;

import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.auth.reset_password.ResetPasswordModel;
import com.sybetra.gpay.data.auth.signup.PinModel;
import com.sybetra.gpay.data.auth.signup.SignupModel;
import com.sybetra.gpay.data.session.Token;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {

    @POST("user/auth")
    Single<Token> doLogin(@Body LoginModel signupModel);

    /**
     * Verification reuses PinModel, which carries the entered PIN alongside the email and
     * password.
     */
    @POST("user/verify-pin")
    Single<Token> doVerifyPin(@Body PinModel signupModel);

    @POST("user/resend-pin")
    Completable doResendPin(@Body PinModel pinModel);

    @POST("user/create")
    Completable doSignup(@Body SignupModel signupModel);

    @POST("user/initiate-password-reset")
    Single<Response<Void>> initiatePasswordReset(@Body ResetPasswordModel resetPasswordModel);

    @POST("account/forgotPassword")
    Single<Response<Void>> doRecoverPassword(@Body String email);

}
