/*
 * Holds app-wide state in statics that onCreate sets up: the preference stores, a language that
 * defaults to en, and the emoji provider. The static getters read tokens and flags from those
 * stores, so they depend on onCreate having run first. getRetrofit builds one shared Retrofit on
 * first use, and getWebservice creates the ApiInterface from it once and caches both.
 */
package sams.samssolutions.app;

import android.app.Activity;
import android.app.Application;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.ui.EnqueryListChatActivity;
import sams.samssolutions.util.AppSharedPreferences;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.SecurePreference;
import sams.samssolutions.web.ApiInterface;

/**
 * Application class, reachable from anywhere through its static accessors
 */
public class Myapplication extends Application {
    private static Myapplication myapplication;
    public ApiInterface apiInterface;
    public EnqueryListChatActivity mEnqueryListChatActivity = new EnqueryListChatActivity();
    static Preference mPreference;
    public static Retrofit retrofit;
    static SecurePreference mSecurePreference;
    static SamsLocaldb samsLocaldb;


    @Override
    public void onCreate() {
        super.onCreate();
        myapplication = this;
        // An empty saved language is replaced with en before anything else reads the preference.
        if(AppSharedPreferences.getIntance(getApplicationContext()).getString(AppSharedPreferences.PREFERENCE_LANGUAGE).equals("")){
            AppSharedPreferences.getIntance(getApplicationContext()).setString(AppSharedPreferences.PREFERENCE_LANGUAGE,"en");
        }
        mPreference = Preference.getInstance();
        mSecurePreference = SecurePreference.getInstance();
        EmojiManager.install(new IosEmojiProvider());

    }


    public static String getAuthtoken() {
        // With no token saved, the result is just "Bearer " with an empty value after it.
        return "Bearer " + mPreference.getData(AppSharedPreferences.v_AUTHTOKEN, "");
    }

    /**
     * Reads the push token from the plain store, while getPushTokenSkipp reads the same key from
     * the secure store.
     */
    public static String getPushToken() {
        return mPreference.getData("vPushToken", "");
    }
    public static String getPushTokenSkipp() {
        return mSecurePreference.getData("vPushToken", "");
    }

    public static String getUdid() {
        return "Bearer " + mPreference.getData("vUDID_Token", "");
    }

    public static boolean isSkipp() {
        // Only a stored value equal to true, ignoring case, counts, so an empty value gives false.
        if (mSecurePreference.getData("isskipp", "").equalsIgnoreCase("true")) {
            return true;
        }
        else {
            return false;
        }
    }
    public static void isActivity(){
        // Writes rather than reads: it sets the isactivity entry in the plain store to the string
        // false.
        mPreference.setData("isactivity","false");
    }

    public static Myapplication get(Activity activity) {
        return (Myapplication) activity.getApplication();
    }

    public static Myapplication getIntance() {
        return myapplication;
    }


    public static Retrofit getRetrofit() {
        // A new builder and interceptor are made on every call, but they are used only while
        // retrofit is still null. Later calls return the cached instance, which keeps its first
        // client.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(4, TimeUnit.MINUTES);       // connect timeout
        httpClient.readTimeout(4, TimeUnit.MINUTES);     // socket timeout

        // request line and status only, so tokens and credentials stay out of the log
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        httpClient.addInterceptor(loggingInterceptor);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    // the setting "sams.baseurl" points the app at another server, e.g. the stand-in
                    .baseUrl(System.getProperty("sams.baseurl", "https://backend.example/api/ws/v1/"))
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }
        return retrofit;
    }

    public ApiInterface getWebservice() {
        // Ensures the static retrofit exists before it is dereferenced below.
        getRetrofit();

        // The interface proxy is cached on this application instance, so it is created only once.
        if (apiInterface == null) {
            apiInterface = Myapplication.retrofit.create(ApiInterface.class);
        }
        return apiInterface;
    }

}
