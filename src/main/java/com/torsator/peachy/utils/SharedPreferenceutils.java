/*
 * Wraps one named, private SharedPreferences file with getter and setter pairs for token, user id,
 * language code and title, and welcome video URL. Each setter uses apply(), so reads see the
 * change at once while the disk write happens in the background. clear() wipes the whole file, not
 * only these keys.
 */
package com.torsator.peachy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in one preferences file; a value never set reads as "".
 */
public class SharedPreferenceutils {

    /**
     * Keys within the file; renaming one leaves values stored under the old key unread.
     */
    private static final String API_TOKEN = "api_token";
    private static final String USER_ID = "user_id";
    private static final String LANGUAGE = "language";
    private static final String LANGUAGES = "languages";
    private static final String WELCOME_VIDEO_URL = "welcome_video_url";

    private final SharedPreferences sharedPreferences;

    public SharedPreferenceutils(Context context, String fileName) {
        // The file name selects the store: instances made with the same name see the same values.
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getApiToken() {
        return getString(API_TOKEN);
    }

    public void setApiToken(String apiToken) {
        putString(API_TOKEN, apiToken);
    }

    public String getUserId() {
        return getString(USER_ID);
    }

    public void setUserId(String userId) {
        putString(USER_ID, userId);
    }

    /**
     * The language code, "en" or "zh"; "" follows the system.
     */
    public String getLanguage() {
        return getString(LANGUAGE);
    }

    public void setLanguage(String language) {
        putString(LANGUAGE, language);
    }

    /**
     * The language's display title.
     */
    public String getLanguages() {
        return getString(LANGUAGES);
    }

    public void setLanguages(String languages) {
        putString(LANGUAGES, languages);
    }

    public String getWelcomeVideoUrl() {
        return getString(WELCOME_VIDEO_URL);
    }

    public void setWelcomeVideoUrl(String welcomeVideoUrl) {
        putString(WELCOME_VIDEO_URL, welcomeVideoUrl);
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    private String getString(String key) {
        // Because of the "" default, a missing key, a stored empty string and a value set to null
        // all read the same.
        return sharedPreferences.getString(key, "");
    }

    private void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
