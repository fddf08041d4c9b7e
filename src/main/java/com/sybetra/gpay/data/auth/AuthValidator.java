/*
 * Checks signup and login credentials and wraps the outcome in an RxJava Single. Authenticator can
 * then start a request chain that fails early with AuthenticationException, before any network
 * call. Both validCredentialsOrError overloads delegate to private checks that combine the email
 * and password tests.
 */
package com.sybetra.gpay.data.auth;

import android.text.TextUtils;
import android.util.Patterns;

import com.sybetra.gpay.data.auth.login.LoginModel;
import com.sybetra.gpay.data.auth.signup.SignupModel;

import io.reactivex.Single;

import java.util.regex.Pattern;

class AuthValidator {

    public static final String PASSWORD_PATTERN =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$";
    public static final Pattern PASSWORD_ONE_DIGIT = Pattern.compile("[0-9]");
    public static final Pattern PASSWORD_ONE_LOWERCASE_LETTER = Pattern.compile("[a-z]");
    public static final Pattern PASSWORD_ONE_UPPERCASE_LETTER = Pattern.compile("[A-Z]");
    /**
     * Matches any one of these symbols, and find() in hasSpecialChar needs just one occurrence
     * anywhere, so "abc!" passes.
     */
    public static final Pattern PASSWORD_ONE_SPECIAL_LETTER
        = Pattern.compile("[@#$%^&+=!~`]", Pattern.CASE_INSENSITIVE);

    public boolean checkPassword(String password){
        return password.length() >= 0;
    }

    public boolean checkEmail(String email) {
        // Null and empty input are rejected before Android's email-address pattern runs, so the
        // matcher never sees null.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * On success the same model is emitted so it can be flatMapped into the request; the error is
     * delivered to the subscriber rather than thrown here.
     */
    public Single<SignupModel> validCredentialsOrError(final SignupModel signupModel){
        if(!validSignup(signupModel))
            return Single.error(new AuthenticationException("Invalid signup credentials"));
        else
            return Single.just(signupModel);
    }

    public Single<LoginModel> validCredentialsOrError(final LoginModel loginModel){
        if(!validLogin(loginModel))
            return Single.error(new AuthenticationException("Invalid signup credentials"));
        else
            return Single.just(loginModel);
    }

    private boolean validSignup(final SignupModel signupModel) {
        // Signup also requires the confirmation to equal the password exactly; equals is called on
        // the password, so a null password throws NullPointerException.
        return checkEmail(signupModel.getEmail()) &&
                checkPassword(signupModel.getPassword()) &&
                (signupModel.getPassword().equals(signupModel.getConfirmPassword()));
    }

    private boolean validLogin(final LoginModel loginModel) {
        return checkEmail(loginModel.getEmail()) && checkPassword(loginModel.getPassword());
    }

    public boolean hasSpecialChar(String password) {
        return PASSWORD_ONE_SPECIAL_LETTER.matcher(password).find();
    }
}
