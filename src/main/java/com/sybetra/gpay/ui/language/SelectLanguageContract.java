/*
 * Defines the view and presenter roles for the language picker: the presenter asks the view for
 * two language arrays, reads and sets its spinner position, applies a locale and dismisses it.
 */
package com.sybetra.gpay.ui.language;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import com.sybetra.core.base.MvpContract;

public interface SelectLanguageContract {

    interface SelectLanguageView extends MvpContract.View {
        /**
         * The full-name and short-name arrays must line up index by index, because an index found
         * in one is used on the other.
         */
        String[] getLanguagesFullNamesArray();

        String[] getLanguagesShortNamesArray();

        Resources getResources();
        
        void setNewLocale(String locale);
        
        void dismiss();
        
        String getSelectedLanguage();
        
        void setCurrentLanguage(int position);
        
    }

    interface SelectLanguagePresenter extends MvpContract.Presenter<SelectLanguageView> {
        void onGetStartedClicked();

        void onItemSelected(AdapterView<?> parent, View view, int position, long id);

        void onViewCreated();

    }
}
