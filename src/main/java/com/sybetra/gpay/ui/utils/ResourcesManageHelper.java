/*
 * Looks up string resources through an injected Application.
 */
package com.sybetra.gpay.ui.utils;

import android.app.Application;

import com.sybetra.gpay.injection.ComponentManager;

import javax.inject.Inject;

public class ResourcesManageHelper {

    @Inject
    Application application;

    public ResourcesManageHelper() {
        // ComponentManager's app component must exist before this constructor runs, since this
        // call is what fills the application field.
        ComponentManager.getInstance().getAppComponent().inject(this);
    }

    public String getStringFromResources(int resourceId){
        return application.getString(resourceId);
    }
}
