/*
 * Shows a dialog that cannot be cancelled, listing the machines passed in its arguments, and lets
 * the user pick one to file a service request against. Tapping a row closes this list and opens a
 * separate AlertDialog with a text box. Submitting sends the text and the machine's Bluetooth
 * address to the injected MachinesDetailPresenter. The presenter answers through the MachinesView
 * callbacks, which show a success dialog, toasts, log lines or a progress spinner. Injection in
 * onAttach must finish before onCreate and onViewCreated, which use the injected presenter and the
 * progress dialog built in onCreate.
 */
package com.sybetra.gpay.ui.regularUser.machines.requestservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseDialog;
import com.sybetra.gpay.base.ErrorHandler;
import com.sybetra.gpay.base.InjectableActivity;
import com.sybetra.gpay.databinding.RoomMachinesDialogViewBinding;
import com.sybetra.gpay.injection.Injectable;
import com.sybetra.gpay.injection.component.FragmentComponent;
import com.sybetra.gpay.injection.modules.FragmentModule;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailContract;
import com.sybetra.gpay.ui.regularUser.machinesDetail.MachinesDetailPresenter;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;
import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;
import com.sybetra.gpay.ui.utils.TextChangesWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomMachinesDialog extends BaseDialog implements MachineClick, MachinesDetailContract.MachinesView, Injectable {

    /**
     * Bundle key under which newInstance stores the machine list and onCreate reads it back.
     */
    public static final String MACHINES = "MACHINES";

    @Inject
    MachinesDetailPresenter machinesDetailPresenter;
    @Inject
    ErrorHandler errorHandler;
    private FragmentComponent fragmentComponent;
    private ProgressDialog progressDialog;
    private MainRegularActivity activity;
    private RoomMachinesDialogViewBinding screen;
    private RecyclerView recyclerView;
    private RoomMachinesAdapter adapter;
    private List<RecentlyStartedMachine> machineList;
    /**
     * Success layout inflated in showRequestServiceDialog and reused by
     * showRequestSentSuccessfully, so it stays null until a request dialog has been opened.
     */
    private View dialogView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be an InjectableActivity. The component built here is bound to
        // this fragment, and inject() uses it to set the @Inject fields.
        fragmentComponent = ((InjectableActivity) getActivity()).getComponent().with(new FragmentModule(this));
        inject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before any view exists, so showProgressDialog can be called as soon as the
        // presenter is attached in onViewCreated.
        initializeProgressDialog();
        if (getArguments() != null) {
            machineList = getArguments().getParcelableArrayList(MACHINES);
        } else {
            // Creating the dialog without arguments fails here, so newInstance is the way to
            // supply them.
            throw new NullPointerException("Arguments is null");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screen = (RoomMachinesDialogViewBinding) getScreen();
        // Kept as a field because both AlertDialog builders use it as their context. The host must
        // be a MainRegularActivity or this cast throws.
        activity = (MainRegularActivity) getActivity();
        // From here on the presenter can call back into the MachinesView methods below.
        machinesDetailPresenter.attachView(this);
        setRecyclerView();
        // Only the cancel button and the close icon close the list; the back press is ignored.
        setCancelable(false);
        screen.cancelRoomDialogButton.setOnClickListener(v -> dismissDialog());
        screen.closeRoomPageImageView.setOnClickListener(v -> dismissDialog());
    }

    private void setRecyclerView() {
        recyclerView = screen.machinesRecycler;
        adapter = new RoomMachinesAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The adapter keeps this same list reference, and notifyDataSetChanged makes the
        // RecyclerView bind its rows.
        adapter.setRoomMachines(machineList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMachineClicked(RecentlyStartedMachine machine) {
        dismissDialog();
        showRequestServiceDialog(machine);
    }

    public void showRequestServiceDialog(RecentlyStartedMachine machine) {

        LayoutInflater li = LayoutInflater.from(getActivity());
        View promptsView = li.inflate(R.layout.request_service_dialog, null);
        // Inflated now and stored so the success dialog shown after a sent request has a view
        // ready. Each call replaces the previous view.
        dialogView = li.inflate(R.layout.requested_success_service_dialog, null);

        Button submitButton = promptsView.findViewById(R.id.submit_button);
        // The button starts disabled, and the watcher below enables it only while the box text is
        // non-empty, so a zero-length request cannot be submitted.
        submitButton.setEnabled(false);
        TextView cancelButton = promptsView.findViewById(R.id.cancel_dialog_button);
        AppCompatImageView closePageImageView = promptsView.findViewById(R.id.close_page_image_view);
        EditText requestServiceBox = promptsView.findViewById(R.id.request_service_box);

        TextChangesWatcher.AfterTextChangedListener afterTextChangedListener = name -> {
            if (!name.isEmpty()) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        };

        requestServiceBox.setImeOptions(EditorInfo.IME_ACTION_DONE);
        requestServiceBox.setRawInputType(InputType.TYPE_CLASS_TEXT);
        requestServiceBox.addTextChangedListener(new TextChangesWatcher(afterTextChangedListener));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                .setView(promptsView)
                .setCancelable(false);

        final AlertDialog alertDialog = alertDialogBuilder.create();

        cancelButton.setOnClickListener(v -> alertDialog.dismiss());
        closePageImageView.setOnClickListener(v -> alertDialog.dismiss());

        // The dialog closes before the request goes out. The text is read at the moment of the tap
        // and sent with the chosen machine's Bluetooth address.
        submitButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            machinesDetailPresenter.sentRequestService(requestServiceBox.getText().toString(), machine.getBluetoothAddress());
        });
        //transparent background
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Gives the dialog the arguments that onCreate requires. The list must be an ArrayList of
     * Parcelable machines, because it is cast to ArrayList before it is stored.
     */
    public static RoomMachinesDialog newInstance(List<RecentlyStartedMachine> machines) {
        RoomMachinesDialog roomMachinesDialog = new RoomMachinesDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(MACHINES, (ArrayList<? extends Parcelable>) machines);
        roomMachinesDialog.setArguments(args);
        return roomMachinesDialog;
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void showMessageDialog(int resource) {

    }

    /**
     * Closes the list dialog if it is still resumed and shows the success layout stored in
     * dialogView. showRequestServiceDialog must have run first, or dialogView is null.
     */
    @Override
    public void showRequestSentSuccessfully() {
        dismissDialog();
        TextView closeImageView = dialogView.findViewById(R.id.close_button);
        AppCompatImageView closePageImageView = dialogView.findViewById(R.id.close_image_view);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        closeImageView.setOnClickListener(view -> alertDialog.dismiss());
        closePageImageView.setOnClickListener(view -> alertDialog.dismiss());

        //transparent background
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        alertDialog.show();
    }

    @Override
    public void showMessageDialog(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Error text from the presenter is only written to the debug log and is not shown to the user.
     */
    @Override
    public void showErrorMessageDialog(String errorMessage) {
        Log.d("RoomMachinesDialog", "showErrorMessageDialog -> " + errorMessage);
    }

    /**
     * Both general and HTTP error messages from ErrorHandler end up as the same short toast.
     */
    @Override
    public void handleError(Throwable error) {
        errorHandler.handleError(error, new ErrorHandler.OnErrorMessageListener() {
            @Override
            public void onErrorMessage(String message) {
                showMessageDialog(message);
            }

            @Override
            public void onHttpErrorMessage(String message) {
                showMessageDialog(message);
            }
        });
    }

    /**
     * Uses the spinner built in onCreate, so it must not be called before onCreate.
     */
    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    private void initializeProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading));
    }

    /**
     * dismiss() runs only while the fragment is resumed, so a tap or callback that arrives after
     * onPause leaves the dialog in place.
     */
    private void dismissDialog() {
        if (isResumed()) dismiss();
    }

    @Override
    protected int getCustomStyle() {
        return R.style.SelectLanguageDialog;
    }

    /**
     * getScreen() is cast to RoomMachinesDialogViewBinding in onViewCreated, so this layout must
     * be the one behind that binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.room_machines_dialog_view;
    }
}
