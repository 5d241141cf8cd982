/*
 * Shows the signed-in seller's enquiry threads, fetched from the web service, and opens a chat
 * screen for the tapped thread. The list is fetched at creation, on pull-to-refresh, and whenever
 * a local broadcast with action "sams" arrives while the screen is resumed. The isSwap flag links
 * each trigger to its response callbacks: it picks the swipe spinner or the modal progress dialog,
 * and each callback path resets it. The logout icon calls the logout endpoint. On success it
 * resets two seller preference flags and restarts at the login screen with the old task cleared.
 */
package sams.samssolutions.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import sams.samssolutions.adapter.SallerThreadAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.modal.SignupModal;
import sams.samssolutions.modal.sallerthread.Datum;
import sams.samssolutions.modal.sallerthread.SallerThreadModal;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class SalesHomeActivity extends BaseActivity{

    @BindView(R.id.recyclerviewenquerylistsaller)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvnorecordfound)
    TextView tvnorecordfound;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * A new adapter is created by loadwidget on every successful fetch; the existing one is not
     * updated in place.
     */
    SallerThreadAdapter mSallerthreadAdapter;
    /**
     * Kept so loadwidget can detach the previous item touch listener before it attaches a new one.
     */
    RecyclerTouchListener mRecyclerTouchListener;
    /**
     * Holds the list from the last successful fetch. Item taps look up positions here, so it must
     * be the same list that was given to the adapter.
     */
    ArrayList<Datum> enquerychatDataArrayList;
    /**
     * Raw text of the last error body, read when the server replies with a non-success status.
     */
    public String strError;
    Preference mPreference;
    SignupModal modal;

    /**
     * True while a fetch started from the swipe gesture is running. Callbacks then stop the swipe
     * spinner instead of dismissing the progress dialog, and set the flag back to false.
     */
    public boolean isSwap=false;

    /**
     * Starts true and gates the fetch in onCreate. It is set to false after a response is handled
     * or when a broadcast arrives.
     */
    public boolean ispush=true;


    /**
     * Refetches the thread list on a chat broadcast. isSwap is cleared first so the fetch shows
     * and later dismisses the progress dialog, not the swipe spinner.
     */
    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A NullPointerException raised while starting the fetch is caught and only logged, so
            // it does not leave the receiver.
            try {
                isSwap=false;
                ispush=false;
                getSallarThread();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_home);
        ButterKnife.bind(this);

        // Shared preference helper, used later to wipe stored data on a session error or to reset
        // seller flags on logout.
        mPreference=Preference.getInstance();

        swipeToRefresh.setColorSchemeResources(R.color.brown);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the fetch so that its callbacks end the swipe spinner rather than a
                // dialog that was never shown.
                isSwap=true;
                if (isNetworkAvailable(SalesHomeActivity.this)) {
                    getSallarThread();
                } else {
                    showToast(getString(R.string.noiternet));
                    swipeToRefresh.setRefreshing(false);
                    isSwap = false;
                }

            }
        });


        // On a fresh instance ispush is true, so the list loads at once. Offline, only a toast is
        // shown, and the list stays empty until a refresh or a broadcast.
        if(ispush) {
            if (isNetworkAvailable(this)) {
                getSallarThread();
            } else {
                showToast(getString(R.string.noiternet));
            }

        }

    }

    /**
     * Enqueues the thread request asynchronously with the stored auth token. Retrofit delivers the
     * callbacks on the main thread, so they can touch views directly. Every handled outcome ends
     * the indicator that matches isSwap.
     */
    private void getSallarThread() {

        // A swipe already shows its own spinner, so the dialog is shown only for non-swipe
        // fetches.
        if (!isSwap) {
            ShowProgressDialog.ShowProgressDialog(SalesHomeActivity.this);
        }

        Myapplication.get(SalesHomeActivity.this).getWebservice().getGetSallerEnquirythread(Myapplication.getAuthtoken()).enqueue(new Callback<SallerThreadModal>() {
            @Override
            public void onResponse(Call<SallerThreadModal> call, Response<SallerThreadModal> response) {

                Log.e("EnquiryListFsallerres",response.toString());

                try {

                    // Retrofit leaves the body null when the HTTP status is not successful, and
                    // the error body is read instead.
                    if (response.body() != null) {

                        // An empty list hides the recycler and shows the "no record" text in its
                        // place.
                        if (response.body().getData().isEmpty()) {
                            Log.e("SallerNodata","SallerNodata");
                            tvnorecordfound.setVisibility(View.VISIBLE);
                            tvnorecordfound.setText(getString(R.string.norecordfou));
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            Log.e("Sallerdata","Sallerdata");
                            mRecyclerView.setVisibility(View.VISIBLE);
                            tvnorecordfound.setVisibility(View.GONE);
                            tvnorecordfound.setText(getString(R.string.norecordfou));
                            // Stored before loadwidget runs so that taps resolve positions against
                            // this exact list.
                            enquerychatDataArrayList=response.body().getData();
                            loadwidget(enquerychatDataArrayList);
                        }

                        // Ends whichever indicator started this fetch. After a swipe the spinner
                        // stops and the flag clears; otherwise the dialog is dismissed.
                        if (isSwap) {
                            swipeToRefresh.setRefreshing(false);
                            isSwap = false;
                        } else {
                            ShowProgressDialog.DismissDialog();
                        }
                        ispush=false;
                    } else {
                        // The error body is expected to be JSON with a "message" object, for
                        // example {"message":{"error":"text"}}.
                        strError= response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strError).getJSONObject("message");

                        // An "error" key wipes every stored preference, shows its text and opens
                        // the login screen.
                        if (jObjError.has("error")) {
                            mPreference.clearAllPreferenceData();
                            showToast(getApplicationContext(),jObjError.getString("error"));
                            Intent mIntent=new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(mIntent);
                        }

                        if (isSwap) {
                            swipeToRefresh.setRefreshing(false);
                            isSwap = false;
                        } else {
                            ShowProgressDialog.DismissDialog();
                        }

                        ispush=false;
                     }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (isSwap) {
                        swipeToRefresh.setRefreshing(false);
                        isSwap = false;
                    } else {
                        ShowProgressDialog.DismissDialog();
                    }

                    Log.e("Error1", e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    if (isSwap) {
                        swipeToRefresh.setRefreshing(false);
                        isSwap = false;
                    } else {
                        ShowProgressDialog.DismissDialog();
                    }

                    Log.e("Error2", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SallerThreadModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                if (isSwap) {
                    swipeToRefresh.setRefreshing(false);
                    isSwap = false;
                } else {
                    ShowProgressDialog.DismissDialog();
                }
            }
        });

    }


    /**
     * Rebuilds the recycler's vertical layout manager and adapter from the given list each time.
     * It then swaps the item touch listener for a new one.
     */
    private void loadwidget(ArrayList<Datum> list) {

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(SalesHomeActivity.this);

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mSallerthreadAdapter = new SallerThreadAdapter(SalesHomeActivity.this, list);
        mRecyclerView.setAdapter(mSallerthreadAdapter);
        mSallerthreadAdapter.notifyDataSetChanged();

        // Without this removal, each refresh would add another listener, and a single tap would
        // start the chat screen once per listener.
        if (mRecyclerTouchListener != null) {
            mRecyclerView.removeOnItemTouchListener(mRecyclerTouchListener);
        }
        mRecyclerView.addOnItemTouchListener(mRecyclerTouchListener = new RecyclerTouchListener(SalesHomeActivity.this, mRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // The position comes from the touch listener and indexes the list last fetched,
                // which is the one bound to the adapter.
                final Datum mChatlistdata = enquerychatDataArrayList.get(position);

                Intent mIntent = new Intent(SalesHomeActivity.this, EnqueryListChatActivity.class);
                mIntent.putExtra("iThreadId", mChatlistdata.getIThreadId());
                mIntent.putExtra("iEnquiryId", mChatlistdata.getIEnquiryId());
                mIntent.putExtra("senderID", mChatlistdata.getISenderId());
                mIntent.putExtra("RecieverID", mChatlistdata.getIReceiverId());
                mIntent.putExtra("iToUserId", mChatlistdata.getIToUserId());
                mIntent.putExtra("datetime", mChatlistdata.getDCreatedDate());
                // These two extras are passed as plain strings, not booleans.
                mIntent.putExtra("true", "false");
                mIntent.putExtra("isPush", "isPushfalse");
                startActivity(mIntent);
            }
        }));
    }

    /**
     * Dispatches clicks from the logout icon and the app-code view, both routed here by the view
     * binding.
     */
    @OnClick({R.id.ivlogout,R.id.appcode})
    public void onClick(View view) {

        if (view.getId()==R.id.ivlogout) {

            // The dialog stays up for the whole logout call, and every handled branch of the
            // callback dismisses it.
            ShowProgressDialog.ShowProgressDialog(SalesHomeActivity.this);

            Myapplication.get(SalesHomeActivity.this).getWebservice().Logout(Myapplication.getAuthtoken()).enqueue(new Callback<SuccessModal>() {
                @Override
                public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                    try {
                        if(response.body()!=null){
                            // Logout counts as done only when the body carries a success message.
                            // The isSellar and layout preferences are then set to the string
                            // "false".
                            if(response.body().getMessage().getSuccess()!=null){

                                mPreference.setData("isSellar","false");
                                mPreference.setData("layout","false");
                                ShowProgressDialog.DismissDialog();

                                Intent mInt=new Intent(SalesHomeActivity.this, LoginActivity.class);
                                // The flags are added so the login screen replaces the existing
                                // activity stack.
                                mInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                mInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mInt);
                                // Closes this screen as well, so it cannot be returned to after
                                // logout.
                                finish();
                            } else {
                                // A reply without a success message only shows its error text, if
                                // any, and stays on this screen.
                                if (response.body().getMessage().getError() != null) {
                                    showToast(getApplication(), response.body().getMessage().getError());
                                }
                                ShowProgressDialog.DismissDialog();
                            }
                        } else {
                            // For a non-success status, an "error" key in the JSON "message"
                            // object opens the login screen. Unlike the success branch, the
                            // isSellar and layout flags are left unchanged here.
                            strError= response.errorBody().string();
                            JSONObject jObjError = new JSONObject(strError).getJSONObject("message");
                            if(jObjError.has("error")){
                                showToast(getApplication(),jObjError.getString("error"));
                                Intent mInt=new Intent(SalesHomeActivity.this, LoginActivity.class);
                                mInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                mInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mInt);
                                finish();
                            }
                            ShowProgressDialog.DismissDialog();
                        }
                    }catch (IOException e) {
                        // Read and parse failures are only logged, and the dialog is dismissed so
                        // the screen is usable again.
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
        }else if(view.getId()==R.id.appcode){

            // Opens the app-code screen on top of this one; nothing is fetched or cleared.
            Intent mIntent=new Intent(SalesHomeActivity.this, NewCodeActivity.class);
            startActivity(mIntent);

        }
    }


    /**
     * The chat receiver is registered only between onResume and onPause. Broadcasts sent while the
     * screen is in the background therefore start no fetch.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(SalesHomeActivity.this).registerReceiver(broadCastChat,
                new IntentFilter("sams"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(SalesHomeActivity.this).unregisterReceiver(broadCastChat);
    }

}
