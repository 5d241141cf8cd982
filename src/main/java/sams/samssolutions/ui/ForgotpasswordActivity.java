/*
 * Runs the forgot-password screen: a tap on the forgot button checks the network and the email
 * field, and only then sends the email to the web service through Retrofit. A progress dialog is
 * shown before the call and dismissed on each path that returns. When the reply has a body, a
 * non-null success message leads to LoginActivity and finishes this screen, while an error message
 * is shown as a toast. When there is no body, the error body is parsed as JSON, and an error entry
 * inside its message object is shown before moving to LoginActivity as well. Tapping the back icon
 * or the title goes back.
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
import sams.samssolutions.util.ShowProgressDialog;

public class ForgotpasswordActivity extends BaseActivity {
    /**
     * Keeps the last reply that had a body, parsed from JSON into a SignupModal.
     */
    SignupModal modal;
    @BindView(R.id.et_email)
    EditText edtemali;
    /**
     * Keeps the raw text of the error body from the last reply that had no body.
     */
    public String strError;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        Myapplication.isActivity();
    }

    /**
     * The back icon and the title both lead to onBackPressed, so they act the same.
     */
    @OnClick({R.id.ivback, R.id.btn_forgot, R.id.txt_title})
    public void onClick(View view) {
        if (view.getId() == R.id.ivback) {
            onBackPressed();
        }  else if (view.getId() == R.id.btn_forgot) {
            // With no network, or with an invalid email, this tap does nothing further here.
            if (isNetworkAvailable(this)) {
                // isEmpty returns true only when the email passes both checks, so the call runs
                // only on valid input.
                if (isEmpty()) {
                    callforgotpsw();
                }
            }
        }else if (view.getId() == R.id.txt_title) {
            onBackPressed();
        }
    }
    private void callforgotpsw() {
        ShowProgressDialog.ShowProgressDialog(this);
        // The email text is sent as typed, without trimming.
        final Call<SignupModal> call = Myapplication.get(this).getWebservice().Forgotpsw(edtemali.getText().toString());
      // enqueue runs the request off the calling thread, and Retrofit on Android delivers these
      // callbacks on the main thread, so the UI can be changed here.
      call.enqueue(new Callback<SignupModal>() {
            @Override
            public void onResponse(Call<SignupModal> call, Response<SignupModal> response) {
                Log.e("LoginResponse", response.toString());
                try {
                    // Retrofit gives a null body for non-success HTTP codes, and those cases fall
                    // through to the error body below.
                    if (response.body() != null) {
                        modal = response.body();
                        Log.e("SignUpmodal = ", new Gson().toJson(modal));
                        // A non-null success value counts as success, whatever its text, and the
                        // user is sent to the login screen.
                        if (modal.getMessage().getSuccess() != null) {
                            Intent intent = new Intent(ForgotpasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                            ShowProgressDialog.DismissDialog();
                        } else {
                            // When neither success nor error is set, only the dialog is dismissed
                            // and the user stays on this screen.
                            if (modal.getMessage().getError() != null) {
                                showToast(getApplication(), modal.getMessage().getError());
                            }
                            ShowProgressDialog.DismissDialog();
                        }
                    } else {
                        // The error body must be a JSON object with a message object inside, or
                        // getJSONObject throws a JSONException that the catch below handles.
                        strError = response.errorBody().string();
                        JSONObject jsonmsg = new JSONObject(strError);
                        JSONObject messageObject = jsonmsg.getJSONObject("message");
                        // The user goes to login only if an error entry exists; in both cases the
                        // dialog is dismissed after this block.
                        if (messageObject.has("error")) {
                            showToast(getApplication(), messageObject.getString("error"));
                            Intent intent = new Intent(ForgotpasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                            ShowProgressDialog.DismissDialog();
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
                // Covers network failures and replies that could not be converted; the throwable's
                // message is both logged and shown.
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }
    /**
     * Checks the email field and shows the first problem found, for example an empty field gives
     * the val_email message and returns false, "abc" gives val_emailvalid if isValidEmailId
     * rejects it, and any text accepted by isValidEmailId returns true.
     */
    public boolean isEmpty() {
        if (TextUtils.isEmpty(edtemali.getText().toString())) {
            showToast(getString(R.string.val_email));
            return false;
        } else if (!isValidEmailId(edtemali.getText().toString())) {
            showToast(getString(R.string.val_emailvalid));
            return false;
        }
        return true;
    }
}
