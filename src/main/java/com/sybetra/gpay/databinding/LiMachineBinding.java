/*
 * Gives typed access to a machine list row inflated from R.layout.li_machine: its ConstraintLayout
 * background, a checkbox and two TextViews are exposed as final fields, and the ActionItem being
 * shown is kept as the single bindable variable. setActionItem is abstract so the subclass can
 * mark the row dirty and schedule a rebind. The static inflate and bind methods all route to
 * ViewDataBinding with this layout id.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;
import com.sybetra.gpay.ui.admin.action.ActionItem;

public abstract class LiMachineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final AppCompatCheckBox cbSelected;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersion;

    /**
     * Item shown in the row; the subclass also writes the checkbox's checked state back into it.
     */
    @Bindable
    protected ActionItem mActionItem;

    /**
     * Views arrive already cast from the subclass's bindings array; a fifth TextView in the row is
     * kept only by the subclass.
     */
    protected LiMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout background, AppCompatCheckBox cbSelected, TextView tvTitle,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cbSelected = cbSelected;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    public abstract void setActionItem(@Nullable ActionItem actionItem);

    @Nullable
    public ActionItem getActionItem() {
        return mActionItem;
    }

    @NonNull
    public static LiMachineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiMachineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the row stays detached while still taking the parent's layout
        // parameters.
        return ViewDataBinding.<LiMachineBinding>inflateInternal(inflater, R.layout.li_machine, root, attachToRoot, component);
    }
    @NonNull
    public static LiMachineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiMachineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LiMachineBinding>inflateInternal(inflater, R.layout.li_machine, null, false, component);
    }
    public static LiMachineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiMachineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.li_machine.
        return (LiMachineBinding)bind(component, view, R.layout.li_machine);
    }
}
