/*
 * Root Dagger component that owns the @Singleton bindings from the application, API and network
 * modules. It injects the application, NotificationReceiver and ResourcesManageHelper, and spawns
 * an ActivityComponent child from an ActivityModule; that child can then read shared bindings such
 * as the Retrofit that ApiModule consumes.
 */
package com.sybetra.gpay.injection.component;

import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.injection.modules.ActivityModule;
import com.sybetra.gpay.injection.modules.ApiModule;
import com.sybetra.gpay.injection.modules.ApplicationModule;
import com.sybetra.gpay.injection.modules.NetworkModule;
import com.sybetra.gpay.ui.notification.NotificationReceiver;
import com.sybetra.gpay.ui.utils.ResourcesManageHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class, NetworkModule.class})
public interface AppComponent {

    void inject(GPayApplication app);

    void inject(NotificationReceiver notificationReceiver);

    void inject(ResourcesManageHelper resourcesManageHelper);


    ActivityComponent with(ActivityModule activityModule);
}
