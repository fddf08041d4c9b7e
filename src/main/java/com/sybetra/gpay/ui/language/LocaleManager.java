/*
 * Keeps the user's chosen language code in the default shared preferences and produces a Context
 * whose configuration uses that locale. The constructor captures one preferences object, one
 * shared editor and the Resources of the given context. setLocale applies the saved code, while
 * setNewLocale saves a code first and then applies it. The same preferences also hold a flag that
 * tells whether the language selector should appear on start.
 */
package com.sybetra.gpay.ui.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import com.sybetra.gpay.ui.utils.LanguageUtility;

import java.util.Locale;

public class LocaleManager {

    /**
     * This key stores the flag behind setShowLanguageSelectorOnStart and
     * isShowLanguageSelectorOnStart.
     */
    public static final String IS_FIRST_TIME_APP_RUNS = "IS_FIRST_TIME_APP_RUNS";

    private static final String LANGUAGE_KEY = "language_key";

    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;
    private final Resources resources;

    public LocaleManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        resources = context.getResources();
    }

    public Context setLocale(Context context) {
        return updateResources(context, getLanguage());
    }

    public Context setNewLocale(Context context, String language) {
        persistLanguage(language);
        return updateResources(context, language);
    }

    public String getLanguage() {
        // With nothing saved, falls back to the language of the first configured locale, e.g. "de"
        // on a device set to German.
        return prefs.getString(LANGUAGE_KEY, LocaleManager.getLocale(resources).getLanguage());
    }

    public void setShowLanguageSelectorOnStart(boolean isShowSelector) {
        // commit writes synchronously, so the flag is stored before this returns; removeLanguage
        // uses the asynchronous apply instead.
        editor.putBoolean(IS_FIRST_TIME_APP_RUNS, isShowSelector).commit();
    }

    public boolean isShowLanguageSelectorOnStart() {
        // Defaults to true, so the selector keeps showing until something stores false.
        return prefs.getBoolean(IS_FIRST_TIME_APP_RUNS, true);
    }

    public void persistLanguage(String language) {
        editor.putString(LANGUAGE_KEY, language).commit();
    }

    public void removeLanguage() {
        editor.remove(LANGUAGE_KEY).apply();
    }

    private Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Locale.setDefault changes the JVM-wide default, which affects every later default-locale
        // formatting call in the process.
        Locale.setDefault(locale);

        // Works on a copy so the configuration that Resources currently holds is not changed by
        // setLocale.
        Configuration configuration = new Configuration(resources.getConfiguration());

        // One branch returns a new configuration context and leaves resources untouched; the other
        // rewrites the shared Resources in place and returns the context unchanged, so callers
        // must always use the returned context.
        if (LanguageUtility.isAtLeastVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return context;
    }

    public static Locale getLocale(Resources resources) {
        Configuration config = resources.getConfiguration();
        return LanguageUtility.isAtLeastVersion(Build.VERSION_CODES.N) ? config.getLocales().get(0) : config.locale;
    }
}
