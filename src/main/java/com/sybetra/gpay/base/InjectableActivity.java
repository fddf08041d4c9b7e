/*
 * Gives each activity a component derived from the application's, injects before super.onCreate,
 * and keeps the component until onDestroy so fragments can build their own from getComponent.
 */
package com.sybetra.gpay.base;

import activitystarter.ActivityStarter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sybetra.gpay.GPayApplication;
import com.sybetra.gpay.injection.Injectable;
import com.sybetra.gpay.injection.component.ActivityComponent;
import com.sybetra.gpay.injection.modules.ActivityModule;

public abstract class InjectableActivity extends AppCompatActivity implements Injectable {

    protected ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createComponentGraph();
        inject();
        super.onCreate(savedInstanceState);
        ActivityStarter.fill(this);
    }

    private void createComponentGraph() {
        activityComponent = GPayApplication.get(this).getAppComponent().with(new ActivityModule(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Fragments added without a container view have id 0; they are removed before state is
            // saved, so they are not restored with it.
            if (fragment.getId() == 0) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        super.onSaveInstanceState(outState);
        ActivityStarter.save(this, outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, getComponent returns null, so a fragment attaching later would fail.
        activityComponent = null;
    }

    public ActivityComponent getComponent() {
        return activityComponent;
    }
}
