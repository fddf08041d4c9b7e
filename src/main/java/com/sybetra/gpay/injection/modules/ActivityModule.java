/*
 * Supplies activity-level bindings built around the wrapped Activity: its support FragmentManager,
 * a location manager, a Calendar, two date formats and TextUtils. All of them except the
 * FragmentManager are @ActivityScope, so each ActivityComponent keeps one shared instance of each.
 */
package com.sybetra.gpay.injection.modules;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.sybetra.gpay.injection.scopes.ActivityScope;
import com.sybetra.gpay.location.DefaultLocationServiceManager;
import com.sybetra.gpay.location.LocationServiceManager;
import com.sybetra.gpay.ui.utils.TextUtils;

import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Named;

@dagger.Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // Requires the wrapped activity to be an AppCompatActivity. With any other Activity this
        // throws ClassCastException the first time a FragmentManager is requested.
        return ((AppCompatActivity) activity).getSupportFragmentManager();
    }

    @ActivityScope
    @Provides
    Calendar provideCalendar() {
        return Calendar.getInstance(Locale.getDefault());
    }

    @ActivityScope
    @Provides
    SimpleDateFormat provideSimpleDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
    }

    @ActivityScope
    @Provides
    @Named("GMT")
    SimpleDateFormat provideSimpleDateFormatGMT() {
        // @Named keeps this binding apart from the other SimpleDateFormat. This pattern drops
        // milliseconds and writes a zone name through z, such as GMT, where the other writes an
        // offset through Z, such as +0530.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.getDefault());
    }

    @ActivityScope
    @Provides
    TextUtils provideTextUtils(Context context) {
        return new TextUtils(context);
    }

    @ActivityScope
    @Provides
    LocationServiceManager locationServiceManager() {
        return new DefaultLocationServiceManager(activity);
    }
}
