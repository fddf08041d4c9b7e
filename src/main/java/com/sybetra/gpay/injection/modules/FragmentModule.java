/*
 * Carries one Fragment instance into the injection graph and exposes it under the androidx
 * Fragment type.
 */
package com.sybetra.gpay.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule
{
    /**
     * Set once in the constructor; because the module holds state, Dagger cannot create it and the
     * instance must be passed in when the component is built.
     */
    private Fragment mFragment;

    public FragmentModule(Fragment fragment)
    {
        mFragment = fragment;
    }

    @Provides
    public Fragment getFragment()
    {
        // A null fragment passed to the constructor makes the matching factory throw on get().
        return mFragment;
    }
}
