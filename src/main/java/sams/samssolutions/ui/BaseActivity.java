package sams.samssolutions.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.google.gson.JsonIOException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.app.Myapplication;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.utils;

/**
 * Common base of the app's screens: toasts, network and e-mail checks, login flags, the cart count
 * request and fragment replacement. Nothing here touches preferences or resources before onCreate,
 * because Myapplication builds an activity instance in a field initialiser.
 */
public class BaseActivity extends AppCompatActivity {

    protected Preference mPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreference = Preference.getInstance();
    }

    /**
     * True only when an active network exists and reports connected.
     */
    public boolean isNetworkAvailable(Context context) {
        return utils.isNetworkAvailable(context);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isValidEmailId(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Customer login flag, stored as the string "true".
     */
    public boolean isLogin() {
        return mPreference.getData("islogin", "").equalsIgnoreCase("true");
    }

    /**
     * Seller login flag, stored as the string "true".
     */
    public boolean isSellarLogin() {
        return mPreference.getData("isSellar", "").equalsIgnoreCase("true");
    }

    /**
     * Asks the server for the cart count of a logged-in user. Guests return at once, their count
     * comes from the local db. The count is kept in Constant and the "itemcount" preference and
     * broadcast with action "count" so visible badges update. An error body shows its message and
     * opens the login screen.
     */
    public void getCartItemCount() {
        if (Myapplication.isSkipp()) {
            return;
        }
        Myapplication.get(this).getWebservice().getCartItemCount(Myapplication.getAuthtoken()).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                try {
                    if (response.body() != null) {
                        String count = response.body().getData().getCount();
                        Log.e("CartItemCount==>", count);
                        Constant.strcartitemcoutn = count;
                        mPreference.setData("itemcount", count);
                        Intent intent = new Intent("count");
                        intent.putExtra("count", count);
                        LocalBroadcastManager.getInstance(BaseActivity.this).sendBroadcast(intent);
                    } else {
                        String errorBody = response.errorBody().string();
                        JSONObject messageObject = new JSONObject(errorBody).getJSONObject("message");
                        showToast(BaseActivity.this, messageObject.getString("error"));
                        startActivity(new Intent(BaseActivity.this, LoginActivity.class));
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                Log.e("OnFailure", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Strips the JSON array marks, e.g. ["12","40"] gives 12,40 and [] gives "".
     */
    public String removeCharacter(String s) {
        return s.replace("[", "").replace("]", "").replace("\"", "");
    }

    /**
     * Opens a mail app addressed to the admin e-mail. ActivityNotFoundException is left to the
     * caller.
     */
    public void shreemail(String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mPreference.getData("adminemail", "")));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(intent);
    }

    /**
     * Always shows the item labels and turns off the shifting animation.
     */
    public void removeShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }

    public void replaceFragment(@IdRes int containerViewId, android.app.FragmentManager fragmentManager, android.app.Fragment fragment, boolean addToBackStack, boolean animate) {
        android.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (animate) {
            FragmentAnimation.setDefaultFragmentAnimation(fragmentTransaction);
        }
        fragmentTransaction.replace(containerViewId, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    /**
     * Adds fragment to the container. current is not used.
     */
    public void addFragment(@IdRes int containerViewId, android.app.Fragment fragment, android.app.Fragment current, boolean addToBackStack, boolean animate) {
        android.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (animate) {
            FragmentAnimation.setDefaultFragmentAnimation(fragmentTransaction);
        }
        fragmentTransaction.add(containerViewId, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }
}
