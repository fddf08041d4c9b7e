/*
 * An AppCompatButton with no behaviour of its own. It has only the two-argument constructor, so it
 * can be inflated from a layout but not built in code from a context alone.
 */
package com.sybetra.gpay.ui.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Button used across the app's screens; the icon comes from the layout's compound drawable.
 */
public class IconButton extends AppCompatButton {

    public IconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
