/*
 * Shows a list of training videos fetched from the web service and opens the chosen one in an
 * external viewer. initializeComponent binds the views, refreshes the cart count through the host
 * activity and starts the fetch when the device is online. It then sets the cart badge from the
 * stored preferences or, in skip mode, from a static counter. The response callback stores the
 * data in videoArray and also passes it to the adapter, and a row position reported by the adapter
 * is used as an index into videoArray. Back and cart icon taps are handled in onCLick.
 */
package sams.samssolutions.fragment;

import android.content.Intent;
import android.net.Uri;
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
import sams.samssolutions.modal.VideotrainingData;
import sams.samssolutions.modal.VideotrainingModal;
import sams.samssolutions.ui.BaseActivity;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class VideoTraningFragment extends BaseFragment {
    @BindView(R.id.recyclerviewvideotraning)
    RecyclerView mRecyclerView;
    /**
     * Filled from the response body before the adapter is built, so row clicks, which can only
     * happen once the adapter exists, find it loaded.
     */
    ArrayList<VideotrainingData>videoArray;
    Preference mPreference;
    private Unbinder unbinder;
    public String strVideoUrl;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;
    VideoTraningAdapter mVideoTraningAdapter;
    public String title;

    @Override
    protected int defineLayoutResource() {
        return R.layout.fragment_video_traning;
    }

    @Override
    protected void initializeComponent(View view) {
        unbinder = ButterKnife.bind(this, view);
        mPreference=Preference.getInstance();
        ((BaseActivity)getActivity()).getCartItemCount();
        if (isNetworkAvailable(getActivity())) {
            getVideoTraining();
        }
        // The badge is hidden when the stored count is "0" or missing (default ""); a stored "3"
        // is shown as the text "3".
        if (mPreference.getData("itemcount","").equalsIgnoreCase("0")||mPreference.getData("itemcount","").equalsIgnoreCase("")){
            tcitemcount.setVisibility(View.GONE);
        }else {
            tcitemcount.setText(mPreference.getData("itemcount",""));
        }

        // In skip mode the static counter overrides the stored value: a count of 2 sets the text
        // "2", and zero hides the badge.
        if (isSkipp()){
            if (Constant.skipp_cart_item_count!=0){
                tcitemcount.setText( String.valueOf(Constant.skipp_cart_item_count));
            }else {
                tcitemcount.setVisibility(View.GONE);
            }
        }
    }


    private void getVideoTraining() {
        // The dialog is dismissed on each handled branch below, including a null body and a
        // JsonIOException.
        ShowProgressDialog.ShowProgressDialog(getActivity());
        Myapplication.get(getActivity()).getWebservice().getVideotraining().enqueue(new Callback<VideotrainingModal>() {
            @Override
            public void onResponse(Call<VideotrainingModal> call, Response<VideotrainingModal> response) {
                Log.e("LoginResponse", response.toString());

                try {
                    if (response.body() != null) {
                            videoArray=response.body().getData();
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
                // isAdded guards the toast because getActivity returns null once the fragment is
                // detached.
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ShowProgressDialog.DismissDialog();
            }
        });

    }

    private void loadwidget(ArrayList<VideotrainingData> data) {
        mRecyclerView.hasFixedSize();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter reports row clicks through listener, which resolves the position against
        // videoArray.
        mVideoTraningAdapter = new VideoTraningAdapter(getActivity(), data,listener);
        mRecyclerView.setAdapter(mVideoTraningAdapter);

    }

    ClickListener listener = new ClickListener() {
        @Override
        public void onClick(View view, int position) {
                   VideotrainingData data=videoArray.get(position);
                   strVideoUrl=data.getVideo();
                   Log.e("VIdeoUrl",strVideoUrl);
                   // ACTION_VIEW with the video URL lets the system choose an installed app that
                   // can open it, such as a browser or a video player.
                   Intent i = new Intent(Intent.ACTION_VIEW);
                   i.setData(Uri.parse(strVideoUrl));
                   startActivity(i);

           }
    };

    @OnClick({R.id.ivback,R.id.ivcart})
    public void onCLick(View view){
        if (view.getId()==R.id.ivback){
            // Back delegates to the activity's own back handling.
            getActivity().onBackPressed();
        }else if (view.getId()==R.id.ivcart){
            Intent intent= new Intent(getActivity(), EnqueryCartActivity.class);
            startActivity(intent);
        }
    }
}
