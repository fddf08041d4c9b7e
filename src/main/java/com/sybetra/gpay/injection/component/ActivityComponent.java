/*
 * Declares the activity-scoped Dagger subcomponent. It fills the @Inject members of the listed
 * activities and of PinDialog from ActivityModule and PresentersModule, plus whatever its parent
 * exposes. It holds one instance of each @ActivityScope binding for as long as the component
 * object lives.
 */
package com.sybetra.gpay.injection.component;

import com.sybetra.gpay.injection.modules.ActivityModule;
import com.sybetra.gpay.injection.modules.FragmentModule;
import com.sybetra.gpay.injection.modules.PresentersModule;
import com.sybetra.gpay.injection.scopes.ActivityScope;
import com.sybetra.gpay.ui.admin.home_detail_actions.HomeDetailActionsActivity;
import com.sybetra.gpay.ui.admin.machine_setup.MachineSetupActivity;
import com.sybetra.gpay.ui.entry.EntryActivity;
import com.sybetra.gpay.ui.entry.login.LoginActivity;
import com.sybetra.gpay.ui.entry.pinverification.PinDialog;
import com.sybetra.gpay.ui.entry.recovery.RecoveryActivity;
import com.sybetra.gpay.ui.entry.signup.SignupActivity;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class, PresentersModule.class})
public interface ActivityComponent {

    void inject(HomeDetailActionsActivity homeDetailActionsActivity);

    void inject(MachineSetupActivity machineSetupActivity);

    void inject(EntryActivity entryActivity);

    void inject(LoginActivity loginActivity);

    void inject(PinDialog loginActivity);

    void inject(RecoveryActivity recoveryActivity);

    void inject(SignupActivity signupActivity);

    void inject(MainRegularActivity mainregularActivity);

    // Builds the fragment-level child from a FragmentModule. The child sees every binding here, so
    // an activity-scoped object such as the Calendar is shared by the activity and the fragments
    // injected through that child.
    FragmentComponent with(FragmentModule fragmentModule);
}
