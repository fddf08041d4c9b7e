/*
 * Gives typed access to a promotion line inflated from R.layout.promotion_child_item_layout. Its
 * single TextView is exposed as a final field, and the message string is the one bindable
 * variable. setPromotionMessage is abstract so the subclass can flag the change and schedule a
 * rebind, and every static inflate and bind overload ends in ViewDataBinding with this layout id.
 */
package com.sybetra.gpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybetra.gpay.R;

public abstract class PromotionChildItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView promotionTextView;

    /**
     * Message shown in promotionTextView; it stays null until setPromotionMessage is called.
     */
    @Bindable
    protected String mPromotionMessage;

    /**
     * The root LinearLayout is kept privately by the subclass, so only the text view arrives here.
     */
    protected PromotionChildItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView promotionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionTextView = promotionTextView;
    }

    public abstract void setPromotionMessage(@Nullable String promotionMessage);

    @Nullable
    public String getPromotionMessage() {
        return mPromotionMessage;
    }

    @NonNull
    public static PromotionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromotionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view takes layout parameters from the parent but is left
        // detached.
        return ViewDataBinding.<PromotionChildItemLayoutBinding>inflateInternal(inflater, R.layout.promotion_child_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PromotionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromotionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the view is inflated without parent layout parameters.
        return ViewDataBinding.<PromotionChildItemLayoutBinding>inflateInternal(inflater, R.layout.promotion_child_item_layout, null, false, component);
    }
    public static PromotionChildItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PromotionChildItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.promotion_child_item_layout.
        return (PromotionChildItemLayoutBinding)bind(component, view, R.layout.promotion_child_item_layout);
    }
}
