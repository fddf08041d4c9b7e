package com.sybetra.gpay.ui.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Used to access Android resources from presenters or other classes that don't have access to {@link Context}
 */
@Singleton
public class ResourceHelper {

    /**
     * The lint leak warning is suppressed. The injected Context is kept for the lifetime of this
     * singleton, so an Activity passed here stays alive with it.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;

    @Inject
    public ResourceHelper(Context context) {
        this.context = context;
    }

    public String getString(int stringId) {
        return context.getString(stringId);
    }

    public String getString(int stringId, Object... args) {
        return context.getString(stringId, args);
    }
}
