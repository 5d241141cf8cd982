/*
 * Shows a contact page and a form for leaving a message. On setup it binds views and refreshes the
 * cart count through the host activity. When a network is available it loads HTML from the
 * service's data.description field into a WebView. It sets the cart badge from stored preferences
 * or, in skip mode, from the local database. The leave-a-message button opens a dialog whose send
 * button checks the network, validates the fields through isEmpty and posts them, while the cart
 * icon opens the enquiry cart screen. Setup casts the host activity to both BaseActivity and
 * HomeActivity, so any other host throws ClassCastException.
 */
package sams.samssolutions.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonIOException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.ui.BaseActivity;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.util.CustomDialog;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class ContactusFragment extends BaseFragment {

    Button btn_leaveamsg, btn_contactsend;
    EditText edtusercomment, edtuseremail, edtuserfistname, edtuserlastname, edtusercompany, edtuserphone;

    public String strError, strDescription;
    public Dialog messageleave;
    Preference mPreference;
    SamsLocaldb samsLocaldb;

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;

    private Unbinder unbinder;
    /**
     * Passed with an empty base URL to loadDataWithBaseURL when the contact description is
     * rendered.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";

    @Override
    protected void initializeComponent(View view) {
        unbinder = ButterKnife.bind(this, view);
        mPreference = Preference.getInstance();
        samsLocaldb = new SamsLocaldb(getActivity());
        ((BaseActivity) getActivity()).getCartItemCount();
        ((HomeActivity) getActivity()).setHomeItem("contactus");

        // Without a network the page request is skipped entirely, so the WebView stays empty and
        // no progress dialog is shown.
        if (isNetworkAvailable(getActivity())) {
            getContactUs();
        }

        // The badge shows only a stored count that is neither "0" nor empty; for example "3"
        // displays 3, while "" or "0" hides the view.
        if (!mPreference.getData("itemcount", "").equalsIgnoreCase("0") && !mPreference.getData("itemcount", "").equalsIgnoreCase(""))
            tcitemcount.setText(mPreference.getData("itemcount", ""));
        else
            tcitemcount.setVisibility(View.GONE);

        // In skip mode the local database count replaces the preference value. The string is
        // parsed as an integer; a count above zero shows the badge, and any other count hides it.
        if (isSkipp()) {
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
            } else
                tcitemcount.setVisibility(View.GONE);
        }
    }

    private void getContactUs() {
        ShowProgressDialog.ShowProgressDialog(getActivity());
        Myapplication.get(getActivity()).getWebservice().ContactUS().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("LoginResponse", response.toString());
                try {
                    if (response.body() != null) {
                        strDescription = response.body().string();
                        // The success body must hold a data object. A missing description leaves
                        // the WebView unchanged, and malformed JSON lands in the JSONException
                        // handler.
                        JSONObject jsonObject = new JSONObject(strDescription).getJSONObject("data");
                        if (jsonObject.has("description")) {
                            Log.e("description", jsonObject.getString("description"));

                            webview.loadDataWithBaseURL("", jsonObject.getString("description"), mimeType, encoding, "");

                        }

                        ShowProgressDialog.DismissDialog();
                    } else {
                        // A non-success response only closes the progress dialog; its error body
                        // is not read here, unlike in the message request.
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
                // These static HomeActivity flags are set after the try block, so they change
                // whether parsing succeeded or threw; onFailure sets the same three values.
                HomeActivity.search = true;
                HomeActivity.massge = false;
                HomeActivity.inquri = true;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ShowProgressDialog.DismissDialog();
                HomeActivity.search = true;
                HomeActivity.massge = false;
                HomeActivity.inquri = true;
            }
        });
    }

    @Override
    @OnClick({R.id.btn_leaveamsg, R.id.ivcart})
    public void onClick(View view) {
        // Both bound views route here; any other id does nothing.
        if (view.getId() == R.id.btn_leaveamsg) {
            OpenPopupLeaveMessage();
        } else if (view.getId() == R.id.ivcart) {
            startActivity(new Intent(getActivity(), EnqueryCartActivity.class));
        }
    }

    private void OpenPopupLeaveMessage() {
        // A dialog from an earlier tap is dismissed first, so only one message dialog is open and
        // the fields below point at its views.
        if (messageleave != null) {
            messageleave.dismiss();
            messageleave = null;
        }
        messageleave = CustomDialog.messageleave(getActivity());
        messageleave.show();

        // The views are looked up inside the dialog rather than the fragment layout. They are
        // fetched again on each open because a new dialog is built every time.
        btn_contactsend = messageleave.findViewById(R.id.btn_contactsend);

        edtuserfistname = messageleave.findViewById(R.id.edtuserfistname);
        edtuserlastname = messageleave.findViewById(R.id.edtuserlastname);
        edtusercompany = messageleave.findViewById(R.id.edtusercompany);
        edtuserphone = messageleave.findViewById(R.id.edtuserphone);
        edtuseremail = messageleave.findViewById(R.id.edtuseremail);
        edtusercomment = messageleave.findViewById(R.id.edtusercomment);

        btn_contactsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when a network is available and isEmpty returns true,
                // meaning every checked field passed.
                if (isNetworkAvailable(getActivity())) {
                    if (isEmpty())
                        leaveaMessahe();
                }
            }
        });
    }

    private void leaveaMessahe() {
        ShowProgressDialog.ShowProgressDialog(getActivity());
        // Sends the six form values as typed, in the order first name, last name, company, phone,
        // email, comment.
        Myapplication.get(getActivity()).getWebservice().LeaveaMessage(edtuserfistname.getText().toString(),
                edtuserlastname.getText().toString(), edtusercompany.getText().toString(), edtuserphone.getText().toString(), edtuseremail.getText().toString(),
                edtusercomment.getText().toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("LoginResponse", response.toString());
                try {
                    if (response.body() != null) {
                        strError = response.body().string();
                        JSONObject jsonObject = new JSONObject(strError).getJSONObject("message");
                        // The dialog is closed only when the reply's message object has a success
                        // key; otherwise it stays open with the entered text.
                        if (jsonObject.has("success")) {
                            showToast(getActivity(), jsonObject.getString("success"));
                            messageleave.dismiss();
                        }

                        ShowProgressDialog.DismissDialog();
                    } else {
                        // Error bodies are expected in the same message shape, with the text under
                        // error.
                        strError = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(strError).getJSONObject("message");
                        if (jsonObject.has("error")) {
                            showToast(getActivity(), jsonObject.getString("error"));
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
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its toast and
     * returning false; it returns true only when all checks pass. The company field is not
     * checked. For example, a filled first name with a blank last name gives the last-name toast
     * and false, without looking at phone or email.
     */
    public boolean isEmpty() {
        if (TextUtils.isEmpty(edtuserfistname.getText().toString())) {
            showToast(getActivity(), getString(R.string.val_fistname));
            return false;
        } else if (TextUtils.isEmpty(edtuserlastname.getText().toString())) {
            showToast(getActivity(), getString(R.string.val_lastname));
            return false;
        } else if (TextUtils.isEmpty(edtuserphone.getText().toString())) {
            showToast(getActivity(), getString(R.string.val_mobile));
            return false;
        } else if (TextUtils.isEmpty(edtuseremail.getText().toString())) {
            showToast(getActivity(), getString(R.string.val_email));
            return false;
        } else if (!isValidEmailId(edtuseremail.getText().toString())) {
            showToast(getActivity(), getString(R.string.val_emailvalid));
            return false;
        } else if (TextUtils.isEmpty(edtusercomment.getText().toString())) {
            showToast(getActivity(), getString(R.string.val_comment));
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected int defineLayoutResource() {
        return R.layout.fragment_contactus;
    }
}
