package com.torsator.peachy.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language saved in the "account" preferences ("en" or "zh"); with none saved the
 * system language stays.
 */
public class MultiLanguageUtil {

    private static MultiLanguageUtil instance;

    public static synchronized MultiLanguageUtil getInstance() {
        if (instance == null) {
            instance = new MultiLanguageUtil();
        }
        return instance;
    }

    /**
     * The context to use as an activity's base: the same one with the saved language.
     */
    public Context attachBaseContext(Context context) {
        Locale locale = getLanguageLocale(context);
        if (locale == null) {
            return context;
        }
        // A copy, so the given context keeps its configuration; the returned context alone carries
        // the locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Puts the saved language into the context's own resources.
     */
    public void setConfiguration(Context context) {
        Locale locale = getLanguageLocale(context);
        if (locale == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Applies the locale to these resources; only strings loaded afterwards follow it.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Applies a newly saved language to the context and to the application.
     */
    public void updateLanguage(Context context) {
        setConfiguration(context);
        // The application context has resources of its own, so both are updated; screens already
        // built keep their text until recreated.
        setConfiguration(context.getApplicationContext());
    }

    private Locale getLanguageLocale(Context context) {
        // Read anew on each call, so a newly saved language applies on the next call.
        String language = new SharedPreferenceutils(context, "account").getLanguage();
        if (Utils.isEmpty(language)) {
            return null;
        }
        // Language only, no country: "zh" picks the plain Chinese resources.
        return new Locale(language);
    }
}
