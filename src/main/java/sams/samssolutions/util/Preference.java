/*
 * Keeps one lazily created wrapper over the private SharedPreferences file named by the app_name
 * string, opened through Myapplication.getIntance(), so that instance must be available before the
 * first getInstance call; values are stored and read as strings.
 */
package sams.samssolutions.util;

import android.content.Context;
import android.content.SharedPreferences;

import sams.samssolutions.R;
import sams.samssolutions.app.Myapplication;

public class Preference {

    public static Preference mPreference;

    private SharedPreferences mSharedPreferences = null;

    private Preference() {
        mSharedPreferences = Myapplication.getIntance().getSharedPreferences(Myapplication.getIntance().getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public static Preference getInstance() {

        if (mPreference == null) {
            mPreference = new Preference();
        }
        return mPreference;
    }

    public void setData(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * value is the default returned when key has not been set.
     */
    public String getData(String key, String value) {
        return mSharedPreferences.getString(key, value);
    }

    public void clearAllPreferenceData() {
        mSharedPreferences.edit().clear().apply();
    }


    /**
     * Does the same as clearAllPreferenceData, removing every key in the file.
     */
    public void clearData() {
        mSharedPreferences.edit().clear().apply();
    }


}
