/*
 * Shows a splash screen and, during it, stores the Firebase push token, a marker flag and the
 * device's ANDROID_ID in Preference, and logs a digest of the app signature. After a fixed delay a
 * Handler runs one routine that opens the home screen, the seller home screen or the login screen,
 * depending on the stored login state. onDestroy removes the pending call, so leaving the splash
 * early starts no screen.
 */
package sams.samssolutions.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import sams.samssolutions.R;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.Preference;

public class MainActivity extends BaseActivity {

    /**
     * Delay in milliseconds before routing, that is three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;

    Handler mHandler;

    Preference mPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        mPreference = Preference.getInstance();

        // FirebaseInstanceId can return null when no token has been issued yet, in which case null
        // is what gets stored.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        mPreference.setData("vPushToken", refreshedToken);
        mPreference.setData("layout", "true");
        // ANDROID_ID is kept both in the shared Constant field and in Preference under
        // "vUDID_Token".
        Constant.Android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        mPreference.setData("vUDID_Token", Constant.Android_id);
        Log.e("Android_id", Constant.Android_id);
        Log.e("pushToke==>", mPreference.getData("vPushToken", ""));
        try {
            // For each signing certificate, logs the Base64 of its SHA digest. A missing package
            // or algorithm is ignored, and the splash continues.
            PackageInfo info = getPackageManager().getPackageInfo("sams.samssolution", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }


        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
        onHandler();

    }


    /**
     * Runs once, after the delay, on the thread that created mHandler.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            gotoScene();
        }
    };



    private void onHandler() {

        mHandler = new Handler();

        mHandler.postDelayed(mRunnable, SPLASH_TIME_OUT);

    }

    /**
     * Removes the pending route so that a splash closed before three seconds does not open another
     * screen afterwards.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    /* Opens the next screen depending on the stored login state. */

    private void gotoScene() {
        // The checks run in this order, so if both isLogin and isSellarLogin are true the customer
        // home wins. Each branch calls finish, so back does not return to the splash.
        if (isLogin()) {
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        } else if (isSellarLogin()) {
            startActivity(new Intent(getApplicationContext(), SalesHomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        }
    }


}
