/*
 * Routes the user by session state. With no started session, it forwards to LoginActivity, passing
 * on the signed-out flag it was launched with. Otherwise it asks the presenter for the user info,
 * and once the presenter calls loadMainActivity it opens the main screen and finishes. Permission
 * results are forwarded to EasyPermissions.
 */
package com.sybetra.gpay.ui.entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseActivity;
import com.sybetra.gpay.data.account.User;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.ui.entry.login.LoginActivity;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class EntryActivity extends BaseActivity<EntryContract.View, EntryContract.EntryPresenter>
      implements EntryContract.View {

    /**
     * LoginActivity writes and reads the same string literal for this extra, so the two values
     * must stay equal.
     */
    public static final String IS_SIGNED_OUT_KEY = "IS_SIGNED_OUT_KEY";

    @Inject
    TokenManager mSessionManager;

    public static void start(Context context, boolean isSignedOut) {
        Intent intent = new Intent(context, EntryActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity already in the task, so after a sign-out
        // nothing stays below this screen, and start also works from a non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(IS_SIGNED_OUT_KEY, isSignedOut);
        context.startActivity(intent);
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry_activity);
        if (!mSessionManager.isSessionStarted()) {
            boolean isSignedOut = getIntent().getBooleanExtra(IS_SIGNED_OUT_KEY, false);
            LoginActivity.start(this, isSignedOut);
            // Finishing here keeps Back on the login screen from returning to the empty entry
            // layout.
            finish();
        } else {
            presenter.getUserInfo();
        }
    }

    @Override
    public void loadMainActivity(final User user) {
        MainRegularActivity.start(this, false);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, EntryActivity.this);
    }
}
