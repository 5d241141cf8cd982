/*
 * Runs the sign-up screen: it checks the form fields locally, then sends them with a device type,
 * a user type and the push token through the app's web service. On HTTP 200 with a success
 * message, it saves the returned profile and token in preferences and opens HomeActivity.
 * Otherwise it shows the first matching error from the response. onCreate picks the user type from
 * the launching intent before any request can run. A progress dialog opens before the request, and
 * each handled branch and caught exception closes it.
 */
package sams.samssolutions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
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
import sams.samssolutions.util.AppSharedPreferences;
import sams.samssolutions.util.ShowProgressDialog;
import sams.samssolutions.util.utils;

/**
 * mPreference, showToast, isNetworkAvailable and isValidEmailId are not declared here, so they are
 * inherited from BaseActivity.
 */
public class SignupActivity extends BaseActivity {


    @BindView(R.id.edt_signupfistname)
    EditText edt_signupfistname;
    @BindView(R.id.edt_signupmobile)
    EditText edt_signupmobile;
    @BindView(R.id.edt_signuplemail)
    EditText edt_signuplemail;
    @BindView(R.id.edt_signuppsw)
    EditText edt_signuppsw;
    @BindView(R.id.edt_signuppswcon)
    EditText edt_signuppswcon;
    @BindView(R.id.edt_companyname)
    EditText edtcompanyname;
    @BindView(R.id.btn_createaccount)
    Button btn_createaccount;
    @BindView(R.id.edt_signuplastname)
    EditText edt_signuplastname;
    @BindView(R.id.root_view)
    LinearLayout rootView;


    /**
     * Holds the raw error body text of the latest non-200 sign-up response, which is then parsed
     * as JSON.
     */
    public String strError;
    /**
     * Sent as the user type with every signup request; "seller" when the intent carries the seller extra.
     */
    public String strUsertype = "user";
    /**
     * Sent unchanged as the device type with every sign-up request.
     */
    public String strDeviceType = "android";
    /**
     * Body of the latest HTTP 200 sign-up response; it is read only inside onResponse.
     */
    SignupModal modal;
    Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Binding must follow setContentView so the layout's views exist when they are looked up.
        ButterKnife.bind(this);
        utils.setRootView(rootView);

