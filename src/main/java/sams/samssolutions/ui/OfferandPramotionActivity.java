/*
 * Binds the views, asks BaseActivity for a fresh cart count, then sets the badge from the stored
 * count and, for guests, from the local database. When the network is up it requests the offer
 * list. The response replaces offerArray, which the adapter and both click callbacks share, so a
 * row position always maps back to the same offer. The row callbacks arrive through ClickListener
 * for the share icon and MultiClickListener for the other parts of a row.
 */
package sams.samssolutions.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.OfferPramotionAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.MultiClickListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.offer.Datum;
import sams.samssolutions.modal.offer.OfferpramotionModal;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

/**
 * Lists the current offers and promotions fetched from the web service. The share icon of a row
 * shares the offer as text; a tap on its title, description or image opens the offer image. It
 * also shows the cart item count badge. HomeActivity is finished when this screen opens, so back
 * starts it again.
 */
public class OfferandPramotionActivity extends BaseActivity implements ClickListener, MultiClickListener {
    @BindView(R.id.recyclerviewoffer)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;
    @BindView(R.id.tvnorecordfound)
    TextView tvnorecordfound;
    /**
     * Hides BaseActivity's protected mPreference. Both are set from Preference.getInstance(), this
     * one in onCreate below.
     */
    Preference mPreference;
    SamsLocaldb samsLocaldb;
    OfferPramotionAdapter mOfferPramotionAdapter;
    ArrayList<Datum> offerArray = new ArrayList<>();
    ArrayList<String> thumbnailArray = new ArrayList<>();
    public String strError;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offerand_pramotion);
        ButterKnife.bind(this);

        mPreference = Preference.getInstance();
        samsLocaldb = new SamsLocaldb(this);
        // The request is asynchronous, so the badge code below reads the count stored by an
        // earlier request, not by this one; a later "count" broadcast carries the new value.
        getCartItemCount();

        // A missing preference reads as "", so it hides the badge just like "0"; a stored "3"
        // shows 3.
        if (mPreference.getData("itemcount", "").equalsIgnoreCase("0") ||
                mPreference.getData("itemcount", "").equalsIgnoreCase("")) {
            tcitemcount.setVisibility(View.GONE);
        } else {
            tcitemcount.setVisibility(View.VISIBLE);
            tcitemcount.setText(mPreference.getData("itemcount", ""));
        }
        // Guests count the local database instead.
        if (Myapplication.isSkipp()) {
            // Runs after the preference branch, so for guests it overrides that result: a database
            // count of "2" shows 2, and "0" hides the badge.
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        }

        Myapplication.isActivity();

        // Without a network no request is made and the list stays empty, with only a toast.
        if (isNetworkAvailable(this)) {
            getOfferList();
        } else {
            showToast(getString(R.string.noiternet));
        }
    }

    private void getOfferList() {
        // Each path through the callbacks below dismisses this dialog, including the caught
        // exceptions and onFailure.
        ShowProgressDialog.ShowProgressDialog(OfferandPramotionActivity.this);
        Myapplication.get(this).getWebservice().getofferlist().enqueue(new Callback<OfferpramotionModal>() {
            @Override
            public void onResponse(Call<OfferpramotionModal> call, Response<OfferpramotionModal> response) {
                Log.e("OfferResponse", response.toString());
                try {
                    if (response.body() != null) {
                        // Kept in a field so the click callbacks can map a row position back to
                        // its offer.
                        offerArray = response.body().getData();
                        // A body with a null or empty data list shows the no-record text instead
                        // of the list; no adapter is set in that case.
                        if (offerArray == null || offerArray.isEmpty()) {
                            tvnorecordfound.setVisibility(View.VISIBLE);
                            tvnorecordfound.setText(getString(R.string.norecordfou));
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            tvnorecordfound.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            loadwidget(offerArray);
                        }
                        ShowProgressDialog.DismissDialog();
                    } else {
                        // A non-successful response carries JSON with a "message" object.
                        strError = response.errorBody().string();
                        // getJSONObject throws JSONException when "message" is absent, which the
                        // catch below handles. An error body without an "error" key shows nothing.
                        JSONObject jsonObject = new JSONObject(strError).getJSONObject("message");
                        if (jsonObject.has("error")) {
                            showToast(jsonObject.getString("error"));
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
            public void onFailure(Call<OfferpramotionModal> call, Throwable t) {
                Log.e("OnFailure", String.valueOf(t.getMessage()));
                // The toast uses the application context because this screen may already be
                // finishing when the failure arrives.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    @OnClick({R.id.ivback, R.id.ivcart})
    public void onClick(View view) {
        if (view.getId() == R.id.ivback) {
            onBackPressed();
        } else if (view.getId() == R.id.ivcart) {
            // The cart's back leads here again when it is opened with isback "5".
            Intent intent = new Intent(OfferandPramotionActivity.this, EnqueryCartActivity.class);
            intent.putExtra("isback", "5");
            startActivity(intent);
            // This screen closes once the cart opens, so the cart's back action has to start it
            // again.
            finish();
        }
    }

    /**
     * The thumbnail list lines up index for index with the offers, as the adapter expects.
     */
    private void loadwidget(ArrayList<Datum> offerArray) {
        // A new list on each load, so thumbnails from an earlier load are not mixed in.
        thumbnailArray = new ArrayList<>();
        for (Datum datum : offerArray) {
            thumbnailArray.add(datum.getImage());
        }
        LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(this);
        verticalLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(verticalLayoutmanager);
        // The adapter gets the same offerArray instance that the callbacks index into.
        mOfferPramotionAdapter = new OfferPramotionAdapter(this, offerArray, thumbnailArray);
        mRecyclerView.setAdapter(mOfferPramotionAdapter);
    }

    /**
     * Share icon of a row: the title, the description as plain text and the image URL go to the
     * share chooser.
     */
    @Override
    public void onClick(View view, int pos) {
        // pos is the adapter position, and it matches offerArray because the adapter was built
        // from this list.
        Datum datum = offerArray.get(pos);
        String description = "";
        if (datum.getDescription() != null) {
            // FROM_HTML_MODE_COMPACT exists only from API 24; older devices use the one-argument
            // form. trim drops the trailing newlines that paragraph tags add.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                description = Html.fromHtml(datum.getDescription(), Html.FROM_HTML_MODE_COMPACT).toString().trim();
            } else {
                description = Html.fromHtml(datum.getDescription()).toString().trim();
            }
        }
        StringBuilder text = new StringBuilder();
        text.append(datum.getTitle());
        if (!description.isEmpty()) {
            text.append("\n\n").append(description);
        }
        if (datum.getImage() != null && !datum.getImage().isEmpty()) {
            text.append("\n\n").append(datum.getImage());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The title also goes in as the subject, for targets such as mail that use it.
        intent.putExtra(Intent.EXTRA_SUBJECT, datum.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser is shown on every share, even when the user has set a default app for text.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Title, description or image of a row: the offer image is opened by whichever app handles
     * its URL.
     */
    @Override
    public void onMultiClick(View view, String tag, int position) {
        // Only the "isclick" tag acts, matched regardless of case; any other tag is ignored.
        if (tag.equalsIgnoreCase("isclick")) {
            String strImage = offerArray.get(position).getImage();
            // A null or empty image URL does nothing, so rows without an image stay inert.
            if (strImage != null && !strImage.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strImage)));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // HomeActivity finished itself when this screen was opened, so it is started again.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
