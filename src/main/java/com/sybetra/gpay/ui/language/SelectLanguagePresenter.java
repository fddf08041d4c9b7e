/*
 * Drives the language picker. On view creation it moves the spinner to the saved language. On Get
 * Started or an item pick it resolves a short language code, sends it to the users repository in
 * the background and applies it locally. An index found in the full-name array is reused on the
 * short-name array, so the two arrays must match in order.
 */
package com.sybetra.gpay.ui.language;

import android.view.View;
import android.widget.AdapterView;

import com.sybetra.core.base.MvpNullObjectBasePresenter;
import com.sybetra.gpay.data.account.IsoLanguage;
import com.sybetra.gpay.data.account.UsersRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SelectLanguagePresenter extends MvpNullObjectBasePresenter<SelectLanguageContract.SelectLanguageView> implements SelectLanguageContract.SelectLanguagePresenter {

    private UsersRepository usersRepository;
    private LocaleManager localeManager;

    @Inject
    SelectLanguagePresenter(UsersRepository usersRepository, LocaleManager localeManager){
        this.usersRepository = usersRepository;
        this.localeManager = localeManager;
    }

    @Override
    public void onGetStartedClicked() {
        // Changes the language before dismissing, so changeLanguage reads from the view while it
        // is still showing.
        changeLanguage(getSelectedLanguageIndex());
        getView().dismiss();
    }

    private void changeLanguage(int position){
        String languageShortName = getView().getLanguagesShortNamesArray()[position];

        // The remote update runs asynchronously, and the locale is applied right away whatever its
        // outcome.
        updateLanguage(languageShortName);
        getView().setNewLocale(languageShortName);
    }

    @Override
    public void onViewCreated() {
        getView().setCurrentLanguage(getSavedLanguageIndex());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        changeLanguage(position);
    }

    private int getSavedLanguageIndex(){
        // The saved code, e.g. "fr", is looked up among the short names, not the full names.
        return getLanguageIndex(getView().getLanguagesShortNamesArray(), localeManager.getLanguage());
    }

    private int getSelectedLanguageIndex(){
        String selectedLanguage = getView().getSelectedLanguage();
        String[] languagesFullNames = getView().getLanguagesFullNamesArray();

        return getLanguageIndex(languagesFullNames, selectedLanguage);
    }

    private int getLanguageIndex(String[] languages, String lang){
        for(int i = 0; i < languages.length; i++){
            if(languages[i].equals(lang)){
                return i;
            }
        }

        // With no match the result falls back to the first entry, e.g. a saved code that is
        // missing from the array selects index 0.
        return 0;
    }

    private void updateLanguage(String newLanguage){
        IsoLanguage language = new IsoLanguage(newLanguage);

        // The request runs on the io scheduler and its result arrives on the main thread; success
        // does nothing further.
        usersRepository.updateLanguage(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                }, this::handleUpdateLanguageError);
    }

    private void handleUpdateLanguageError(Throwable throwable){
        // Failures are only printed, and the local locale change already made stays in place.
        throwable.printStackTrace();
    }
}