        mIntent = getIntent();
        if (mIntent != null) {
            // Only whether the "seller" extra is present matters, not its value. Any non-null
            // string gives "seller", and a missing extra keeps the default "user".
            if (mIntent.getStringExtra("seller") != null) {
                strUsertype = "seller";
                Log.e("Usertype", strUsertype);
            } else {
                Log.e("Usertype", strUsertype);
            }
        }
    }

    /**
     * One handler serves both the login link and the create-account button, told apart by view id.
     */
    @OnClick({R.id.txtlogin, R.id.btn_createaccount})
    public void onClick(View view) {

        if (view.getId() == R.id.btn_createaccount) {
            // The request goes out only when the network is available and isEmpty returns true.
            // Despite its name, isEmpty returns true when the form passes every check.
            if (isNetworkAvailable(SignupActivity.this)) {
                if (isEmpty()) {
                    callRegisterApi();
                }
            }

        } else if (view.getId() == R.id.txtlogin) {

            // Finishing after opening LoginActivity keeps the sign-up screen off the back stack.
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        }
    }


    /**
     * Sends the trimmed field values as positional arguments, in the order the Signup call takes
     * them. enqueue returns at once, and the result arrives later in onResponse or onFailure.
     */
    private void callRegisterApi() {

        ShowProgressDialog.ShowProgressDialog(SignupActivity.this);
        Myapplication.get(this).getWebservice().Signup(edt_signupfistname.getText().toString().trim(),
                edt_signuplastname.getText().toString().trim(),
                edtcompanyname.getText().toString().trim(),
                edt_signupmobile.getText().toString().trim(),
                edt_signuplemail.getText().toString().trim(),
                edt_signuppsw.getText().toString().trim(),
                edt_signuppswcon.getText().toString().trim(),
                strDeviceType,
                strUsertype,
                Myapplication.getPushToken()).enqueue(new Callback<SignupModal>() {
            @Override
            public void onResponse(Call<SignupModal> call, Response<SignupModal> response) {
                try {
                    // Only status 200 is read as a SignupModal body; any other status is handled
                    // from the error body.
                    if (response.code() == 200) {
                        modal = response.body();
                        Log.e("SignUpmodal = ", new Gson().toJson(modal));

                        // Success is decided by a non-null success message inside the body, not by
                        // the HTTP status alone.
                        if (modal.getMessage().getSuccess() != null) {
                            if (modal.getMessage().getSuccess() != null) {
                                // Stores the user id, auth token, names, contact details, company,
                                // admin contacts and islogin "true" for later screens. It then
                                // opens HomeActivity and finishes, so Back does not return here.
                                mPreference.setData("userId", modal.getData().getId());
                                mPreference.setData(AppSharedPreferences.v_AUTHTOKEN, modal.getData().getVAuthToken());
                                mPreference.setData(AppSharedPreferences.p_FIRSTNAME, modal.getData().getFirstName());
                                mPreference.setData("lastname", modal.getData().getLastName());
                                mPreference.setData("email", modal.getData().getEmail());
                                mPreference.setData("mobile", modal.getData().getMobile());
                                mPreference.setData("companyname", modal.getData().getCompanyname());
                                mPreference.setData("adminemail",modal.getAdminEmail());
                                mPreference.setData("adminmobile",modal.getAdminMobile());
                                mPreference.setData("islogin","true");
                                Intent intent = new Intent(SignupActivity.this, HomeActivity.class);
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
                        // Expects a JSON error body with a "message" object. It checks the keys
                        // mobile, email, error and lastname in that order and shows only the first
                        // one found. For example, {"message":{"email":"E","mobile":"M"}} shows
                        // "M". If none of these keys is present, no toast appears.
                        strError = response.errorBody().string();
                        Log.e("ErrorSignUp", strError);
                        JSONObject jsonObject = new JSONObject(strError);
                        JSONObject innerObject = jsonObject.getJSONObject("message");

                        if(innerObject.has("mobile")){
                            showToast(innerObject.getString("mobile"));
                        }else {
                            if (innerObject.has("email")) {
                                showToast(innerObject.getString("email"));
                            } else if (innerObject.has("error")) {
                                showToast(innerObject.getString("error"));
                            } else if (innerObject.has("lastname")) {
                                showToast(innerObject.getString("lastname"));
                            }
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
                // Reached when the call fails without any HTTP response, for example a network
                // failure; the throwable's message is shown as a toast.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * Checks the fields in a fixed order, stops at the first failure with its own toast, and
     * returns true only when all checks pass. For example, an empty last name and an empty mobile
     * produce only the last-name toast. The company name is never checked. Passwords are compared
     * after trimming, so "abc " and "abc" match.
     */
    public boolean isEmpty() {

        if (TextUtils.isEmpty(edt_signupfistname.getText().toString().trim())) {
            showToast(getString(R.string.val_fistname));
            return false;
        } else if (TextUtils.isEmpty(edt_signuplastname.getText().toString().trim())) {
            showToast(getString(R.string.val_lastnam));
            return false;
        } else if (TextUtils.isEmpty(edt_signupmobile.getText().toString().trim())) {
            showToast(getString(R.string.val_mobile));
            return false;
        } else if (TextUtils.isEmpty(edt_signuplemail.getText().toString().trim())) {
            showToast(getString(R.string.val_email));
            return false;
        } else if (!isValidEmailId(edt_signuplemail.getText().toString().trim())) {
            showToast(getString(R.string.val_emailvalid));
            return false;
        } else if (TextUtils.isEmpty(edt_signuppsw.getText().toString().trim())) {
            showToast(getString(R.string.val_password));
            return false;
        } else if (TextUtils.isEmpty(edt_signuppswcon.getText().toString().trim())) {
            showToast(getString(R.string.val_passwordconfirm));
            return false;
        } else if (!edt_signuppsw.getText().toString().trim().equals(edt_signuppswcon.getText().toString().trim())) {
            showToast(getString(R.string.val_passwordmatch));
            return false;
        }
        return true;
    }


}
