/*
 * Manages domestics. A sign-up checkbox with a name field registers or deregisters a domestic, and
 * an enable checkbox with a multi-select spinner authorizes the chosen accounts. The checkbox
 * listeners only set change flags; the update button reads those flags and calls the presenter.
 * Spinner items come from accountsMap, which starts with "None" and gains names when getDomestics
 * delivers accounts, and selections are turned back into Account objects through the same map.
 */
package com.sybetra.gpay.ui.regularUser.domestics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.base.BaseFragment;
import com.sybetra.gpay.data.admin.Account;
import com.sybetra.gpay.data.domestics.AuthorizeDomestics;
import com.sybetra.gpay.data.session.TokenManager;
import com.sybetra.gpay.databinding.FragmentDomesticsBinding;
import com.sybetra.gpay.ui.utils.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class DomesticsFragment extends BaseFragment<DomesticsContract.DomesticsView, DomesticsContract.DomesticsPresenter> implements DomesticsContract.DomesticsView, MultiSelectSpinner.OnMultipleItemsSelectedListener {

    public static DomesticsFragment newInstance(){
        return new DomesticsFragment();
    }

    private FragmentDomesticsBinding screen;

    @Inject
    TokenManager mSessionManager;

    /**
     * A flag turns true on any toggle and is never reset in this class, so switching a box on and
     * off again still counts as a change.
     */
    private boolean isDomesticChanged = false, isPatronChanged = false;

    private MultiSelectSpinner selectSpinner;

    private ArrayList<Account> selectedAccounts = new ArrayList<>();

    /**
     * Maps display name to email; LinkedHashMap keeps insertion order, so "None" stays at index 0,
     * and a repeated name keeps its first position but takes the later email.
     */
    private LinkedHashMap<String, String> accountsMap = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = DataBindingUtil.inflate(inflater, R.layout.fragment_domestics, container, false);
        screen.setUser(mSessionManager.getUser());

        screen.cancelButton.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());

        screen.updateButton.setOnClickListener(v -> {
            if(isDomesticChanged){
                Account account = new Account();
                // A checked box registers, which first requires a non-empty name; an unchecked box
                // sends a deregister request with a blank Account.
                if(screen.signUpCheckBox.isChecked()){
                    registerDomestic(account);
                }else{
                    presenter.deregisterDomestic(account);
                }
            }
            if(isPatronChanged){
                if(screen.enableCheckBox.isChecked())
                    presenter.authorizeDomestics(new AuthorizeDomestics(selectedAccounts));
            }
        });

        screen.signUpCheckBox.setOnCheckedChangeListener((compoundButton, b) -> isDomesticChanged = true);

        screen.enableCheckBox.setOnCheckedChangeListener(((compoundButton, b) -> isPatronChanged = true));

        accountsMap.put("None", "None");
        selectSpinner = screen.getRoot().findViewById(R.id.multi_spinner);
        // Copies the key set into a String[] for the spinner; with only "None" present this gives
        // {"None"}, which setSelection({0}) then selects.
        String[] selectItems = Arrays.copyOf(accountsMap.keySet().toArray(), accountsMap.size(), String[].class);
        selectSpinner.setItems(selectItems);
        selectSpinner.hasNoneOption(true);
        selectSpinner.setSelection(new int[]{0});

        selectSpinner.setListener(this);

        // Runs after selectSpinner is assigned, because the result arrives in addAccounts, which
        // calls setItems on it.
        presenter.getDomestics();

        return screen.getRoot();
    }

    private void registerDomestic(Account account){
        if(!screen.enterName.getText().toString().isEmpty()){
            account.setName(screen.enterName.getText().toString());
            presenter.registerDomestic(account);
        }else showMessageDialog(getString(R.string.enter_domestic_name_message));
    }

    @Override
    public void addAccounts(List<Account> accounts) {
        // Putting "None" again leaves its position unchanged; earlier entries are not cleared, so
        // repeated loads accumulate names.
        accountsMap.put("None", "None");
        for(int i=0;i<accounts.size();i++){
            accountsMap.put(accounts.get(i).getName(), accounts.get(i).getEmail());
        }
        String[] selectItems = Arrays.copyOf(accountsMap.keySet().toArray(), accountsMap.size(), String[].class);
        selectSpinner.setItems(selectItems);
    }

    @Override
    public void registerDomestic() {
        Toast.makeText(getActivity(), getString(R.string.changes_saved_message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void deregisterDomestic() {

    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public void selectedIndices(List<Integer> indices) {

    }

    @Override
    public void selectedStrings(List<String> strings) {
        // Rebuilds the list on every selection report, pairing each chosen name with its email
        // from accountsMap for the authorize request.
        selectedAccounts.clear();
        if(!strings.isEmpty()){
            for(int i=0;i<strings.size();i++){
                Account account = new Account();
                account.setName(strings.get(i));
                account.setEmail(accountsMap.get(strings.get(i)));
                selectedAccounts.add(account);
            }
        }
    }
}
