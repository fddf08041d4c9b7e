/*
 * Runs the login flow as one Rx chain off the main thread: it validates the fields, authenticates,
 * fetches the user, stores the user and credentials, then tells the view to open the main screen.
 * Around that chain, it picks the backend by swapping the strategy on HostSelectionInterceptor and
 * keeps remember-me and the server host in LocalData. It also blocks attempts while a stored retry
 * deadline is still ahead, and routes failures to field errors, the PIN dialog, a message or the
 * generic handler. Pending logins live in one CompositeDisposable that viewDestroyed disposes.
 */
package com.sybetra.gpay.ui.entry.login;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.R;
import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.base.utils.HostSelectionInterceptor;
import com.sybetra.gpay.base.utils.host.HostStrategy;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.account.UsersRepository;
import com.sybetra.gpay.data.auth.Authenticator;
import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.data.utils.ErrorResponse;
import com.sybetra.gpay.data.utils.RXTransformer;
import com.sybetra.gpay.ui.language.LocaleManager;
import com.sybetra.gpay.ui.utils.exception.ValidationException;
import com.sybetra.gpay.ui.utils.localdata.LocalData;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class LoginPresenter extends MvpNullObjectBasePresenter<LoginContract.View>
        implements LoginContract.Presenter {

    public enum ServerType {
        PRODUCTION, TEST
    }

    private final Authenticator mAuthenticator;
    private final UsersRepository usersApi;
    private final TokenManager tokenManager;
    private final LocalData localData;
    private final HostSelectionInterceptor hostInterceptor;
    private final LocaleManager localeManager;
    private final ErrorHandler errorHandler;
    private final LoginValidator loginValidator;
    private final HostStrategy productionHostStrategy;
    private final HostStrategy testHostStrategy;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public LoginPresenter(Authenticator authenticator, UsersRepository usersApi, TokenManager tokenManager, LocalData localData, HostSelectionInterceptor hostInterceptor,
                          LocaleManager localeManager, ErrorHandler errorHandler, LoginValidator loginValidator,
                          @Named("nameprodstrategy") HostStrategy productionHostStrategy,
                          @Named("nameteststrategy") HostStrategy testHostStrategy) {
        this.mAuthenticator = authenticator;
        this.usersApi = usersApi;
        this.tokenManager = tokenManager;
        this.localData = localData;
        this.hostInterceptor = hostInterceptor;
        this.localeManager = localeManager;
        this.errorHandler = errorHandler;
        this.loginValidator = loginValidator;
        this.productionHostStrategy = productionHostStrategy;
        this.testHostStrategy = testHostStrategy;
    }

    @Override
    public void setupView() {
        // The server selector is always hidden, so the production choice the activity makes in its
        // own setupView stays in force.
        getView().setServerTypeVisibility(false);
        getView().setRememberMeChecked(localData.isRememberMeSelected());
        // The flag is cleared right after it is read, so the language dialog appears on only one
        // start. The stored language is removed first, so the dialog opens with no previous
        // choice.
        if (localeManager.isShowLanguageSelectorOnStart()) {
            localeManager.removeLanguage();
            localeManager.setShowLanguageSelectorOnStart(false);
            getView().showSelectLanguageDialog();
        }
    }

    /**
     * The interceptor's strategy and the saved host change together. A ServerType with no case
     * throws before anything is saved.
     */
    @Override
    public void onServerTypeClick(LoginPresenter.ServerType type) {
        String serverHost;
        switch (type) {
            case PRODUCTION:
                hostInterceptor.setHostStrategy(productionHostStrategy);
                serverHost = "app.example";
                break;
            case TEST:
                hostInterceptor.setHostStrategy(testHostStrategy);
                serverHost = "app-test.example";
                break;
            default:
                throw new UnsupportedOperationException();
        }
        localData.saveServerHost(serverHost);
    }

    @Override
    public void onRememberMeClick(boolean isChecked) {
        localData.saveRememberMeSelection(isChecked);
    }

    @Override
    public void onLoginClick(String email, String password, String verificationPin) {
        // While the stored deadline lies ahead, the attempt stops here, before validation and
        // before any request is made.
        if(hasRestrictionAfterRetries()){
            getView().showMessageDialog(R.string.wait_a_minute_message);
            return;
        }

        LoginModel loginModel = new LoginModel(email, password, verificationPin);
        loginModel.setIsoLanguage(localeManager.getLanguage());

        // Every outcome hides this again, in either handleLoginSuccess or handleLoginError.
        getView().showProgressDialog(true);

        // Each step starts only after the previous one completes. A validation error stops the
        // chain before doLogin is called, and the user info is fetched only after the login has
        // succeeded.
        Disposable disposable = loginValidator.validateFields(email, password)
                .andThen(mAuthenticator.doLogin(loginModel))
                .andThen(usersApi.getUserInfo())
                .flatMapCompletable(user -> saveLoggedUser(user, email, password))
                .subscribeOn(Schedulers.io())
                .compose(RXTransformer.timeoutRetryTransformerCompletable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoginSuccess, this::handleLoginError);
        // Once viewDestroyed has disposed the composite, any login added later is disposed at
        // once.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loginAutomatically() {
        String login = localData.getLogin();
        String password = localData.getPassword();
        // Automatic login needs no pending language choice, remember-me turned on, and non-empty
        // stored login and password. After a sign-out, the fields are still filled, but the user
        // has to press login.
        if (!localeManager.isShowLanguageSelectorOnStart()
                && localData.isRememberMeSelected()
                && !login.isEmpty() && !password.isEmpty()) {
            getView().setUserLogin(login);
            getView().setUserPassword(password);
            if(!getView().isAfterSignOut()) {
                onLoginClick(login, password, null);
            }
        }
    }

    private boolean hasRestrictionAfterRetries(){
       // getRetriesTimeMs is compared with the current time in milliseconds, so any stored time
       // that is not later than now lets the attempt through.
       return System.currentTimeMillis() < localData.getRetriesTimeMs();
    }

    private Completable saveLoggedUser(User user, String email, String password) {
        // The password is set on the User before it is saved, so the saved user carries it.
        user.setPassword(password);
        tokenManager.saveUser(user);
        // With remember-me unchecked, a successful login erases credentials stored by earlier
        // logins.
        if (localData.isRememberMeSelected()) {
            localData.saveLoginData(email, password);
        } else {
            localData.removeLoginData();
        }
        // The retry counter is reset only on a fully successful login.
        localData.resetLoginRetries();
        // All work above is synchronous and runs when flatMapCompletable receives the user, so an
        // already completed Completable is enough.
        return Completable.complete();
    }

    private void handleLoginSuccess() {
        getView().showProgressDialog(false);
        getView().openMainScreen();
    }

    private void handleLoginError(Throwable e) {
        getView().showProgressDialog(false);
        e.printStackTrace();
        // Validation failures mark the field and return before the retry counter is touched.
        if(e instanceof ValidationException){
            handleValidationError((ValidationException) e);
            return;
        }
        ErrorResponse response  = errorHandler.getErrorResponse(e);
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            // This error code on a 401 opens the PIN dialog and returns without counting the
            // attempt. Any other 401 shows a message and increases the retry counter.
            if ("UserLoginPending".equals(response.getErrorCode())) {
                getView().showVerificationPinDialog();
                return;
            }
            if (response.getMessage() != null) {
                getView().showMessageDialog(response.getMessage());
            } else {
                getView().showMessageDialog(R.string.login_error_message);
            }
            localData.increaseLoginRetries(System.currentTimeMillis());
        } else{
            // Errors other than a 401 go to the generic handler and are not counted as retries.
            getView().handleError(e);
        }
    }

    private void handleValidationError(ValidationException e){
        ValidationException.InputType type = e.getInputType();
        int messageResId = e.getValidationMessageResId();
        // Input types other than EMAIL and PASSWORD show nothing.
        switch (type){
            case EMAIL:
                getView().showEmailError(messageResId);
                break;
            case PASSWORD:
                getView().showPasswordError(messageResId);
                break;
            default:
                break;
        }
    }

    @Override
    public void viewDestroyed() {
        mCompositeDisposable.dispose();
    }
}
