package com.sybetra.gpay;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app as Robolectric starts it for each test (it takes Test + the application's name in its package). One JVM
 * runs every test, so the app's process-wide singletons are emptied first, as a new process finds them; otherwise a
 * test would get the components, preferences and session of the test before it.
 */
public class TestGPayApplication extends GPayApplication {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(com.sybetra.gpay.injection.ComponentManager.class, "componentManager", null);
        ReflectionHelpers.setStaticField(com.sybetra.gpay.ui.regularUser.status.CountHelper.class, "countHelper", null);
        ReflectionHelpers.setStaticField(com.sybetra.gpay.ui.regularUser.machines.requestservice.WDStartSaver.class,
                "wDStartSaver", null);
        ReflectionHelpers.setStaticField(com.sybetra.gpay.ui.utils.ConduitModeLifeCycleHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClassLoader(),
                "com.sybetra.gpay.ui.notification.NotificationSender"), "notificationSender", null);
        super.onCreate();
    }
}
