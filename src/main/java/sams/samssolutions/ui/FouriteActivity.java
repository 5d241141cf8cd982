/*
 * Shows a wish list in a vertical RecyclerView. In skip mode (Myapplication.isSkipp()) the rows
 * come from the local SamsLocaldb store; otherwise they are fetched from the web service with the
 * auth token. Both sources end in loadwidget, which builds a FouriteAdapter with this activity as
 * its listener. onMultiClick handles row actions: it either deletes the row (locally, or remotely
 * followed by a fresh fetch) or opens ProductListActivity. The list it indexes into is chosen by
 * the same isSkipp() flag, so arrayListLocal and arrayList must match what is on screen.
 */
package sams.samssolutions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import sams.samssolutions.adapter.FouriteAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.MultiClickListener;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.success.SuccessModal;
import sams.samssolutions.modal.wishlist.Datum;
import sams.samssolutions.modal.wishlist.WishListModal;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.ShowProgressDialog;

/**
 * The ClickListener callback is left empty; row work arrives through the MultiClickListener
 * callback instead.
 */
public class FouriteActivity extends BaseActivity implements ClickListener,MultiClickListener {
    @BindView(R.id.recyclerviewfavroute)
    RecyclerView mRecyclerView;
    /**
     * Rows from the server fetch. It is set only when a response carries a non-empty list, so it
     * stays null until then.
     */
    ArrayList<Datum> arrayList;
    FouriteAdapter mEnqueryListAdapter;
    @BindView(R.id.tvnorecordfound)
    TextView norecord;
    Preference mPreference;
    @BindView(R.id.txtitemcount)
    TextView tcitemcount;
    Intent mIntent;
    /**
     * Overwritten in onCreate with the "isback" extra, so it becomes null when that extra is
     * absent; back handling therefore checks for null. The value "1" sends back navigation to
     * HomeActivity.
     */
    public String strisBack = "0";
    public int localitemdb_id;
    /**
     * Rows from the local store in skip mode. After each local delete the list is replaced by a
     * fresh read, not edited in place.
     */
    ArrayList<Datum> arrayListLocal = new ArrayList<>();
    SamsLocaldb samsLocaldb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourite);
        ButterKnife.bind(this);
        getCartItemCount();
        mPreference = Preference.getInstance();

        samsLocaldb = new SamsLocaldb(FouriteActivity.this);
        Myapplication.isActivity();

        mIntent = getIntent();

        if (mIntent != null) {
            strisBack = mIntent.getStringExtra("isback");
        }
        // Both branches depend on connectivity, so even the local read in skip mode does not run
        // when offline.
        if (isNetworkAvailable(this)) {
            if (Myapplication.isSkipp()) {
                getLocaldata();
            } else {
                fouritelist();
            }
        } else {
            showToast("no internet connection");
        }
        // An empty or "0" stored item count hides the badge; any other stored string is shown as
        // it is.
        if (mPreference.getData("itemcount", "").equalsIgnoreCase("0") || mPreference.getData("itemcount", "").equalsIgnoreCase("")) {
            tcitemcount.setVisibility(View.GONE);
        } else {
            tcitemcount.setText(mPreference.getData("itemcount", ""));
        }

        // In skip mode the badge is recomputed from the local store, overriding the
        // preference-based result above. getItemCount returns a String here, which must hold an
        // integer for parseInt, e.g. "3" shows the badge with 3 and "0" hides it.
        if (Myapplication.isSkipp()) {
            if (Integer.parseInt(samsLocaldb.getItemCount()) > 0) {
                tcitemcount.setVisibility(View.VISIBLE);
                tcitemcount.setText(String.valueOf(samsLocaldb.getItemCount()));
            } else {
                tcitemcount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads every local wish list row and either shows the empty-state text or binds the rows.
     */
    private void getLocaldata() {
        arrayListLocal = samsLocaldb.getAllrecordWishlistData();

        if (arrayListLocal.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            norecord.setVisibility(View.VISIBLE);
        } else {
            loadwidget(arrayListLocal);
        }
    }

    /**
     * Shows the progress dialog, then fetches the wish list asynchronously. The callback dismisses
     * the dialog on the empty, non-empty, error-body and caught-exception paths.
     */
    private void fouritelist() {
        ShowProgressDialog.ShowProgressDialog(this);
        Myapplication.get(this).getWebservice().getWishList(Myapplication.getAuthtoken()).enqueue(new Callback<WishListModal>() {
            @Override
            public void onResponse(Call<WishListModal> call, Response<WishListModal> response) {
                Log.e("WishlistError", String.valueOf(response.code()));
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Log.e("WishList==>=>", new Gson().toJson(response.body().getData()));
                            // An empty list hides the RecyclerView and shows the no-record text
                            // instead of binding an empty adapter.
                            if (response.body().getData().isEmpty()) {
                                mRecyclerView.setVisibility(View.GONE);
                                norecord.setVisibility(View.VISIBLE);
                                ShowProgressDialog.DismissDialog();
                            } else {
                                arrayList = response.body().getData();
                                loadwidget(arrayList);
                                ShowProgressDialog.DismissDialog();
                            }
                        }
                    } else {

                        // A non-2xx reply is read as JSON shaped like {"message":{"error":"..."}}.
                        // The error text is toasted, and LoginActivity replaces this screen. If
                        // either key is missing, a JSONException is caught below before the
                        // redirect runs.
                        String errorBody = response.errorBody().string();
                        JSONObject root = new JSONObject(errorBody);
                        JSONObject jsonObject = root.getJSONObject("message");
                        showToast(jsonObject.getString("error"));
                        ShowProgressDialog.DismissDialog();
                        Intent i = new Intent(FouriteActivity.this, LoginActivity.class);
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
            public void onFailure(Call<WishListModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * Creates a new vertical LinearLayoutManager and a new FouriteAdapter over the given list on
     * every call. Deletes rebind by calling this again rather than notifying an existing adapter.
     */
    private void loadwidget(ArrayList<Datum> wishlist) {
        mRecyclerView.hasFixedSize();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mEnqueryListAdapter = new FouriteAdapter(this, wishlist);
        mRecyclerView.setAdapter(mEnqueryListAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
        }));
    }

    /**
     * ButterKnife's generated binding routes taps on the back and cart icons here. The cart icon
     * opens EnqueryCartActivity with "isback"="2" and finishes this screen.
     */
    @OnClick({R.id.ivback, R.id.ivcart})
    public void onClick(View view) {
        if (view.getId() == R.id.ivback) {
            if (strisBack != null && strisBack.equalsIgnoreCase("1")) {
                Intent i = new Intent(FouriteActivity.this, HomeActivity.class);
                startActivity(i);
                finish();
            } else {
                onBackPressed();
            }
        } else if (view.getId() == R.id.ivcart) {
            Intent i = new Intent(getApplicationContext(), EnqueryCartActivity.class);
            i.putExtra("isback", "2");
            startActivity(i);
            finish();
        }
    }

    /**
     * Removes the tapped row from the local store, then rereads the whole list and rebinds it, so
     * later positions index into the fresh list. The success toast is shown before the delete
     * runs.
     */
    private void del_localwishlistData(int position) {
        Datum datum = arrayListLocal.get(position);
        // localitemdb_id is only used by the log line below.
        localitemdb_id = datum.getLId();
        Log.e("localitemdb_idwishlist", localitemdb_id + "LocalitemId");

        showToast("Wish list removed successfully");
        samsLocaldb.DeteletewishlistItem(datum);
        arrayListLocal.clear();
        arrayListLocal = samsLocaldb.getAllrecordWishlistData();

        if (arrayListLocal.isEmpty()) {
            norecord.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            loadwidget(arrayListLocal);
        }
    }

    /**
     * Sends the row position, converted to a string, as the second argument of deletewishlistitem.
     * When the reply has a body, it toasts and calls fouritelist, which refetches and rebinds the
     * whole list. No progress dialog is shown here.
     */
    private void del_wishlist(int position) {
        Myapplication.get(this).getWebservice().deletewishlistitem(Myapplication.getAuthtoken(), String.valueOf(position)).enqueue(new Callback<SuccessModal>() {
            @Override
            public void onResponse(Call<SuccessModal> call, Response<SuccessModal> response) {
                Log.e("deletewishlistitem==>", String.valueOf(response.code()));
                try {
                    if (response.body() != null) {
                        Log.e("deletewishlistitem==>", response.body().getMessage().getSuccess());
                        showToast("Wish list removed successfully");
                        fouritelist();
                    } else {
                        // A null body is handled like an auth failure: the message.error text is
                        // toasted and LoginActivity replaces this screen.
                        String errorBody = response.errorBody().string();
                        JSONObject root = new JSONObject(errorBody);
                        JSONObject jsonObject = root.getJSONObject("message");
                        showToast( jsonObject.getString("error"));
                        Intent i = new Intent(FouriteActivity.this, LoginActivity.class);
                        startActivity(i);
                        finish();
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
            public void onFailure(Call<SuccessModal> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Required by ClickListener; it does nothing.
     */
    @Override
    public void onClick(View view, int position) {

    }

    /**
     * isfrom picks the action. "del" deletes locally in skip mode, or remotely when online. "tv"
     * opens ProductListActivity: skip mode reads arrayListLocal and passes isWishList, the id and
     * wishlistType, while the server branch reads arrayList and passes only getProId(). Any other
     * tag is ignored.
     */
    @Override
    public void onMultiClick(View view, String isfrom, int position) {
        if (isfrom.equalsIgnoreCase("del")) {
            if (Myapplication.isSkipp()) {
                del_localwishlistData(position);
            } else {
                if (isNetworkAvailable(this)) {
                    del_wishlist(position);
                } else {
                    showToast(getString(R.string.noiternet));
                }
            }
        } else if (isfrom.equalsIgnoreCase("tv")) {
            if (Myapplication.isSkipp()) {
                Intent intent = new Intent(this, ProductListActivity.class);
                intent.putExtra("isWishList", "1");
                intent.putExtra("pro_id", arrayListLocal.get(position).getId());
                intent.putExtra("wishlistType", arrayListLocal.get(position).getWishlistType());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ProductListActivity.class);
                intent.putExtra("pro_id", arrayList.get(position).getProId());
                startActivity(intent);
            }
        }
    }

    /**
     * With "isback"="1", HomeActivity is started and this screen is finished, and the default back
     * handling still runs afterwards. Any other value uses only the default.
     */
    @Override
    public void onBackPressed() {
        if (strisBack != null && strisBack.equalsIgnoreCase("1")) {
            Intent i = new Intent(FouriteActivity.this, HomeActivity.class);
            startActivity(i);
            finish();
        }
        super.onBackPressed();
    }
}
