/*
 * Shows the user's enquiry cart and sends it as an enquiry. The cart comes from the local
 * SamsLocaldb store when Myapplication.isSkipp() is true, and otherwise from the GetCartList web
 * call. Pressing send gathers the ids and quantities of rows whose quantity is not "0" and opens a
 * dialog. That dialog then posts a chat enquiry, builds an email, or shares the text through
 * WhatsApp, depending on the radio choice. Adapter callbacks (onMultiClick, onQuantity) delete,
 * update or open rows and then reload the list. The "isback" intent extra decides where back
 * navigation goes.
 */
package sams.samssolutions.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import sams.samssolutions.adapter.EnquiryCartAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.MultiClickListener;
import sams.samssolutions.listener.QuentityListener;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.ListfilterproductModal;
import sams.samssolutions.modal.getcartlist.GetcartListData;
import sams.samssolutions.modal.getcartlist.GetcartListModal;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.CustomDialog;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

public class EnqueryCartActivity extends BaseActivity implements ClickListener,QuentityListener, MultiClickListener {
    /**
     * Enquiry dialog; enquiryPopup dismisses any earlier instance before building a new one, and a
     * successful sendEnquariy dismisses it.
     */
    public Dialog mDialogsendemuiry;
    @BindView(R.id.recyclerviewenquerylist)
    RecyclerView mRecyclerView;
    @BindView(R.id.ly_sendenquery)
    LinearLayout ly_sendenquery;
    /**
     * Server cart rows, replaced on every GetCartList response; onQuantity and the server branches
     * of onMultiClick index into it by adapter position, so it must match what loadwidget last
     * displayed.
     */
    ArrayList<GetcartListData> listDataArrayList = new ArrayList<>();
    /**
     * Skip-mode cart rows, re-read from mSamsLocaldb after each local change so positions line up
     * with the rebuilt adapter.
     */
    ArrayList<GetcartListData> LocallistDataArrayList = new ArrayList<>();
    EnquiryCartAdapter mEnqueryListAdapter;
    @BindView(R.id.tvnorecordfound)
    TextView tvnorecordfound;
    /**
     * Parallel lists rebuilt on each send click: entry i of quantityArray is the quantity for the
     * id at entry i of quantityIdArray, for rows whose quantity is not "0".
     */
    ArrayList<String> quantityArray = new ArrayList<>();
    ArrayList<String> quantityIdArray = new ArrayList<>();
    /**
     * strqut and strId hold the comma-joined quantities and ids that sendEnquariy posts; strShare
     * holds one row's text block while the share text is built.
     */
    public String strqut, strId, strShare;
    /**
     * Contact channel picked in the dialog's radio group; it starts as "chat" and is not reset
     * when a new dialog opens, so it keeps the last choice until the group reports a change.
     */
    String strliketotalk = "chat";
    EditText edemail, edphone, edtmsg;
    Button btnsendenqueriy;
    RadioGroup rv_goup;
    RadioButton rbchat, rbemail, rbwhatsapp;
    public String strchat, stremail, strwhatsapp, strProid, str_id, str_qut;
    public String strError;
    /**
     * dataid is posted as-is by sendEnquariy; in this class it is only set by this initializer.
     */
    public String isprocess = "true", dataid = "";
    public String deviceid = "";
    public int localitemdb_id;
    public String cUdid = "";
    /**
     * isquentity becomes true once at least one row has a non-"0" quantity and gates the chat
     * send. While isdeletProcess is true, getCartList shows and dismisses its own progress dialog.
     * Delete, update and send set it to false and nothing here sets it back, so later reloads run
     * without that dialog.
     */
    public boolean isquentity = false, isdeletProcess = true, isSendEnquery = true;
    public StringBuilder mStringBuilder;
    SamsLocaldb mSamsLocaldb;
    Preference mPreference;
    /**
     * Value of the "isback" extra, defaulting to "0"; the back button and onBackPressed pick their
     * destination from it.
     */
    public  String strisBack="0";
    /**
     * Both start as "Bearer"; sendEnquariy overwrites one of them depending on skip mode and then
     * sends both headers.
     */
    public String strUDid = "Bearer";
    public String strvAuthToken = "Bearer";
    Intent mIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquery_cart);
        ButterKnife.bind(this);
        // getCartItemCount is inherited and runs before mSamsLocaldb and mPreference are assigned
        // on the next lines.
        getCartItemCount();
        mSamsLocaldb = new SamsLocaldb(this);
        mPreference = Preference.getInstance();
        Myapplication.isActivity();
        /*
         * isback key backpress conditionn
         * */
        mIntent = getIntent ();
        if(mIntent!=null){
            strisBack = mIntent.getStringExtra ( "isback" );
            // getStringExtra returns null when the extra is absent; null is turned into "0" so
            // later equalsIgnoreCase calls on strisBack never receive a null receiver.
            if(strisBack!=null){
                strisBack = mIntent.getStringExtra ( "isback" );
            }else {
                strisBack = "0";
            }
        }
        // In skip mode the cart is read from the local store and its size is kept in
        // Constant.skipp_cart_item_count. An empty result shows the no-record text and hides both
        // the list and the send bar instead of building an adapter.
        if (Myapplication.isSkipp()) {
            LocallistDataArrayList.clear();
            LocallistDataArrayList = mSamsLocaldb.getAllrecords();
            Constant.skipp_cart_item_count = LocallistDataArrayList.size();
            Log.e("LocallistDataArrayList", new Gson().toJson(LocallistDataArrayList));
            if (LocallistDataArrayList.isEmpty()) {
                tvnorecordfound.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                ly_sendenquery.setVisibility(View.GONE);
            } else {
                loadwidget(LocallistDataArrayList);
            }
        } else {
            // check network connection and load the cart list
            if (isNetworkAvailable(this)) {
                getCartList();
            } else {
                showToast(getString(R.string.noiternet));
            }
        }

    }

    /*
     * send request for nquery
     * funcation for send equiry & chat
     * */

    private void sendEnquariy() {
        // Posts the enquiry for the chat channel. It relies on strId and strqut being filled by
        // the send-click loop (guaranteed when isquentity is true) and on the dialog's edit texts
        // being bound by enquiryPopup.
        Log.e("strliketotalk", strliketotalk);
        Log.e("deviceid", Myapplication.getUdid() + "null");
        Log.e("str_id", strId);
        Log.e("str_qut", strqut);
        Log.e("dataid", dataid);
        Log.e("strUDid=1>", strUDid);

        // In skip mode the device udid goes in strUDid and strvAuthToken stays "Bearer". When
        // logged in, the auth token goes in strvAuthToken and strUDid keeps whatever it last held.
        if (Myapplication.isSkipp()) {
            strUDid = Myapplication.getUdid();
            Log.e("strUDid==>", strUDid);
        }else{
            strvAuthToken = Myapplication.getAuthtoken();

        }
        ShowProgressDialog.ShowProgressDialog(this);
        // Arguments are sent in this order: token, udid, email, phone, message, channel,
        // Constant.Android_id, ids, quantities, dataid.
        Myapplication.get(this).getWebservice().Sendenqueriy(strvAuthToken, strUDid,
                edemail.getText().toString().trim(), edphone.getText().toString().trim(), edtmsg.getText().toString().trim(),
                strliketotalk, Constant.Android_id, strId, strqut, dataid).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                Log.e("sendEnquery==>", String.valueOf(response.code()));
                try {
                    if (response.body()!=null) {
                        Log.e("sendEnquery==>", response.body().getMessage().getSuccess());
                        showToast(response.body().getMessage().getSuccess());
                        mDialogsendemuiry.dismiss();
                        // Clearing isdeletProcess makes the reload below skip its own progress
                        // dialog, because this callback dismisses the shared one at the end.
                        isdeletProcess = false;
                        /*
                         * if user select skipp functation for delete a local db
                         * refresh local adapter after delete
                         * */
                        if (Myapplication.isSkipp()){
                            if (LocallistDataArrayList.isEmpty()) {
                                tvnorecordfound.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                mPreference.setData("itemcount", "0");
                            }else {
                                for (GetcartListData getcartListData : LocallistDataArrayList) {
                                    mSamsLocaldb.DeteleteItem(getcartListData);
                                }
                                LocallistDataArrayList = mSamsLocaldb.getAllrecords();
                                Intent refresh = new Intent(EnqueryCartActivity.this, EnqueryCartActivity.class);
                                startActivity(refresh);

                                Intent intent = new Intent("count");
                                intent.putExtra("count", "0");
                                LocalBroadcastManager.getInstance(EnqueryCartActivity.this).sendBroadcast(intent);

                                finish();
                                loadwidget(LocallistDataArrayList);
                            }
                        }else {
                            // For a logged-in user the server cart is reloaded to show what
                            // remains after the enquiry.
                            getCartList();
                        }


                        ShowProgressDialog.DismissDialog();

                    } else{
                        // The error body is parsed as JSON with a nested "message" object. Only
                        // when that object has an "error" key is the message shown and the user
                        // sent to LoginActivity. Malformed bodies throw JSONException, which is
                        // caught below.
                        strError = response.errorBody().string();
                        JSONObject jsonmeObj = new JSONObject(strError);
                        JSONObject messageObject = jsonmeObj.getJSONObject("message");
                        if (messageObject.has("error")) {
                            String strError = messageObject.getString("error");
                            showToast(getApplication(), strError);
                            Intent intent = new Intent(EnqueryCartActivity.this, LoginActivity.class);
                            startActivity(intent);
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

                }catch (NullPointerException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();

                }
            }

            @Override
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                // Network or conversion failure: the throwable's message is shown as is, and the
                // dialog stays open so the user can retry.
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * Fetches the logged-in user's cart with the auth token, stores it in listDataArrayList and
     * rebuilds the adapter.
     */
    private void getCartList() {
        // Shows the progress dialog only while isdeletProcess is still true, so the first load has
        // a spinner but reloads triggered by delete, update or send do not.
        if (isdeletProcess) {
            ShowProgressDialog.ShowProgressDialog(this);
        }
        Myapplication.get(this).getWebservice().GetCartList(Myapplication.getAuthtoken()).enqueue(new Callback<GetcartListModal>() {
            @Override
            public void onResponse(Call<GetcartListModal> call, Response<GetcartListModal> response) {
                try {
                    if (response.body() != null) {
                        Log.e("GetcartList==>", new Gson().toJson(response.body().getData()));
                        // Replacing the list here keeps the position-based lookups in onQuantity
                        // and onMultiClick aligned with the rows loadwidget is about to show.
                        listDataArrayList = response.body().getData();

                        // An empty cart hides the list and send bar; loadwidget still runs below
                        // and binds the empty data.
                        if (listDataArrayList.isEmpty()) {
                            tvnorecordfound.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            ly_sendenquery.setVisibility(View.GONE);
                        }
                        if (isdeletProcess) {
                            ShowProgressDialog.DismissDialog();
                        }
                        loadwidget(response.body().getData());
                    } else {
                        // Unlike sendEnquariy, this error body is read as a top-level "error" key.
                        // Any non-success body sends the user to LoginActivity, and a missing key
                        // ends in the JSONException branch.
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        showToast(EnqueryCartActivity.this, jsonObject.getString("error"));
                        Intent intent = new Intent(EnqueryCartActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                        if (isdeletProcess) {
                            ShowProgressDialog.DismissDialog();
                        }
                    }

                } catch (JsonIOException e) {
                    e.printStackTrace();
                    if (isdeletProcess) {
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (isdeletProcess) {
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (isdeletProcess) {
                        ShowProgressDialog.DismissDialog();
                    }

                }catch (NullPointerException e) {
                    e.printStackTrace();
                    if (isdeletProcess) {
                        ShowProgressDialog.DismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetcartListModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                if (isdeletProcess) {
                    ShowProgressDialog.DismissDialog();
                }
            }
        });
    }
    /*
     * funcation for calling the cart adapter
     * this funcation set data into the cart adapter
     * */
    private void loadwidget(ArrayList<GetcartListData> localdatarraylist) {
        // Builds a new vertical LinearLayoutManager and a new EnquiryCartAdapter on every call, so
        // the whole list is rebound rather than diffed. The adapter receives this activity, which
        // implements the ClickListener, QuentityListener and MultiClickListener interfaces.
        Log.e("Localarraysize2", localdatarraylist.size() + "===localdataarray");
        // hasFixedSize() only reads the flag; the flag is set on the following lines.
        mRecyclerView.hasFixedSize();
        final LinearLayoutManager catmanager = new LinearLayoutManager(this);
        catmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(catmanager);
        mEnqueryListAdapter = new EnquiryCartAdapter(this, localdatarraylist);
        mRecyclerView.setAdapter(mEnqueryListAdapter);
        mEnqueryListAdapter.notifyDataSetChanged();
        // The touch listener's onClick body is empty, so taps caught by this listener have no
        // effect here.
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new ClickListener() {
            @Override
            public void onClick(final View view, int position) {

            }
        }));
    }
    @OnClick({R.id.btn_sendenquiry, R.id.ivback})
    public void onClick(View view) {
        // Back arrow: "1" opens HomeActivity; "2" opens FouriteActivity with isback "1"; "3" and
        // "4" open HomeActivity passing the same value on; "5" opens OfferandPramotionActivity
        // with isback "1". Any other value finishes with result code 2.
        if (view.getId() == R.id.ivback) {
            if(strisBack.equalsIgnoreCase ( "1" )){
                Intent intent = new Intent(this,HomeActivity.class);
                startActivity(intent);
                finish();
            }else if(strisBack.equalsIgnoreCase ( "2" )){
                Intent intent = new Intent(this,FouriteActivity.class);
                intent.putExtra("isback","1");
                startActivity(intent);
                finish();
            }else if(strisBack.equalsIgnoreCase ( "3" )){
                Intent intent = new Intent(this,HomeActivity.class);
                intent.putExtra("isback","3");
                startActivity(intent);
                finish();
            }else if(strisBack.equalsIgnoreCase ( "4" )){
                Intent intent = new Intent(this,HomeActivity.class);
                intent.putExtra("isback","4");
                startActivity(intent);
                finish();
            } else if(strisBack.equalsIgnoreCase ( "5" )){
                Intent intent = new Intent(this,OfferandPramotionActivity.class);
                intent.putExtra("isback","1");
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent();
                setResult(2, intent);
                finish();
            }
        } else if (view.getId() == R.id.btn_sendenquiry) {
            quantityArray.clear();
            quantityIdArray.clear();
            isquentity = false;

            if(Myapplication.isSkipp ()){
                if(!LocallistDataArrayList.isEmpty()){
                    for (int i = 0; i < LocallistDataArrayList.size(); i++) {

                        GetcartListData getcartListData = LocallistDataArrayList.get(i);
                        // Example: quantities "2","0","5" with ids "11","12","13" keep rows 1 and
                        // 3. Gson gives ["2","5"]. The regex strips brackets, parentheses and
                        // braces, and the quote removal leaves "2,5" and "11,13". The strings are
                        // rebuilt on each kept row, so the last kept row produces the final value.
                        if (!getcartListData.getQuentity().equalsIgnoreCase("0")) {
                            quantityArray.add(getcartListData.getQuentity());
                            quantityIdArray.add(getcartListData.getId());
                            //converting the quantity array into string array separated by comma
                            strqut = new Gson().toJson(quantityArray);
                            strId = new Gson().toJson(quantityIdArray);
                            strqut = strqut.replaceAll("[\\[\\](){}]", "");
                            strqut = strqut.replace("\"", "");
                            Log.e("qqqqqqq", strqut);
                            strId = strId.replaceAll("[\\[\\](){}]", "");
                            strId = strId.replace("\"", "");
                            Log.e("iiiiiii", strId);
                            isquentity = true;

                        }
                    }
                }else {
                    // With an empty cart the toast is shown, but the dialog still opens below;
                    // isquentity stays false, so the chat send is refused later.
                    showToast ( "No cart item" );
                }

            }else {
                if(!listDataArrayList.isEmpty()){
                    for (int i = 0; i < listDataArrayList.size(); i++) {

                        GetcartListData getcartListData = listDataArrayList.get(i);
                        if (!getcartListData.getQuentity().equalsIgnoreCase("0")) {
                            quantityArray.add(getcartListData.getQuentity());
                            quantityIdArray.add(getcartListData.getId());
                            //converting the quantity array into string array separated by comma
                            strqut = new Gson().toJson(quantityArray);
                            strId = new Gson().toJson(quantityIdArray);
                            strqut = strqut.replaceAll("[\\[\\](){}]", "");
                            strqut = strqut.replace("\"", "");
                            Log.e("qqqqqqq", strqut);
                            strId = strId.replaceAll("[\\[\\](){}]", "");
                            strId = strId.replace("\"", "");
                            Log.e("iiiiiii", strId);
                            isquentity = true;

                        }
                    }
                }else {
                    showToast ( "No cart item" );
                }
            }
            // open the enquiry dialog
            enquiryPopup();

        }
    }

    /**
     * Replaces any open enquiry dialog, binds its fields, and wires the channel radio group and
     * the send button.
     */
    private void enquiryPopup() {
        if (mDialogsendemuiry != null) {
            mDialogsendemuiry.dismiss();
            mDialogsendemuiry = null;
        }

        mDialogsendemuiry = CustomDialog.sendequiry(EnqueryCartActivity.this);
        mDialogsendemuiry.show();
        mDialogsendemuiry.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        edemail = mDialogsendemuiry.findViewById(R.id.edemail);
        edphone = mDialogsendemuiry.findViewById(R.id.edphone);
        edtmsg = mDialogsendemuiry.findViewById(R.id.edtmsg);
        // Skip-mode users start with blank fields. Logged-in users get their saved "email" and
        // "mobile" preferences in locked fields, and only the message stays editable.
        if (Myapplication.isSkipp()) {
            edemail.setText("");
            edphone.setText("");
            edtmsg.setText("");

        } else {
            edemail.setEnabled(false);
            edphone.setEnabled(false);
            edemail.setText(mPreference.getData("email", ""));
            edphone.setText(mPreference.getData("mobile", ""));
        }
        btnsendenqueriy = mDialogsendemuiry.findViewById(R.id.btn_contactsend);
        rv_goup = mDialogsendemuiry.findViewById(R.id.rv_goup);
        // Maps the checked radio id to the channel string that the send button's branch below
        // matches on; ids outside the three leave strliketotalk unchanged.
        rv_goup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbChat) {
                    strliketotalk = "chat";
                    Log.e("likeite", strliketotalk);

                } else if (checkedId == R.id.rbemail) {
                    strliketotalk = "email";
                    Log.e("likeite", strliketotalk);

                } else if (checkedId == R.id.rbwhatsapp) {
                    strliketotalk = "whatsapp";
                    Log.e("likeite", strliketotalk);

                }
            }
        });
        btnsendenqueriy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check network and call sendenquaiy
                if (isNetworkAvailable(EnqueryCartActivity.this)) {
                    // Validation runs before anything is stored. Skip-mode users also have their
                    // email, mobile and comment saved under the "isskipp" keys, and the message is
                    // saved under "message" for every user.
                    if (isValid()) {
                    /*
                     * skipp user storing email,mobile and comment
                     * */
                        if (Myapplication.isSkipp()) {
                            mPreference.setData ( "isskippchatemail", edemail.getText ().toString ().trim () );
                            mPreference.setData ( "isskippchatmobile", edphone.getText ().toString ().trim () );
                            mPreference.setData ( "isskippcomment", edtmsg.getText ().toString ().trim () );
                        }
                           /*storing the comment message*/
                        mPreference.setData ( "message",edtmsg.getText ().toString ().trim () );

                    // Chat posts to the server only when the send-click loop found a non-"0"
                    // quantity. Email and WhatsApp run isValid again before handing the text to
                    // another app; on this path the fields have already passed it once.
                    if (strliketotalk.equalsIgnoreCase ( "chat" )) {
                        if (isquentity) {
                            sendEnquariy ();
                        } else {
                            showToast ( "No cart item" );
                        }

                    } else if (strliketotalk.equalsIgnoreCase ( "email" )) {
                        if (isValid ()) {
                            sendemail ();
                        }
                    } else if (strliketotalk.equalsIgnoreCase ( "whatsapp" )) {
                        if (isValid ()) {
                            sendwhatsapp ();
                        }
                    }
                } }else {
                    showToast(getString(R.string.noiternet));

                }
            }
        });


    }

    /**
     * Builds a plain-text block per cart row and hands it to WhatsApp. The target number comes
     * from the "adminmobile" preference, and every row is included, whatever its quantity.
     */
    private void sendwhatsapp() {

        mStringBuilder = new StringBuilder();
        if (Myapplication.isSkipp()) {

            // Skip mode re-reads the local store first, so the text reflects the current local
            // rows. The server branch uses the list from the last GetCartList response.
            LocallistDataArrayList = mSamsLocaldb.getAllrecords();

            for (GetcartListData getcartListData : LocallistDataArrayList) {
                strShare = "Product Title:" + "\n\n" + getcartListData.getProductTitle() +
                        "\n\n" + "Product description:" + "\n\n" + getcartListData.getShortDescription()
                        + "\n\n" + "ERP Code: " + getcartListData.getSku()
                        + "\n\n" + "Product Image:" + "\n\n" +
                        getcartListData.getProductImg()
                        + "\n\n" + "Quentity: " + getcartListData.getQuentity() + "\n\n";
                mStringBuilder.append(strShare);
                Log.e("arrayEmailContents", mStringBuilder.toString());
            }
        } else {

            for (GetcartListData getcartListData : listDataArrayList) {
                strShare = "Product Title:" + "\n\n" + getcartListData.getProductTitle() +
                        "\n\n" + "Product description:" + "\n\n" + getcartListData.getShortDescription()
                        + "\n\n" + "ERP Code: " + getcartListData.getSku()
                        + "\n\n" + "Product Image:" + "\n\n" +
                        getcartListData.getShareProductImage()
                        + "\n\n" + "Quentity: " + getcartListData.getQuentity() + "\n\n";
                mStringBuilder.append(strShare);
                Log.e("arrayEmailContents", mStringBuilder.toString());
            }
        }

        try {

            String mobile = mPreference.getData("adminmobile", "");

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, mStringBuilder.toString());
            // The "jid" extra joins the admin number with the "@s.whatsapp.net" suffix. setPackage
            // limits the chooser to the com.whatsapp app, so startActivity throws
            // ActivityNotFoundException when that app is absent.
            intent.putExtra("jid", mobile + "@s.whatsapp.net");
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("Whatsapp have not been installed.");
        }
    }

    /**
     * Builds an email body with one block per cart row, then the dialog's message under
     * "Additional Comments:". It passes the subject "Product Details" and this body to the
     * inherited shreemail. Unlike sendwhatsapp, the local list is used as it stands, without
     * re-reading the store.
     */
    private void sendemail() {
        mStringBuilder = new StringBuilder();

        if (Myapplication.isSkipp()) {
            for (GetcartListData getcartListData : LocallistDataArrayList) {
                strShare = "Product name:" + getcartListData.getProductTitle() +
                        "\nERP Code:" + getcartListData.getSku() + "\nShort Description:"
                        + getcartListData.getShortDescription()
                        + "\nProduct Image:" + getcartListData.getProductImg()
                        + "\nQty:" + getcartListData.getQuentity() + "\n";
                mStringBuilder.append(strShare);
                Log.e("arrayEmailContents", mStringBuilder.toString());
            }
        } else {

            for (GetcartListData getcartListData : listDataArrayList) {
                strShare = "Product name:" + getcartListData.getProductTitle() +
                        "\nERP Code:" + getcartListData.getSku() + "\nShort Description:"
                        + getcartListData.getShortDescription()
                        + "\nProduct Image:" + getcartListData.getProductImg()
                        + "\nQty:" + getcartListData.getQuentity() + "\n";
                mStringBuilder.append(strShare);
                Log.e("arrayEmailContents", mStringBuilder.toString());
            }
        }
        mStringBuilder.append("Additional Comments:" + edtmsg.getText().toString());

        try {
            shreemail("Product Details", mStringBuilder.toString());
        } catch (android.content.ActivityNotFoundException ex) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "There are no email clients installed.",
                    Toast.LENGTH_SHORT);

            toast.show();
        }

    }

    /*
     * for check validation for form
     * */
    private boolean isValid() {

        if (TextUtils.isEmpty(edemail.getText().toString())) {
            showToast(getString(R.string.val_email));
            return false;
        } else if (!isValidEmailId(edemail.getText().toString())) {
            showToast(getString(R.string.val_emailvalid));
            return false;
        } else if (TextUtils.isEmpty(edphone.getText().toString())) {
            showToast(getString(R.string.val_mobile));
            return false;
        } else if (TextUtils.isEmpty(edtmsg.getText().toString())) {
            showToast(getString(R.string.val_message));
            return false;
        }
        return true;
    }

    /*
     * delete cart items base on cart item id
     * this funcation is for delet the cart item from cart item list
     * and update cart item count
     * */
    private void deletecartListItem(String strDeleteCartItemsToken) {
        ShowProgressDialog.ShowProgressDialog(this);
        Myapplication.get(this).getWebservice().deleteCartListItem(Myapplication.getAuthtoken(), strDeleteCartItemsToken).enqueue(new Callback<ListfilterproductModal>() {
            @Override
            public void onResponse(Call<ListfilterproductModal> call, Response<ListfilterproductModal> response) {
                try {
                    if (response.body() != null) {
                        showToast(response.body().getMessage().getSuccess());
                        getCartItemCount();
                        // Cleared before the reload so getCartList does not open a second progress
                        // dialog. The dialog is dismissed right after the asynchronous reload
                        // starts, not when the list arrives.
                        isdeletProcess = false;
                        //reload the cart list
                        getCartList();
                        ShowProgressDialog.DismissDialog();

                    } else {
                        // Same top-level "error" parsing as getCartList: any non-success response
                        // ends on LoginActivity.
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        showToast(EnqueryCartActivity.this, jsonObject.getString("error"));
                        Intent intent = new Intent(EnqueryCartActivity.this, LoginActivity.class);
                        startActivity(intent);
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

                }catch (NullPointerException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();

                }
            }

            @Override
            public void onFailure(Call<ListfilterproductModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /*
     * update the quentity of the cart item at the given position
     * */
    @Override
    public void onQuantity(int position) {
        GetcartListData getcartListData = listDataArrayList.get(position);
        String UpdateenquriyId = getcartListData.getCartid();
        String UpdateproId = getcartListData.getProId();
        String UpdateQty = getcartListData.getQuentity();
        String Updatedataid = getcartListData.getDataId();
        Log.e("enqueryid", getcartListData.getCartid());
        Log.e("proid", getcartListData.getProId());
        Log.e("dataid", getcartListData.getDataId());
        Log.e("quentity", getcartListData.getQuentity());

        Myapplication.get(this).getWebservice().updateEnquerycard(Myapplication.getAuthtoken(), UpdateenquriyId,
                UpdateproId, Updatedataid, UpdateQty).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                Log.e("sendEnquery==>", String.valueOf(response.code()));
                try {
                    if(response.body()!=null){
                        Log.e("sendEnquery==>", response.body().getMessage().getSuccess());
                        showToast(response.body().getMessage().getSuccess());
                        isdeletProcess = false;
                        getCartList();

                    } else {
                        // A non-success body is read for a top-level "error" and the user is sent
                        // to login; the catches below only log, since no dialog was opened.
                        String errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        showToast(EnqueryCartActivity.this, jsonObject.getString("error"));
                        Intent intent = new Intent(EnqueryCartActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();

                } catch (IOException e) {
                    e.printStackTrace();

                } catch (JSONException e) {
                    e.printStackTrace();

                }catch (NullPointerException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Required by ClickListener; row clicks arrive through onMultiClick instead.
     */
    @Override
    public void onClick(View view, int position) {

    }

    /*
     * get the click postion
     * delete item & click item for direct call product detail paga
     * on using position decide the item
     * */
    @Override
    public void onMultiClick(View view, String layoutname, int position) {
        if (layoutname.equalsIgnoreCase("ivdel")) {
            // Skip mode deletes the row from the local store, re-reads the remaining rows, and
            // publishes the new count both in a "count" local broadcast and in the "itemcount"
            // preference. It then either shows the empty state or rebuilds the adapter, so
            // positions stay aligned with the store.
            if (Myapplication.isSkipp()) {
                GetcartListData getcartListData = LocallistDataArrayList.get(position);
                localitemdb_id = getcartListData.getLId();
                Log.e("localitemdb_id", localitemdb_id + "LocalitemId");
                mSamsLocaldb.DeteleteItem(getcartListData);

                LocallistDataArrayList.clear();
                LocallistDataArrayList = mSamsLocaldb.getAllrecords();

                Log.e("ItemCountLocalCartdata", mSamsLocaldb.getItemCount());
                Intent intent = new Intent("count");
                intent.putExtra("count", mSamsLocaldb.getItemCount());
                mPreference.setData ( "itemcount", String.valueOf ( mSamsLocaldb.getItemCount ()));
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                if (LocallistDataArrayList.isEmpty()) {
                    tvnorecordfound.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    ly_sendenquery.setVisibility(View.GONE);
                }else {
                    loadwidget(LocallistDataArrayList);
                }
            } else {
                // A logged-in delete only starts the server call; the list and views change when
                // deletecartListItem reloads the cart.
                GetcartListData getcartListData = listDataArrayList.get(position);
                String strDeleteCartItemsToken = getcartListData.getCartid();
                deletecartListItem(strDeleteCartItemsToken);
                Log.e("position==>", String.valueOf(position));
            }


        } else if (layoutname.equalsIgnoreCase("tv")) {

            // Local rows are re-read so position indexes the same data the adapter shows. The
            // local id plus the colour and size kept with the local row are passed as product
            // extras, and "isCart" "1" is always sent.
            if (Myapplication.isSkipp()) {
                LocallistDataArrayList = mSamsLocaldb.getAllrecords();
                GetcartListData getcartListData = LocallistDataArrayList.get(position);
                Intent intent = new Intent(this, ProductListActivity.class);
                intent.putExtra("pro_id", getcartListData.getId());
                intent.putExtra("isCart", "1");
                intent.putExtra("iProductimg", getcartListData.getProductImg());
                intent.putExtra("iproductColor",getcartListData.getStrcolorLocal());
                intent.putExtra("iproductsize",getcartListData.getStrSizeLocal());
                intent.putExtra("iProductQty",getcartListData.getQuentity());

                startActivity(intent);
            } else {
                // Server rows pass getProId as pro_id, and size is sent as the literal text "null"
                // because the server row carries no local size.
                GetcartListData getcartListData = listDataArrayList.get(position);
                Intent intent = new Intent(this, ProductListActivity.class);
                intent.putExtra("pro_id", getcartListData.getProId());
                intent.putExtra("isCart", "1");
                intent.putExtra("iProductimg", getcartListData.getProductImg());
                intent.putExtra("iproductColor",getcartListData.getProductColour());
                intent.putExtra("iProductQty",getcartListData.getQuentity());
                intent.putExtra("iproductsize","null");
                startActivity(intent);
            }
        }
    }

    /**
     * Same destinations as the back arrow for "1", "2", "3" and "5". The "4" case is not handled
     * here, so "4" and any unknown value fall through to the default back behaviour without
     * setting result code 2.
     */
    @Override
    public void onBackPressed() {
        if(strisBack.equalsIgnoreCase ( "1" )){
            Intent intent = new Intent(this,HomeActivity.class);
            startActivity(intent);
            finish();
        }else if(strisBack.equalsIgnoreCase ( "2" )){
            Intent intent = new Intent(this,FouriteActivity.class);
            intent.putExtra("isback","1");
            startActivity(intent);
            finish();
        }else if(strisBack.equalsIgnoreCase ( "3" )){
            Intent intent = new Intent(this,HomeActivity.class);
            intent.putExtra("isback","3");
            startActivity(intent);
            finish();
        } else if(strisBack.equalsIgnoreCase ( "5" )){
            Intent intent = new Intent(this,OfferandPramotionActivity.class);
            intent.putExtra("isback","1");
            startActivity(intent);
            finish();
        }else {
            super.onBackPressed();
        }
    }

}
