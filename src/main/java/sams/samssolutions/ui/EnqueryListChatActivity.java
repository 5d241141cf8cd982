/*
 * Shows one enquiry thread: its product list, its messages and a contact panel for the assigned
 * seller or the customer, loaded from the web API with a thread id and an enquiry id. onCreate
 * takes the ids from a deep-link URI or from intent extras, then user_chat_history fetches the
 * thread and hands it to loadwidget, which rebuilds both lists and fills the panel. Sending a
 * message (userChat) and accepting the chat (getChathere) each end by calling user_chat_history
 * again, and so does the local "sams" broadcast while the screen is resumed. Those steps share the
 * id fields, the assign state, isUser and the two auth header strings, all held on this class.
 * Tapping an attachment downloads it on a background task and then opens it.
 */
package sams.samssolutions.ui;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.vanniktech.emoji.EmojiEditText;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.EnqueryListCahtAdapter;
import sams.samssolutions.adapter.EnqueryProductlistchatAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.modal.enquerychatlist.userchathistory.AssignSales;
import sams.samssolutions.modal.enquerychatlist.userchathistory.Chat;
import sams.samssolutions.modal.enquerychatlist.userchathistory.CustomerInfo;
import sams.samssolutions.modal.enquerychatlist.userchathistory.EnqueirychathistoryModal;
import sams.samssolutions.modal.enquerychatlist.userchathistory.EnquiryList;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.util.Helper;
import sams.samssolutions.util.Permissions;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;
import sams.samssolutions.web.ApiInterface;

/**
 * Implements ClickListener so that the chat adapter's row taps reach onClick(View, int), which
 * reads chatArray by the row position.
 */
public class EnqueryListChatActivity extends BaseActivity implements ClickListener {
    /**
     * Set to true in onResume and to false in onPause. Other code can read it to learn whether
     * this screen is in the foreground.
     */
    public static boolean Isactivity_open = false;
    public String strEnquiryId, strTouserid, strThreadId, strShare, strisUser, strdatetime;
    /**
     * stris_assign starts as "" so that the isEmpty checks in onCreate have a value when no
     * is_assign extra is sent. isUser gets a value only when the "true" extra is present.
     */
    public String strsenderId, strRecieverId, striToUserId, strisSaller, stris_assign = "", strError, isUser, isAssign;
    public String strvUdid = "";
    public String StrvUdid = "";
    @BindView(R.id.txtname)
    TextView txtname;
    @BindView(R.id.txtemail)
    TextView txtemail;
    @BindView(R.id.txtmobile)
    TextView txtmobile;
    @BindView(R.id.txtmessage)
    TextView txtmessage;
    @BindView(R.id.txtdatetime)
    TextView txtdatetime;
    @BindView(R.id.rvchatproduct)
    RecyclerView rvchatproduct;
    @BindView(R.id.rvproductenquerychat)
    RecyclerView rvproductenquerychat;
    @BindView(R.id.ivemail)
    ImageView ivemailsaller;
    @BindView(R.id.ly_assignchat)
    LinearLayout ly_assignchat;
    @BindView(R.id.ly_sallerchsthere)
    LinearLayout ly_sallerchsthere;
    @BindView(R.id.ivwhatsapp)
    ImageView ivwhatsapp;
    @BindView(R.id.ivsallerprofileimage)
    ImageView ivsallerprofileimage;
    @BindView(R.id.layout_main)
    LinearLayout lychatmessage;
    @BindView(R.id.txtusersalsname)
    TextView txtusersalsname;
    @BindView(R.id.txtusersalsemail)
    TextView txtusersalsemail;
    @BindView(R.id.tvlmessage)
    TextView tvlmessage;
    @BindView(R.id.tvlname)
    TextView tvlname;
    @BindView(R.id.nested_scollview)
    NestedScrollView nested_scollview;
    @BindView(R.id.txtnosaller)
    TextView tvnosellerassign;
    @BindView(R.id.rlInfo)
    RelativeLayout rlInfo;
    @BindView(R.id.main)
    RelativeLayout main;
    StringBuilder mStringBuilder;
    Resources resources;
    PackageManager pm;
    ArrayList<Chat> chatArray = new ArrayList<>();
    ArrayList<String> arrayEmailContents = new ArrayList<>();
    Preference mPreference;
    EnqueryProductlistchatAdapter mEnqueryProductlistAdapter;
    EnqueryListCahtAdapter enqueryListCahtAdapter;
    ArrayList<EnquiryList> productListArray = new ArrayList<EnquiryList>();
    EmojiEditText edtcaht;
    Intent mIntent;
    /**
     * Is true when the screen is opened from inside the app and false for a deep link
     * (ACTION_VIEW). It decides whether onCreate loads and maps visibility at its end, where back
     * navigation goes, and how a 409 from the history call is handled.
     */
    boolean isactivtionview = true;
    public ApiInterface mApiInterface;
    /**
     * Decides whether user_chat_history shows and dismisses the shared progress dialog. After the
     * first successful send it is set to false, and nothing here sets it back.
     */
    public boolean isProgress = true;
    private ProgressDialog pDialog;
    public String fileurl;
    public static final int progress_bar_type = 0;
    Intent emailIntent;
    /**
     * Holds "1" and is not read anywhere on this screen.
     */
    public String strisUrl = "1";
    public BroadcastReceiver receiver;
    /**
     * Both strings are sent as request headers on every call. Before each call, skip mode
     * refreshes strUDid from Myapplication.getUdid() and otherwise strvAuthToken from
     * Myapplication.getAuthtoken(). The other string keeps "Bearer" or whatever value it last
     * held.
     */
    public String strUDid = "Bearer";
    public String strvAuthToken = "Bearer";
    String toUserId;
    /**
     * Holds "isPushtrue" and is not reassigned here, so the inner check in onCreate's push branch
     * matches.
     */
    public String ispush = "isPushtrue";

