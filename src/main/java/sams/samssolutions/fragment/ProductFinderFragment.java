/*
 * Shows the main product categories fetched from the web service and opens a sub-product screen
 * for the tapped one. initializeComponent binds the views, sets the cart badge from the stored
 * "itemcount" preference (or from the local database count when isSkipp() is true) and, if a
 * network is available, starts getAllMainCategory. That request's onResponse passes the returned
 * list to loadwidget, which builds the RecyclerView and its tap listener. A tap sends the category
 * id and name to SubProductFragment through the shared mBundle and also saves the id under
 * "mainid". While the fragment is resumed, a local broadcast with action "count" updates the
 * badge.
 */
package sams.samssolutions.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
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

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.ProductFinderAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.AllMainCategoryData;
import sams.samssolutions.modal.AllMainCategoryModal;
import sams.samssolutions.ui.BaseActivity;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class ProductFinderFragment extends BaseFragment {

    private Unbinder unbinder;

    Preference mPreference;
    ProductFinderAdapter mProductFinderAdapter;

    /**
     * Created once in initializeComponent and reused for every tap, so each SubProductFragment
     * receives this same Bundle instance, with its keys overwritten by the latest tap.
     */
    Bundle mBundle;
    public String strMaincatId;
    public AllMainCategoryModal mainCategoryModal;
    /**
     * Starts empty and is replaced by the list from the response body in getAllMainCategory.
     */
    public ArrayList<AllMainCategoryData> allMainCategoryDataArrayList = new ArrayList<>();

    SamsLocaldb samsLocaldb;
    @BindView(R.id.recyclerviewproductfinder)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;

    @Override
    protected int defineLayoutResource() {
        return R.layout.fragment_product_finder;
    }


    @Override
    protected void initializeComponent(View view) {

        unbinder = ButterKnife.bind(this, view);
        mPreference = Preference.getInstance();
        samsLocaldb = new SamsLocaldb(getActivity());
        ((BaseActivity) getActivity()).getCartItemCount();
        mBundle = new Bundle();
        // With no network the request is skipped and the list stays empty; no message is shown on
        // this path.
        if (isNetworkAvailable(getActivity())) {
            getAllMainCategory();
        }

        // The preference holds a string. "0", an empty value or an unset key hides the badge. Any
        // other value, e.g. "5", is written as text, and the badge keeps its layout visibility.
        if(mPreference.getData("itemcount", "").equalsIgnoreCase("0") || mPreference.getData("itemcount", "").equalsIgnoreCase("")){
            tcitemcount.setVisibility(View.GONE);
        }else{
            tcitemcount.setText(mPreference.getData("itemcount", ""));
        }
        // When isSkipp() is true, the local database count overrides the preference result.
        // getItemCount must return a numeric string for parseInt: "3" shows the badge with 3,
        // while "0" hides it.
        if (isSkipp()) {
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);

                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));


            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        }

        ((HomeActivity) getActivity()).setHomeItem("isproduct");
    }


    /**
     * Shows a progress dialog, then enqueues the asynchronous category request. The body, no-body,
     * JsonIOException and failure paths each dismiss the dialog again.
     */
    private void getAllMainCategory() {
        ShowProgressDialog.ShowProgressDialog(getActivity());
        Myapplication.get(getActivity())
                .getWebservice()
                .getAllMainCategory().enqueue(new Callback<AllMainCategoryModal>() {
            @Override
            public void onResponse(Call<AllMainCategoryModal> call, Response<AllMainCategoryModal> response) {
                Log.e("LoginResponse", response.toString());
                try {
                    // A null body, as Retrofit gives for a non-2xx status, only closes the dialog
                    // and leaves the list unchanged.
                    if (response.body() != null) {
                        allMainCategoryDataArrayList = response.body().getData();
                        loadwidget(allMainCategoryDataArrayList);
                        ShowProgressDialog.DismissDialog();
                    } else {
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                }
                // Both callbacks set these three HomeActivity static flags to the same values, so
                // they end up the same whether the request got a response or failed.
                HomeActivity.search = false;
                HomeActivity.massge = true;
                HomeActivity.inquri = true;
            }

            @Override
            public void onFailure(Call<AllMainCategoryModal> call, Throwable t) {
                HomeActivity.search = false;
                HomeActivity.massge = true;
                HomeActivity.inquri = true;
                Log.e("OnFailure", "" + t.getMessage());
                // The Toast is guarded because getActivity() can be null once the fragment is
                // detached. The dialog is still dismissed below.
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * Installs a vertical LinearLayoutManager and a new ProductFinderAdapter over the given list.
     * It then adds a touch listener that maps a tapped position back to that same list, so
     * positions match the displayed rows.
     */
    private void loadwidget(final ArrayList<AllMainCategoryData> allMainCategoryDataArrayList) {
        mRecyclerView.hasFixedSize();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(llm);
        mProductFinderAdapter =
                new ProductFinderAdapter(getActivity(), allMainCategoryDataArrayList);
        mRecyclerView.setAdapter(mProductFinderAdapter);
        mProductFinderAdapter.notifyDataSetChanged();
        mRecyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(getActivity(),
                        mRecyclerView, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        strMaincatId = allMainCategoryDataArrayList.get(position).getId();
                        Log.e("strMaincatId", strMaincatId);
                        SubProductFragment subProductFragment = new SubProductFragment();
                        mBundle.putString("strMaincatId", strMaincatId);
                        mBundle.putString("productname", allMainCategoryDataArrayList.get(position).getMainCat());
                        // The id is kept in preferences as well as in the Bundle.
                        mPreference.setData("mainid",allMainCategoryDataArrayList.get(position).getId());
                        subProductFragment.setArguments(mBundle);
                        replaceFragment(R.id.fragment_container, getFragmentManager(), subProductFragment, false, false);
                    }
                }));
    }

    /**
     * The cart icon is the only view bound to this handler. It opens EnqueryCartActivity with the
     * extra "isback" set to "4".
     */
    @Override
    @OnClick({R.id.ivcart})
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.ivcart:
                Intent intent = new Intent(getActivity(), EnqueryCartActivity.class);
                intent.putExtra("isback", "4");
                startActivity(intent);
                break;


        }
    }

    /**
     * Selects the product-finder tab on the given bottom navigation view.
     */
    public void setbottom(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.setSelectedItemId(R.id.navigation_productfinder);
        Log.e("call1212", "call1212");
    }

    /**
     * The extra "count" must be a numeric string. A positive value shows the badge with that text;
     * zero or less leaves the badge as it was, so this receiver never hides it.
     */
    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("SubistingFragment", "broadcast");
            if (Integer.parseInt(intent.getStringExtra("count")) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(intent.getStringExtra("count"));
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered here and removed in onPause, so badge updates arrive only
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadCastChat,
                new IntentFilter("count"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadCastChat);
    }

}
