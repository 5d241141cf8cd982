/*
 * Works like Preference and opens the same file, named by app_name, so both classes see the same
 * keys and clearing either removes the other's values too; strings go in through putString as
 * given.
 */
package sams.samssolutions.util;

import android.content.Context;
import android.content.SharedPreferences;

import sams.samssolutions.R;
import sams.samssolutions.app.Myapplication;

public class SecurePreference {
    /**
     * Separate from Preference.mPreference, so each class keeps its own wrapper around the shared
     * file.
     */
    public static SecurePreference mPreference;

    private SharedPreferences mSharedPreferences = null;

    private SecurePreference() {
        mSharedPreferences = Myapplication.getIntance().getSharedPreferences(Myapplication.getIntance().getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public static SecurePreference getInstance() {
        if (mPreference == null) {
            mPreference = new SecurePreference();
        }
        return mPreference;
    }

    public void setData(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * value is returned when key is absent.
     */
    public String getData(String key, String value) {
        return mSharedPreferences.getString(key, value);
    }

    public void clearAllPreferenceData() {
        mSharedPreferences.edit().clear().apply();
    }


    public void clearData() {
        mSharedPreferences.edit().clear().apply();
    }

}
