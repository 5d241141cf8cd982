/*
 * Hosts the main screen, where a bottom navigation bar swaps fragments in a single container.
 * onCreate shows HomeFragment; the "isChat", "isback" and "isPush" extras may then replace it and
 * check the matching tab. The Enquiry List tab shows a badge with a message count fetched from the
 * server. That count is fetched again whenever a local "sams" broadcast arrives while the activity
 * is resumed. Back presses on any tab other than Home return to Home first.
 */
package sams.samssolutions.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.fragment.ContactusFragment;
import sams.samssolutions.fragment.EnquiryListFragment;
import sams.samssolutions.fragment.HomeFragment;
import sams.samssolutions.fragment.ProductFinderFragment;
import sams.samssolutions.fragment.SubProductListingFragment;
import sams.samssolutions.modal.count.MessageCounts;
import sams.samssolutions.util.BottomMenuHelper;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.Preference;

public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.navigationview)
    BottomNavigationView bottomNavigationView;
    Preference mPreference;
    public static int slectedproductfinderId;
    public static boolean search = true;
    public static boolean home = false;
    public static boolean massge = true;
    public static boolean inquri = true;
    /**
     * Set from the selected bottom tab on each back press.
     */
    public static int seletedItemId;
    public Integer messageCount;
    Intent mIntent;
    public String strisChat;
    public String isAssign, ispush;
    public View mView;
    public String strback = "0";
    /**
     * Both fields start as the literal "Bearer". getNotificationCount overwrites only one of them,
     * so the other is sent as "Bearer".
     */
    public String strUDid = "Bearer";
    public String strvAuthToken = "Bearer";
    ProductFinderFragment finder;

    /**
     * Refreshes the badge for each local "sams" broadcast. It is registered in onResume and
     * unregistered in onPause, so broadcasts sent while paused are not received.
     */
    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("BroadcastHome", "BroadcastHome");

            getNotificationCount();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        mPreference = Preference.getInstance();
        removeShiftMode(bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        addFragment(R.id.fragment_container, new HomeFragment(), new HomeFragment(), false, false);

        // The device's ANDROID_ID is kept both in Constant and in preferences under "vUDID_Token".
        Constant.Android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mPreference.setData("vUDID_Token", Constant.Android_id);
        Log.e("Android_id", Constant.Android_id);
        Myapplication.isActivity();

        if (isNetworkAvailable(this)) {
            getNotificationCount();
        } else{ showToast(getApplicationContext(), (getString(R.string.noiternet)));}

        mIntent = getIntent();
        if (mIntent != null) {
            strisChat = mIntent.getStringExtra("isChat");
            strback = mIntent.getStringExtra("isback");
            ispush = mIntent.getStringExtra("isPush");
            // The extras are checked in the order chat, back, push, and the last replacement wins.
            // For example, isChat="1" with isback="4" ends on ProductFinderFragment with the
            // product-finder tab checked.
            if (strisChat != null && strisChat.equalsIgnoreCase("1")) {
                Log.e("isChat", "isChat");
                replaceFragment(R.id.fragment_container, getFragmentManager(), new EnquiryListFragment(), false, false);
                bottomNavigationView.getMenu().findItem(R.id.navigation_enqurylist).setChecked(true);
            }
            if (strback != null) {
                if (strback.equalsIgnoreCase("3")) {
                    // isback="3" opens SubProductListingFragment with the argument isHome="not".
                    SubProductListingFragment productlisting = new SubProductListingFragment();
                    Bundle b=new Bundle();
                    b.putString("isHome","not");
                    productlisting.setArguments(b);
                    replaceFragment(R.id.fragment_container, getFragmentManager(), productlisting, false, false);
                    bottomNavigationView.getMenu().findItem(R.id.navigation_productfinder).setChecked(true);
                } else if (strback.equalsIgnoreCase("4")) {
                    replaceFragment(R.id.fragment_container, getFragmentManager(), new ProductFinderFragment(), false, false);
                    bottomNavigationView.getMenu().findItem(R.id.navigation_productfinder).setChecked(true);
                }
            }
            if (ispush != null) {
                if (ispush.equalsIgnoreCase("isPushtrue")) {
                    replaceFragment(R.id.fragment_container, getFragmentManager(), new EnquiryListFragment(), false, false);
                    bottomNavigationView.getMenu().findItem(R.id.navigation_enqurylist).setChecked(true);
                }
            }
        }
    }

    /**
     * Skip mode sends the udid in place of strUDid; otherwise the auth token replaces
     * strvAuthToken. A count above zero is shown as a badge on the Enquiry List tab, and zero or
     * less removes the badge. A null body changes nothing.
     */
    private void getNotificationCount() {

        if (Myapplication.isSkipp()) {
            strUDid = Myapplication.getUdid();
            Log.e("strUDidHome==>", strUDid);

        } else {
            strvAuthToken = Myapplication.getAuthtoken();
        }

        Myapplication.get(this).getWebservice().getNotificationCount(strvAuthToken, strUDid).enqueue(new Callback<MessageCounts>() {
            @Override
            public void onResponse(@NonNull Call<MessageCounts> call, @NonNull Response<MessageCounts> response) {
                Log.e("mESSAGEcOUNT", response.toString());
                if (response.body() != null) {
                    messageCount = response.body().getData().getCount();
                    Log.e("MessageCount1", String.valueOf(messageCount));
                    if (messageCount > 0) {
                        BottomMenuHelper.showBadge(HomeActivity.this, bottomNavigationView, R.id.navigation_enqurylist, String.valueOf(messageCount));
                        Log.e("MessageCount2", String.valueOf(messageCount));
                    } else {
                        BottomMenuHelper.removeBadge(bottomNavigationView, R.id.navigation_enqurylist);

                        Log.e("MessageCount3", String.valueOf(messageCount));

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<MessageCounts> call, @NonNull Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Checks the item and swaps in a new fragment instance for its tab, so tab state is not kept
     * between visits. Returning false means BottomNavigationView does not itself mark the item
     * selected; the setChecked call does that.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.setChecked(true);
        switch (item.getItemId()) {
            case R.id.navigation_contactus:
                replaceFragment(R.id.fragment_container, getFragmentManager(), new ContactusFragment(), false, false);
                break;
            case R.id.navigation_enqurylist:
                replaceFragment(R.id.fragment_container, getFragmentManager(), new EnquiryListFragment(), false, false);
                break;
            case R.id.navigation_home:
                replaceFragment(R.id.fragment_container, getFragmentManager(), new HomeFragment(), false, false);
                break;
            case R.id.navigation_productfinder:
                replaceFragment(R.id.fragment_container, getFragmentManager(), new ProductFinderFragment(), false, false);
                break;
        }
        return false;
    }

    /**
     * If the "isabout" preference is "true", back returns to Home and resets the flag. Otherwise
     * any tab but Home goes back to Home, and back leaves the activity only from the Home tab.
     */
    @Override
    public void onBackPressed() {

        Log.e("backcountfragment", String.valueOf(getSupportFragmentManager().getBackStackEntryCount()));

        seletedItemId = bottomNavigationView.getSelectedItemId();

        if (mPreference.getData("isabout", "").equalsIgnoreCase("true")) {
            setHome("is");
            mPreference.setData("isabout", "false");
            Log.e("aboutus", "aboutus");
        } else {
            if (R.id.navigation_home != seletedItemId) {
                setHome("is");
                Log.e("Homeback1", "homeback1");
            } else {
                super.onBackPressed();
                finish();
            }

        }

    }

    /**
     * Selecting the Home item fires onNavigationItemSelected, which swaps in a new HomeFragment.
     * The argument is not used.
     */
    public void setHome(String is) {
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);

    }

    /**
     * Only checks the product-finder or contact-us tab, without swapping fragments; any other
     * value does nothing.
     */
    public void setHomeItem(String is) {
        if (is.equalsIgnoreCase("isproduct")) {
            bottomNavigationView.getMenu().findItem(R.id.navigation_productfinder).setChecked(true);
        } else if (is.equalsIgnoreCase("contactus")) {
            bottomNavigationView.getMenu().findItem(R.id.navigation_contactus).setChecked(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastChat,
                new IntentFilter("sams"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastChat);
    }
}
