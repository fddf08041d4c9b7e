/*
 * Exposes the views of the machine-setup location layout and holds two bindable values, the
 * navigation listener and the selected location id, for a subclass to apply. The constructor only
 * stores the views. Both setters are abstract, so storing a value and refreshing views belong to
 * the implementing class, and the getters return the last stored values. The static inflate and
 * bind methods obtain an instance for R.layout.fragment_machine_setup_location by inflating it or
 * by wrapping a view already inflated.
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
import com.sybetra.gpay.ui.admin.machine_setup.setup_location.MachineSetupLocationFragment;

public abstract class FragmentMachineSetupLocationBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final ConstraintLayout bottomBarConstraint;

    @NonNull
    public final View delimiter;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final RecyclerView locationsRecycler;

    @NonNull
    public final AppCompatButton nextButton;

    /**
     * Null until a listener is set; getListener returns it unchanged.
     */
    @Bindable
    protected MachineSetupLocationFragment.NavigationListener mListener;

    /**
     * Null until setLocationId stores a value.
     */
    @Bindable
    protected String mLocationId;
    
    /**
     * Each view parameter goes straight into the field of the same name, so a subclass must pass
     * views in this order.
     */
    protected FragmentMachineSetupLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, ConstraintLayout bottomBarConstraint, View delimiter, AppCompatTextView description, RecyclerView locationsRecycler, AppCompatButton nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomBarConstraint = bottomBarConstraint;
        this.delimiter = delimiter;
        this.description = description;
        this.locationsRecycler = locationsRecycler;
        this.nextButton = nextButton;
    }

    public MachineSetupLocationFragment.NavigationListener getListener() {
        return mListener;
    }

    public String getLocationId() {
        return mLocationId;
    }

    public abstract void setListener(@Nullable MachineSetupLocationFragment.NavigationListener listener);

    public abstract void setLocationId(@Nullable String locationId);

    @NonNull
    public static FragmentMachineSetupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component; attachToRoot decides whether the
        // inflated root joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMachineSetupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMachineSetupLocationBinding>inflateInternal(inflater, R.layout.fragment_machine_setup_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMachineSetupLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMachineSetupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root view.
        return ViewDataBinding.<FragmentMachineSetupLocationBinding>inflateInternal(inflater, R.layout.fragment_machine_setup_location, null, false, bindingComponent);
    }

    public static FragmentMachineSetupLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMachineSetupLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated root of this layout instead of inflating a new one.
        return (FragmentMachineSetupLocationBinding)bind(bindingComponent, view, R.layout.fragment_machine_setup_location);
    }
}
