/*
 * Starts each test's app from empty process-wide state and puts delayed io work on Robolectric's
 * clock. onCreate nulls the app's static singletons by reflection, gives the local RxBus fresh
 * subjects, installs an io scheduler handler, and only then runs the app's own startup, so startup
 * builds new instances and already gets the wrapped scheduler. onRobolectricClock wraps each io
 * worker: work with no delay goes straight to io, while delayed work is posted to the main looper
 * and handed to io when the clock reaches it.
 */
package com.sybetra.gpay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

/**
 * The app as Robolectric starts it for each test (it takes Test + the application's name in its package). One JVM
 * runs every test, so the app's process-wide singletons are emptied first, as a new process finds them; otherwise a
 * test would get the components, preferences and session of the test before it.
 * <p>
 * Io work that waits (the telemetry timer) runs on Robolectric's clock, as the main looper's does: a test moves the
 * clock on (AppHost.advance) instead of waiting, and a test's timers end with it instead of firing into the next.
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
        // The buses too: activities of earlier tests are never destroyed and stay subscribed to them.
        ReflectionHelpers.setStaticField(com.hwangjr.rxbus.RxBus.class, "sBus", null);
        // New PublishSubjects start with no subscribers, so posts in this test no longer reach the
        // activities that subscribed to the previous test's subjects.
        ReflectionHelpers.setStaticField(com.sybetra.gpay.ui.utils.RxBus.class, "addObj", PublishSubject.create());
        ReflectionHelpers.setStaticField(com.sybetra.gpay.ui.utils.RxBus.class, "removeObj", PublishSubject.create());
        // Set before super.onCreate because Schedulers.io() applies the handler on every call, so
        // io work scheduled during startup is wrapped too; the handler set for the previous test
        // is replaced here.
        RxJavaPlugins.setIoSchedulerHandler(TestGPayApplication::onRobolectricClock);
        super.onCreate();
    }

    /** Delayed io work is posted to the main looper, which hands it to io when Robolectric's clock gets there. */
    private static Scheduler onRobolectricClock(Scheduler io) {
        // One handler per wrapped scheduler; delayed tasks from all of its workers share the main
        // looper's queue and run in due-time order.
        Handler main = new Handler(Looper.getMainLooper());
        // Only createWorker is overridden; Scheduler's default scheduleDirect and periodic methods
        // build on a worker, so they take this path as well.
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                // Each wrapper owns one real io worker, which does the actual running and is
                // disposed together with the wrapper.
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // Worker.schedule(run) with no delay arrives here as a delay of zero, so
                        // it reaches io at once without going through the looper.
                        if (delay <= 0) {
                            return worker.schedule(run);
                        }
                        // At the due time the looper only hands the task over; the task itself
                        // still runs on an io thread, so it may finish after the clock advance
                        // returns.
                        Runnable later = () -> worker.schedule(run);
                        // toMillis truncates: a delay of 1500 microseconds is posted at 1 ms, and
                        // a positive delay below 1 ms is posted at 0 ms but still waits for the
                        // looper.
                        main.postDelayed(later, unit.toMillis(delay));
                        // Disposing before the due time removes the post, so the task never
                        // reaches the io worker.
                        return Disposables.fromRunnable(() -> main.removeCallbacks(later));
                    }

                    @Override
                    public long now(TimeUnit unit) {
                        // Uses the clock Robolectric drives, so periodic work computes its next
                        // run from the same time the posts wait on; for example, 1200 ms asked for
                        // in SECONDS gives 1.
                        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        // Posts still waiting on the main looper are not removed here; when due
                        // they are handed to this disposed io worker.
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }
}
