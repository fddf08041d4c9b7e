/*
 * Binding helpers for two attributes: one turns a decimal resource-id string into an image,
 * falling back to a placeholder, and the other maps a boolean to a view visibility constant.
 */
package com.sybetra.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Static helpers the generated bindings call for image and visibility attributes.
 */
public class ImageViewAdapter {

    /**
     * resource is a drawable or mipmap id written as a decimal string, as ActionItem stores it. A
     * null resource shows the placeholder instead.
     */
    public static void setImageViewResource(ImageView imageView, String resource, Drawable placeholder) {
        if (resource == null) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        // parseInt throws NumberFormatException on text that is not a decimal int, so a malformed
        // id fails here rather than showing the placeholder.
        imageView.setImageResource(Integer.parseInt(resource));
    }

    /**
     * hide(false) yields GONE, so the view also gives up its layout space, unlike INVISIBLE.
     */
    public static int hide(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
