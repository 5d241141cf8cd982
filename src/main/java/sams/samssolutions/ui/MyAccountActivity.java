/*
 * Shows the signed-in user's profile from Preference and lets the user edit it inline, change the
 * password in a dialog, log out, or open the cart. Each profile field has a display TextView and
 * an edit EditText; the edit button swaps their visibility and copies the text across. The done
 * button validates through isEmpty and then calls callEditProfile, which writes the server's
 * values back to Preference and swaps to display mode again. Every network call shows a progress
 * dialog first and dismisses it in its callback branches. The cart badge is set in onCreate and
 * kept current by a local broadcast receiver that lives from onResume to onPause.
 */
package sams.samssolutions.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.util.AppSharedPreferences;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.CustomDialog;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

/**
 * Extends BaseActivity, which supplies isNetworkAvailable, showToast and isValidEmailId used
 * below; views are injected by ButterKnife in onCreate.
 */
public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.btnlogout)
    Button btnlogout;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.userloginemail)
    TextView txtuserloginemail;
    @BindView(R.id.txtuserlastname)
    TextView txtuserlastname;

    /**
     * Display-mode first name; the edit button copies its text into edtuserfistname, and a
     * successful save refills it from Preference.
     */
    @BindView(R.id.txtuserfistname)
    TextView txttxtuserfistname;

    @BindView(R.id.txtusermobile)
    TextView txtusermobile;

    @BindView(R.id.txtuseremail)
    TextView txtuseremail;

    @BindView(R.id.txtuserCompanyname)
    TextView txtuserCompanyname;

    /**
     * The five edit fields become visible only through the edit button and are hidden again after
     * a successful save.
     */
    @BindView(R.id.edtuserfistname)
    EditText edtuserfistname;

    @BindView(R.id.edtuserlastname)
    EditText edtuserlastname;

    @BindView(R.id.edtusermobile)
    EditText edtusermobile;

    @BindView(R.id.edtuseremail)
    EditText edtuseremail;

    @BindView(R.id.edtusercompanyname)
    EditText edtusercompanyname;

    @BindView(R.id.btneditprofile)
    Button btneditprofile;

    @BindView(R.id.btndone)
    Button btndone;

    @BindView(R.id.txtusername)
    TextView txtusername;

    /**
     * Cart badge; its text comes from the stored "itemcount", from Constant.skipp_cart_item_count,
     * or from a "count" broadcast.
     */
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;

    /**
     * Views inside the change-password dialog; they stay null until changePassword first runs, and
     * each later run repoints them at the new dialog, so isEmptyField and resetpassword always
     * read the dialog on screen.
     */
    EditText edtoldpsw,newpsd,conformpsw;
    Button btnchangepsw;

    /**
     * At most one change-password dialog is kept here; changePassword dismisses the old one before
     * it builds a new one.
     */
    private Dialog mDialogChangepassword;

    /**
     * Raw error body of the last failed call, shared by all three network callbacks.
     */
    String strError;

    Preference mPreference;

    /**
     * Last successful edit-profile response body; it is read straight away in the same callback.
     */
    SignupModal modal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields have no views to
        // bind to.
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);

        // Preference must be in hand before the badge and profile reads below.
        mPreference = Preference.getInstance();

        Myapplication.isActivity();


        // A missing or "0" count hides the badge; a stored "3" shows "3".
        if (mPreference.getData("itemcount","").equalsIgnoreCase("0") || mPreference.getData("itemcount","").equalsIgnoreCase("")){
            tcitemcount.setVisibility(View.GONE);

        }else {
            tcitemcount.setText(mPreference.getData("itemcount",""));
        }

        // This check runs after the stored count, so its result takes priority in this mode: a
        // stored "3" with skipp_cart_item_count 0 ends up hidden, and a count of 2 shows "2".
        if (Myapplication.isSkipp()){

            if (Constant.skipp_cart_item_count != 0){
                tcitemcount.setText(String.valueOf(Constant.skipp_cart_item_count));

            }else {
                tcitemcount.setVisibility(View.GONE);
            }
        }

        // The email fills both the header line and the detail row.
        txtuserloginemail.setText(mPreference.getData("email",""));
        txtuserlastname.setText(mPreference.getData("lastname", ""));
        txttxtuserfistname.setText(mPreference.getData(AppSharedPreferences.p_FIRSTNAME, ""));
        txtuseremail.setText(mPreference.getData("email", ""));
        txtusermobile.setText(mPreference.getData("mobile", ""));
        // Joins first and last name with a space, so "Ann" and "Lee" show as "Ann Lee"; with both
        // missing it is a single space.
        txtusername.setText(mPreference.getData(AppSharedPreferences.p_FIRSTNAME, "")+" "+mPreference.getData("lastname", ""));
        txtuserCompanyname.setText(mPreference.getData("companyname", ""));
    }

    /**
     * One handler serves six views and dispatches on the clicked id.
     */
    @OnClick({R.id.btnlogout,R.id.btneditprofile,R.id.btndone, R.id.ivback,R.id.ivcart,R.id.btnchangepassword})
    public void onClick(View v) {

        // Edit mode starts from the text on screen, which matches Preference after onCreate or
        // after a successful save.
        if (v.getId() == R.id.btneditprofile) {

            edtuserfistname.setVisibility(View.VISIBLE);
            edtuserlastname.setVisibility(View.VISIBLE);
            edtusermobile.setVisibility(View.VISIBLE);
            edtuseremail.setVisibility(View.VISIBLE);
            edtusercompanyname.setVisibility(View.VISIBLE);

            edtuserfistname.setText(txttxtuserfistname.getText().toString());
            edtuserlastname.setText(txtuserlastname.getText().toString());
            edtusermobile.setText(txtusermobile.getText().toString());
            edtuseremail.setText(txtuseremail.getText().toString());
            // The email is shown but cannot be edited, so EditProfile gets the current email back
            // unchanged; isEmpty still checks its format.
            edtuseremail.setEnabled(false);
            edtusercompanyname.setText(txtuserCompanyname.getText().toString());

            txttxtuserfistname.setVisibility(View.GONE);
            txtuserlastname.setVisibility(View.GONE);
            txtuseremail.setVisibility(View.GONE);
            txtusermobile.setVisibility(View.GONE);
            txtuserCompanyname.setVisibility(View.GONE);

            btndone.setVisibility(View.VISIBLE);
            btneditprofile.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btnlogout) {
            // Logout runs only when online; offline, the click does nothing and shows no toast,
            // unlike the done branch.
            if (isNetworkAvailable(this))
                callLogout();
        } else if (v.getId() == R.id.btndone) {
            if (isNetworkAvailable(this)){
                // isEmpty shows a toast for the first field that fails and returns false, so the
                // request is sent only when every field passes.
                if(isEmpty()){
                    callEditProfile();
                }
            }else {
                showToast(getString(R.string.noiternet));
            }


        } else if (v.getId() == R.id.ivback) {
            onBackPressed();
        } else if (v.getId() == R.id.ivcart) {
            // The cart opens on top of this activity, which stays in the back stack.
            startActivity(new Intent(MyAccountActivity.this, EnqueryCartActivity.class));
        } else if (v.getId() == R.id.btnchangepassword) {
            changePassword();
        }


    }

    /**
     * Any earlier dialog is dismissed and dropped first, so two change-password dialogs are never
     * stacked.
     */
    private void changePassword() {
        if (mDialogChangepassword != null) {
            mDialogChangepassword.dismiss();
            mDialogChangepassword = null;
        }
        mDialogChangepassword = CustomDialog.changepassword(this);
        mDialogChangepassword.show();

        // The views are looked up on the new dialog after it is built and shown.
        btnchangepsw = mDialogChangepassword.findViewById(R.id.btnchangepsw);
        edtoldpsw = mDialogChangepassword.findViewById(R.id.edtuseroldpsw);
        newpsd = mDialogChangepassword.findViewById(R.id.edtusernewpsw);
        conformpsw = mDialogChangepassword.findViewById(R.id.edtuserconfirmpsw);

        // The submit button checks the network, then validates the fields, and only then sends the
        // request.
        btnchangepsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isNetworkAvailable(MyAccountActivity.this)) {
                    if (isEmptyField()) {
                        resetpassword();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.noiternet), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sends the auth token with the old and new passwords; the confirmation is checked only on the
     * device and is not sent.
     */
    private void resetpassword() {
        ShowProgressDialog.ShowProgressDialog(this);
        Myapplication.get(this).getWebservice().Resetpassword(Myapplication.getAuthtoken(),
                edtoldpsw.getText().toString(), newpsd.getText().toString()).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                Log.e("EditProfile", response.toString());

                try {
                    // Retrofit fills body() only for a successful, parsed response; otherwise the
                    // server's text is read from errorBody().
                    if (response.body() != null) {

                        // The dialog is closed only on this path, so after an error it stays open
                        // with the typed values for another try.
                        showToast(response.body().getMessage().getSuccess());
                        ShowProgressDialog.DismissDialog();
                        if (mDialogChangepassword.isShowing())
                            mDialogChangepassword.dismiss();


                    }else{

                        // The error body is expected to be JSON with a "message" object; if that
                        // object is absent, getJSONObject throws JSONException, which the catch
                        // below handles.
                        strError = response.errorBody().string();

                        JSONObject json = new JSONObject(strError);
                        JSONObject errordata = json.getJSONObject("message");
                        // a server error sends the user back to the login screen
                        if (errordata.has("error")) {

                            showToast(getApplication(), errordata.getString("error"));
                            Intent mIntent = new Intent(MyAccountActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                            finish();
                        }
                        // Progress is dismissed whether or not an "error" key was present.
                        ShowProgressDialog.DismissDialog();

                    }
                } catch (IOException e) {
                    // Each catch also dismisses the progress dialog, so a read or parse failure
                    // does not leave the spinner up.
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
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                // Reached on a transport or conversion failure; the throwable's message is shown
                // as a toast.
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * Checks in order: old, new and confirm passwords present, then confirm equal to new. For
     * example, new "abc1" with confirm "abc2" shows val_confirmpswmatch and returns false. Unlike
     * isEmpty there is no trim, so a value of only spaces counts as filled.
     */
    private boolean isEmptyField() {
        if (TextUtils.isEmpty(edtoldpsw.getText().toString())) {

            showToast(getString(R.string.val_oldpsw));
            return false;
        } else if (TextUtils.isEmpty(newpsd.getText().toString())) {

            showToast(getString(R.string.val_newpsd));
            return false;
        }  else if (TextUtils.isEmpty(conformpsw.getText().toString())) {

            showToast(getString(R.string.val_confirmpsw));
            return false;
        } else if (!conformpsw.getText().toString().equals(newpsd.getText().toString())) {

            showToast(getString(R.string.val_confirmpswmatch));
            return false;
        } else {
            return true;
        }

    }


    /**
     * Asks the server to end the session; only a success message in the body clears the local
     * login state and resets the task to the login screen.
     */
    private void callLogout() {

        ShowProgressDialog.ShowProgressDialog(this);
        Myapplication.get(this).getWebservice()
                .Logout(Myapplication.getAuthtoken()).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                Log.e("EditProfile", response.toString());

                try {
                    if (response.body() != null) {

                        Log.e("EditProfileModal = ", new Gson().toJson(response.body().getMessage().getSuccess()));

                        // A success body whose message has no success value is treated as a
                        // refusal: its error, if any, is shown and the user stays here.
                        if (response.body().getMessage().getSuccess() != null) {


                            Log.e("isLoginfalse", "isLoginfalse");
                            // These flags are written before LoginActivity starts, so they are
                            // already stored when it opens.
                            mPreference.setData("islogin","false");
                            mPreference.setData("layout","true");
                            mPreference.setData("userlogin","2");


                            Log.e("isloginlogou",mPreference.getData("islogin",""));

                            ShowProgressDialog.DismissDialog();
                            Intent mIntent = new Intent(MyAccountActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the task, so Back from the login
                            // screen does not return to this screen or those below it.
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivity(mIntent);
                            finish();

                        } else {
                            if (response.body().getMessage().getError() != null) {
                                showToast(getApplication(), response.body().getMessage().getError());
                            }
                            ShowProgressDialog.DismissDialog();
                        }


                    }else{

                         // Error handling matches resetpassword: an "error" key in the body shows
                         // the message and opens the login screen.
                         strError = response.errorBody().string();

                        JSONObject json = new JSONObject(strError);
                        JSONObject errordata = json.getJSONObject("message");
                        if (errordata.has("error")) {

                            showToast(getApplication(), errordata.getString("error"));
                            // Unlike the success path, this Intent has no clear-task flags, so
                            // only this activity is finished and earlier screens stay in the
                            // stack.
                            Intent mIntent = new Intent(MyAccountActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                            finish();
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
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }


    /**
     * Sends the token and then first name, last name, mobile, email and company from the edit
     * fields; the values go untrimmed, because isEmpty trims only for its checks.
     */
    private void callEditProfile() {
        ShowProgressDialog.ShowProgressDialog(this);
        Myapplication.get(this).getWebservice().
                EditProfile(Myapplication.getAuthtoken(), edtuserfistname.getText().toString(),
                        edtuserlastname.getText().toString(), edtusermobile.getText().toString(),
                        edtuseremail.getText().toString(), edtusercompanyname.getText().toString()).
                enqueue(new Callback<SignupModal>() {
                    @Override
                    public void onResponse(Call<SignupModal> call, Response<SignupModal> response) {
                        Log.e("EditProfile", response.toString());

                        try {
                            if (response.body() != null) {

                                // The response is held in the field and read only inside this
                                // callback.
                                modal = response.body();

                                if (modal.getMessage().getSuccess() != null) {

                                    // Stores every value the server returned, including userId and
                                    // a fresh auth token under v_AUTHTOKEN, so later reads of
                                    // Preference see the saved profile.
                                    mPreference.setData("userId", modal.getData().getId());
                                    mPreference.setData(AppSharedPreferences.v_AUTHTOKEN, modal.getData().getVAuthToken());
                                    mPreference.setData(AppSharedPreferences.p_FIRSTNAME, modal.getData().getFirstName());
                                    mPreference.setData("lastname", modal.getData().getLastName());
                                    mPreference.setData("email", modal.getData().getEmail());
                                    mPreference.setData("mobile", modal.getData().getMobile());
                                    mPreference.setData("companyname", modal.getData().getCompanyname());

                                    // The labels are refilled from Preference rather than from the
                                    // edit fields, so the screen shows what the server accepted.
                                    txtuserloginemail.setText(mPreference.getData("email",""));
                                    txtuserlastname.setText(mPreference.getData("lastname", ""));
                                    txttxtuserfistname.setText(mPreference.getData(AppSharedPreferences.p_FIRSTNAME, ""));
                                    txtuseremail.setText(mPreference.getData("email", ""));
                                    txtusermobile.setText(mPreference.getData("mobile", ""));
                                    txtusername.setText(mPreference.getData(AppSharedPreferences.p_FIRSTNAME, "")+" "+mPreference.getData("lastname", ""));
                                    txtuserCompanyname.setText(mPreference.getData("companyname", ""));

                                    // Switches back to display mode, the reverse of the
                                    // edit-button branch in onClick.
                                    edtuserfistname.setVisibility(View.GONE);
                                    edtuserlastname.setVisibility(View.GONE);
                                    edtusermobile.setVisibility(View.GONE);
                                    edtuseremail.setVisibility(View.GONE);
                                    edtusercompanyname.setVisibility(View.GONE);

                                    txttxtuserfistname.setVisibility(View.VISIBLE);
                                    txtuserlastname.setVisibility(View.VISIBLE);
                                    txtuseremail.setVisibility(View.VISIBLE);
                                    txtusermobile.setVisibility(View.VISIBLE);
                                    btneditprofile.setVisibility(View.VISIBLE);
                                    txtuserCompanyname.setVisibility(View.VISIBLE);

                                    btndone.setVisibility(View.GONE);
                                    ShowProgressDialog.DismissDialog();

                                } else {
                                    // When the server replies without success, the fields stay in
                                    // edit mode so the user can correct them and press done again.
                                    if (modal.getMessage().getError() != null) {
                                        showToast(getApplication(), modal.getMessage().getError());
                                    }
                                    ShowProgressDialog.DismissDialog();
                                }


                            } else {

                                // A failure body is parsed the same way as in the other two calls.
                                strError = response.errorBody().string();

                                JSONObject json = new JSONObject(strError);
                                JSONObject errordata = json.getJSONObject("message");
                                if (errordata.has("error")) {

                                    showToast(getApplication(), errordata.getString("error"));
                                    Intent mIntent = new Intent(MyAccountActivity.this, LoginActivity.class);
                                    startActivity(mIntent);
                                    finish();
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
     * Returns true only when every profile field passes. The order is first name, last name, email
     * present, email format (isValidEmailId), mobile, then company, and only the first failure is
     * shown. Values are trimmed before the checks, so a first name of "  " fails with
     * val_fistname. The mobile number is only checked for being non-empty.
     */
    public boolean isEmpty() {

        if (TextUtils.isEmpty(edtuserfistname.getText().toString().trim())) {
            showToast(getString(R.string.val_fistname));
            return false;
        } else if (TextUtils.isEmpty(edtuserlastname.getText().toString().trim())) {

            showToast(getString(R.string.val_lastname));
            return false;
        } else if (TextUtils.isEmpty(edtuseremail.getText().toString().trim())) {

            showToast(getString(R.string.val_email));
            return false;
        } else if (!isValidEmailId(edtuseremail.getText().toString().trim())) {

            showToast(getString(R.string.val_emailvalid));
            return false;
        } else if (TextUtils.isEmpty(edtusermobile.getText().toString().trim())) {

            showToast(getString(R.string.val_mobile));
            return false;
        }  else if (TextUtils.isEmpty(edtusercompanyname.getText().toString().trim())) {

            showToast(getString(R.string.val_compnay));
            return false;
        } else {
            return true;
        }

    }


    /**
     * The receiver is registered here and removed in onPause, so badge updates arrive only while
     * this screen is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Listens for local broadcasts with the action "count"; the new value comes in the extra
        // of the same name.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastChat,
                new IntentFilter("count"));
    }

    // updates the cart badge when the item count changes
    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("ProductListActivity", intent.getStringExtra("count"));

            // A value of "0" leaves the badge unchanged, while any other value, such as "4", makes
            // it visible and shows "4".
            if (!intent.getStringExtra("count").equalsIgnoreCase("0")) {

                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(intent.getStringExtra("count"));
            }
        }
    };

    /**
     * Unregistering here pairs each registration made in onResume with one removal.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).
                unregisterReceiver(broadCastChat);
    }
}
