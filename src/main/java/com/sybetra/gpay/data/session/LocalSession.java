/*
 * Persists the signed-in token and user as Gson JSON strings in one SharedPreferences file and
 * reads them back. One key holds the token, written as either a Session or a Token depending on
 * the overload and read back as whichever type the caller asks for. A second key holds the User.
 * Writes use apply(), so the in-memory value changes at once and disk is written later. Reading
 * the Session or the User throws AuthenticationException when its key is empty, while getToken
 * returns null instead.
 */
package com.sybetra.gpay.data.session;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.auth.AuthenticationException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalSession {
    /**
     * Shared by both create overloads, updateToken, getSession and getToken, so the last write of
     * either type replaces the other.
     */
    private static final String KEY_SERIALIZED_TOKEN = "serialized_token";
    private static final String KEY_SERIALIZED_USER = "serialized_user";
    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    @Inject
    LocalSession(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    /**
     * Same key and format as create(Token), so a later getToken parses this JSON as a Token and
     * only fields whose names match between the two classes carry over.
     */
    public void create(Session token) {
        String tokenJson = gson.toJson(token);
        sharedPreferences.edit().putString(KEY_SERIALIZED_TOKEN, tokenJson).apply();
    }

    public void create(Token token) {
        String tokenJson = gson.toJson(token);
        sharedPreferences.edit().putString(KEY_SERIALIZED_TOKEN, tokenJson).apply();
    }

    public void createUser(User user) {
        String userJson = gson.toJson(user);
        sharedPreferences.edit().putString(KEY_SERIALIZED_USER, userJson).apply();
    }

    public void clear() {
        sharedPreferences.edit().remove(KEY_SERIALIZED_USER).apply();
        sharedPreferences.edit().remove(KEY_SERIALIZED_TOKEN).apply();
        // Removes every entry in this preferences file, not only the two session keys above, so
        // any other values kept in the same file are erased too.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Reads the token key, which create(Session) writes, and parses it as a Session. Throws when
     * nothing has been stored under that key.
     */
    public Session getSession() throws AuthenticationException {
        String userJson = sharedPreferences.getString(KEY_SERIALIZED_TOKEN, "");
        if (TextUtils.isEmpty(userJson)) {
            throw new AuthenticationException("User is not authenticated");
        }
        // A stored value that is not valid JSON for Session surfaces as Gson's
        // JsonSyntaxException, not as AuthenticationException.
        return gson.fromJson(userJson, Session.class);
    }

    public Token getToken() {
        // Never throws when there's no stored token; returns null instead
        String tokenJson = sharedPreferences.getString(KEY_SERIALIZED_TOKEN, "");
        return gson.fromJson(tokenJson, Token.class);
    }

    public void updateToken(Token t) {
        String tokenJson = gson.toJson(t);
        sharedPreferences.edit().putString(KEY_SERIALIZED_TOKEN, tokenJson).apply();
    }

    public User getUser() throws AuthenticationException {
        String userJson = sharedPreferences.getString(KEY_SERIALIZED_USER, "");
        if (TextUtils.isEmpty(userJson)) {
            throw new AuthenticationException("User is not authenticated");
        }
        return gson.fromJson(userJson, User.class);
    }

    /**
     * Same effect as createUser; both overwrite the user key with fresh JSON.
     */
    public void updateUser(User user) {
        String userJson = gson.toJson(user);
        sharedPreferences.edit().putString(KEY_SERIALIZED_USER, userJson).apply();
    }
}
