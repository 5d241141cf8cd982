/*
 * Shows an about page. When the fragment's views are set up, it binds them, writes a flag to
 * preferences and asks the web service for the page. It then renders the raw response body as HTML
 * in a WebView. A progress dialog is shown before the request, and every callback path dismisses
 * it, including each caught exception. A non-success response is read as JSON, and its
 * message.error text, if present, is shown as a toast.
 */
package sams.samssolutions.fragment;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class AboutusFragment extends BaseFragment {

    Preference mPreference;

    public String strResponse;
    public String strError;

    @BindView(R.id.webview)
    WebView webview;

    private Unbinder unbinder;

    @Override
    protected void initializeComponent(View view) {
        unbinder = ButterKnife.bind(this, view);
        mPreference = Preference.getInstance();

        // The value is stored as the string "true", not a boolean, under the key isabout, and it
        // is written on every setup before the request starts.
        mPreference.setData("isabout", "true");

        getAboutus();
    }

    private void getAboutus() {
        ShowProgressDialog.ShowProgressDialog(getActivity());
        Myapplication.get(getActivity()).getWebservice().Aboutus().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit leaves body() null for a non-2xx status, so this branch is the
                    // success case and the else branch reads errorBody instead.
                    if (response.body() != null) {
                        // string() consumes the body stream, so the text is kept in strResponse
                        // and reused for both the log and the WebView.
                        strResponse = response.body().string();
                        Log.e("Aboutus", strResponse);
                        webview.getSettings().setJavaScriptEnabled(true);
                        webview.setPadding(0, 0, 0, 0);
                        webview.setInitialScale(120);
                        webview.loadDataWithBaseURL("", strResponse, "text/html", "UTF-8", "");

                        ShowProgressDialog.DismissDialog();
                    } else {
                        strError = response.errorBody().string();
                        // The error body must be a JSON object holding a message object; otherwise
                        // a JSONException is thrown and caught below, and no toast appears.
                        JSONObject jsonObject = new JSONObject(strError).getJSONObject("message");
                        if (jsonObject.has("error")) {
                            Toast.makeText(getActivity(), jsonObject.getString("error"), Toast.LENGTH_SHORT).show();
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
                // The fragment may have been detached while the call was in flight, in which case
                // getActivity() can be null.
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    @Override
    protected int defineLayoutResource() {
        return R.layout.fragment_aboutus;
    }
}
