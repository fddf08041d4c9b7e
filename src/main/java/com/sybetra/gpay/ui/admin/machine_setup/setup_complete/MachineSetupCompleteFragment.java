/*
 * Shows the last step of machine setup, either as a success or, when an error message is passed
 * in, as a failure. newInstance puts the message into the arguments. onAttach takes the hosting
 * activity as navigation listener and as action holder when it implements those interfaces.
 * onCreateView inflates the binding once and wires the listener, and onViewCreated switches the
 * layout to its failed state when a message is present.
 */
package com.sybetra.gpay.ui.admin.machine_setup.setup_complete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.databinding.FragmentMachineSetupCompleteBinding;
import com.sybetra.gpay.ui.admin.CurrentAction;

public class MachineSetupCompleteFragment
        extends BaseFragment<MachineSetupCompleteContract.View, MachineSetupCompleteContract.Presenter> {


    /**
     * Button callbacks that the host activity receives through the layout binding.
     */
    public interface NavigationListener {
        void onTestMachineClick();

        void onAnotherDeviceClick();
    }

    private static final String ERROR_MESSAGE_EXTRA = "ERROR_MESSAGE_EXTRA";
    private NavigationListener navigationListener;
    private CurrentAction currentAction;
    private FragmentMachineSetupCompleteBinding screen;

    public MachineSetupCompleteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each interface is optional: if the host does not implement it, the field stays null and
        // the wiring that depends on it is skipped.
        if (context instanceof NavigationListener) {
            navigationListener = (NavigationListener) context;
        }

        if (context instanceof CurrentAction) {
            currentAction = (CurrentAction) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept across view recreation, so returning to this fragment reuses the
        // same views instead of inflating them again.
        if (screen == null) {
            screen = DataBindingUtil.inflate(inflater, R.layout.fragment_machine_setup_complete, container, false);
            if (navigationListener != null) {
                screen.setListener(navigationListener);
            }
        }

        return screen.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null message, as from newInstance(null), keeps the success layout. Any non-null
        // message, even an empty one, switches to the failure layout: the failed icon, the
        // setup_failed title, the message as the description, and the test-machine button removed.
        String errorMessage = getArguments().getString(ERROR_MESSAGE_EXTRA, null);
        if (errorMessage != null) {
            screen.circleDone.setBackground(requireContext().getDrawable(R.drawable.ic_circle_failed));
            screen.title.setText(R.string.setup_failed);
            screen.description.setText(errorMessage);
            screen.testMachineButton.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    /**
     * The message is stored in the arguments bundle so that it survives the system recreating the
     * fragment.
     */
    public static Fragment newInstance(String errorMessage) {
        MachineSetupCompleteFragment completeFragment = new MachineSetupCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ERROR_MESSAGE_EXTRA, errorMessage);
        completeFragment.setArguments(bundle);
        return completeFragment;
    }
}
