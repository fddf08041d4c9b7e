/*
 * Runs the authentication flows as RxJava streams over the AuthApi Retrofit service, and most
 * calls go through the shared timeout-and-retry transformer. Signup validates locally first, then
 * posts the account and hands back a PinModel for the PIN step. PIN verification and login both
 * end by passing the returned Token to TokenManager to open the session. The check methods forward
 * to a private AuthValidator so the UI can test fields without building a stream.
 */
package com.sybetra.gpay.data.auth;

import android.util.Log;

import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.auth.reset_password.ResetPasswordModel;
import com.sybetra.gpay.data.auth.signup.PinModel;
import com.sybetra.gpay.data.auth.signup.SignupModel;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.utils.RXTransformer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class Authenticator {

    private final AuthApi mAuthApi;
    private TokenManager mSessionManager;
    /**
     * Created directly rather than injected; AuthValidator has only static constants, so one
     * instance serves every call.
     */
    private AuthValidator mAuthValidator = new AuthValidator();

    @Inject
    public Authenticator(final AuthApi authApi,
                         final TokenManager sessionManager){
        mAuthApi = authApi;
        mSessionManager = sessionManager;
    }

    public Single<PinModel> doSignUp(final SignupModel model){
        Log.e("Calling to -> ", "user/create");
        // A validation failure ends the chain with AuthenticationException before doSignup is
        // reached; subscribeOn moves the validation and the request onto the io scheduler.
        return mAuthValidator.validCredentialsOrError(model)
                .subscribeOn(Schedulers.io())
                .flatMap(signupModel ->

                       mAuthApi.doSignup(signupModel)
                       .compose(RXTransformer.timeoutRetryTransformerCompletable())
                       .andThen(Single.just(signupModel))
                )
                .map(signupModel -> new PinModel(signupModel.getEmail(), signupModel.getPassword()));

    }

    public Completable doVerifyPin(final PinModel pinModel){
        Log.e("Calling to -> ", "user/verify-pin");
        return mAuthApi
                .doVerifyPin(pinModel)
                .compose(RXTransformer.timeoutRetryTransformer())
                .flatMapCompletable(tokenModel -> Completable.fromCallable(() -> {
                    // Stores the token once verification succeeds; the returned Completable
                    // completes after startSession returns and errors if it throws.
                    mSessionManager.startSession(tokenModel);
                    return Completable.complete();
                }));
    }

    public Completable doResendPin(final PinModel pinModel){
        Log.e("Calling to -> ", "user/resend-pin");
        return mAuthApi.doResendPin(pinModel);
    }

    public Completable doLogin(final LoginModel loginModel){
        Log.e("Calling to -> ", "user/auth");
        return Single.just(loginModel)
                .subscribeOn(Schedulers.io())
                .flatMap(mAuthApi::doLogin)
                .compose(RXTransformer.timeoutRetryTransformer())
                .doOnSuccess(mSessionManager::startSession)
                .ignoreElement();
    }

    public Single<Response<Void>> initiatePasswordReset(ResetPasswordModel resetPasswordModel) {
        Log.e("Calling to -> ", "user/initiate-password-reset");
        return Single.just(resetPasswordModel)
                .subscribeOn(Schedulers.io())
                .flatMap(mAuthApi::initiatePasswordReset)
                .compose(RXTransformer.timeoutRetryTransformer());
    }

    public boolean checkCredentials(LoginModel model) {
        return checkEmail(model.getEmail())
                && checkPassword(model.getPassword());
    }

    public boolean checkCredentials(SignupModel model) {
        return checkEmail(model.getEmail())
                && checkPassword(model.getPassword());
    }

    public boolean checkEmail(String email){
        return mAuthValidator.checkEmail(email);
    }

    public boolean checkPassword(String pass){
        return mAuthValidator.checkPassword(pass);
    }

    public boolean hasSpecialCharacter(String password) {
        return mAuthValidator.hasSpecialChar(password);
    }

}