    /**
     * Re-syncs the screen when another component posts a "sams" local broadcast. Registration
     * lives in onResume and onPause, so this only runs while the screen is visible.
     */
    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("EnqueryListChatActivity","broadcast");
            try {
                stris_assign=intent.getStringExtra("is_assign");
                if(stris_assign!=null){
                    // The extra is parsed as a number. For example, "0" shows the no-seller label
                    // and hides the info panel and the date, while "1" or "2" shows the info
                    // panel, the message row and the date.
                    if (Integer.parseInt(stris_assign) == 0) {
                        Log.e("isAssing",stris_assign);
                        Log.e("isAssing","false");
                        tvnosellerassign.setVisibility(View.VISIBLE);
                        rlInfo.setVisibility(View.GONE);
                        txtdatetime.setVisibility(View.GONE);
                    }
                    else
                    {
                        Log.e("isAssing","true");
                        rlInfo.setVisibility(View.VISIBLE);
                        tvnosellerassign.setVisibility(View.GONE);
                        lychatmessage.setVisibility(View.VISIBLE);
                        txtdatetime.setVisibility(View.VISIBLE);
                    }

                    // Placed after the assign branch so that skip mode always hides the three
                    // views, whatever is_assign said.
                    if(Myapplication.isSkipp())
                    {
                        rlInfo.setVisibility(View.GONE);
                        tvnosellerassign.setVisibility(View.GONE);
                        txtdatetime.setVisibility(View.GONE);
                    }
                }
                // The reload happens even when the broadcast carries no is_assign, so a bare
                // "sams" broadcast still refreshes the thread.
                user_chat_history();
            }catch (NullPointerException e)
            {
                e.printStackTrace();
            }

        }
    };

    /**
     * Reads the thread identity from one of three sources, sets the initial visibility from the
     * assign state and, for in-app entry, starts the first history load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquery_list_chat);
        ButterKnife.bind(this);
        mPreference = Preference.getInstance();
        // Stores an "isactivity" flag of "true" in shared preferences when the screen is created.
        mPreference.setData("isactivity", "true");
        mApiInterface = Myapplication.get(this).getWebservice();
        edtcaht = findViewById(R.id.edtchat);
        mIntent = getIntent();
        if (mIntent != null) {
            try {
                // A deep link carries iEnquiryId, iThreadId and iToUserId as query parameters, for
                // example ...?iEnquiryId=5&iThreadId=9&iToUserId=3. Setting isactivtionview to
                // false skips the load and the visibility mapping at the end of onCreate.
                if (Intent.ACTION_VIEW.equals(mIntent.getAction())) {

                    Uri data = mIntent.getData();
                    Log.e("data==", data.toString());
                    strEnquiryId = data.getQueryParameter("iEnquiryId");
                    strThreadId = data.getQueryParameter("iThreadId");
                    striToUserId = data.getQueryParameter("iToUserId");
                    isactivtionview=false;
                    rlInfo.setVisibility(View.VISIBLE);
                    Log.e("TTTTTTTTTTT", strThreadId+"null");
                    Log.e("eeeeeeee", strEnquiryId+"null");
                    Log.e("uuuuuu", striToUserId+"null");
                    // Only a logged-in session loads the thread. Otherwise main stays hidden, the
                    // stored preferences are wiped and the login screen opens with CLEAR_TOP
                    // before this screen finishes.
                    if (isLogin()) {
                        user_chat_history();
                        Log.e("isLOgin","fffffffffffff");
                    } else {
                        main.setVisibility(View.GONE);
                        Log.e("Logout","lllllllllllllllll");
                        mPreference.clearAllPreferenceData();
                        Intent mIntent = new Intent(this, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mIntent);
                        finish();
                    }

                } else {
                    Log.e("isApp","isApp");
                    // On the push path only the three ids are read. is_assign stays empty, so the
                    // assign-state mapping is skipped; the sender and receiver ids and the date
                    // are left unset, and txtdatetime gets no text.
                    if (mIntent.getStringExtra("isPush").equalsIgnoreCase("isPushtrue")) {
                        if (ispush.equalsIgnoreCase("isPushtrue")) {
                            tvnosellerassign.setVisibility(View.GONE);
                            striToUserId = mIntent.getStringExtra("iToUserId");
                            strThreadId = mIntent.getStringExtra("iThreadId");
                            strEnquiryId = mIntent.getStringExtra("iEnquiryId");
                            lychatmessage.setVisibility(View.VISIBLE);
                            Log.e("striToUserId", striToUserId);
                            Log.e("strThreadId", strThreadId);
                            Log.e(strEnquiryId, strEnquiryId);
                            Log.e("ispush","ispush");
                        }
                    } else {
                        // The regular in-app path also receives the assign state, the sender and
                        // receiver ids and the message time, which Helper.getReadTimeMessage1
                        // formats for the date label.
                        strThreadId = mIntent.getStringExtra("iThreadId");
                        strEnquiryId = mIntent.getStringExtra("iEnquiryId");
                        stris_assign = mIntent.getStringExtra("is_assign");
                        strsenderId = mIntent.getStringExtra("senderID");
                        strRecieverId = mIntent.getStringExtra("RecieverID");
                        striToUserId = mIntent.getStringExtra("iToUserId");
                        strdatetime = mIntent.getStringExtra("datetime");
                        txtdatetime.setText(Helper.getReadTimeMessage1(strdatetime));
                    }

                    // The extra named "true" selects the role: "true" (any case) sets isUser to
                    // "true". Any other value sets it to "false" and shows the info panel.
                    if(mIntent.getStringExtra("true")!=null){

                        if (mIntent.getStringExtra("true").equalsIgnoreCase("true")) {
                            isUser = "true";

                        }
                        else {
                            isUser = "false";
                            rlInfo.setVisibility(View.VISIBLE);
                        }
                    }


                    Log.e("EnqueryChatIds", "iThreadId==>" + strThreadId + "Enqueryid==>" + strEnquiryId + "is_assign==>" + stris_assign);
                    // Maps is_assign for the non-"false" role. "1" shows the info panel, the date
                    // and the accept row but hides the message input. "0" shows only the no-seller
                    // label. "2" shows the info panel, the date and the input. Any other value
                    // leaves visibility as it was. A role of "false" always gets the input.
                    if (mIntent.getStringExtra("true") != null) {
                        strisSaller = mIntent.getStringExtra("true");
                        if (!strisSaller.equalsIgnoreCase("false")) {
                            if (!stris_assign.isEmpty())
                                if (stris_assign.equalsIgnoreCase("1")) {
                                    rlInfo.setVisibility(View.VISIBLE);
                                    tvnosellerassign.setVisibility(View.GONE);
                                    lychatmessage.setVisibility(View.GONE);
                                    txtdatetime.setVisibility(View.VISIBLE);
                                    ly_assignchat.setVisibility(View.VISIBLE);
                                } else if (stris_assign.equalsIgnoreCase("0")) {
                                    rlInfo.setVisibility(View.GONE);
                                    txtdatetime.setVisibility(View.GONE);
                                    tvnosellerassign.setVisibility(View.VISIBLE);
                                    lychatmessage.setVisibility(View.GONE);
                                } else if (stris_assign.equalsIgnoreCase("2")) {
                                    rlInfo.setVisibility(View.VISIBLE);
                                    tvnosellerassign.setVisibility(View.GONE);
                                    lychatmessage.setVisibility(View.VISIBLE);
                                    txtdatetime.setVisibility(View.VISIBLE);
                                }
                        }
                        else{
                            lychatmessage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }

            }

        // For in-app entry the first history load starts here, when the network is up. Its
        // response arrives later, so the visibility that loadwidget sets replaces the mapping
        // below.
        if (isactivtionview) {
            if (isNetworkAvailable(this)){
                user_chat_history();
            }
            else{
                showToast(getString(R.string.noiternet));
            }

            // Skip mode hides the info panel, the no-seller label and the date instead of using
            // the assign state.
            if(Myapplication.isSkipp())
            {
                rlInfo.setVisibility(View.GONE);
                tvnosellerassign.setVisibility(View.GONE);
                txtdatetime.setVisibility(View.GONE);
            }
            else{
                strisSaller = mIntent.getStringExtra("true");
                if (!strisSaller.equalsIgnoreCase("false")) {
                    // The same assign mapping as in the try block, except that "1" does not make
                    // ly_assignchat visible here.
                    if (!stris_assign.isEmpty())
                        if (stris_assign.equalsIgnoreCase("1")) {
                            rlInfo.setVisibility(View.VISIBLE);
                            tvnosellerassign.setVisibility(View.GONE);
                            lychatmessage.setVisibility(View.GONE);
                            txtdatetime.setVisibility(View.VISIBLE);
                        } else if (stris_assign.equalsIgnoreCase("0")) {
                            rlInfo.setVisibility(View.GONE);
                            txtdatetime.setVisibility(View.GONE);
                            tvnosellerassign.setVisibility(View.VISIBLE);
                            lychatmessage.setVisibility(View.GONE);
                        } else if (stris_assign.equalsIgnoreCase("2")) {
                            rlInfo.setVisibility(View.VISIBLE);
                            tvnosellerassign.setVisibility(View.GONE);
                            lychatmessage.setVisibility(View.VISIBLE);
                            txtdatetime.setVisibility(View.VISIBLE);
                        }
                }
                else{
                    lychatmessage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Loads the thread and drives its rendering. It also sets strTouserid and striToUserId from
     * the assigned seller, which getChathere and userChat send later. Each successful send or
     * accept calls it again.
     */
    public void user_chat_history() {
        Log.e("strvUdid", strvUdid+"null");
        Log.e("strThreadIdHistory", strThreadId+"null");
        Log.e("strEnquiryIdHistory", strEnquiryId+"null");
        if (isProgress) {
            ShowProgressDialog.ShowProgressDialog(this);
        }
        // The service is fetched again on each call rather than reusing the one from onCreate.
        mApiInterface = Myapplication.getIntance().getWebservice();
        if (Myapplication.isSkipp()) {
            strUDid = Myapplication.getUdid();

            Log.e("strUDid==>", strUDid);
        } else {
            strvAuthToken = Myapplication.getAuthtoken();
        }
        // Retrofit on Android delivers both callbacks on the main thread, so the views can be
        // changed directly inside them.
        mApiInterface.getuserchathistory(strvAuthToken,strUDid, strThreadId, strEnquiryId).enqueue(new Callback<EnqueirychathistoryModal>() {

            @Override
            public void onResponse(Call<EnqueirychathistoryModal> call, Response<EnqueirychathistoryModal> response) {
                try {
                    if(response.isSuccessful()) {
                        if (response.body() != null) {
                            // main first becomes visible here, which matters after the deep-link
                            // path.
                            main.setVisibility(View.VISIBLE);
                            Log.e("cahthistory==>", new Gson().toJson(response.body().getData()));
                            // When the response names an assigned seller, that seller's id becomes
                            // both the accept target (strTouserid) and the message recipient
                            // (striToUserId). loadwidget may then replace the recipient with the
                            // customer id.
                            if(response.body().getData().getAssignSales().getId() !=null)
                            {
                                strTouserid=response.body().getData().getAssignSales().getId();
                                Log.e("strTouserid==>",strTouserid);
                                striToUserId=response.body().getData().getAssignSales().getId();
                                Log.e("striToUserId==>",striToUserId);
                            }

                            loadwidget(response.body().getData().getEnquiryList(), response.body().getData().getChat(), response.body().getData().getAssignSales(), response.body().getData().getCustomerInfo());
                            if (isProgress) {
                                ShowProgressDialog.DismissDialog();
                            }

                            // Runs after loadwidget so that skip mode still hides the seller panel
                            // after the views are filled.
                            if(Myapplication.isSkipp())
                            {
                                rlInfo.setVisibility(View.GONE);
                                tvnosellerassign.setVisibility(View.GONE);
                                txtdatetime.setVisibility(View.GONE);

                            }
                        }
                    }
                    else {
                        // On HTTP 409, in-app users go back to a home screen without this screen
                        // finishing: HomeActivity with isChat=1 when isUser is "true",
                        // SalesHomeActivity otherwise. Deep-link users lose their stored
                        // preferences and are sent to login with an "Invalid inquiry" toast.
                        if (response.code() == 409) {
                            Log.e("chatuser", "409");
                            if (isactivtionview) {
                                if (isUser.equalsIgnoreCase("true")) {
                                    Log.e("fffff", "ccccccc");
                                    Intent intent = new Intent(EnqueryListChatActivity.this, HomeActivity.class);
                                    intent.putExtra("isChat", "1");
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(EnqueryListChatActivity.this, SalesHomeActivity.class);
                                    Log.e("fffff", "mmmmm");
                                    startActivity(intent);
                                }
                            } else {
                                mPreference.clearAllPreferenceData();
                                Toast.makeText(EnqueryListChatActivity.this, "Invalid inquiry", Toast.LENGTH_SHORT).show();
                                Log.e("fffff", "ccccccc");
                                Intent mIntent = new Intent(EnqueryListChatActivity.this, LoginActivity.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mIntent);
                                finish();
                            }
                        }
                        else if (response.code() == 401) {
                            // On a 401 the stored preferences are cleared before the body is read.
                            // The body is expected to look like {"message":{"error":...}}, and
                            // login opens only if the inner object has an "error" key.
                            mPreference.clearAllPreferenceData();
                            Log.e("chatHistory", "401");
                            strError = response.errorBody().string();
                            JSONObject errorObj1 = new JSONObject(strError);
                            JSONObject errorObj2 = errorObj1.getJSONObject("message");
                            if (errorObj2.has("error")) {
                                Intent mIntent = new Intent(EnqueryListChatActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                                finish();

                            }
                        }
                        else if(response.code() == 412)
                        {
                            Log.e("gggggggggg",response.errorBody().string());
                            Toast.makeText(EnqueryListChatActivity.this, "Something want wrong..", Toast.LENGTH_SHORT).show();
                        }
                        // Every error status ends here, so the dialog is closed and the keyboard
                        // is offered again, whether or not a redirect has started.
                        if (isProgress) {
                            ShowProgressDialog.DismissDialog();
                        }
                        setfocus();
                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    if (isProgress) {
                        ShowProgressDialog.DismissDialog();
                    }
                }catch (NullPointerException e) {
                    e.printStackTrace();
                    if (isProgress) {
                        ShowProgressDialog.DismissDialog();
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                    if (isProgress) {
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (isProgress) {
                        ShowProgressDialog.DismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<EnqueirychathistoryModal> call, Throwable t) {
                Log.e("OnFailure2", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT);
                if (isProgress) {
                    ShowProgressDialog.DismissDialog();
                }
                setfocus();
            }
        });
    }

    /**
     * Rebuilds both lists from scratch on each history response by creating new adapters, then
     * fills the contact panel. The customer data is applied after the seller data, so when both
     * are present the customer's name, email and mobile are what the panel shows.
     */
    private void loadwidget(ArrayList<EnquiryList> productListArray, ArrayList<Chat> chatArray, AssignSales assignSales, CustomerInfo customerInfo) {
        // The old list is emptied before the field is repointed to the response list.
        // onClick(View, int) indexes this field, so it must be the same list the new chat adapter
        // displays.
        this.chatArray.clear();
        this.chatArray = chatArray;

        Log.e("Sallerarray==>", new Gson().toJson(assignSales));

        // Kept on the field because sendWhatsApp and sendEmail build their share text from this
        // list.
        this.productListArray = productListArray;
        LinearLayoutManager linearpagination = new LinearLayoutManager(this);
        linearpagination.setOrientation(LinearLayoutManager.VERTICAL);
        rvchatproduct.setLayoutManager(linearpagination);
        rvchatproduct.setHasFixedSize(false);
        mEnqueryProductlistAdapter = new EnqueryProductlistchatAdapter(this, productListArray);
        rvchatproduct.setAdapter(mEnqueryProductlistAdapter);
        mEnqueryProductlistAdapter.notifyDataSetChanged();
        rvchatproduct.setNestedScrollingEnabled(false);

        //set User Chat  messages
        LinearLayoutManager linearpagination1 = new LinearLayoutManager(this);
        linearpagination1.setOrientation(LinearLayoutManager.VERTICAL);
        // Stack-from-end keeps the newest messages, which are last in the list, at the bottom of
        // the view.
        linearpagination1.setStackFromEnd(true);
        linearpagination1.setSmoothScrollbarEnabled(false);
        rvproductenquerychat.setLayoutManager(linearpagination1);
        rvproductenquerychat.setHasFixedSize(true);
        rvproductenquerychat.setNestedScrollingEnabled(false);
        // The adapter receives the stored "userId" preference together with the messages.
        enqueryListCahtAdapter = new EnqueryListCahtAdapter(this, chatArray, mPreference.getData("userId", ""));
        rvproductenquerychat.setAdapter(enqueryListCahtAdapter);

        // Posted so that fullScroll runs after the new rows are laid out. Run directly, it would
        // measure the old content height.
        nested_scollview.post(new Runnable() {
            @Override
            public void run() {
                nested_scollview.fullScroll(nested_scollview.FOCUS_DOWN);
                setfocus();

            }
        });


        edtcaht.requestFocus();
        edtcaht.setFocusable(true);


        // Each seller field that is present fills its view and hides the no-seller label. For
        // example, first name "Ana" and last name "Lee" show as "Ana Lee".
        if (assignSales.getFirstName() != null) {
            tvnosellerassign.setVisibility(View.GONE);
            txtname.setText(assignSales.getFirstName() + " " + assignSales.getLastName());
        }

        if (assignSales.getEmail() != null) {
            tvnosellerassign.setVisibility(View.GONE);
            tvnosellerassign.setVisibility(View.GONE);
            txtemail.setText(assignSales.getEmail());
        }

        if (assignSales.getMobile() != null) {
            tvnosellerassign.setVisibility(View.GONE);
            txtmobile.setText(assignSales.getMobile());
        }

        // A customer name overwrites the seller name as "name / company", for example "Raj /
        // Acme", and the customer id becomes the message recipient in place of the seller id set
        // from the response.
        if (customerInfo.getName() != null) {
            txtname.setText(customerInfo.getName() + " / " + customerInfo.getCompanyName());
            striToUserId=customerInfo.getId();

        }

        if (customerInfo.getEmail() != null) {
            txtemail.setText(customerInfo.getEmail());
        }
        if (customerInfo.getMobile() != null) {
            txtmobile.setText(customerInfo.getMobile());
        }
        // Cleared when absent so that a previous thread's message does not stay on screen after a
        // reload.
        if (customerInfo.getSendmessage() != null) {
            txtmessage.setText(customerInfo.getSendmessage());
        }
        else {
            txtmessage.setText("");
        }

        // For users the customer message row is hidden but keeps its space (INVISIBLE). Otherwise
        // the name label changes to "Name/Company:" and the info panel is shown.
        if(isUser.equalsIgnoreCase("true"))
        {
            txtmessage.setVisibility(View.INVISIBLE);
            tvlmessage.setVisibility(View.INVISIBLE);
        }
        else{
            tvlname.setText("Name/Company:");
            rlInfo.setVisibility(View.VISIBLE);
        }

        if(Myapplication.isSkipp())
        {
            rlInfo.setVisibility(View.GONE);
            tvnosellerassign.setVisibility(View.GONE);
            txtdatetime.setVisibility(View.GONE);

        }

    }


    /**
     * ButterKnife routes the five bound ids here. Send goes through isvalid first, so blank input
     * never reaches the server.
     */
    @OnClick({R.id.ivback, R.id.ivsend, R.id.ivemail, R.id.ivwhatsapp, R.id.ly_sallerchsthere})
    public void onClick(View view) {
        if (view.getId() == R.id.ivback) {

            // A deep-link entry just closes. In-app entry calls Myapplication.isActivity() and
            // opens the home screen for the current role, as onBackPressed does.
            if (!isactivtionview) {
                finish();
            }
            else {

                Myapplication.isActivity();
                if(isUser.equalsIgnoreCase("true")){
                    Intent mIntent=new Intent(this, HomeActivity.class);
                    mIntent.putExtra("isChat","1");
                    startActivity(mIntent);
                    finish();
                }
                else{
                    Intent mIntent=new Intent(this, SalesHomeActivity.class);
                    startActivity(mIntent);
                    finish();
                 }
            }
        }
         else if (view.getId() == R.id.ivwhatsapp) {
            sendWhatsApp();
        } else if (view.getId() == R.id.ivemail) {
            sendEmail();
        } else if (view.getId() == R.id.ly_sallerchsthere) {
            getChathere();
        } else if (view.getId() == R.id.ivsend) {
            if (isvalid()) {
                userChat();
            }
        }
    }

    private void sendWhatsApp() {
        mStringBuilder = new StringBuilder();
        for (EnquiryList enquiryList : productListArray) {
            // For a product titled "Pump" with SKU "P1" and quantity 2, the block holds "Product
            // Title", "Pump", the description, "ERP Code P1", the image value and "Quentity 2",
            // separated by blank lines.
            strShare = "Product Title\n\n" + enquiryList.getProductTitle() + "\n\nProduct description\n\n" + enquiryList.getShortDescription() + "\n\nERP Code " + enquiryList.getSku() +
                    "\n\nProduct Image\n\n" + enquiryList.getProductImg() + "\n\nQuentity " + enquiryList.getQuentity() + "\n\n";
            mStringBuilder.append(strShare);
            Log.e("arrayEmailContents", mStringBuilder.toString());

        }
        try {
            String mobile = mPreference.getData("adminmobile", "");
            Intent mIntent = new Intent(Intent.ACTION_SEND);
            mIntent.setType("text/plain");
            mIntent.putExtra(Intent.EXTRA_TEXT, mStringBuilder.toString());
            mIntent.putExtra("jid", mobile + "@s.whatsapp.net");
            mIntent.setPackage("com.whatsapp");
            startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            showToast("Whatsapp have not been installed.");

        }
    }

    /**
     * Builds the same per-product text as sendWhatsApp and hands it to shreemail with the subject
     * "Product Details". A missing mail app surfaces as ActivityNotFoundException.
     */
    private void sendEmail() {
        mStringBuilder = new StringBuilder();
        for (EnquiryList enquiryList : productListArray) {
            strShare = "Product Title\n\n" + enquiryList.getProductTitle() + "\n\nProduct description\n\n" + enquiryList.getShortDescription() + "\n\nERP Code " + enquiryList.getSku() +
                    "\n\nProduct Image\n\n" + enquiryList.getProductImg() + "\n\nQuentity " + enquiryList.getQuentity() + "\n\n";
            mStringBuilder.append(strShare);
            Log.e("arrayEmailContents", mStringBuilder.toString());

        }
        try {
            String subject = "Product Details";
            shreemail(subject, mStringBuilder.toString());
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isvalid() {
        // The text is trimmed first, so input made only of spaces or newlines counts as empty and
        // is rejected with a toast.
        if (TextUtils.isEmpty(edtcaht.getText().toString().trim())) {
            showToast("Enter valid message");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Posts the typed message to the current recipient for this enquiry, then reloads the thread
     * on success so the new message appears from the server's copy.
     */
    private void userChat() {
        Log.e("ChatstrEnquiryId", strEnquiryId);
        Log.e("ChatstrTouserid", striToUserId);

        if (Myapplication.isSkipp()) {
            strUDid = Myapplication.getUdid();
            Log.e("strUDid2==>", strUDid);
        } else {
            strvAuthToken = Myapplication.getAuthtoken();
        }

        Log.e("PSSSSS ",""+edtcaht.getText().toString().trim()+"NULLLLLLLLLLLLLLL");
        Log.e("PSSSSS1222 ",""+StringEscapeUtils.escapeJava(edtcaht.getText().toString().trim().toString()));
        String unicodeMSg=StringEscapeUtils.escapeJava(edtcaht.getText().toString().trim().toString()).replaceAll("\\\\n","\n");
        Log.e("ssssssss",unicodeMSg);
        try {
            Base64.encodeToString(edtcaht.getText().toString().getBytes("UTF-8"), Base64.DEFAULT);
        }catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        try {
            String msg2 = URLEncoder.encode(edtcaht.getText().toString(), "UTF-8");
            Log.e("URLEncoder Val ","" + msg2);
            Log.e("URLEncoder11 ","" + Uri.encode(msg2).toString());
            Log.e("Unicode Val ","" + StringEscapeUtils.escapeJava(edtcaht.getText().toString().trim().toString()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The recipient is striToUserId, which is the customer id from loadwidget when the
        // response has a customer name, otherwise the assigned seller id or the id from the
        // intent.
        Myapplication.get(this).getWebservice().UserChat(strvAuthToken, strUDid, striToUserId, strEnquiryId, unicodeMSg
        ).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                Log.e("userChatREsponcecode",""+response.code());
                try {
                    if (response.body() != null) {
                        Log.e("chatchat = ", new Gson().toJson(response.body().getMessage().getSuccess()));
                        // On success, spinner use is turned off for later reloads, the thread is
                        // fetched again and the input is cleared.
                        if (response.body().getMessage().getSuccess() != null) {
                            isProgress = false;
                            user_chat_history();
                            edtcaht.setText("");
                            edtcaht.findFocus();

                        }
                    }
                    else {
                        // A 409 opens the home screen for the current role with isChat=1 for both
                        // roles, and this screen is not finished. A 401 opens login only when the
                        // error body's "message" object has an "error" key.
                        if (response.code() == 409) {
                            Log.e("chatuser", "409");
                            if (isUser.equalsIgnoreCase("true")) {
                                Intent intent = new Intent(EnqueryListChatActivity.this, HomeActivity.class);
                                intent.putExtra("isChat", "1");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(EnqueryListChatActivity.this, SalesHomeActivity.class);
                                intent.putExtra("isChat", "1");
                                startActivity(intent);
                            }
                        } else if (response.code() == 401) {
                            Log.e("chatHistory", "401");
                            strError = response.errorBody().string();
                            JSONObject errorObj1 = new JSONObject(strError);
                            JSONObject errorObj2 = errorObj1.getJSONObject("message");
                            if (errorObj2.has("error")) {
                                Intent mIntent = new Intent(EnqueryListChatActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                                finish();
                            }
                        }
                        ShowProgressDialog.DismissDialog();
                        setfocus();
                    }
                } catch (IOException e) {
                    setfocus();
                    e.printStackTrace();
                } catch (JsonIOException e) {
                    setfocus();
                    e.printStackTrace();
                } catch (JSONException e) {
                    setfocus();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                setfocus();
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * Asks the input method to show the keyboard implicitly and gives the emoji input focus.
     * Loads, failures and errors call it so the user can type again at once.
     */
    void setfocus() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtcaht, InputMethodManager.SHOW_IMPLICIT);
        edtcaht.requestFocus();
    }
    /**
     * Accepts the enquiry chat by sending the enquiry id, strTouserid and the literal "yes".
     * strTouserid is set only by a history response that named an assigned seller.
     */
    private void getChathere() {
        ShowProgressDialog.ShowProgressDialog(this);
        Log.e("strEnquiryId",strEnquiryId);
        Log.e("strTouserid",strTouserid);

        if (Myapplication.isSkipp()) {
            strUDid = Myapplication.getUdid();
            Log.e("strUDid3==>", strUDid);
        } else {
            strvAuthToken = Myapplication.getAuthtoken();
        }

        Myapplication.get(this).getWebservice().GetAcceptChat(strvAuthToken, strUDid, strEnquiryId, strTouserid, "yes").enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                Log.e("getChathere1",response.toString());
                try {
                    if (response.body() != null) {
                        Log.e("getChathere2 = ", new Gson().toJson(response.body().getMessage().getSuccess()));
                        // On success the thread is reloaded, the accept row is hidden and the
                        // message input is shown, so the accept choice is offered once.
                        if (response.body().getMessage().getSuccess() != null) {
                            showToast(getApplicationContext(), response.body().getMessage().getSuccess());
                            ShowProgressDialog.DismissDialog();
                            user_chat_history();
                            ly_assignchat.setVisibility(View.GONE);
                            lychatmessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any non-success status is read as a JSON error body. When it contains
                        // message.error, that text is shown and login opens.
                        strError = response.errorBody().string();
                        JSONObject errorObj1 = new JSONObject(strError);
                        JSONObject errorObj2 = errorObj1.getJSONObject("message");
                        if (errorObj2.has("error")) {
                            showToast(getApplication(), errorObj2.getString("error"));
                            Intent mIntent = new Intent(EnqueryListChatActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                            finish();
                        }
                        ShowProgressDialog.DismissDialog();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (JsonIOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                Log.e("OnFailuregetChathere", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT);
                ShowProgressDialog.DismissDialog();
            }
        });
    }


    /**
     * Registering in onResume and unregistering in onPause keep the pair balanced. Broadcasts sent
     * while the screen is paused are not delivered to this receiver.
     */
    @Override
    public void onResume() {
        super.onResume();
        Isactivity_open = true;
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastChat,
                new IntentFilter("sams"));
    }
    @Override
    public void onPause() {
        super.onPause();
        Isactivity_open = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastChat);
    }
    @Override
    public void onBackPressed() {
        // Uses the same routing as the back icon, and super.onBackPressed still runs after the
        // chosen branch.
        if (!isactivtionview) {
            finish();
        }
        else {

            Myapplication.isActivity();
            if (isUser.equalsIgnoreCase("true")) {
                Intent mIntent = new Intent(this, HomeActivity.class);
                mIntent.putExtra("isChat", "1");
                startActivity(mIntent);
                finish();
            } else {
                Intent mIntent = new Intent(this, SalesHomeActivity.class);
                startActivity(mIntent);
                finish();
            }
        }
        super.onBackPressed();
    }

    /**
     * Called through ClickListener from the chat adapter. The file URL is stored in a field
     * because, if storage permission must first be granted, onRequestPermissionsResult needs it to
     * start the download.
     */
    @Override
    public void onClick(View v, int position) {
        if (v.getId() == R.id.ivdownload) {
            fileurl = chatArray.get(position).getFiles();
            // Downloads at once only when Permissions.verifyStoragePermissions returns true.
            // Otherwise the download waits for the permission result.
            if(Permissions.verifyStoragePermissions(this)) {
                new DownloadFileFromURL().execute(fileurl);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any request code is accepted and only the first result is checked. Granting it starts
        // the download for the fileurl saved by the last tap.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new DownloadFileFromURL().execute(fileurl);
        }
    }

    /**
     * Hands the remote URL to DocumentActivity for file types that are not opened by a system
     * viewer.
     */
    private void startDocimentActivity(String url) {
        mIntent = new Intent(this, DocumentActivity.class);
        mIntent.putExtra("url", url);
        startActivity(mIntent);
    }

    /**
     * Runs the download off the main thread. onPreExecute and onPostExecute run on the UI thread
     * around doInBackground, and publishProgress values reach the dialog through onProgressUpdate.
     * The result is the saved path, or null on any failure.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        private String fileName, folder;

        private boolean isDownloaded;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Stored in the activity field pDialog, so a later download replaces the reference to
            // the previous dialog.
            pDialog = new ProgressDialog(EnqueryListChatActivity.this);
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }



        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // The first connection is used only to read the content length. The bytes come
                // from a second stream opened on the same URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // getting file length
                int lenghtOfFile = connection.getContentLength();


                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                String timestamp =  new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                // The name is everything after the last '/' in the URL, with a timestamp in front.
                // For example, .../files/report.pdf is saved as <yyyy_MM_dd_HH_mm_ss>_report.pdf,
                // so repeated downloads do not overwrite each other.
                fileName =f_url[0].substring( f_url[0].lastIndexOf('/')+1, f_url[0].length());
                fileName =timestamp+"_"+fileName;

                //External directory path to save file
                folder = Environment.getExternalStorageDirectory() + File.separator + "SamsSolution/";

                //Create folder if it does not exist
                File directory = new File(folder);

                // Missing parent folders are created. A failure here shows up as an exception when
                // the output file is opened and is handled by the catch below.
                if (!directory.exists()) {
                    directory.mkdirs();
                }


                // Output stream to write file
                OutputStream output = new FileOutputStream(folder + fileName);

                byte data[] = new byte[1024];

                long total = 0;

                // The percentage is total*100/length, computed in long arithmetic. For example,
                // 512 bytes read of 2048 gives 25. An unknown length of -1 gives negative values,
                // and a length of 0 throws ArithmeticException, which the catch turns into a null
                // result.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                Log.e("FIle==>Path",directory.getPath()+folder+fileName);
                // The returned value is only logged by onPostExecute.
                return directory.getPath()+folder+fileName;

            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            }

            // Reached after any exception. The streams opened before the failure are not closed on
            // this path.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * Closes the dialog, then opens the remote URL, not the saved file. The viewer is chosen
         * by substring match on fileurl.
         */
        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(String path) {

            //dismiss the dialog after the file was downloaded
            if (pDialog.isShowing())
                pDialog.dismiss();
            Log.e("DownloadPath_url", "" + path);
            Log.e("FileDirectory", folder);
            Log.e("Filename", fileName);
            try {

                // Matching uses contains, not endsWith, so "photo.png?size=2" and "a.jpg.pdf" are
                // both treated as images. URLs matching none of the patterns go to
                // DocumentActivity.
                if(fileurl.toString().contains(".jpg") || fileurl.toString().contains(".jpeg") || fileurl.toString().contains(".png"))
                {
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setDataAndType(Uri.parse(fileurl), "image/*");
                    startActivity(i);
                    Log.e("FileType","image");
                }
                else if(fileurl.toString().contains(".txt"))
                {
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setDataAndType(Uri.parse(fileurl), "text/plain");
                    startActivity(i);
                    Log.e("FileType","txt");
                }
                else {
                    startDocimentActivity(fileurl);
                }
            }catch (ActivityNotFoundException e)
            {
                // Shown when no installed app can handle the ACTION_VIEW intent for that type.
                Toast.makeText(getApplicationContext(),"File not Open",Toast.LENGTH_LONG).show();
            }
        }

    }
}
