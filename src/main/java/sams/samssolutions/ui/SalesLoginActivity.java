/*
 * Signs a seller in with email and password. The login button first validates both fields, then
 * sends the credentials with the role "seller", the platform "android" and the stored push token.
 * On success the returned id, auth token, names, email and mobile are saved to preferences and
 * HomeActivity is opened. Errors from the body or the error body appear as toasts. The other
 * buttons go back, open password reset, or open signup with a seller extra.
 */
package sams.samssolutions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import sams.samssolutions.util.AppSharedPreferences;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class SalesLoginActivity extends BaseActivity {

    @BindView(R.id.edtsallesemail)
    EditText edt_usernameLogin;
    @BindView(R.id.edtsallespassword)
    EditText edt_userpasswordLogin;

    public String strError;
    /**
     * Replaced by the parsed body of each successful HTTP reply.
     */
    SignupModal modal;
    Preference mPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_login);
        ButterKnife.bind(this);
        // Starts as an empty instance so the field is non-null before the first reply.
        modal=new SignupModal();
        mPreference=Preference.getInstance();

    }

    @OnClick({R.id.ivback,R.id.txtforgotpsw,R.id.txtsignup,R.id.btn_loginsals})
    public void onClick(View view) {

        if (view.getId() == R.id.ivback) {
            onBackPressed();
        }else if (view.getId()==R.id.txtforgotpsw) {

            Intent mIntent=new Intent(SalesLoginActivity.this, ForgotpasswordActivity.class);
            startActivity(mIntent);

        }else if (view.getId()==R.id.txtsignup) {

            Intent mIntent=new Intent(SalesLoginActivity.this, SignupActivity.class);
            // Tells the signup screen it was opened from the seller login.
            mIntent.putExtra("seller","seller");
            startActivity(mIntent);

        }else if (view.getId()==R.id.btn_loginsals) {
            // isEmpty returns true only when all input checks pass, so the request goes out only
            // for valid input.
            if(isEmpty()) {
                callLoginApi();
            }
        }
    }


    private void callLoginApi() {
        ShowProgressDialog.ShowProgressDialog(SalesLoginActivity.this);
        // The push token is read from preferences and defaults to an empty string when none is
        // stored.
        Myapplication.get(SalesLoginActivity.this).getWebservice().Login(edt_usernameLogin.getText().toString(), edt_userpasswordLogin.getText().toString(),"seller","android", mPreference.getData("vPushToken", "")).enqueue(new Callback<SignupModal>() {
            @Override
            public void onResponse(Call<SignupModal> call, Response<SignupModal> response) {

                Log.e("LoginResponse",response.toString());

                try {
                    if (response.body() != null) {
                        modal = response.body();

                        // A 2xx reply is not enough on its own; login succeeds only when the body
                        // carries a success message.
                        if (modal.getMessage().getSuccess() != null) {

                            // User data is saved before HomeActivity starts, so the next screen
                            // finds it already stored.
                            mPreference.setData("userId",modal.getData().getId());
                            mPreference.setData(AppSharedPreferences.v_AUTHTOKEN,modal.getData().getVAuthToken());
                            mPreference.setData(AppSharedPreferences.p_FIRSTNAME,modal.getData().getFirstName());
                            mPreference.setData("lastname",modal.getData().getLastName());
                            mPreference.setData("email",modal.getData().getEmail());
                            mPreference.setData("mobile",modal.getData().getMobile());

                            Intent mIntent=new Intent(SalesLoginActivity.this, HomeActivity.class);
                            startActivity(mIntent);
                            // Finishing removes the login screen from the back stack.
                            finish();

                            ShowProgressDialog.DismissDialog();
                        } else {
                            if (modal.getMessage().getError() != null) {
                                showToast(getApplication(), modal.getMessage().getError());
                            }
                            ShowProgressDialog.DismissDialog();
                        }
                    } else {
                        // The error body is parsed as JSON with a "message" object. Its "error"
                        // text is shown, and the user stays on this screen to retry.
                        strError= response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strError).getJSONObject("message");
                        if (jObjError.has("error")) {

                            showToast(getApplication(),jObjError.getString("error"));


                        }
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (IOException e) {
                    // Read and parse failures are only logged, and the dialog is dismissed so the
                    // form is usable again.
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
     * Returns true only when the input is valid. It checks that the email is present, then its
     * format, then that the password is present, and stops at the first failure with one toast.
     * For example, an empty email with an empty password shows only the email message.
     */
    public boolean isEmpty() {

        if (TextUtils.isEmpty(edt_usernameLogin.getText().toString())) {
            showToast(getString(R.string.val_email));
            return false;
        }else if(!isValidEmailId(edt_usernameLogin.getText().toString() )){
            showToast(getString(R.string.val_emailvalid));
            return false;
        } else if (TextUtils.isEmpty(edt_userpasswordLogin.getText().toString())) {
            showToast(getString(R.string.val_password));
            return false;
        }

        return true;
    }
}
