/*
 * Shows a language picker dialog that gets its presenter injected when it is attached, then hands
 * user actions to that presenter. On view creation it binds the layout, attaches itself to the
 * presenter, wires the Get Started button and the spinner, and lets the presenter preselect the
 * saved language. newInstance ties two flags to one argument: a transparent style, and first-run
 * behaviour. First-run behaviour blocks cancelling on an outside touch and changes the language as
 * soon as a spinner item is picked, instead of only on Get Started.
 */
package com.sybetra.gpay.ui.language;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseDialog;
import com.sybetra.gpay.base.InjectableActivity;
import com.sybetra.gpay.databinding.SelectLanguageDialogViewBinding;
import com.sybetra.gpay.injection.Injectable;
import com.sybetra.gpay.injection.component.FragmentComponent;
import com.sybetra.gpay.injection.modules.FragmentModule;
import com.sybetra.gpay.ui.utils.LanguageUtility;

import javax.inject.Inject;

public class SelectLanguageDialog extends BaseDialog implements SelectLanguageContract.SelectLanguageView, Injectable {

    @Inject
    SelectLanguagePresenter selectLanguagePresenter;

    private View.OnClickListener onClickListener;
    private FragmentComponent fragmentComponent;
    private boolean isBackgroundTransparent;
    private boolean isFirstTimeStarted;
    /**
     * Starts true so that the first spinner callback is swallowed; after any callback it is false.
     */
    private boolean isInitSelection = true;
    private OnCancelDialogListener onCancelListener;
    private SelectLanguageDialogViewBinding screen;

    /**
     * Both flags get the same value, e.g. passing true gives a transparent first-run dialog. The
     * listener must be non-null, because the Get Started handler calls it unconditionally.
     */
    public static SelectLanguageDialog newInstance(View.OnClickListener onClickListener, boolean isFirstTimeStarted) {
        SelectLanguageDialog dialog = new SelectLanguageDialog();
        dialog.setOnClickListener(onClickListener);
        dialog.setFirstTimeStarted(isFirstTimeStarted);
        dialog.setBackgroundTransparent(isFirstTimeStarted);
        return dialog;
    }

    public void setBackgroundTransparent(boolean backgroundTransparent) {
        isBackgroundTransparent = backgroundTransparent;
    }

    public void setFirstTimeStarted(boolean firstTimeStarted) {
        isFirstTimeStarted = firstTimeStarted;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    
    public void setOnCancelListener(OnCancelDialogListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must be an InjectableActivity; injecting here, before
        // onViewCreated, means the presenter field is set when it is first used.
        fragmentComponent = ((InjectableActivity) getActivity()).getComponent().with(new FragmentModule(this));
        inject();
    }

    @Override
    protected int getCustomStyle() {
        // Reads the transparency flag, so the flag must be set, as newInstance does, before the
        // style is requested.
        return isBackgroundTransparent ? R.style.SelectLanguageDialog_Transparent : R.style.SelectLanguageDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_language_dialog_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        screen = (SelectLanguageDialogViewBinding) getScreen();

        // Attaching before the listeners are wired and before onViewCreated is called lets every
        // presenter call reach this view.
        selectLanguagePresenter.attachView(this);

        screen.getStartedButton.setOnClickListener(view1 -> {
            // The caller's listener runs first; then the presenter saves the chosen language,
            // applies it and dismisses the dialog.
            onClickListener.onClick(view1);
            selectLanguagePresenter.onGetStartedClicked();
        });

        screen.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner fires once for the initial selection; ignore that call.
                if (!isInitSelection && isFirstTimeStarted) {
                    // Forwarded only on first run and only from the second callback on, e.g.
                    // picking index 2 then changes the language at once.
                    selectLanguagePresenter.onItemSelected(parent, view, position, id);
                } else {
                    // When not on first run, every callback lands here, so picking an item only
                    // moves the spinner and the language changes on Get Started.
                    isInitSelection = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Must follow attachView so the presenter can read the arrays and set the spinner
        // position.
        selectLanguagePresenter.onViewCreated();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (isFirstTimeStarted) {
            // Only touches outside the dialog are blocked; the back key can still cancel, and that
            // reaches onCancel below.
            dialog.setCanceledOnTouchOutside(false);
        }

        return dialog;
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The cancel listener is optional, and newInstance does not set it.
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void showMessageDialog(String messageTitle) {

    }

    @Override
    public void showMessageDialog(int messageTitleResId) {

    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }

    @Override
    public void handleError(Throwable throwable) {

    }
    
    @Override
    public String[] getLanguagesFullNamesArray() {
        // Order must match entry_values_lang below; the presenter turns a position in this array
        // into a code from that one.
        return getResources().getStringArray(R.array.entries_lang);
    }
    
    @Override
    public String[] getLanguagesShortNamesArray() {
        return getResources().getStringArray(R.array.entry_values_lang);
    }
    
    @Override
    public void setNewLocale(String language) {
        LanguageUtility.setNewLocale(getActivity(), language);
    }
    
    @Override
    public String getSelectedLanguage() {
        // Returns the text of the spinner item, which the presenter looks up among the full names;
        // a text with no match falls back to index 0.
        return screen.languageSpinner.getSelectedItem().toString();
    }
    
    @Override
    public void setCurrentLanguage(int position) {
        screen.languageSpinner.setSelection(position);
    }
    
    public interface OnCancelDialogListener {
        void onCancel();
    }
}
