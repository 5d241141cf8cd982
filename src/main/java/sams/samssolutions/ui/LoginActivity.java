/*
 * Runs the sign-in screen, with a customer mode and a seller mode that clear the fields and show
 * or hide the sign-up link and the skip option. The login button checks the network, then
 * validates the fields, then sends the email, password and selected type to the web service. A
 * successful reply stores the profile in Preference and opens HomeActivity or SalesHomeActivity
 * according to the account type the server returns. Skip signs in as a guest with the device id
 * and push token. The remember checkbox copies the typed credentials into Preference and puts them
 * back into the fields.
 */
package sams.samssolutions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonIOException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.modal.SignupModal;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.util.AppSharedPreferences;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.SecurePreference;
import sams.samssolutions.util.ShowProgressDialog;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_usernameLogin)
    EditText edt_usernameLogin;
    @BindView(R.id.edt_userpasswordLogin)
    EditText edt_userpasswordLogin;
    @BindView(R.id.btn_loginascostomer)
    Button btn_loginascostomer;
    @BindView(R.id.btn_loginassallsteam)
    Button btn_loginassallsteam;
    @BindView(R.id.lyaccount)
    LinearLayout lyaccount;
    @BindView(R.id.txtskip)
    TextView txtskip;
    @BindView(R.id.cb_remberpsw)
    CheckBox cb_remberpsw;

    /**
     * Hold the last parsed bodies of the login and guest calls. Each is replaced by the response
     * body when one arrives, so before any call they are empty instances created in onCreate.
     */
    SignupModal modal;
    SuccessModal successModal;
    /**
     * Either "user" or "seller". It is sent as the type argument of the login call and changes
     * only when a mode button is pressed or iscostomer or issaller runs.
     */
    public String strLoginType;
    SecurePreference mSecurePreferencel;
    Preference mPreference;
    /**
     * Raw text of the last error body, kept so it can be parsed as JSON in the callbacks.
     */
    public String strError;

    public boolean isloginType = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        modal = new SignupModal();
        successModal = new SuccessModal();
        strLoginType = "user";
        mPreference = Preference.getInstance();
        mSecurePreferencel = SecurePreference.getInstance();
        // Each visit to this screen clears the guest flag. Only a successful guest login sets it
        // back to "true".
        mSecurePreferencel.setData("isskipp", "false");

        // The saved tick is restored before the listener is attached. Otherwise restoring it would
        // run setEmailPassword while the fields are still empty and overwrite the stored email and
        // password with blanks.
        if (mPreference.getData("ischecked", "").equalsIgnoreCase("true")) {
            cb_remberpsw.setChecked(true);
        }
        // Ticking saves whatever the fields hold at that moment. Unticking marks the flag false
        // and refills the fields from the values already stored, which are not erased.
        cb_remberpsw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    setEmailPassword();
                } else {
                    mPreference.setData("ischecked", "false");
                    edt_usernameLogin.setText(mPreference.getData("serloginemail", ""));
                    edt_userpasswordLogin.setText(mPreference.getData("userloginpassword", ""));
                }

            }
        });
        // On first display the fields are blank unless the remember flag was "true", in which case
        // both are filled from the stored email and password keys.
        if (!cb_remberpsw.isChecked()) {
            edt_usernameLogin.setText("");
            edt_userpasswordLogin.setText("");
        } else {
            edt_usernameLogin.setText(mPreference.getData("serloginemail", ""));
            edt_userpasswordLogin.setText(mPreference.getData("userloginpassword", ""));
        }
    }

    /**
     * Takes a snapshot only. Text typed after the box is ticked is not stored unless the box is
     * unticked and ticked again.
     */
    private void setEmailPassword() {

        mPreference.setData("ischecked", "true");
        mPreference.setData("serloginemail", edt_usernameLogin.getText().toString());
        mPreference.setData("userloginpassword", edt_userpasswordLogin.getText().toString());
    }

    @OnClick({R.id.txtsignup, R.id.btn_login, R.id.txtskip, R.id.txtforgotpsw, R.id.btn_loginascostomer, R.id.btn_loginassallsteam, R.id.lyaccount})
    public void onClick(View view) {
        if (view.getId() == R.id.txtsignup) {
            // The sign-up text has no action of its own.
        } else if (view.getId() == R.id.btn_login) {

            // Validation and the request run only with a network. Without one the user only gets a
            // toast and the fields are left as they are.
            if (isNetworkAvailable(LoginActivity.this)) {

                if (isEmpty()) {

                    callLoginApi();
                }
            } else {
                showToast(getString(R.string.noiternet));
            }
        } else if (view.getId() == R.id.txtskip) {

            if (isNetworkAvailable(LoginActivity.this)) {

                guest_login();
            } else {
                showToast(getString(R.string.noiternet));
            }

        } else if (view.getId() == R.id.txtforgotpsw) {

            startActivity(new Intent(LoginActivity.this, ForgotpasswordActivity.class));

        } else if (view.getId() == R.id.btn_loginascostomer) {
            // The fields are cleared before the box is unticked. If the box was ticked, the
            // uncheck fires the listener, and the listener writes the stored email and password
            // back into the fields, so they end up holding the saved values rather than blank.
            edt_userpasswordLogin.setText("");
            edt_usernameLogin.setText("");
            if (cb_remberpsw.isChecked()) {
                cb_remberpsw.setChecked(false);
            }

            // Customer mode shows the sign-up link and skip, and swaps which mode button is
            // visible so only the other mode can be chosen.
            lyaccount.setVisibility(View.VISIBLE);
            txtskip.setVisibility(View.VISIBLE);
            btn_loginassallsteam.setVisibility(View.VISIBLE);
            btn_loginascostomer.setVisibility(View.GONE);
            Log.e("user", "user");
            strLoginType = "user";


        } else if (view.getId() == R.id.btn_loginassallsteam) {
            edt_userpasswordLogin.setText("");
            edt_usernameLogin.setText("");

            if (cb_remberpsw.isChecked()) {
                cb_remberpsw.setChecked(false);
            }

            // Seller mode uses INVISIBLE for the sign-up link and skip, so they keep their layout
            // space. GONE on the seller button removes it from the layout.
            lyaccount.setVisibility(View.INVISIBLE);
            txtskip.setVisibility(View.INVISIBLE);
            btn_loginassallsteam.setVisibility(View.GONE);
            btn_loginascostomer.setVisibility(View.VISIBLE);
            Log.e("seller", "seller");
            strLoginType = "seller";

        } else if (view.getId() == R.id.lyaccount) {
            startActivity(new Intent(LoginActivity.this, SignupActivity.class));
        }
    }

    /**
     * Performs the same steps as the customer mode button, for callers that switch mode without a
     * click, including the listener side effect of unticking the remember box.
     */
    public void iscostomer() {
        edt_userpasswordLogin.setText("");
        edt_usernameLogin.setText("");

        if (cb_remberpsw.isChecked()) {
            cb_remberpsw.setChecked(false);
        }

        lyaccount.setVisibility(View.VISIBLE);
        txtskip.setVisibility(View.VISIBLE);
        btn_loginassallsteam.setVisibility(View.VISIBLE);
        btn_loginascostomer.setVisibility(View.GONE);
        Log.e("user", "user");
        strLoginType = "user";


    }

    /**
     * Performs the same steps as the seller mode button, setting strLoginType to "seller" and
     * hiding the sign-up link and skip.
     */
    public void issaller() {
        edt_userpasswordLogin.setText("");
        edt_usernameLogin.setText("");

        if (cb_remberpsw.isChecked()) {
            cb_remberpsw.setChecked(false);
        }

        lyaccount.setVisibility(View.INVISIBLE);
        txtskip.setVisibility(View.INVISIBLE);
        btn_loginassallsteam.setVisibility(View.GONE);
        btn_loginascostomer.setVisibility(View.VISIBLE);
        Log.e("seller", "seller");
        strLoginType = "seller";

    }

    private void guest_login() {
        // The progress dialog opened here is closed in each branch of both callbacks shown below,
        // including the caught exceptions.
        ShowProgressDialog.ShowProgressDialog(LoginActivity.this);
        Log.e("udidguest", Myapplication.getUdid());
        Log.e("Pushtokengust", Myapplication.getPushToken());
        Myapplication
                .get(LoginActivity.this)
                .getWebservice()
                .guestLogin(Myapplication.getUdid(), "guest", "android", Myapplication.getPushToken())
                .enqueue(new Callback<SuccessModal>() {
                    @Override
                    public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {

                        Log.e("GuestLogin", response.toString());

                        try {

                            // Retrofit leaves the body null for a non-2xx reply, and the error
                            // text is then read from errorBody instead.
                            if (response.body() != null) {
                                ShowProgressDialog.DismissDialog();
                                // Marks this session as a guest one. It is reset to "false" in
                                // onCreate the next time this screen opens.
                                mSecurePreferencel.setData("isskipp", "true");

                                successModal = response.body();
                                mPreference.setData("adminemail", successModal.getAdminEmail());
                                mPreference.setData("adminmobile", successModal.getAdminMobile());


                                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                startActivity(intent);
                                finish();

                            } else {

                                // The error body is expected to look like
                                // {"message":{"error":"text"}}. A body that is not JSON, or that
                                // has no "message" object, raises JSONException, which is caught
                                // below and only closes the dialog.
                                strError = response.errorBody().string();

                                JSONObject mObjectJson = new JSONObject(strError);

                                JSONObject messageObject = mObjectJson.getJSONObject("message");

                                if (messageObject.has("error")) {

                                    showToast(getApplication(), messageObject.getString("error"));

                                    // When the server names an error, the screen restarts as a
                                    // fresh LoginActivity after the toast. Without an "error" key
                                    // it stays as it is.
                                    Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                ShowProgressDialog.DismissDialog();
                            }

                        } catch (IOException e) {
                            // An IOException comes from reading the error body, and the JSON
                            // exceptions come from parsing it. In each case the trace is printed
                            // and the dialog is closed without showing anything to the user.
                            e.printStackTrace();
                            ShowProgressDialog.DismissDialog();
                        } catch (JsonIOException e) {
                            e.printStackTrace();
                            ShowProgressDialog.DismissDialog();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ShowProgressDialog.DismissDialog();
                        }
                    }

                    // Called when no HTTP reply was obtained or it could not be converted. The
                    // throwable's message is shown as a toast.
                    @Override
                    public void onFailure(Call<SuccessModal> call, Throwable t) {
                        Log.e("OnFailure", "" + t.getMessage());
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        ShowProgressDialog.DismissDialog();
                    }
                });
    }

    /**
     * Reads the field text at call time, so edits made after the request is sent do not affect it.
     * The reply is handled on Retrofit's callback.
     */
    private void callLoginApi() {
        Log.e("PushTokenLogin", Myapplication.getPushToken());
        Log.e("strLoginType", strLoginType);
        ShowProgressDialog.ShowProgressDialog(LoginActivity.this);
        Myapplication
                .get(LoginActivity.this)
                .getWebservice()
                .Login(edt_usernameLogin.getText().toString(), edt_userpasswordLogin.getText().toString(), strLoginType, "android", Myapplication.getPushToken())
                .enqueue(new Callback<SignupModal>() {
                    @Override
                    public void onResponse(Call<SignupModal> call, Response<SignupModal> response) {

                        Log.e("LoginResponse", response.toString());

                        try {

                            if (response.body() != null) {
                                modal = response.body();


                                // A 2xx reply can still be a rejection. Only a non-null success
                                // message counts as signed in, and otherwise the error message is
                                // toasted if there is one.
                                if (modal.getMessage().getSuccess() != null) {

                                    // Profile values are stored under fixed keys that other
                                    // screens read back. The admin contact comes from the top
                                    // level of the reply, and every other value comes from its
                                    // data object.
                                    mPreference.setData("userId", modal.getData().getId());
                                    mPreference.setData(AppSharedPreferences.v_AUTHTOKEN, modal.getData().getVAuthToken());
                                    mPreference.setData(AppSharedPreferences.p_FIRSTNAME, modal.getData().getFirstName());
                                    mPreference.setData("lastname", modal.getData().getLastName());
                                    mPreference.setData("email", modal.getData().getEmail());
                                    mPreference.setData("mobile", modal.getData().getMobile());
                                    mPreference.setData("companyname", modal.getData().getCompanyname());
                                    mPreference.setData("adminemail", modal.getAdminEmail());
                                    mPreference.setData("adminmobile", modal.getAdminMobile());

                                    // Routing follows the type in the server's data, not
                                    // strLoginType. For example, a user who signs in in customer
                                    // mode with a seller account gets userlogin "2" and is taken
                                    // to SalesHomeActivity. Any type other than "seller", compared
                                    // without case, is treated as a customer with userlogin "1".
                                    if (modal.getData().getType().equalsIgnoreCase("seller")) {
                                        mPreference.setData("userlogin", "2");
                                        mPreference.setData("isSellar", "true");

                                        Intent intent = new Intent(LoginActivity.this, SalesHomeActivity.class);
                                        startActivity(intent);
                                        finish();
                                        ShowProgressDialog.DismissDialog();
                                    } else {
                                        mPreference.setData("userlogin", "1");
                                        mPreference.setData("islogin", "true");

                                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                        startActivity(intent);
                                        finish();
                                        ShowProgressDialog.DismissDialog();
                                    }

                                } else {
                                    if (modal.getMessage().getError() != null) {
                                        showToast(getApplication(), modal.getMessage().getError());
                                    }
                                    ShowProgressDialog.DismissDialog();
                                }

                            } else {

                                // Same error body handling as the guest call, except that this
                                // screen stays open after the toast.
                                strError = response.errorBody().string();

                                JSONObject mObjectJson = new JSONObject(strError);

                                JSONObject messageObject = mObjectJson.getJSONObject("message");

                                if (messageObject.has("error")) {
                                    showToast(getApplication(), messageObject.getString("error"));
                                }

                                ShowProgressDialog.DismissDialog();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            ShowProgressDialog.DismissDialog();
                        } catch (JsonIOException e) {
                            e.printStackTrace();
                            ShowProgressDialog.DismissDialog();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ShowProgressDialog.DismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<SignupModal> call, Throwable t) {
                        Log.e("OnFailure", "" + t.getMessage());
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        ShowProgressDialog.DismissDialog();
                    }
                });
    }

    /**
     * Despite its name, returns true when the input is usable. The checks run in order: the email
     * is not blank, isValidEmailId accepts it, and the password is not blank. Only the first
     * failing check shows a toast.
     */
    public boolean isEmpty() {

        if (TextUtils.isEmpty(edt_usernameLogin.getText().toString())) {

            showToast(getString(R.string.val_email));

            return false;

        } else if (!isValidEmailId(edt_usernameLogin.getText().toString())) {

            showToast(getString(R.string.val_emailvalid));

            return false;

        } else if (TextUtils.isEmpty(edt_userpasswordLogin.getText().toString())) {

            showToast(getString(R.string.val_password));

            return false;
        } else

            return true;
    }

}
