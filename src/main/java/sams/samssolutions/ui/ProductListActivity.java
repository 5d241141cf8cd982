package sams.samssolutions.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.DocumentAdapter;
import sams.samssolutions.adapter.SpecificationAdapter;
import sams.samssolutions.adapter.VariationAdapter;
import sams.samssolutions.adapter.ViewImageAdapter;
import sams.samssolutions.adapter.ViewPagerAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.ProductVariation;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.ListfilterproductModal;
import sams.samssolutions.modal.getcartlist.GetcartListData;
import sams.samssolutions.modal.productdetails.Attribute;
import sams.samssolutions.modal.productdetails.Data;
import sams.samssolutions.modal.productdetails.Document;
import sams.samssolutions.modal.productdetails.ProductDetailsModal;
import sams.samssolutions.modal.productdetails.Specification;
import sams.samssolutions.modal.productdetails.Variation;
import sams.samssolutions.modal.productdetails.VariationDatum;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.modal.variation;
import sams.samssolutions.modal.wishlist.Datum;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class ProductListActivity extends BaseActivity implements ProductVariation, ViewPager.OnPageChangeListener {
    /**
     * The radio button last found by id in the segment listener; its trimmed text decides which
     * tab panel is shown.
     */
    RadioButton rb;
    SamsLocaldb samsLocaldb;
    public boolean isCommaAdd = false;
    @BindView(R.id.txttotalproduct)
    TextView Quantity;
    /**
     * Quantity shown between the minus and plus buttons; the minus handler never takes it below 1,
     * and the plus handler has no upper bound.
     */
    public int Quantitycount = 1;
    Preference mPreference;
    @BindView(R.id.segmented)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.rbdescription)
    RadioButton rbdescription;
    @BindView(R.id.rbspecification)
    RadioButton rbspecification;
    @BindView(R.id.rbtechnicaldoc)
    RadioButton rbtechnicaldoc;
    @BindView(R.id.tvheadertitle)
    TextView tvheadertitle;
    @BindView(R.id.ivbrandlogo)
    ImageView ivbrandlogo;
    @BindView(R.id.tvproductvolorcode)
    TextView tvproductvolorcode;
    @BindView(R.id.tvproductdes)
    TextView tvproductdes;
    @BindView(R.id.tvdescription)
    TextView tvdescription;
    @BindView(R.id.tvtechnicaldocument)
    TextView tvtechnicaldocument;
    @BindView(R.id.tvspecification)
    TextView tvspecification;
    @BindView(R.id.tvprodutname)
    TextView tvprodutname;
    @BindView(R.id.rvspecification)
    RecyclerView rvspecification;
    @BindView(R.id.rvdocuments)
    RecyclerView rvdocuments;
    @BindView(R.id.rvvariation)
    RecyclerView rvvariation;
    @BindView(R.id.rootlayout)
    RelativeLayout rootlayout;
    private ViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.product_detail_viewPager)
    ViewPager productDetailViewPager;
    SpecificationAdapter mSpecificationAdapter;
    ArrayList<Specification> mSpecificationArrayList;
    DocumentAdapter mDocumentAdapter;
    @BindView(R.id.ll_viewPagerCountDots)
    LinearLayout llViewPagerCountDots;
    ArrayAdapter aa;
    ArrayAdapter ad_size;
    /**
     * Created fresh on each addtoEnquriy call.
     */
    StringBuilder mStringBuilder;
    @BindView(R.id.flroot)
    FrameLayout flroot;
    private ViewImageAdapter FullimageAdapter;
    @BindView(R.id.product_imagefullview)
    ViewPager product_imagefullview;
    Bundle mBundle;
    /**
     * Starts at 0.
     */
    public int mPosition = 0;
    /**
     * Null until the details response arrives; the share click is guarded on this, and the
     * wish-list, cart and quantity handlers read and write its Data.
     */
    ProductDetailsModal productDetailsModal;
    public String strPro_id, strSpecification, strdocument, strShare;
    public String strDocument;
    public String strcolor;
    public String strdata_id = "";
    public boolean isItemExist = false;
    public boolean isWishListItemExist = false;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;
    VariationAdapter mVariationAdapter;
    public String isCart = "0";
    public int selectedId;
    /**
     * Set true when the Specification or Technical Documents tab is picked, so the next tab change
     * first repaints the description button black.
     */
    public boolean isblack = false;

    ArrayList<String> productImageArrayList = new ArrayList<>();
    ArrayList<String> arrayColor = new ArrayList<>();
    ArrayList<String> arraySize = new ArrayList<>();
    ArrayList<String> productGalleryArray = new ArrayList<>();
    ArrayList<GetcartListData> mCartdataArray = new ArrayList<>();
    ArrayList<Datum> mWishlistLocalArray = new ArrayList<>();
    /**
     * Starts empty.
     */
    ArrayList<variation> mNariationArrayList = new ArrayList<>();
    /**
     * One entry per distinct attribute type, in first-seen order; it is the row list for the
     * variation adapter.
     */
    ArrayList<variation> mNariationArrayList1 = new ArrayList<>();
    ArrayList<String> attributeTypes = new ArrayList<>();
    ArrayList<Attribute> mAttributeArrayList;
    ArrayList<Variation> mVariationArrayList = new ArrayList<>();
    ArrayList<VariationDatum> mVariationDataArrayList = new ArrayList<>();
    ArrayList<Document> mDocumentArrayList;
    /**
     * One dot per gallery page, built only when there is more than one page; onPageSelected
     * indexes it by page position.
     */
    private ImageView[] ivDotsArr;
    /**
     * Page count of the last gallery adapter built by setGalleryImage; onPageSelected touches the
     * dots only when this is above 1.
     */
    public int dotsCount;
    variation var;
    /**
     * Attribute types already turned into rows; it is never cleared, so it keeps entries across
     * calls to setUiPageViewController.
     */
    ArrayList<String> uniqueAttributeTypes = new ArrayList<>();
    /**
     * Both header values start as "Bearer"; getProductDetails replaces only one of them depending
     * on the mode, so the other is sent as "Bearer".
     */
    public String strUdid_or_vAuth = "Bearer";
    public String strUdid_or_vAuthTOken = "Bearer";
    /**
     * True only when opened from the cart with isCart "1"; setUiPageViewController consumes it
     * once to restore the cart image and quantity, then clears it.
     */
    public boolean fromisCart = false;
    public String strIProductQTY;
    /**
     * strImageLocal stays empty until a variation is chosen; the local cart and wish-list writers
     * fall back to the product's main image while it is empty.
     */
    public String strImageLocal = "", strIproductImg, strIProductColor;


    public String strdataidSize = "";
    /**
     * Data id sent with an enquiry; remains "0" until onVariation supplies the chosen variation's
     * data id.
     */
    public String strdataId = "0";
    public String strSizeLocal;
    public String strcolorLocal;
    public String strqtyLocal;
    /**
     * Wish-list flag stored in the local model; becomes "1" only when the screen is opened with
     * isWishList "1".
     */
    public String striswishlistLocal = "0";
    /**
     * This field is static, so the local db can read it. onCreate sets it back to "0", so each
     * screen starts with no variation until onVariation sets one.
     */
    public static String strVariationId = "0";
    /**
     * This is static and is set by setUiPageViewController, so it always describes the product
     * whose details were last loaded. VariationAdapter reads it; share() reads this screen's own.
     */
    public static Data mData;

    @BindView(R.id.ivwish)
    ImageView ivwish;

    Timer mTimer;


    /**
     * Wires views, resets the shared variation id, reads the extras, starts the details request
     * when online and shows the cart badge for the current mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        mPreference = Preference.getInstance();
        mTimer = new Timer();
        samsLocaldb = new SamsLocaldb(this);
        // The static field would otherwise keep the variation chosen on an earlier product screen,
        // and addtoEnquriy would send it with this product.
        strVariationId = "0";

        mBundle = getIntent().getExtras();
        // "Select" is placed first in the colour and size lists as a placeholder entry.
        arrayColor.add("Select");
        arraySize.add("Select");
        Myapplication.isActivity();
        // The "no documents" message starts hidden and is shown only if the response has an empty
        // document list.
        tvtechnicaldocument.setVisibility(View.GONE);

        // With isCart "1" the product id, cart image, colour, quantity and size come from the cart
        // entry; with no isCart extra only pro_id is read; with isCart present but not "1" the id
        // is set only if isWishList is "1".
        if (mBundle != null) {
            if (mBundle.getString("isCart") != null) {
                if (mBundle.getString("isCart").equalsIgnoreCase("1")) {
                    strPro_id = mBundle.getString("pro_id");
                    strIproductImg = mBundle.getString("iProductimg");
                    strIProductColor = mBundle.getString("iproductColor");
                    strIProductQTY = mBundle.getString("iProductQty");
                    // The size is copied only when the extra exists; otherwise strSizeLocal stays
                    // null and is saved that way by the local writers.
                    if (mBundle.getString("iproductsize") != null) {
                        strSizeLocal = mBundle.getString("iproductsize");
                        if (!strSizeLocal.equalsIgnoreCase("null")) {
                            strSizeLocal = mBundle.getString("iproductsize");
                        }
                    }
                    Log.e("strPro_id", strPro_id);
                    Log.e("strIproductImg", strIproductImg);
                    Log.e("strIProductColor", "" + strIProductColor);
                    Log.e("strIProductQTY", strIProductQTY);
                    Log.e("strSizeLocal", strSizeLocal + "null");

                    fromisCart = true;
                }
            } else {
                strPro_id = mBundle.getString("pro_id");
                Log.e("strPro_id", strPro_id);
            }
            if (mBundle.getString("isWishList") != null) {
                if (mBundle.getString("isWishList").equalsIgnoreCase("1")) {
                    striswishlistLocal = mBundle.getString("isWishList");
                    strPro_id = mBundle.getString("pro_id");
                }
            }
        }
        // Without a network the request is never made, so the screen keeps its layout defaults and
        // the tabs and gallery stay empty.
        if (isNetworkAvailable(this)) {
            getProductDetails(strPro_id);
        }
        Quantity.setText(String.valueOf(Quantitycount));

        // In skip mode the local db count, returned as a string, is parsed and the badge shown
        // only above 0; otherwise the saved "itemcount" preference hides the badge on "0" or empty
        // and sets its text otherwise.
        if (Myapplication.isSkipp()) {
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        } else {
            if (mPreference.getData("itemcount", "").equalsIgnoreCase("0") || mPreference.getData("itemcount", "").equalsIgnoreCase("")) {
                tcitemcount.setVisibility(View.GONE);
            } else {
                tcitemcount.setText(mPreference.getData("itemcount", ""));
            }
        }
    }

    /**
     * Fills the auth header for the current mode, shows the progress dialog and enqueues the
     * details call; the response is handled on the callback, so nothing after this call can rely
     * on the details being loaded.
     */
    private void getProductDetails(String strPro_id) {
        if (Myapplication.isSkipp()) {
            strUdid_or_vAuth = Myapplication.getUdid();
        } else {
            strUdid_or_vAuthTOken = Myapplication.getAuthtoken();
        }
        Log.e("strUdid_or_vAuthUDID", strUdid_or_vAuth);
        ShowProgressDialog.ShowProgressDialog(ProductListActivity.this);
        Myapplication.get(ProductListActivity.this).getWebservice().getProductListDetails(strUdid_or_vAuthTOken, strUdid_or_vAuth, strPro_id).enqueue(new Callback<ProductDetailsModal>() {
            @Override
            public void onResponse(Call<ProductDetailsModal> call, final Response<ProductDetailsModal> response) {
                Log.e("ProductListresponse==>", String.valueOf(response.code()));

                // The dialog is dismissed on success with a body, on an error body, in each catch
                // and on failure.
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            // The list is cleared and then replaced by the response's gallery
                            // list, so from here the field refers to the model's own list and
                            // later clears in onVariation change that list.
                            productGalleryArray.clear();
                            productDetailsModal = response.body();
                            productGalleryArray = response.body().getData().getProductsGallery();
                            mAttributeArrayList = response.body().getData().getAttribute();
                            mVariationArrayList = response.body().getData().getVariation();
                            mSpecificationArrayList = response.body().getData().getSpecification();
                            mDocumentArrayList = response.body().getData().getDocument();

                            // Empty lists switch on their "nothing to show" text here, but
                            // setUiPageViewController may hide these views again when the
                            // description tab is checked.
                            if (mDocumentArrayList.isEmpty()) {
                                tvtechnicaldocument.setVisibility(View.VISIBLE);
                                rvdocuments.setVisibility(View.GONE);
                            }

                            if (mSpecificationArrayList.isEmpty()) {
                                tvspecification.setVisibility(View.VISIBLE);
                                rvspecification.setVisibility(View.GONE);
                            }
                            setUiPageViewController(response.body().getData(), mSpecificationArrayList, mDocumentArrayList);
                            ShowProgressDialog.DismissDialog();
                        }
                    } else {
                        // The error body is read as JSON of the form {"message":{"error":"..."}};
                        // its text is toasted and the user is sent to LoginActivity while this
                        // screen finishes. A body of another shape ends in the JSONException
                        // catch, which only dismisses the dialog.
                        JSONObject jsonObjMain;
                        String error = response.errorBody().string();
                        jsonObjMain = new JSONObject(error);
                        jsonObjMain = jsonObjMain.getJSONObject("message");
                        String message = jsonObjMain.getString("error");

                        showToast(message);
                        ShowProgressDialog.DismissDialog();

                        Intent i = new Intent(ProductListActivity.this, LoginActivity.class);
                        startActivity(i);
                        finish();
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
            public void onFailure(Call<ProductDetailsModal> call, Throwable t) {

                Log.e("OnFailure1", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();

            }
        });
    }

    /**
     * Request code 2 is the cart screen launched from the cart icon; on return the badge is
     * recomputed from the local db in skip mode or from the server otherwise.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (Myapplication.isSkipp()) {
                if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                    tcitemcount.setVisibility(View.VISIBLE);
                    tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
                } else {
                    tcitemcount.setVisibility(View.GONE);
                }
            } else {
                getCartItemCount();
            }
        }
    }

    /**
     * Fills every part of the screen from one details response and installs the listeners that
     * depend on it; it also publishes the data through the static mData field before anything else
     * reads it.
     */
    private void setUiPageViewController(final Data mData1, final ArrayList<Specification> mSpecificationArrayList, final ArrayList<Document> mDocumentArrayList) {
        mData = mData1;
        tvheadertitle.setText(mData1.getProductTitle());
        tvprodutname.setText(mData1.getProductTitle());

        // When opened from the cart, the gallery is reduced to the cart item's single image and
        // the quantity restored from the cart; Integer.parseInt needs the iProductQty extra to be
        // a plain number.
        if (fromisCart) {
            productGalleryArray.clear();
            productGalleryArray.add(strIproductImg);
            Log.e("erwrwerwer", strIProductQTY);
            Quantity.setText(String.valueOf(strIProductQTY));
            Quantitycount = Integer.parseInt(strIProductQTY);
            fromisCart = false;
        }
        // In skip mode the heart is set by scanning the local wish list for a case-insensitive id
        // match with this product; logged-in users get it from the server's wishlist type, where
        // "1" means liked.
        if (Myapplication.isSkipp()) {
            mWishlistLocalArray = samsLocaldb.getAllrecordWishlistData();
            ivwish.setImageDrawable(getResources().getDrawable(R.drawable.unlike));
            for (Datum model : mWishlistLocalArray) {
                if (model.getId().equalsIgnoreCase(productDetailsModal.getData().getId())) {
                    ivwish.setImageDrawable(getResources().getDrawable(R.drawable.like));
                }
            }
        } else {
            if (mData1.getWishlistType().equalsIgnoreCase("1")) {
                ivwish.setImageDrawable(getResources().getDrawable(R.drawable.like));
            } else {
                ivwish.setImageDrawable(getResources().getDrawable(R.drawable.unlike));
            }
        }


        // Vertical specification list with dividers; auto-measure lets it size to its content
        // inside the scrolling page.
        LinearLayoutManager layoutManager_spe = new LinearLayoutManager(this);
        layoutManager_spe.setOrientation(LinearLayoutManager.VERTICAL);
        rvspecification.setItemAnimator(new DefaultItemAnimator());
        rvspecification.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvspecification.setLayoutManager(layoutManager_spe);
        rvspecification.setHasFixedSize(true);
        layoutManager_spe.setAutoMeasureEnabled(true);
        rvdocuments.setNestedScrollingEnabled(false);
        mSpecificationAdapter = new SpecificationAdapter(this, mSpecificationArrayList);
        rvspecification.setAdapter(mSpecificationAdapter);
        mSpecificationAdapter.notifyDataSetChanged();

        // Must run after the cart branch above so a cart launch shows only the cart image.
        setGalleryImage(productGalleryArray);


        LinearLayoutManager layoutManager_doc = new LinearLayoutManager(this);
        layoutManager_spe.setOrientation(LinearLayoutManager.VERTICAL);

        rvdocuments.setItemAnimator(new DefaultItemAnimator());
        rvdocuments.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvdocuments.setLayoutManager(layoutManager_doc);
        layoutManager_doc.setAutoMeasureEnabled(true);
        rvdocuments.setNestedScrollingEnabled(false);
        rvdocuments.setHasFixedSize(true);


        Log.e("DocumentArray", new Gson().toJson(mDocumentArrayList));
        mDocumentAdapter = new DocumentAdapter(this, mDocumentArrayList);
        rvdocuments.setAdapter(mDocumentAdapter);
        mSpecificationAdapter.notifyDataSetChanged();


        // A tap on any document row opens that document's image URL through ACTION_VIEW, so a
        // viewer or browser chosen by the system handles it.
        rvdocuments.addOnItemTouchListener(new RecyclerTouchListener(this, rvdocuments,
                new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        strdocument = mDocumentArrayList.get(position).getImage();
                        Log.e("DocumnetUrl", strdocument);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strdocument)));

                    }

                }));

        // The short description is HTML; on Android N and later the separator flags put single
        // line breaks after list items, divs, paragraphs, quotes and headings, while older
        // versions use the legacy parser.
        if (mData1.getShortDescription() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvproductdes.setText(Html.fromHtml(mData1.getShortDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
            } else {
                tvproductdes.setText(Html.fromHtml(mData1.getShortDescription()));

            }
        }

        // The brand logo is loaded without animation or transformation and its decoded resource is
        // cached on disk.
        Glide.with(this)
                .load(mData1.getBrandlogo())
                .apply(new RequestOptions().
                        dontAnimate().
                        dontTransform().
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(ivbrandlogo);

        if (mData1.getSku() != null) {
            tvproductvolorcode.setText(mData1.getSku());
        }

        // Applies the description tab state only if that button is checked when data arrives;
        // otherwise only its text is turned black and the other panels keep their current
        // visibility.
        if (rbdescription.isChecked()) {
            Log.e("Descrption", mData1.getLongDescription());

            tvdescription.setText(mData1.getLongDescription());
            rvdocuments.setVisibility(View.GONE);
            rvspecification.setVisibility(View.GONE);
            tvdescription.setVisibility(View.VISIBLE);
            tvtechnicaldocument.setVisibility(View.GONE);
            tvspecification.setVisibility(View.GONE);
            rbtechnicaldoc.setTextColor(getResources().getColor(R.color.black));
            rbspecification.setTextColor(getResources().getColor(R.color.black));
        } else {
            rbdescription.setTextColor(getResources().getColor(R.color.black));


        }

        // The shown panel is chosen by the checked button's trimmed text, compared ignoring case,
        // so it depends on the labels reading exactly "Description", "Specification" and
        // "Technical Documents".
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // get selected radio button from radioGroup
                selectedId = group.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                rb = findViewById(selectedId);

                // After a non-description tab was active, the description button is turned black
                // before the new tab's colours are applied.
                if (isblack) {
                    rbdescription.setTextColor(getResources().getColor(R.color.black));
                }

                if (rb.getText().toString().trim().equalsIgnoreCase("Description")) {

                    tvdescription.setText(mData1.getLongDescription());
                    rvdocuments.setVisibility(View.GONE);
                    rvspecification.setVisibility(View.GONE);
                    tvdescription.setVisibility(View.VISIBLE);
                    tvtechnicaldocument.setVisibility(View.GONE);
                    tvspecification.setVisibility(View.GONE);
                    isblack = false;
                    rbdescription.setTextColor(getResources().getColor(R.color.white));
                    rbtechnicaldoc.setTextColor(getResources().getColor(R.color.black));
                    rbspecification.setTextColor(getResources().getColor(R.color.black));
                } else if (rb.getText().toString().trim().equalsIgnoreCase("Specification")) {
                    tvdescription.setVisibility(View.GONE);
                    rvdocuments.setVisibility(View.GONE);
                    tvtechnicaldocument.setVisibility(View.GONE);
                    rvspecification.setVisibility(View.VISIBLE);
                    rvspecification.stopNestedScroll();
                    isblack = true;
                    // An empty specification list shows its message text instead of the empty
                    // list.
                    if (mSpecificationArrayList.isEmpty()) {
                        tvspecification.setVisibility(View.VISIBLE);
                        rvspecification.setVisibility(View.GONE);
                    } else {
                        tvspecification.setVisibility(View.GONE);
                        rvspecification.setVisibility(View.VISIBLE);
                    }

                    rvspecification.setFocusable(false);
                    rbtechnicaldoc.setTextColor(getResources().getColor(R.color.black));
                    rbdescription.setTextColor(getResources().getColor(R.color.black));
                    rbspecification.setTextColor(getResources().getColor(R.color.white));
                } else if (rb.getText().toString().trim().equalsIgnoreCase("Technical Documents")) {
                    tvdescription.setVisibility(View.GONE);
                    rvspecification.setVisibility(View.GONE);
                    rvdocuments.setFocusable(false);
                    tvspecification.setVisibility(View.GONE);
                    isblack = true;
                    rbspecification.setTextColor(getResources().getColor(R.color.black));
                    rbdescription.setTextColor(getResources().getColor(R.color.black));
                    rbtechnicaldoc.setTextColor(getResources().getColor(R.color.white));
                    // An empty document list shows the "no documents" text; otherwise the list is
                    // shown and the description hidden.
                    if (mDocumentArrayList.isEmpty()) {
                        rvdocuments.setVisibility(View.GONE);
                        tvtechnicaldocument.setVisibility(View.VISIBLE);
                    } else {
                        rvdocuments.setVisibility(View.VISIBLE);
                        tvtechnicaldocument.setVisibility(View.GONE);
                        tvdescription.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Collects the attribute type of every attribute, repeats included; the list is a field
        // and is not cleared first.
        for (Attribute temp : mAttributeArrayList) {
            attributeTypes.add(temp.getAttributeType());
        }
        Log.e("variation123", new Gson().toJson(attributeTypes));

        // Keeps the first occurrence of each type in order; for example types [Color, Size, Color]
        // give unique [Color, Size] and two variation rows, one per type.
        for (int i = 0; i < attributeTypes.size(); i++) {
            if (i == 0) {
                var = new variation();
                var.setVariarionName(attributeTypes.get(i));
                uniqueAttributeTypes.add(attributeTypes.get(i));
                Log.e("fdfdfdf", "" + uniqueAttributeTypes.get(i));
                mNariationArrayList1.add(var);
            } else if (!uniqueAttributeTypes.contains(attributeTypes.get(i))) {
                var = new variation();
                var.setVariarionName(attributeTypes.get(i));
                uniqueAttributeTypes.add(attributeTypes.get(i));
                mNariationArrayList1.add(var);
            }

        }

        Log.e("variation123", new Gson().toJson(uniqueAttributeTypes));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvvariation.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(true);

        rvvariation.setNestedScrollingEnabled(false);

        rvvariation.setHasFixedSize(true);

        // Each row gets the full attribute and variation lists so it can offer the values
        // belonging to its type.
        mVariationAdapter = new VariationAdapter(this, mNariationArrayList1, mAttributeArrayList, mVariationArrayList);
        rvvariation.setAdapter(mVariationAdapter);
        mSpecificationAdapter.notifyDataSetChanged();


    }


    /**
     * Builds the gallery pager and, for more than one image, one indicator dot per page with the
     * first marked selected.
     */
    private void setGalleryImage(ArrayList<String> productGalleryArray) {
        viewPagerAdapter = new ViewPagerAdapter(this, productGalleryArray);
        productDetailViewPager.setAdapter(viewPagerAdapter);
        productDetailViewPager.setCurrentItem(0);
        productDetailViewPager.addOnPageChangeListener(this);
        dotsCount = viewPagerAdapter.getCount();

        // Example: three images give three dots, each with 4 pixel left and right margins, and dot
        // 0 starts selected.
        if (dotsCount > 1) {
            Log.e("insidedot", "insidedot");

            ivDotsArr = new ImageView[dotsCount];

            for (int i = 0; i < dotsCount; i++) {
                ivDotsArr[i] = new ImageView(getApplicationContext());
                ivDotsArr[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 0, 4, 0);

                llViewPagerCountDots.addView(ivDotsArr[i], params);
            }

            if (ivDotsArr.length > 0) {
                ivDotsArr[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
            }
        } else {


            Log.e("GalleryImageCount", String.valueOf(productGalleryArray.size()));
            viewPagerAdapter = new ViewPagerAdapter(this, productGalleryArray);
            productDetailViewPager.setCurrentItem(0);
            productDetailViewPager.addOnPageChangeListener(this);
            productDetailViewPager.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();
            productDetailViewPager.clearOnPageChangeListeners();


        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    /**
     * Marks every dot unselected, then selects the one at the new page; the position must be below
     * dotsCount, which holds while the gallery has that many pages.
     */
    @Override
    public void onPageSelected(int position) {

        if (dotsCount > 1) {
            for (int i = 0; i < dotsCount; i++) {
                ivDotsArr[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
                Log.e("insidedot2", "insidedot2");
            }

            ivDotsArr[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
            Log.e("insidedot3", "insidedot3");
        } else {
            Log.e("insidedot1", "insidedot1");

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Handles every click bound here, branching on the view id.
     */
    @OnClick({R.id.ivcart, R.id.ivback, R.id.lyshare, R.id.txtplus, R.id.txtminus, R.id.lyaddenqury, R.id.ly_fourite, R.id.ivfullview})
    public void onClick(View v) {
        if (v.getId() == R.id.ivcart) {
            // Request code 2 makes onActivityResult refresh the badge when the cart screen
            // returns.
            startActivityForResult(new Intent(getApplicationContext(), EnqueryCartActivity.class), 2);
        } else if (v.getId() == R.id.ivback) {
            // Back goes to HomeActivity with "isback" set to "3" and finishes this screen, instead
            // of popping the back stack.
            Intent i = new Intent(getApplicationContext(), HomeActivity.class);
            i.putExtra("isback", "3");
            startActivity(i);
            finish();
        } else if (v.getId() == R.id.txtminus) {
            // Example: at 1 the handler returns at once and neither the model nor the label
            // changes; at 3 both become 2.
            if (Quantitycount > 1) {
                Quantitycount--;
            } else {
                return;
            }
            // The model's quantity is kept in step so that share and the local writers use the
            // chosen amount.
            productDetailsModal.getData().setQuentity(String.valueOf(Quantitycount));

            Quantity.setText(String.valueOf(Quantitycount));
        } else if (v.getId() == R.id.txtplus) {
            Quantitycount++;
            productDetailsModal.getData().setQuentity(String.valueOf(Quantitycount));
            Quantity.setText(String.valueOf(Quantitycount));
        } else if (v.getId() == R.id.lyshare && productDetailsModal != null) {
            share();
        } else if (v.getId() == R.id.lyaddenqury) {
            // The path depends on the mode: skip mode writes to the local cart, otherwise the
            // enquiry is posted to the server.
            if (Quantitycount != 0) {
                if (Myapplication.isSkipp()) {
                    Log.e("isSkipp", "isSkipp");
                    addToLocaldb();
                } else {
                    Log.e("isloginadd", "isloginadd");
                    addtoEnquriy();
                }
            } else {
                showToast(getString(R.string.addquality));
            }
        } else if (v.getId() == R.id.ly_fourite) {
            // A network connection is required here even in skip mode, where only the local db is
            // written.
            if (isNetworkAvailable(this)) {
                if (Myapplication.isSkipp()) {
                    Log.e("isSkipp", "isSkipp");
                    addToWishListLocaldb();
                } else {
                    Log.e("isloginadd", "isloginadd");
                    savefouritelist();
                }
            } else {
                showToast("no internet connection");
            }

        } else if (v.getId() == R.id.ivfullview) {
            productImagefillview();
        }
    }


    /**
     * Toggles the product in the local wish list: any stored row with the same id, ignoring case,
     * is deleted and the heart cleared; if none matches, the product with the current size, image,
     * colour and quantity is inserted and the heart filled.
     */
    private void addToWishListLocaldb() {
        samsLocaldb = new SamsLocaldb(this);
        strqtyLocal = String.valueOf(Quantitycount);
        if (strImageLocal.equalsIgnoreCase("")) {
            strImageLocal = productDetailsModal.getData().getProductImg();
        }
        // The selection is written into the shared details model before insert, so the stored row
        // carries the variation image, size and colour chosen on this screen.
        productDetailsModal.getData().setStrSizeLocal(strSizeLocal);
        productDetailsModal.getData().setProductImg(strImageLocal);
        productDetailsModal.getData().setStrcolorLocal(strcolorLocal);
        productDetailsModal.getData().setStrqtyLocal(strqtyLocal);
        productDetailsModal.getData().setWishlistType(striswishlistLocal);
        mWishlistLocalArray = samsLocaldb.getAllrecordWishlistData();

        if (!mWishlistLocalArray.isEmpty()) {
            isWishListItemExist = false;
            for (Datum model : mWishlistLocalArray) {
                if (model.getId().equalsIgnoreCase(productDetailsModal.getData().getId())) {
                    Log.e("Wishlist_del_Id", String.valueOf(samsLocaldb.DeteletewishlistItem(model)));
                    isWishListItemExist = true;
                    showToast("Wish list removed successfully");
                    ivwish.setImageDrawable(getResources().getDrawable(R.drawable.unlike));
                }
            }
            if (!isWishListItemExist) {
                Log.e("WishListDetet", "WishListDetet");
                samsLocaldb.inSertWishlistData(productDetailsModal);
                showToast("Wish list added successfully");
                ivwish.setImageDrawable(getResources().getDrawable(R.drawable.like));
            }

        } else {
            samsLocaldb.inSertWishlistData(productDetailsModal);
            showToast("Wish list added successfully");
            ivwish.setImageDrawable(getResources().getDrawable(R.drawable.like));
        }


    }

    /**
     * Saves the product to the local cart: a row with the same id, ignoring case, has its
     * quantity, colour and image overwritten; otherwise a new row is inserted. Each successful
     * write broadcasts the new count.
     */
    private void addToLocaldb() {
        samsLocaldb = new SamsLocaldb(this);
        strqtyLocal = String.valueOf(Quantitycount);
        if (strImageLocal.equalsIgnoreCase("")) {
            strImageLocal = productDetailsModal.getData().getProductImg();
        }
        productDetailsModal.getData().setStrSizeLocal(strSizeLocal);
        productDetailsModal.getData().setProductImg(strImageLocal);
        productDetailsModal.getData().setStrcolorLocal(strcolorLocal);
        productDetailsModal.getData().setStrqtyLocal(strqtyLocal);
        // The SKU is taken from the label, which onVariation updates, so a chosen variation's SKU
        // is stored rather than the base product's.
        productDetailsModal.getData().setSku(tvproductvolorcode.getText().toString());
        mCartdataArray = samsLocaldb.getAllrecords();

        if (mCartdataArray.isEmpty()) {

            long result = samsLocaldb.inSertCartData(productDetailsModal);
            if (result > 0) {
                showToast("Add to cart success");
                Log.e("ItemCountLocalCartdata3", samsLocaldb.getItemCount());
                // The "count" broadcast carries the new item count as a string; broadCastChat
                // parses it to update the badge while the screen is resumed.
                Intent intent = new Intent("count");
                intent.putExtra("count", samsLocaldb.getItemCount());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);


            }

        } else {
            isItemExist = false;
            for (GetcartListData model : mCartdataArray) {
                Log.e("productid==>1==>", model.getId());
                Log.e("productid==>2==>", productDetailsModal.getData().getId());
                if (model.getId().equalsIgnoreCase(productDetailsModal.getData().getId())) {
                    Log.e("Qty==>1==>", String.valueOf(Quantitycount));
                    // The quantity is replaced, not added: a row holding 2 becomes 5 when the user
                    // adds 5.
                    model.setQuentity(String.valueOf(Quantitycount));
                    model.setStrcolorLocal(strcolorLocal);
                    model.setProductImg(strImageLocal);
                    if (samsLocaldb.UpdateQtyLocal(model) > 0) {
                        isItemExist = true;
                        showToast("Add to cart success");
                        Log.e("ItemCountLocalCartdata1", samsLocaldb.getItemCount());
                        Intent intent = new Intent("count");
                        intent.putExtra("count", samsLocaldb.getItemCount());
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                }
            }

            // Reached when no stored row matched the id or when the update reported zero rows, so
            // the product is inserted as a new row.
            if (!isItemExist) {

                long result = samsLocaldb.inSertCartData(productDetailsModal);
                if (result > 0) {
                    showToast("Add to cart success");
                    Log.e("ItemCountLocalCartdata2", samsLocaldb.getItemCount());
                    Intent intent = new Intent("count");
                    intent.putExtra("count", samsLocaldb.getItemCount());
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                }

            }

        }
    }

    /**
     * Hides the main layout and shows the full-screen pager over the same gallery list, starting
     * at its first image; onBackPressed reverses the swap.
     */
    private void productImagefillview() {
        rootlayout.setVisibility(View.GONE);
        flroot.setVisibility(View.VISIBLE);

        Log.e("FullimageArray", new Gson().toJson(productGalleryArray));
        FullimageAdapter = new ViewImageAdapter(this, productGalleryArray);
        product_imagefullview.setAdapter(FullimageAdapter);
        product_imagefullview.setCurrentItem(0);
        product_imagefullview.addOnPageChangeListener(this);

    }

    /**
     * Posts the product id to the server's wish list with the auth token; unlike the local path,
     * this only adds and sets the heart to liked on success.
     */
    private void savefouritelist() {
        Myapplication.get(ProductListActivity.this).getWebservice()
                .setfouritelist
                        (Myapplication.getAuthtoken(), strPro_id).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, final Response<SuccessModal> response) {
                Log.e("savefouritelist==>", String.valueOf(response.code()));


                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            Log.e("savefouritelist==>", response.body().getMessage().getSuccess());
                            showToast("Wish list added successfully");
                            ivwish.setImageDrawable(getResources().getDrawable(R.drawable.like));

                        }
                    } else {
                        JSONObject jsonObjMain;
                        String error = response.errorBody().string();
                        jsonObjMain = new JSONObject(error);
                        jsonObjMain = jsonObjMain.getJSONObject("message");
                        String message = jsonObjMain.getString("error");

                        showToast(message);
                        Intent i = new Intent(ProductListActivity.this, LoginActivity.class);
                        startActivity(i);
                        finish();


                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void onFailure(Call<SuccessModal> call, Throwable t) {

                Log.e("OnFailure2", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Posts product id, data id, quantity and variation id to the enquiry service; the ids default
     * to "0" until onVariation supplies a chosen variation.
     */
    private void addtoEnquriy() {
        Log.e("strPro_id", strPro_id);
        Log.e("Quantitycount", String.valueOf(Quantitycount));
        Log.e("strVariationID", strVariationId);
        Log.e("Data_ID3==", strdataId);


        mStringBuilder = new StringBuilder();

        Log.e("Data_ID2==", strdataId + "null");


        Myapplication.get(this).getWebservice().getAddtoEnquary(Myapplication.getAuthtoken(), strPro_id, strdataId, String.valueOf(Quantitycount), strVariationId)
                .enqueue(new Callback<ListfilterproductModal>() {
                    @Override
                    public void onResponse(Call<ListfilterproductModal> call, Response<ListfilterproductModal> response) {

                        try {
                            // A success body shows the server message and refreshes the cart
                            // count; a missing body is treated as an error and the error text
                            // parsed.
                            if (response.body() != null) {

                                showToast(response.body().getMessage().getSuccess());

                                ShowProgressDialog.DismissDialog();

                                getCartItemCount();
                                // The badge text is taken from Constant.strcartitemcoutn as it
                                // stands when this line runs.
                                tcitemcount.setText(Constant.strcartitemcoutn);
                            } else {
                                JSONObject jsonObjMain;
                                String error = response.errorBody().string();
                                jsonObjMain = new JSONObject(error);
                                jsonObjMain = jsonObjMain.getJSONObject("message");
                                // The login redirect happens only when the error body has a
                                // "message" object; a missing key throws JSONException before this
                                // check and is caught below.
                                if (jsonObjMain != null) {
                                    showToast(ProductListActivity.this, jsonObjMain.getString("error"));
                                    Intent i = new Intent(ProductListActivity.this, LoginActivity.class);
                                    startActivity(i);
                                    finish();

                                }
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
                    public void onFailure(Call<ListfilterproductModal> call, Throwable t) {

                        Log.e("OnFailure3", "" + t.getMessage());
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        ShowProgressDialog.DismissDialog();

                    }
                });

    }


    /**
     * Builds a plain-text summary from this screen's product details; a tap before they have loaded
     * does nothing.
     */
    private void share() {
        // Reads the product details loaded into this screen; the quantity in the text comes from
        // the model, which the plus and minus handlers keep updated.
        Data mData = productDetailsModal.getData();

        Log.e("ShareProduct", mData.getShare_product_image());
        Log.e("ShareProduct1", removesplash(mData.getShare_product_image()));

        // The MIME type is text/html while the body is plain text lines joined by newlines, one
        // per field, with null fields written as "null".
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        strShare = "Product name:" + mData.getProductTitle() + "\n" + "ERP Code:" + mData.getSku() + "\n" + "Short Description:" + mData.getShortDescription() + "\nProduct Image:" + mData.getShare_product_image() + "\nQty:" + mData.getQuentity() + "\n";
        intent.putExtra(Intent.EXTRA_SUBJECT, mData.getProductTitle());
        intent.putExtra(Intent.EXTRA_TEXT, strShare);
        startActivity(Intent.createChooser(intent, "Share Image"));


    }

    /**
     * Returns the string without its last character, for example "abc/" gives "abc"; an empty
     * string throws StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    public String removesplash(String id) {
        return id.substring(0, id.length() - 1);
    }


    /**
     * Writes the bitmap as a PNG into the app's external pictures folder under a time-stamped name
     * and returns a file Uri; PNG is lossless, so the quality value 90 has no effect. An
     * IOException is logged and null returned.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("eeee", "" + e.getMessage());
        }
        return bmpUri;
    }

    /**
     * When the full-screen image view is showing, back returns to the product layout instead of
     * leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (flroot.getVisibility() == View.VISIBLE) {
            rootlayout.setVisibility(View.VISIBLE);
            flroot.setVisibility(View.GONE);
            viewPagerAdapter.notifyDataSetChanged();
            Log.e("isVisible", "isVisible");

        } else {
            super.onBackPressed();
        }
    }


    /**
     * Registration is paired with onPause, so count broadcasts are heard only while the screen is
     * in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastChat, new IntentFilter("count"));

    }

    /**
     * Updates the badge from the "count" extra, which must be a numeric string; a count of 0 or
     * less makes the badge invisible while keeping its space in the layout.
     */
    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e("ProductListActivity", intent.getStringExtra("count"));
            int count = Integer.parseInt(intent.getStringExtra("count"));
            if (count > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(intent.getStringExtra("count"));
            } else {
                tcitemcount.setVisibility(View.INVISIBLE);
            }

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastChat);
    }

    /**
     * Called when a variation is picked: stores its id and data id for the next enquiry, shows its
     * SKU, and replaces the gallery with its single image, which also becomes the image saved
     * locally.
     */
    @Override
    public void onVariation(String dataId, String id, String sku, String image, String color) {

        Log.e("Variation_id", id);
        Log.e("Variation_sku", sku);
        Log.e("DataId", dataId);
        Log.e("Variation_Image", image);

        strVariationId = id;
        strdataId = dataId;

        tvproductvolorcode.setText(sku);
        // Clearing this list also clears the response's gallery list, since the field refers to it
        // after the details load.
        productGalleryArray.clear();
        strImageLocal = image;


        // The colour is kept only in skip mode and only when non-empty, so an empty colour leaves
        // the previous choice in place.
        if (Myapplication.isSkipp()) {
            if (!color.isEmpty()) {
                strcolorLocal = color;
                Log.e("Color===1", strcolorLocal);
            }
        }
        productGalleryArray.add(image);
        setGalleryImage(productGalleryArray);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


}
