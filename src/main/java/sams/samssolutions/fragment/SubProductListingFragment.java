/*
 * Shows a product listing for a sub-category or a search keyword, with a filter drawer, sharing of
 * checked products and adding checked products to an enquiry cart. initializeComponent reads the
 * arguments and chooses either the keyword search (getFilterList) or the category listing
 * (getListProduct); both hand their result to loadwidget, which builds the product adapter and, on
 * the first load only, keeps the filter groups that fill the drawer. Applying or clearing filters
 * rebuilds the brand and id strings and queries getListProduct again with them and the shared
 * strsearch. Add-to-enquiry either writes checked items to the local SamsLocaldb cart when
 * isSkipp() is true or posts them to the server, then refreshes the cart badge through getCount or
 * a local "count" broadcast that the receiver picks up between onResume and onPause.
 */
package sams.samssolutions.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.FilterAdapter;
import sams.samssolutions.adapter.FilterSubAdapter;
import sams.samssolutions.adapter.SubProductListingAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ChceckedListener;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.MultiClickListener;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.listener.onModal;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.ListfilterproductModal;
import sams.samssolutions.modal.subproductlisting.Datum;
import sams.samssolutions.modal.subproductlisting.Filter;
import sams.samssolutions.modal.subproductlisting.ListProductData;
import sams.samssolutions.modal.subproductlisting.ListproductModal;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.ui.ProductListActivity;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class SubProductListingFragment extends BaseFragment implements ClickListener,
        ChceckedListener, MultiClickListener, onModal {
    @BindView(R.id.tvheadertitle)
    TextView tvheadertitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerviewenquerylist)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_Addtoenquiry)
    Button btn_Addtoenquiry;
    @BindView(R.id.tvnorecordfound)
    TextView tvnorecordfound;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.rvfilter)
    RecyclerView rvfilter;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;
    @BindView(R.id.ly_share_enquery)
    LinearLayout ly_share_enquery;
    /**
     * Adapter for the filter groups in the drawer; ClearFilterItem replaces it with a new one over
     * the same groups so the unchecked boxes are redrawn.
     */
    FilterAdapter mFilterAdapter;
    FilterSubAdapter mSubAdapter;
    Preference mPreference;
    /**
     * Local cart store used when isSkipp() is true; its getItemCount returns a string that is
     * parsed as an int wherever it is compared.
     */
    SamsLocaldb samsLocaldb;
    /**
     * Taken from the arguments and also written into Preference as "productid" and "Productname",
     * so later reloads (filter apply, clear, a fragment without arguments) read them back from
     * Preference.
     */
    public String strsubproductId, strsubproductName;
    boolean mSlideState = true;
    private Unbinder unbinder;
    /**
     * Keyword sent to both list endpoints. It starts empty and is set only on the home-search
     * path, so after a home search every filter reload keeps sending the same keyword.
     */
    public String strsearch = "";
    /**
     * Replaced by loadwidget with the list received from the server; share and add-to-enquiry read
     * the check flags of its items.
     */
    public ArrayList<ListProductData> productDataArrayList = new ArrayList<>();
    /**
     * Filter groups from the first response only (see isHomeFilter); later filtered reloads keep
     * these groups so the drawer options do not shrink to the filtered result.
     */
    public ArrayList<Filter> mFilterArrayList;
    /**
     * Flattened Datum entries of every filter group, holding the same objects as mFilterArrayList,
     * so the btnapply branch reads their checked flags and ClearFilterItem resets them for the
     * rebuilt FilterAdapter too.
     */
    public ArrayList<Datum> mFiDatumArrayList = new ArrayList<>();
    /**
     * True only when the arguments carry "isHome" equal to "isHome" (ignoring case); it selects
     * the search path and is reset right after that request is started.
     */
    public boolean isHome = false;
    /**
     * Set after the home-search load so that back goes to HomeActivity; otherwise back returns to
     * SubProductFragment.
     */
    public boolean isBack = false;
    SubProductListingAdapter subProductListingAdapter;
    /**
     * Share text buffer, recreated on every share() call.
     */
    public StringBuilder mStringBuilder;
    public String strImageUrl, strProducttitle, strShare;
    /**
     * Parallel lists of ids and quantities of the checked products, turned into JSON text and
     * passed through removeCharacter to build strId and strQry for the enquiry request.
     */
    public ArrayList<String> mArrayId = new ArrayList<>();
    public ArrayList<String> mArrayQty = new ArrayList<>();
    /**
     * Attribute types and ids of the checked filter entries; the btnapply branch turns them into
     * strmBrand and strmId.
     */
    public ArrayList<String> mArrayBrand = new ArrayList<>();
    public ArrayList<String> mArrayDataId = new ArrayList<>();
    public static List<String> stringList = new ArrayList<>();
    public String strId;
    public String strQry;
    public String strDataid = "";
    /**
     * Filter values sent to getListProduct; ClearFilterItem resets both to empty and the btnapply
     * branch recomputes them from the checked entries.
     */
    public String strmBrand = "";
    public String strmId = "";
    /**
     * Set when at least one product is checked; share() resets it after sending.
     */
    public boolean isShareSingle = false;
    /**
     * Set when at least one product is checked; reset as soon as the enquiry branch starts
     * processing.
     */
    public boolean isaddenquiry = false;
    /**
     * Sent as the variation id with every add-to-enquiry request.
     */
    public String strvariation_id = "0";
    /**
     * True until the first loadwidget call, which then captures the filter groups once and clears
     * it.
     */
    public boolean isHomeFilter = true;
    public long locatitemcount;
    public boolean isclick = true;
    /**
     * Result of inSertCart for the checked items; the loop overwrites it, so only the last insert
     * decides whether the success toast is shown.
     */
    public long lnglocalitem;

    @Override
    protected int defineLayoutResource() {
        // Layout inflated by BaseFragment; every @BindView id above must exist in it.
        return R.layout.fragment_sub_product_listing;
    }

    @Override
    protected void initializeComponent(View rootView) {
        // Binds the annotated views; every later view access depends on this having run first.
        unbinder = ButterKnife.bind(SubProductListingFragment.this, rootView);
        mPreference = Preference.getInstance();
        samsLocaldb = new SamsLocaldb(getActivity());
        // Guests read the badge from the local database; logged-in users read the cached
        // "itemcount" preference written by getCount and the broadcast receiver. For example, "0"
        // or "" hides the badge and "3" shows 3.
        if (isSkipp()) {
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                Log.e("Cpint===>Subproduct", samsLocaldb.getItemCount());
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        } else {
            if ((mPreference.getData("itemcount", "").equalsIgnoreCase("0")) || (mPreference.getData("itemcount", "").equalsIgnoreCase(""))) {
                tcitemcount.setVisibility(View.GONE);
            } else {
                tcitemcount.setText(mPreference.getData("itemcount", ""));
            }
        }
        // When the fragment has no arguments, getArguments() returns null and the
        // NullPointerException is caught, so it falls through to the category path with the values
        // already in Preference.
        try {
            if (getArguments().getString("isHome") != null) {
                if (getArguments().getString("isHome").equalsIgnoreCase("isHome")) {
                    strsearch = getArguments().getString("Searchkey");
                    isHome = true;
                    isHomeFilter = true;
                    Log.e("SearchKeywor==>", strsearch);
                }
            } else {
                isHomeFilter = true;
            }
            // Both the id and the name must be present; otherwise the previously stored Preference
            // values are reused by getListProduct below.
            if ((getArguments().getString("strsubproductId") != null) && (getArguments().getString("productname") != null)) {
                strsubproductId = getArguments().getString("strsubproductId");
                strsubproductName = getArguments().getString("productname");
                mPreference.setData("productid", strsubproductId);
                mPreference.setData("Productname", strsubproductName);
                tvheadertitle.setText(mPreference.getData("Productname", ""));
                Log.e("strsubproductId3==>", strsubproductId + "strsubproductName3==>" + strsubproductName);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // When offline no request is sent and the list stays empty apart from the toast.
        if (isNetworkAvailable(getActivity())) {
            if (isHome) {
                Log.e("home", "home");
                // Search path; isBack makes the back button return to HomeActivity afterwards.
                getFilterList(strsearch);
                isHome = false;
                isBack = true;
            } else {
                Log.e("nothome", "nothome");
                tvheadertitle.setText(mPreference.getData("Productname", ""));
                // Category path; "mainid" is read from Preference and is written outside this
                // class.
                getListProduct(mPreference.getData("productid", ""), mPreference.getData("mainid", ""));
            }
        } else {
            showToast(getActivity(), "No internet connection");
        }
    }

    private void getFilterList(String strsearch) {
        // The progress dialog shown here is dismissed in every branch of the callback below,
        // including the catches.
        ShowProgressDialog.ShowProgressDialog(getActivity());
        Myapplication.get(getActivity()).getWebservice().getsearchproduct(strsearch).enqueue(new Callback<ListproductModal>() {
            @Override
            public void onResponse(Call<ListproductModal> call, Response<ListproductModal> response) {
                try {
                    if (response.body() != null) {
                        // An empty result hides the list and the share/enquiry bar and shows the
                        // no-record text.
                        if (response.body().getData().getProductData().isEmpty()) {
                            Log.e("SearchKeywor", "SearchKeywor");
                            mRecyclerView.setVisibility(View.GONE);
                            tvnorecordfound.setVisibility(View.VISIBLE);
                            ly_share_enquery.setVisibility(View.GONE);
                        } else {
                            // loadwidget then replaces the reference with the server list anyway.
                            productDataArrayList.clear();
                            ly_share_enquery.setVisibility(View.VISIBLE);
                            loadwidget(response.body().getData().getProductData(),
                                    response.body().getData().getFilter());
                        }
                        Log.e("SearchKeywor", new Gson().toJson(response.body().getData()));
                        ShowProgressDialog.DismissDialog();
                    } else {
                        String errorBody = response.errorBody().string();
                        JSONObject jobj = new JSONObject(errorBody);
                        showToast(getActivity(), jobj.getString("error"));
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (IOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                }
            }

            @Override
            public void onFailure(Call<ListproductModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                // Toast only while the fragment is attached, because getActivity() has no activity
                // to return otherwise.
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    private void getListProduct(String productid, String mainid) {
        Log.e("BrandArray2==>", strmBrand);
        Log.e("BrandArrayID2==>", strmId);
        Log.e("SearchLP", strsearch);
        Log.e("productid", productid);
        Log.e("mainid", mainid);
        ShowProgressDialog.ShowProgressDialog(getActivity());
        // Sends the category ids together with the current filter strings and keyword, so filters
        // and a home-search keyword are combined in one query.
        Myapplication.get(getActivity()).getWebservice().getListProduct(productid, mainid, strmBrand, strmId, strsearch).enqueue(new Callback<ListproductModal>() {
            @Override
            public void onResponse(Call<ListproductModal> call, Response<ListproductModal> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getData().getProductData().isEmpty()) {
                            Log.e("dataNo", "dataNo");
                            mRecyclerView.setVisibility(View.GONE);
                            tvnorecordfound.setVisibility(View.VISIBLE);
                            ly_share_enquery.setVisibility(View.GONE);
                        } else {
                            Log.e("data", "data");
                            productDataArrayList.clear();
                            // This path re-shows the list and hides the no-record text, so a
                            // filtered reload after an empty result brings the list back.
                            mRecyclerView.setVisibility(View.VISIBLE);
                            tvnorecordfound.setVisibility(View.GONE);
                            ly_share_enquery.setVisibility(View.VISIBLE);
                            loadwidget(response.body().getData().getProductData(),
                                    response.body().getData().getFilter());
                        }
                        Log.e("ListProductData", new Gson().toJson(response.body().getData()));
                        ShowProgressDialog.DismissDialog();
                    } else {
                        String errorBody = response.errorBody().string();
                        JSONObject jobj = new JSONObject(errorBody);
                        showToast(getActivity(), jobj.getString("error"));
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (IOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                }
            }

            @Override
            public void onFailure(Call<ListproductModal> call, Throwable t) {
                Log.e("OnFailuregetListProduct", "" + t.getMessage());
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * The adapter is built on the same list object as productDataArrayList. Check flags
     * the adapter sets are therefore visible to share and add-to-enquiry.
     */
    private void loadwidget(ArrayList<ListProductData> productData, ArrayList<Filter> filter) {
        productDataArrayList = productData;
        // Filter groups are captured only on the first call; for example, after applying a brand
        // filter the reply's narrower groups are ignored and the drawer keeps the full set.
        if (isHomeFilter) {
            isHomeFilter = false;
            this.mFilterArrayList = filter;
            Log.e("isHomeFIlter", "isHomeFIlter");
        }
        mRecyclerView.hasFixedSize();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(llm);
        // A new adapter over the same list object on every load; setListener(this) routes item
        // clicks to onClick below.
        subProductListingAdapter = new SubProductListingAdapter(getActivity(), productData);
        mRecyclerView.setAdapter(subProductListingAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), mRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
        }));
        subProductListingAdapter.setListener(this);
        // Rebuilt from scratch each time; two groups with 3 and 2 entries give 5 Datum objects
        // here.
        mFiDatumArrayList.clear();
        for (int i = 0; i < mFilterArrayList.size(); i++) {
            Filter list = mFilterArrayList.get(i);
            for (int j = 0; j < list.getData().size(); j++) {
                Datum mFilterDatum = list.getData().get(j);
                mFiDatumArrayList.add(mFilterDatum);
            }
        }
        rvfilter.hasFixedSize();
        LinearLayoutManager llmdr = new LinearLayoutManager(getActivity());
        llmdr.setOrientation(LinearLayoutManager.VERTICAL);
        rvfilter.setHasFixedSize(true);
        rvfilter.setLayoutManager(llmdr);
        // The drawer adapter works on the kept groups, so checks made in the drawer land on the
        // same Datum objects the apply branch reads.
        mFilterAdapter = new FilterAdapter(getActivity(), mFilterArrayList);
        rvfilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setListener(this);
    }

    @OnClick({R.id.ivback, R.id.ivcart, R.id.btn_Addtoenquiry, R.id.ivfilter, R.id.btnapply, R.id.btn_share, R.id.tvclear})
    public void onCLick(View view) {
        // Back after a home search opens HomeActivity and finishes this activity; otherwise the
        // container is replaced with SubProductFragment.
        if (view.getId() == R.id.ivback) {
            if (isBack) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                startActivity(intent);
                getActivity().finish();
                isBack = false;
            } else {
                replaceFragment(R.id.fragment_container, getFragmentManager(), new SubProductFragment(), false, false);
            }
        } else if (view.getId() == R.id.ivfilter) {
            drawerLayout.openDrawer(Gravity.END);
        } else if (view.getId() == R.id.ivcart) {
            // Request code 2 is what onActivityResult checks to refresh the badge when the cart
            // screen returns.
            Intent intent = new Intent(getActivity(), EnqueryCartActivity.class);
            intent.putExtra("isback", "3");
            startActivityForResult(intent, 2);
        } else if (view.getId() == R.id.btn_share) {
            // Any checked product enables sharing; share() resets the flag.
            for (ListProductData list : productDataArrayList) {
                if (list.isCheck()) {
                    isShareSingle = true;
                }
            }
            if (isShareSingle) {
                share();
            } else {
                showToast(getActivity(), "Please select product to share");
            }
        } else if (view.getId() == R.id.tvclear) {
            ClearFilterItem();
        } else if (view.getId() == R.id.btn_Addtoenquiry) {
            Log.e("click1", "click1");
            // isclick blocks a second submit while one is in progress. It is set back to true
            // when the server answers or the request fails, after a guest's local add, offline,
            // or when nothing was selected.
            if (isclick) {
                Log.e("click2", "click2");
                isclick = false;
                // The first pass only checks whether anything is selected; the second pass below
                // does the work.
                for (ListProductData list : productDataArrayList) {
                    if (list.isCheck()) {
                        isaddenquiry = true;
                    }
                }
                if (isaddenquiry) {
                    isaddenquiry = false;
                    // Cleared so that ids from an earlier submit are not sent again.
                    mArrayId.clear();
                    mArrayQty.clear();
                    for (ListProductData list : productDataArrayList) {
                        if (list.isCheck()) {
                            if (isSkipp()) {
                                Log.e("isSkipp", "isSkipp");
                                // Guests get each checked item inserted into the local cart with
                                // quantity forced to "1".
                                list.setQuentity("1");
                                lnglocalitem = samsLocaldb.inSertCart(list);
                            } else {
                                Log.e("dataItemChecked", list.getId());
                                // For logged-in users, strId and strQry are rebuilt on every
                                // iteration, so after the loop they hold all checked items as JSON
                                // array text after removeCharacter, in the same order.
                                mArrayId.add(list.getId());
                                mArrayQty.add(list.getQty());
                                Log.e("mArrayId", removeCharacter(new Gson().toJson(mArrayId)));
                                Log.e("mArrayQty", removeCharacter(new Gson().toJson(mArrayQty)));
                                strId = removeCharacter(new Gson().toJson(mArrayId));
                                strQry = removeCharacter(new Gson().toJson(mArrayQty));
                                Log.e("strId", strmId);
                                Log.e("strQty", strQry);
                            }
                        }
                    }
                    // Only logged-in users go to the server; isclick stays false until that
                    // request answers or fails.
                    if (!isSkipp()) {
                        if (isNetworkAvailable(getActivity())) {
                            addToeuiry(Myapplication.getAuthtoken(), strId, strDataid, strQry);
                        } else {
                            isclick = true;
                            showToast(getActivity(), "No internet connection");
                        }
                    } else {
                        // Guests: all checks are cleared, the adapter is rebuilt and the button is
                        // re-enabled at once, since no request is pending.
                        for (int i = 0; i < productDataArrayList.size(); i++) {
                            productDataArrayList.get(i).setCheck(false);
                        }
                        isclick = true;
                        subProductListingAdapter = new SubProductListingAdapter(getActivity(), productDataArrayList);
                        mRecyclerView.setAdapter(subProductListingAdapter);
                        subProductListingAdapter.setListener(this);
                        subProductListingAdapter.notifyDataSetChanged();
                    }
                    // Guests get the success toast only when the last insert returned a positive
                    // value; the "count" broadcast carries the local count to this fragment's
                    // receiver and any other registered one.
                    if (isSkipp()) {
                        if (lnglocalitem > 0) {
                            showToast(getActivity(), "Add to cart success");
                        }
                        //send broadcast for update item count
                        Log.e("ItemCountLocalCartdata", samsLocaldb.getItemCount());
                        Intent intent = new Intent("count");
                        intent.putExtra("count", samsLocaldb.getItemCount());
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    }
                } else {
                    isclick = true;
                    showToast(getActivity(), "Please select product to enquire");
                }
            }
        } else if (view.getId() == R.id.btnapply) {
            // Apply creates fresh lists, collects the attribute type and id of every checked entry
            // across all groups, queries the listing again with them and closes the drawer even
            // when offline.
            Log.e("BrandArray6==>", new Gson().toJson(mArrayBrand));
            mArrayBrand = new ArrayList<>();
            mArrayDataId = new ArrayList<>();
            strmBrand = "";
            strmId = "";
            Log.e("BrandArray3==>", mFiDatumArrayList.size() + "size");
            for (Datum list : mFiDatumArrayList) {
                if (list.isChech()) {
                    mArrayBrand.add(list.getAttributeType());
                    mArrayDataId.add(list.getId());
                }
            }
            strmBrand = removeCharacter(new Gson().toJson(mArrayBrand));
            strmId = removeCharacter(new Gson().toJson(mArrayDataId));
            Log.e("BrandArray==>", strmBrand);
            Log.e("BrandArrayID==>", strmId);
            if (isNetworkAvailable(getActivity())) {
                getListProduct(mPreference.getData("productid", ""), mPreference.getData("mainid", ""));
            }
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * Clears the filter strings, reloads the listing without filters (still with strsearch),
     * unchecks every entry and rebuilds the drawer adapter over the same groups so the boxes
     * redraw unchecked.
     */
    private void ClearFilterItem() {
        mArrayBrand.clear();
        mArrayDataId.clear();
        strmBrand = "";
        strmId = "";
        Log.e("Clear", "Clear");
        if (isNetworkAvailable(getActivity())) {
            getListProduct(mPreference.getData("productid", ""), mPreference.getData("mainid", ""));
        }
        for (Datum list : mFiDatumArrayList) {
            if (list.isChech()) {
                list.setChech(false);
            }
        }
        mFilterAdapter = new FilterAdapter(getActivity(), mFilterArrayList);
        rvfilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setListener(this);
        mFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the checked product ids, quantities, data id and strvariation_id with the auth token;
     * on success it unchecks everything, re-enables the button and refreshes the badge.
     */
    private void addToeuiry(String authToken, String strPro_id, String strDataid, String strQry) {
        Log.e("Header", authToken);
        Log.e("strPro_id", strPro_id);
        Log.e("strDataid", strDataid);
        Log.e("strQry", strQry);
        Myapplication.get(getActivity()).getWebservice().getAddtoEnquary(authToken, strPro_id, strDataid, strQry, strvariation_id).enqueue(new Callback<ListfilterproductModal>() {
            @Override
            public void onResponse(Call<ListfilterproductModal> call, Response<ListfilterproductModal> response) {
                try {
                    if (response.body() != null) {
                        // Shows the server's success message, then unchecks all items and rebuilds
                        // the adapter so the list redraws without checks.
                        showToast(getActivity(), response.body().getMessage().getSuccess());
                        for (int i = 0; i < productDataArrayList.size(); i++) {
                            productDataArrayList.get(i).setCheck(false);
                        }
                        isclick = true;
                        subProductListingAdapter = new SubProductListingAdapter(getActivity(), productDataArrayList);
                        mRecyclerView.setAdapter(subProductListingAdapter);
                        subProductListingAdapter.setListener(SubProductListingFragment.this);
                        subProductListingAdapter.notifyDataSetChanged();
                        if (!isSkipp()) {
                            // Logged-in users get the badge refreshed from the server count.
                            getCount();
                        } else {
                            //send broadcast for update item count
                            Intent intent = new Intent("count");
                            intent.putExtra("count", "0");
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        }
                    } else {
                        // The button is re-enabled before the error is read; the error body is
                        // expected as JSON with a "message" object holding "error", after which
                        // the user is sent to LoginActivity.
                        isclick = true;
                        String errorBody = response.errorBody().string();
                        JSONObject jobj = new JSONObject(errorBody);
                        JSONObject messageObject = jobj.getJSONObject("message");
                        if (messageObject != null) {
                            showToast(getActivity(), messageObject.getString("error"));
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ListfilterproductModal> call, Throwable t) {
                Log.e("OnFailure3", "" + t.getMessage());
                // A failed request re-enables the button so the user can retry.
                isclick = true;
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for request code 2 whatever the result code; guests are skipped because their count
        // comes from the local database through broadcasts.
        if ((requestCode == 2) && (!isSkipp())) {
            getCount();
        }
    }

    private void getCount() {
        // Fetches the server cart count and stores it in Constant.strcartitemcoutn and the
        // "itemcount" preference, which initializeComponent reads on the next creation; an error
        // response shows the message and opens LoginActivity without finishing this activity.
        Myapplication.get(getActivity()).getWebservice().getCartItemCount(Myapplication.getAuthtoken()).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                Log.e("savefouritelist==>", String.valueOf(response.code()));
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Log.e("CartItemCount23==>", response.body().getData().getCount());
                            Constant.strcartitemcoutn = response.body().getData().getCount();
                            tcitemcount.setVisibility(View.VISIBLE);
                            tcitemcount.setText(Constant.strcartitemcoutn);
                            mPreference.setData("itemcount", response.body().getData().getCount());
                        }
                    } else {
                        String errorBody = response.errorBody().string();
                        JSONObject jobj = new JSONObject(errorBody);
                        JSONObject messageObject = jobj.getJSONObject("message");
                        showToast(getActivity(), messageObject.getString("error"));
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                Log.e("OnFailure2", "" + t.getMessage());
            }
        });
    }

    /**
     * Builds one text block per checked product with name, ERP code, short description and image
     * URL and shares them as ACTION_SEND through a chooser; two checked products give two blocks,
     * each ending in a newline. strImageUrl and strProducttitle keep the values of the last
     * checked product.
     */
    private void share() {
        mStringBuilder = new StringBuilder();
        for (ListProductData list : productDataArrayList) {
            if (list.isCheck()) {
                strImageUrl = list.getShareProductImage();
                strProducttitle = list.getProductTitle();
                strShare = "Product name: " + list.getProductTitle() + "\nERP Code:" +
                        list.getSku() + "\nShort Description: " + list.getShortDescription() + "\nProduct Image: " + strImageUrl + "\n";
                Log.e("selectedshare", strShare);
                mStringBuilder.append(strShare);
            }
        }
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/html");
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Products");
        i.putExtra(android.content.Intent.EXTRA_TEXT, mStringBuilder.toString());
        startActivity(Intent.createChooser(i, "Share"));
        isShareSingle = false;
    }

    /**
     * Writes the bitmap as a PNG into the app's external pictures folder under a timestamped name
     * and returns a file Uri, or null when writing fails; PNG is lossless, so the quality value 90
     * has no effect.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("eeee", e.getMessage());
        }
        return bmpUri;
    }

    @Override
    public void onCheck(View view, int position) {

    }

    /**
     * position indexes productDataArrayList, which is the list the adapter shows. The
     * product id is passed as "pro_id".
     */
    @Override
    public void onClick(View view, int position) {
        try {
            ListProductData productData = productDataArrayList.get(position);
            Intent intent = new Intent(getActivity(), ProductListActivity.class);
            intent.putExtra("pro_id", productData.getId());
            startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMultiClick(View view, String tag, int position) {
        if (tag.equalsIgnoreCase("isChechFilter")) {
        }
    }

    @Override
    public void onGetModal(Filter datum, int pos) {
        // Logs the attribute name of entry pos within the given filter group.
        Log.e("FilterData==>  ", "" + datum.getData().get(pos).getAttributeName());
    }

    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("SubistingFragment", "broadcast");

            // The "count" extra is parsed as an int; above zero it shows the badge and caches the
            // value in the "itemcount" preference, while "0" only hides the badge and leaves the
            // old preference value.
            if (Integer.parseInt(intent.getStringExtra("count")) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                mPreference.setData("itemcount", intent.getStringExtra("count"));
                tcitemcount.setText(intent.getStringExtra("count"));
            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so counts broadcast while the fragment is
        // paused are not received; the badge then relies on initializeComponent or getCount.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadCastChat, new IntentFilter("count"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadCastChat);
    }
}
