/*
 * Exposes the views of the machine-setup completion layout and holds a single bindable value, the
 * navigation listener, for a subclass to apply. The constructor only stores the views. setListener
 * is abstract, so storing a listener and refreshing belong to the implementing class, while
 * getListener returns the last stored value. The static inflate and bind methods obtain an
 * instance for R.layout.fragment_machine_setup_complete by inflating it or by wrapping a view
 * already inflated.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.machine_setup.setup_complete.MachineSetupCompleteFragment;

public abstract class FragmentMachineSetupCompleteBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton anotherDeviceButton;

    @NonNull
    public final ImageView circleDone;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatButton testMachineButton;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Read by the implementing class at each button click; null makes clicks do nothing.
     */
    @Bindable
    protected MachineSetupCompleteFragment.NavigationListener mListener;
    
    /**
     * Each view argument goes into the field of the same name, so callers must pass views in this
     * order.
     */
    protected FragmentMachineSetupCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton anotherDeviceButton, ImageView circleDone, AppCompatTextView description, AppCompatButton testMachineButton, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anotherDeviceButton = anotherDeviceButton;
        this.circleDone = circleDone;
        this.description = description;
        this.testMachineButton = testMachineButton;
        this.title = title;
    }

    public MachineSetupCompleteFragment.NavigationListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable MachineSetupCompleteFragment.NavigationListener listener);

    @NonNull
    public static FragmentMachineSetupCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component; with attachToRoot true the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMachineSetupCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMachineSetupCompleteBinding>inflateInternal(inflater, R.layout.fragment_machine_setup_complete, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMachineSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMachineSetupCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, leaving the caller to place the returned root
        // view.
        return ViewDataBinding.<FragmentMachineSetupCompleteBinding>inflateInternal(inflater, R.layout.fragment_machine_setup_complete, null, false, bindingComponent);
    }

    public static FragmentMachineSetupCompleteBinding bind(@NonNull View view) {
        // Uses the default binding component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMachineSetupCompleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated root of this layout rather than inflating a new one.
        return (FragmentMachineSetupCompleteBinding)bind(bindingComponent, view, R.layout.fragment_machine_setup_complete);
    }
}
