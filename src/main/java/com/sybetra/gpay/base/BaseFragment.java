/*
 * Base class for MVP fragments: onAttach saves the context, takes a bottom-view listener from a
 * MainRegularActivity host, derives a fragment component from the host's activity component and
 * injects, which sets the presenter and attaches this fragment as its view. onDetach undoes that.
 * Error dialogs go through the host BaseActivity, so they share its network-dependent wording.
 */
package com.sybetra.gpay.base;

import activitystarter.ActivityStarter;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.sybetra.core.base.MvpContract;
import com.sybetra.gpay.R;
import com.sybetra.gpay.injection.Injectable;
import com.sybetra.gpay.injection.component.FragmentComponent;
import com.sybetra.gpay.injection.modules.FragmentModule;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.utils.BottomViewListener;

import javax.inject.Inject;

public abstract class BaseFragment<V extends MvpContract.View, P extends MvpContract.Presenter<V>>
        extends Fragment
        implements Injectable, MvpContract.View {

    protected FragmentComponent fragmentComponent;

    protected P presenter;

    protected BottomViewListener bottomViewListener;

    private ErrorHandler errorHandler = new ErrorHandler(new Gson());

    protected Context context;

    @Override
    public void onAttach(Context context) {
        this.context = context;

        // Any other host leaves bottomViewListener null.
        if (context instanceof MainRegularActivity) {
            this.bottomViewListener = (BottomViewListener) context;
        }

        // The host must be an InjectableActivity between its onCreate and onDestroy; otherwise the
        // cast throws, or getComponent returns null and the call to with() throws.
        fragmentComponent = ((InjectableActivity) getActivity()).getComponent().with(new FragmentModule(this));
        inject();
        ActivityStarter.fill(this);
        super.onAttach(context);
    }

    @Inject
    public void setPresenter(P presenter) {
        this.presenter = presenter;
        presenter.attachView((V) this);
    }

    @Override
    public void onDetach() {
        fragmentComponent = null;
        // Expects setPresenter to have run during injection; a null presenter here would throw.
        this.presenter.detachView();
        this.presenter = null;

        super.onDetach();
    }

    @Override
    public void showMessageDialog(int messageId) {
        showMessageDialog(getString(messageId));
    }

    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(getString(R.string.ok_button_title), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Throws ClassCastException if the host activity is not a BaseActivity.
     */
    @Override
    public void showErrorMessageDialog(String message) {
        ((BaseActivity<?, ?>) getActivity()).showErrorMessageDialog(message);
    }

    @Override
    public void handleError(Throwable throwable) {
        // Same routing as BaseActivity.handleError, without the log lines.
        errorHandler.handleError(throwable, new ErrorHandler.OnErrorMessageListener() {

            @Override
            public void onErrorMessage(String message) {
                showErrorMessageDialog(message);
            }

            @Override
            public void onHttpErrorMessage(String message) {
                showMessageDialog(message);
            }
        });
    }
}
