/*
 * Shows training videos fetched from the web service in a vertical RecyclerView, and opens a
 * tapped video's URL with an ACTION_VIEW intent. The fetch runs only when the network is
 * available, and the adapter is created only after a response with a body. videoArray is filled in
 * that callback and later used by the click listener to map a position to its item. A cart badge
 * shows the "itemcount" preference, or the local database count when Myapplication.isSkipp() is
 * true. The back and cart icons are routed through onCLick.
 */
package sams.samssolutions.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonIOException;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.VideoTraningAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.VideotrainingData;
import sams.samssolutions.modal.VideotrainingModal;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class VideoTraningActivity extends BaseActivity {
private Unbinder unbinder;
    @BindView(R.id.recyclerviewvideotraning)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;
    /**
     * Preference instance assigned in onCreate; it supplies the stored "itemcount" text for the
     * badge.
     */
    Preference mPreference;
    SamsLocaldb samsLocaldb;
    public String title;
    VideoTraningAdapter videoAdapter;
    /**
     * Null until the first response with a body; the click listener indexes into it by adapter
     * position.
     */
    ArrayList<VideotrainingData> videoArray;
    public String strVideoUrl;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_video_traning);

       // Binding must follow setContentView so the badge and the list exist when they are looked
       // up.
       ButterKnife.bind(this);

        mPreference = Preference.getInstance();
        samsLocaldb = new SamsLocaldb(this);
     getCartItemCount();

        if (isNetworkAvailable(this)) {
            getVideoTraining();

        }

        // The badge is hidden when the stored count is "0" or empty; any other stored text is
        // shown as it is.
        if (mPreference.getData("itemcount", "").equalsIgnoreCase("0") ||
                mPreference.getData("itemcount", "").equalsIgnoreCase("") ) {
            tcitemcount.setVisibility(View.GONE);

        } else {
            tcitemcount.setText(mPreference.getData("itemcount", ""));

        }
        // When isSkipp() is true, the local database count replaces the preference value. The
        // count is parsed as an int, so "3" shows the badge with "3", and "0" hides it.
        if(Myapplication.isSkipp()){
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        }


        Myapplication.isActivity();

    }

    private void getVideoTraining() {
        ShowProgressDialog.ShowProgressDialog(VideoTraningActivity.this);
        // Runs asynchronously after the progress dialog opens. For a response without a body, such
        // as a non-2xx status, Retrofit's body() is null and the dialog just closes with no
        // message.
        Myapplication.get(this).getWebservice().getVideotraining().enqueue(new Callback<VideotrainingModal>() {
            @Override
            public void onResponse(Call<VideotrainingModal> call, Response<VideotrainingModal> response) {
                Log.e("LoginResponse", response.toString());
                try {
                    if (response.body() != null) {
                        // The same list goes into the field for click lookups and into the
                        // adapter, so positions match between them.
                        videoArray = response.body().getData();
                        loadwidget(response.body().getData());
                        ShowProgressDialog.DismissDialog();
                    } else {
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                }

            }

            @Override
            public void onFailure(Call<VideotrainingModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });

    }


    /**
     * The position comes from the adapter and is used to index videoArray. The video string is
     * parsed as a URI and handed to whichever app handles ACTION_VIEW.
     */
    ClickListener listener = new ClickListener() {
        @Override
        public void onClick(View view, int position) {
            VideotrainingData videotrainingData = videoArray.get(position);
            strVideoUrl=videotrainingData.getVideo();
            Log.e("VIdeoUrl",strVideoUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strVideoUrl)));

        }
    };


    /**
     * Sets a vertical LinearLayoutManager and builds a new adapter on each call, replacing any
     * earlier one.
     */
    private void loadwidget(ArrayList<VideotrainingData> videoArray) {
        mRecyclerView.hasFixedSize();
        LinearLayoutManager verticalLayoutmanager
                = new LinearLayoutManager(this);
        verticalLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(verticalLayoutmanager);
        videoAdapter = new VideoTraningAdapter(this, videoArray, listener);
        mRecyclerView.setAdapter(videoAdapter);

    }


    /**
     * The back icon goes through onBackPressed; the cart icon opens EnqueryCartActivity on top of
     * this screen.
     */
    @OnClick({R.id.ivback,R.id.ivcart})
    public void onCLick(View view) {
        if (view.getId() == R.id.ivback) {
            onBackPressed();
        } else if(view.getId() == R.id.ivcart){
            startActivity(new Intent(this, EnqueryCartActivity.class));
        }




    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
