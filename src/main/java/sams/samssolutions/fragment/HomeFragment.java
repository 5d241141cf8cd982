/*
 * Home screen with a search box, a cart badge and a set of icon shortcuts. initializeComponent
 * binds the views and sets the badge from preferences, or from the local database in skip mode.
 * onClick routes each icon either to a fragment swap in fragment_container or to a new activity,
 * sometimes finishing the host. While the fragment is resumed, a local "count" broadcast updates
 * the badge, and onDestroyView releases the bindings.
 */
package sams.samssolutions.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import sams.samssolutions.R;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.ui.BaseActivity;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.FouriteActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.ui.MyAccountActivity;
import sams.samssolutions.ui.OfferandPramotionActivity;
import sams.samssolutions.ui.VideoTraningActivity;
import sams.samssolutions.util.Preference;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.edsearch)
    EditText edtsearch;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;
    private Unbinder unbinder;
    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * HomeActivity.
     */
    HomeActivity homeActivity;
    /**
     * One Bundle is reused for every search from this view; each search overwrites its "Searchkey"
     * and "isHome" entries.
     */
    Bundle mBundle;
    Intent mIntent;
    Preference mPreference;

    SamsLocaldb samsLocaldb;

    @Override
    protected void initializeComponent(View view) {
        unbinder = ButterKnife.bind(this, view);
        mBundle = new Bundle();
        mPreference = Preference.getInstance();
        samsLocaldb = new SamsLocaldb(getActivity());

        setHasOptionsMenu(true);
        homeActivity = (HomeActivity) getActivity();
        ((BaseActivity) getActivity()).getCartItemCount();
        Log.e("User_id", mPreference.getData("userId", ""));
        // Same badge rule as the enquiry list: "0" or empty hides it, any other stored value
        // becomes its text, and in skip mode the local database count overrides it.
        if (mPreference.getData("itemcount", "").equalsIgnoreCase("0") || mPreference.getData("itemcount", "").equalsIgnoreCase("")) {
            tcitemcount.setVisibility(View.GONE);
        } else {
            tcitemcount.setText(mPreference.getData("itemcount", ""));
        }
        if (isSkipp()) {
            // getItemCount must return a numeric string; e.g. "2" shows 2, while "0" hides the
            // badge.
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    @OnClick({R.id.ivcontactus, R.id.ivproductfinder, R.id.ivaccount, R.id.ivfourite, R.id.ivcart, R.id.ivvideotraining, R.id.ivaboutus, R.id.ivsearch, R.id.ivofferpromotion})
    public void onClick(View view) {
        // Contact, product finder and about-us swap fragments in place. Favourites, cart and
        // offers start an activity and finish the host. Video training starts its activity but
        // keeps the host.
        switch (view.getId()) {

            case R.id.ivcontactus:
                replaceFragment(R.id.fragment_container, getFragmentManager(),
                        new ContactusFragment(), false, false);
                break;
            case R.id.ivproductfinder:
                replaceFragment(R.id.fragment_container, getFragmentManager(),
                        new ProductFinderFragment(), false, false);
                break;

            case R.id.ivaccount:
                // Skip-mode users are sent to the login screen instead of their account, since
                // there is no signed-in account to show.
                if (isSkipp()) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    Intent intent = new Intent(getActivity(), MyAccountActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ivfourite:
                Intent intent = new Intent(getActivity(), FouriteActivity.class);
                // Favourites and cart both receive "isback" set to "1" when launched from this
                // screen.
                intent.putExtra("isback", "1");
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.ivcart:
                Intent cartIntent = new Intent(getActivity(), EnqueryCartActivity.class);
                cartIntent.putExtra("isback", "1");
                startActivity(cartIntent);
                getActivity().finish();
                break;
            case R.id.ivvideotraining:
                Intent videoIntent = new Intent(getActivity(), VideoTraningActivity.class);
                startActivity(videoIntent);
                break;
            case R.id.ivaboutus:
                replaceFragment(R.id.fragment_container, getFragmentManager(),
                        new AboutusFragment(), false, false);
                break;
            case R.id.ivsearch:
                // The query is trimmed before it is passed on, e.g. "  pump " becomes "pump";
                // "isHome" tells the listing fragment the search came from the home screen.
                if (isvalid()) {
                    mBundle.putString("Searchkey", edtsearch.getText().toString().trim());
                    mBundle.putString("isHome", "isHome");
                    SubProductListingFragment mSubProductListingFragment = new SubProductListingFragment();
                    mSubProductListingFragment.setArguments(mBundle);
                    replaceFragment(R.id.fragment_container, getFragmentManager(),
                            mSubProductListingFragment, false, false);
                    // The keyboard is closed after the fragment swap so it does not stay over the
                    // results.
                    closeKeybord();
                }
                break;
            case R.id.ivofferpromotion:
                Intent offerIntent = new Intent(getActivity(), OfferandPramotionActivity.class);
                startActivity(offerIntent);
                getActivity().finish();
                break;
        }
    }

    /**
     * Whitespace-only input counts as empty because the text is trimmed before the check; it shows
     * a validation toast and returns false.
     */
    private boolean isvalid() {
        if (TextUtils.isEmpty(edtsearch.getText().toString().trim())) {
            showToast(getActivity(), getString(R.string.val_search));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings so the fields no longer point at the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    private BroadcastReceiver broadCastChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("HomeFragmentFragment", "broadcast");
            // The "count" extra must be a numeric string, or parseInt throws. Only a positive
            // count shows and sets the badge, so a count of zero leaves it as it was.
            if (Integer.parseInt(intent.getStringExtra("count")) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(intent.getStringExtra("count"));
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so badge updates arrive only while this fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadCastChat, new IntentFilter("count"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadCastChat);
    }

    @Override
    protected int defineLayoutResource() {
        return R.layout.fragment_home;
    }
}
