/*
 * Exposes the views of the machine-setup account layout and holds two bindable values, the
 * selected account id and the navigation listener, for a subclass to apply. The constructor only
 * stores the views it is given. The setters are abstract, so storing a value and refreshing the
 * screen belong to the implementing class, while the getters return whatever was last stored. The
 * static inflate and bind methods obtain an instance for R.layout.fragment_machine_setup_account,
 * either by inflating it or by wrapping a view already inflated.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.machine_setup.setup_account.MachineSetupAccountFragment;

public abstract class FragmentMachineSetupAccountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView accountsRecycler;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final ConstraintLayout bottomBarConstraint;

    @NonNull
    public final View delimiter;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Null means no account is chosen; the implementing class reads this to enable or disable the
     * next button.
     */
    @Bindable
    protected String mAccountId;

    /**
     * Read by the implementing class at click time, which skips the call when it is null.
     */
    @Bindable
    protected MachineSetupAccountFragment.NavigationListener mListener;
    
    /**
     * Each view argument is stored in the field of the same name; the local field count goes to
     * the superclass unchanged.
     */
    protected FragmentMachineSetupAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView accountsRecycler, TextView backButton, ConstraintLayout bottomBarConstraint, View delimiter, AppCompatTextView description, AppCompatButton nextButton, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountsRecycler = accountsRecycler;
        this.backButton = backButton;
        this.bottomBarConstraint = bottomBarConstraint;
        this.delimiter = delimiter;
        this.description = description;
        this.nextButton = nextButton;
        this.title = title;
    }

    public MachineSetupAccountFragment.NavigationListener getListener() {
        return mListener;
    }

    public String getAccountId() {
        return mAccountId;
    }

    /**
     * Implementations store the listener and ask for a rebind; the stored value is what
     * getListener returns.
     */
    public abstract void setListener(@Nullable MachineSetupAccountFragment.NavigationListener listener);

    public abstract void setAccountId(@Nullable String accountId);

    @NonNull
    public static FragmentMachineSetupAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; attachToRoot decides whether the inflated
        // root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMachineSetupAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMachineSetupAccountBinding>inflateInternal(inflater, R.layout.fragment_machine_setup_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMachineSetupAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMachineSetupAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentMachineSetupAccountBinding>inflateInternal(inflater, R.layout.fragment_machine_setup_account, null, false, bindingComponent);
    }

    public static FragmentMachineSetupAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMachineSetupAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated root of this layout instead of inflating a new one.
        return (FragmentMachineSetupAccountBinding)bind(bindingComponent, view, R.layout.fragment_machine_setup_account);
    }
}
