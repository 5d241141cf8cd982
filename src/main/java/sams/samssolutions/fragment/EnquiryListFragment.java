/*
 * Shows the user's enquiry threads in a pull-to-refresh list and opens a chat screen for the
 * thread that is tapped. initializeComponent binds the views, sets the cart badge from preferences
 * or the local database, and then fetches threads through getGet_User_Enquiry_thread. The same
 * fetch runs on a swipe, and also whenever a local broadcast with action "sams" arrives while the
 * fragment is resumed. The isSwap flag is shared between the swipe listener and the network
 * callback and decides which loading indicator the callback closes. Each successful load passes
 * the threads to loadwidget, which rebuilds the adapter and swaps in one fresh touch listener.
 */
package sams.samssolutions.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.EnqueryListAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.enquerychatlist.EnquerychatData;
import sams.samssolutions.modal.enquerychatlist.EnquerychatModal;
import sams.samssolutions.ui.BaseActivity;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.EnqueryListChatActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

/**
 * Relies on inherited helpers (isSkipp, isNetworkAvailable, showToast) for the skip-mode check,
 * connectivity and toasts; the layout comes from defineLayoutResource.
 */
public class EnquiryListFragment extends BaseFragment {
    @BindView(R.id.recyclerviewenquerylist)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvnorecordfound)
    TextView tvnorecordfound;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    EnqueryListAdapter mEnqueryListAdapter;
    RecyclerTouchListener mRecyclerTouchListener;
    /**
     * Holds the thread list from the most recent non-empty response; tap positions index into the
     * list handed to loadwidget.
     */
    ArrayList<EnquerychatData> enquerychatDataArrayList;
    private Unbinder unbinder;
    Preference mPreference;
    public String strError;
    /**
     * strIlimit and strIoffset are never reassigned here, so the request always sends them as
     * empty strings.
     */
    public String strvUID_Token = "";
    public String strIlimit = "";
    public String strIoffset = "";
    /**
     * strUDid and strvAuthToken both start as "Bearer"; each fetch overwrites only one of them,
     * chosen by isSkipp, so the other keeps its earlier value and both are sent on every request.
     */
    public String strUDid = "Bearer";
    public String strvAuthToken = "Bearer";
    SamsLocaldb samsLocaldb;
    /**
     * True only from a swipe until its response or failure is handled; every exit path of the
     * callback resets it to false.
     */
    public boolean isSwap = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initializeComponent(View view) {

        unbinder = ButterKnife.bind(this, view);
        mPreference = Preference.getInstance();
        ((BaseActivity) getActivity()).getCartItemCount();
        samsLocaldb = new SamsLocaldb(getActivity());
        swipeToRefresh.setColorSchemeResources(R.color.brown);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                isSwap = true;
                getGet_User_Enquiry_thread();
            }
        });
        // The preference count hides the badge when it is "0" or empty; otherwise it only sets the
        // text, so the badge stays visible as laid out.
        if (mPreference.getData("itemcount", "").equalsIgnoreCase("0") || mPreference.getData("itemcount", "").equalsIgnoreCase("")) {
            tcitemcount.setVisibility(View.GONE);
        } else {
            tcitemcount.setText(mPreference.getData("itemcount", ""));
        }
        // In skip mode the local database count overrides the preference value; getItemCount must
        // return a numeric string or parseInt throws NumberFormatException, e.g. "3" shows the
        // badge with 3 and "0" hides it.
        if (isSkipp()) {
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        }


        // Without a network connection no request is made, so the list keeps its layout defaults
        // until a swipe or broadcast triggers a fetch.
        if (isNetworkAvailable(getActivity())) {
            getGet_User_Enquiry_thread();
        } else {
            showToast(getActivity(), getString(R.string.noiternet));
        }
    }

    /**
     * Picks the credential, shows a loading indicator and enqueues the asynchronous thread
     * request; the callback fills the list, shows the empty message or handles an error body. Each
     * outcome closes exactly one indicator.
     */
    private void getGet_User_Enquiry_thread() {
        // Skip mode sends the device id from Myapplication; a signed-in user sends the stored auth
        // token instead.
        if (isSkipp()) {
            strUDid = Myapplication.getUdid();
            Log.e("strUDidThread==>", "device id");
        } else {
            strvAuthToken = Myapplication.getAuthtoken();
            Log.e("strvAuthTokenThread==>", "auth token");
        }

        // A swipe already shows SwipeRefreshLayout's own spinner, so the modal dialog is only used
        // for the initial and broadcast-triggered loads.
        if (!isSwap){
            ShowProgressDialog.ShowProgressDialog(getActivity());

        }
        // Retrofit's enqueue runs the call off the main thread and on Android delivers
        // onResponse/onFailure on the main thread, which is why the callback can touch views
        // directly.
        Myapplication.get(getActivity()).getWebservice().getGetUserEnquirythread(strvAuthToken,strUDid, strIlimit, strIoffset).enqueue(new Callback<EnquerychatModal>() {
            @Override
            public void onResponse(Call<EnquerychatModal> call, Response<EnquerychatModal> response) {
                Log.e("LoginResponse", response.toString());
                try {
                    // Retrofit gives a non-null body only for a successful response; for error
                    // status codes body() is null and the payload sits in errorBody().
                    if (response.body() != null) {
                        // An empty thread list shows the no-record text and hides the RecyclerView
                        // instead of binding an empty adapter.
                        if (response.body().getData().isEmpty()) {
                            Log.e("EnquiryListFragment", "No Thread found");
                            tvnorecordfound.setVisibility(View.VISIBLE);
                            tvnorecordfound.setText(getString(R.string.norecordfou));
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            Log.e("ThreadData==>", new Gson().toJson(response.body().getData()));
                            enquerychatDataArrayList = response.body().getData();
                            tvnorecordfound.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            loadwidget(enquerychatDataArrayList);
                        }
                        // Clears whichever indicator this load opened and resets isSwap so the
                        // next non-swipe load shows the dialog again.
                        if (isSwap) {
                            swipeToRefresh.setRefreshing(false);
                            isSwap = false;
                        } else {
                            ShowProgressDialog.DismissDialog();

                        }

                    } else {
                        // The error payload is parsed as JSON shaped like
                        // {"message":{"error":"text"}}; with an "error" key the text is toasted
                        // and LoginActivity is started. Without that key only the indicator is
                        // closed, and a missing "message" object raises JSONException, which is
                        // caught below.
                        strError = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(strError);
                        JSONObject jsonObjectMessage = jsonObject.getJSONObject("message");
                        if (jsonObjectMessage.has("error")) {
                            showToast(getActivity(), jsonObjectMessage.getString("error"));
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                        if (isSwap) {
                            swipeToRefresh.setRefreshing(false);
                            isSwap = false;
                        } else {
                            ShowProgressDialog.DismissDialog();

                        }
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    if (isSwap) {
                        swipeToRefresh.setRefreshing(false);
                        isSwap = false;
                    } else {
                        ShowProgressDialog.DismissDialog();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (isSwap) {
                        swipeToRefresh.setRefreshing(false);
                        isSwap = false;
                    } else {
                        ShowProgressDialog.DismissDialog();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (isSwap) {
                        swipeToRefresh.setRefreshing(false);
                        isSwap = false;
                    } else {
                        ShowProgressDialog.DismissDialog();

                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    if (isSwap) {
                        swipeToRefresh.setRefreshing(false);
                        isSwap = false;
                    } else {
                        ShowProgressDialog.DismissDialog();

                    }
                }
                // These HomeActivity static flags are set the same way after every response, and
                // again in onFailure, whatever the outcome.
                HomeActivity.search = true;
                HomeActivity.massge = true;
                HomeActivity.inquri = false;
            }

            @Override
            public void onFailure(Call<EnquerychatModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                // isAdded guards the toast because getActivity can be null once the fragment has
                // been detached before the failure arrives.
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (isSwap) {
                    swipeToRefresh.setRefreshing(false);
                    isSwap = false;
                } else {
                    ShowProgressDialog.DismissDialog();

                }
                HomeActivity.search = true;
                HomeActivity.massge = true;
                HomeActivity.inquri = false;

            }
        });
    }

    /**
     * Rebuilds the layout manager and adapter on every call rather than updating the existing
     * adapter, so each load fully replaces the displayed rows.
     */
    private void loadwidget(final ArrayList<EnquerychatData> enquerychatDataArrayList) {
        mRecyclerView.hasFixedSize();
        LinearLayoutManager verticalLayoutmanager
                = new LinearLayoutManager(getActivity());
        verticalLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(verticalLayoutmanager);
        mEnqueryListAdapter = new EnqueryListAdapter(getActivity(), enquerychatDataArrayList);
        mRecyclerView.setAdapter(mEnqueryListAdapter);

        // Removes the previous touch listener first; otherwise each reload would stack another
        // listener and one tap would open the chat screen several times.
        if (mRecyclerTouchListener != null) {
            mRecyclerView.removeOnItemTouchListener(mRecyclerTouchListener);
        }
        mRecyclerView.addOnItemTouchListener(mRecyclerTouchListener = new RecyclerTouchListener(getActivity(),
                mRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The position comes from the same list passed to the adapter, so row positions
                // and list indices match.
                EnquerychatData mEnquerychatData = enquerychatDataArrayList.get(position);
                Log.e("isAssign==", mEnquerychatData.getIsAssign());
                // Passes the thread, enquiry, sender, receiver and target-user ids, plus the
                // assignment flag and creation date, so the chat screen can load that thread;
                // "isPush" is set to "isPushfalse" for a launch from this list.
                Intent intent = new Intent(getActivity(), EnqueryListChatActivity.class);
                intent.putExtra("iThreadId", mEnquerychatData.getIThreadId());
                intent.putExtra("iEnquiryId", mEnquerychatData.getIEnquiryId());
                intent.putExtra("is_assign", mEnquerychatData.getIsAssign());
                intent.putExtra("senderID", mEnquerychatData.getISenderId());
                intent.putExtra("RecieverID", mEnquerychatData.getIReceiverId());
                intent.putExtra("iToUserId",mEnquerychatData.getIToUserId());
                intent.putExtra("true", "true");
                intent.putExtra("datetime",mEnquerychatData.getDCreatedDate());
                intent.putExtra("isPush","isPushfalse");
                startActivity(intent);
                // Finishing the host activity after starting the chat means Back does not return
                // to this list.
                getActivity().finish();
                Log.e("datetime",mEnquerychatData.getDCreatedDate());

            }
        }));

    }

    @Override
    @OnClick({R.id.ivcart})
    public void onClick(View view) {
        // Only the cart icon is routed here; it opens the cart screen and finishes the host
        // activity.
        switch (view.getId()) {
            case R.id.ivcart:
                Intent intent = new Intent(getActivity(), EnqueryCartActivity.class);
                startActivity(intent);
                getActivity().finish();

        }
    }


    /**
     * Re-runs the thread fetch whenever a "sams" broadcast arrives; a NullPointerException raised
     * during the fetch is caught and logged so the receiver does not crash the app.
     */
    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("EnquiryListFragment", "broadcast");
            try {
                getGet_User_Enquiry_thread();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the receiver active only
        // while the fragment is in the foreground.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadCastChat, new IntentFilter("sams"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadCastChat);


    }

    @Override
    protected int defineLayoutResource() {
        return R.layout.fragment_enquiry_list;
    }
}
