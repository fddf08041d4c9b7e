/*
 * Gives typed access to a bottom bar inflated from R.layout.machine_setup_bottom_bar. It exposes
 * the close ImageView and the title TextView, and keeps a title string and a View.OnClickListener
 * as bindable variables. The setters are abstract so the subclass can flag which value changed and
 * schedule a rebind, and every static inflate and bind overload reaches ViewDataBinding with this
 * layout id.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public abstract class MachineSetupBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView title;

    /**
     * Text for the title view; it stays null until setTitleContent is called.
     */
    @Bindable
    protected String mTitleContent;
    /**
     * Click listener that the subclass attaches to the close icon.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The root FrameLayout is not passed here; the subclass keeps it privately.
     */
    protected MachineSetupBottomBarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView close, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.title = title;
    }

    public abstract void setTitleContent(@Nullable String titleContent);

    @Nullable
    public String getTitleContent() {
        return mTitleContent;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static MachineSetupBottomBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MachineSetupBottomBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent is used only for layout parameters and the bar is
        // left detached.
        return ViewDataBinding.<MachineSetupBottomBarBinding>inflateInternal(inflater, R.layout.machine_setup_bottom_bar, root, attachToRoot, component);
    }
    @NonNull
    public static MachineSetupBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MachineSetupBottomBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent inflates the bar without parent layout parameters.
        return ViewDataBinding.<MachineSetupBottomBarBinding>inflateInternal(inflater, R.layout.machine_setup_bottom_bar, null, false, component);
    }
    public static MachineSetupBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineSetupBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.machine_setup_bottom_bar.
        return (MachineSetupBottomBarBinding)bind(component, view, R.layout.machine_setup_bottom_bar);
    }
}
