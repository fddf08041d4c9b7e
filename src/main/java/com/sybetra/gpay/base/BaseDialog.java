/*
 * Dialog fragment base: onCreate applies a title-less style taken from the subclass, onCreateView
 * inflates the subclass's layout through data binding, and the binding is kept for getScreen.
 */
package com.sybetra.gpay.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose view is a bound layout. Subclasses name the layout and the style, and read
 * their binding through getScreen once the view exists.
 */
public abstract class BaseDialog extends DialogFragment {

    private ViewDataBinding screen;

    @LayoutRes
    protected abstract int getLayoutId();

    @StyleRes
    protected abstract int getCustomStyle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, getCustomStyle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        screen = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return screen.getRoot();
    }

    /**
     * Returns null until onCreateView has run.
     */
    protected ViewDataBinding getScreen() {
        return screen;
    }
}
