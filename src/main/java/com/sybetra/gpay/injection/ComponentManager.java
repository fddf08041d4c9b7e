/*
 * Keeps one process-wide AppComponent. buildAppComponentManager creates the manager once, building
 * the component from an ApplicationModule for the application and an ApiModule, and getInstance
 * returns that manager afterwards.
 */
package com.sybetra.gpay.injection;

import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.injection.component.AppComponent;
import com.sybetra.gpay.injection.component.DaggerAppComponent;
import com.sybetra.gpay.injection.modules.ApiModule;
import com.sybetra.gpay.injection.modules.ApplicationModule;

public class ComponentManager {
    private AppComponent appComponent;
    private static ComponentManager componentManager;

    private ComponentManager(GPayApplication application) {
         appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .apiModule(new ApiModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Returns null until buildAppComponentManager has been called.
     */
    public static ComponentManager getInstance() {
        return componentManager;
    }

    public static ComponentManager buildAppComponentManager(GPayApplication application) {
        // Later calls ignore their application argument and return the existing manager.
        if (componentManager == null) {
            componentManager = new ComponentManager(application);
        }
        return componentManager;
    }
}
