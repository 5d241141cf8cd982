/*
 * Lists the sub-categories of one main category and opens a listing screen for the tapped one.
 * initializeComponent sets the cart badge, copies the main-category id and name from the arguments
 * into the preferences "suproductid" and "subproductname", and, if a network is available,
 * requests sub-categories for the stored id. onResponse then shows an empty-state text, or builds
 * the list through loadwidget, or, when there is no body, shows the server error and moves to
 * LoginActivity. A tap forwards the sub-category id and name in the reused mBundle to
 * SubProductListingFragment, and the back icon swaps in a new ProductFinderFragment.
 */
package sams.samssolutions.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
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

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.SubProductAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.ListsubcategoryData;
import sams.samssolutions.modal.ListsubcategoryModal;
import sams.samssolutions.ui.BaseActivity;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.util.AppSharedPreferences;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class SubProductFragment extends BaseFragment {
    private Unbinder unbinder;

    Preference mPreference;
    Bundle mBundle;
    public String strsubproductId;
    public String strMainProductName;  //these Id/name is of main product
    public String strMainProductid;
    ArrayList<ListsubcategoryData> listsubcategoryDataArray = new ArrayList<>();
    SubProductAdapter mSubProductAdapter;

    SamsLocaldb samsLocaldb;

    @BindView(R.id.recyclerviewsubproduc)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvsubproductname)
    TextView tvsubproductname;
    @BindView(R.id.tvnorecordfound)
    TextView tvnorecordfound;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;


    @Override
    protected int defineLayoutResource() {
        return R.layout.fragment_sub_product;
    }

    @Override
    protected void initializeComponent(View view) {

        unbinder = ButterKnife.bind(this, view);
        mPreference = Preference.getInstance();
        // A single Bundle reused for every tap, so each SubProductListingFragment gets this same
        // instance with its keys overwritten.
        mBundle = new Bundle();
        ((BaseActivity) getActivity()).getCartItemCount();
        samsLocaldb = new SamsLocaldb(getActivity());
        // "0", an empty value or an unset key hides the badge; any other value is shown as text.
        // When isSkipp() is true, the numeric local database count below takes over.
        if(mPreference.getData("itemcount", "").equalsIgnoreCase("0") || mPreference.getData("itemcount", "").equalsIgnoreCase("")){
            tcitemcount.setVisibility(View.GONE);
        }else{
            tcitemcount.setText(mPreference.getData("itemcount", ""));
        }

        if (isSkipp()) {
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);

                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));


            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        }
        Log.e("VAuthTOken", "" + !mPreference.getData(AppSharedPreferences.v_AUTHTOKEN, "").isEmpty());
        // If there are no arguments, getArguments() returns null and the NullPointerException is
        // caught and logged. The id and name then come from whatever was last saved in
        // preferences.
        try {
            if (getArguments().getString("strMaincatId") != null
                    && getArguments().getString("productname") != null) {
                strMainProductid = getArguments().getString("strMaincatId");
                strMainProductName = getArguments().getString("productname");
                // Saving them here means the request below and any later instance without
                // arguments read the same id and name.
                mPreference.setData("suproductid",strMainProductid);//set product id in shared
                mPreference.setData("subproductname",strMainProductName);//set product name in shared
                // Reads the "productname" preference and uses the argument name only when that key
                // is unset. The text is overwritten with "subproductname" below when a network is
                // available.
                tvsubproductname.setText(mPreference.getData("productname",strMainProductName));
                Log.e("strMaincatId2==>", strMainProductid + "productname==>" + strMainProductName);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        if (isNetworkAvailable(getActivity())) {
            tvsubproductname.setText(mPreference.getData("subproductname",strMainProductName));
            // The id is read from preferences, not the arguments, so when nothing is stored the
            // request is sent with an empty string.
            getAllSubProducItem(mPreference.getData("suproductid",""));
        }

    }

    /**
     * Shows a progress dialog and enqueues the sub-category request for the given main-category
     * id. The detached, body, no-body, caught-exception and failure paths each close the dialog.
     */
    private void getAllSubProducItem(String MainCatId) {
        Log.e("SubcatID", MainCatId);
        ShowProgressDialog.ShowProgressDialog(getActivity());
        Myapplication.get(getActivity())
                .getWebservice()
                .getAllsubcategory(MainCatId).enqueue(new Callback<ListsubcategoryModal>() {
            @Override
            public void onResponse(Call<ListsubcategoryModal> call, Response<ListsubcategoryModal> response) {
                Log.e("LoginResponse", response.toString());
                // After detachment the activity and views are no longer usable, so only the dialog
                // is closed.
                if (!isAdded()) {
                    ShowProgressDialog.DismissDialog();
                    return;
                }
                try {
                    if (response.body() != null) {

                        listsubcategoryDataArray = response.body().getData();
                        // An empty list shows the no-record text and hides the RecyclerView.
                        // loadwidget is not called, so no adapter or touch listener is installed.
                        if (listsubcategoryDataArray.isEmpty()) {
                            tvnorecordfound.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            loadwidget(listsubcategoryDataArray);
                        }
                        ShowProgressDialog.DismissDialog();
                    } else {
                        // A null body is treated as an error response: the error body is parsed as
                        // JSON and its "error" string is shown. If the text is not JSON or lacks
                        // "error", the JSONException branch only closes the dialog.
                        String json = response.errorBody().string();
                        JSONObject jobj = new JSONObject(json);
                        showToast(getActivity(), jobj.getString("error"));
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        // Finishing the activity removes it from the back stack, so back from the
                        // login screen does not return here.
                        getActivity().finish();
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (JsonIOException e) {
                    // Each caught exception is only logged and closes the dialog, leaving the
                    // screen as it was.
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (IOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                }
            }

            @Override
            public void onFailure(Call<ListsubcategoryModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                // The Toast is guarded because getActivity() can be null after detachment; the
                // dialog is dismissed in either case.
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * Sets up a vertical LinearLayoutManager and a new SubProductAdapter over the given list. It
     * then adds a touch listener whose positions index that same list.
     */
    private void loadwidget(final ArrayList<ListsubcategoryData> listsubcategoryDataArrayList) {
        mRecyclerView.hasFixedSize();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(llm);
        mSubProductAdapter =
                new SubProductAdapter(getActivity(), listsubcategoryDataArrayList);
        mRecyclerView.setAdapter(mSubProductAdapter);
        mSubProductAdapter.notifyDataSetChanged();
        mRecyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(getActivity(),
                        mRecyclerView, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        strsubproductId = listsubcategoryDataArrayList.get(position).getId();
                        Log.e("strsubproductId", strsubproductId);
                        SubProductListingFragment subListingFragment = new SubProductListingFragment();
                        // The "productname" key now carries the sub-category name rather than the
                        // main category's.
                        mBundle.putString("strsubproductId", strsubproductId);
                        mBundle.putString("productname", listsubcategoryDataArrayList.get(position).getSubCat());
                        subListingFragment.setArguments(mBundle);
                        replaceFragment(R.id.fragment_container, getFragmentManager(), subListingFragment, false, false);
                    }
                }));
    }

    /**
     * Back creates a fresh ProductFinderFragment, which runs its category request again when a
     * network is available.
     */
    @OnClick({R.id.ivback, R.id.ivcart})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.ivback:
                replaceFragment(R.id.fragment_container, getFragmentManager(), new ProductFinderFragment(), false, false);

                break;

            case R.id.ivcart:
                // Unlike the cart handler in ProductFinderFragment, no "isback" extra is sent.
                Intent intent = new Intent(getActivity(), EnqueryCartActivity.class);
                startActivity(intent);

                break;
        }
    }


    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("SubistingFragment", "broadcast");
            // The extra must be a numeric string. Only a positive count shows and sets the badge;
            // zero leaves it unchanged.
            if (Integer.parseInt(intent.getStringExtra("count")) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(intent.getStringExtra("count"));
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is active only while the fragment
        // is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadCastChat,
                new IntentFilter("count"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadCastChat);
    }
}
