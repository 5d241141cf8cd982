/*
 * Shows one row per variation attribute name, such as colors or size. Each row has a spinner
 * offering "Select" plus every attribute whose type matches that name. Per-row name and id lists
 * are kept in maps keyed by row position, and the shared select list records each row's chosen id.
 * A pick looks its id up in the variations' data. Once no entry of select is "Select", the
 * variation whose data ids equal select in order is reported through ProductVariation.onVariation.
 * Clearing every row reports the base product instead.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

import sams.samssolutions.R;
import sams.samssolutions.listener.ProductVariation;
import sams.samssolutions.modal.productdetails.Attribute;
import sams.samssolutions.modal.productdetails.Variation;
import sams.samssolutions.modal.productdetails.VariationDatum;
import sams.samssolutions.modal.variation;
import sams.samssolutions.ui.ProductListActivity;

public class VariationAdapter
        extends RecyclerView.Adapter<VariationAdapter.MyViewHolder> {
    public Context mContext;
    public ArrayList<variation> mvariationArray;
    /**
     * Last found variation values. They are overwritten inside the spinner handler and passed
     * together to onVariation, so a row that does not touch one of them leaves the previous value
     * in place.
     */
    public String strdataId, strcolor, strImageLocal,strdataidSize,strSizeLocal,strVariationId,strSku;
    ArrayList<String> mArray;
    ArrayAdapter SpinnerAdapter;
    ArrayList<String> productGalleryArray;
    /**
     * Reused reference, reassigned to each variation's data list while the handler scans for
     * matches.
     */
    ArrayList<VariationDatum> mVariationDataArrayList;
    ArrayList<Attribute> mAttributeArrayList;
    public ArrayList<Variation> mVariationArrayList;
    ProductVariation mProductVariation;
    List<List<variation>> list = new ArrayList<>();
    String[][] arr=new String[2][3];
    // attribute names and ids per row position
    Map<Integer, ArrayList> lastSecArray = new HashMap<>();
    Map<Integer, ArrayList> lastSecArraydataid = new HashMap<>();
    // selected attribute id per row, or "Select" when nothing is chosen
    ArrayList<String> select;



    public VariationAdapter(ProductListActivity context, ArrayList<variation> mvariationArray,
                            ArrayList<Attribute> mAttributeArrayList ,ArrayList<Variation> mVariationArrayList) {
        select = new ArrayList<String>();
        this.mContext = context;
        this.mvariationArray = mvariationArray;
        this.mAttributeArrayList = mAttributeArrayList;
        this.mVariationArrayList = mVariationArrayList;
        // The activity must implement ProductVariation; otherwise this cast throws
        // ClassCastException when the adapter is built.
        mProductVariation = (ProductVariation) context;
    }


    @NonNull
    @Override
    public VariationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.variation_item_row, parent, false);
        return new VariationAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VariationAdapter.MyViewHolder holder, final int position) {

        holder.bind(position);

    }


    @Override
    public int getItemCount() {
        // One row per entry of mvariationArray; each entry supplies the attribute name shown in
        // that row.
        return mvariationArray.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {


        @BindView(R.id.tvvariation)
        TextView tvvariation;

        @BindView(R.id.tvvariation1)
        TextView tvvariation1;

        @BindView(R.id.spinnervariation)
        Spinner spinnervariation;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {

            final variation modal = mvariationArray.get(position);
            // These are adapter fields, not holder fields, so every bind replaces them with fresh
            // lists.
            mArray = new ArrayList<>();
            mVariationDataArrayList = new ArrayList<>();
            productGalleryArray = new ArrayList<>();
            // Index 0 is always the placeholder; the handler treats spinner index 0 as "no choice"
            // and every higher index as a real name.
            mArray.add("Select");
            ArrayList<String> lastSecCO = new ArrayList<>();
            ArrayList<String> lastSecCOID = new ArrayList<>();
            for (Attribute mAttributeResponseModal : mAttributeArrayList) {
                // Case-insensitive, so a row named "Colors" collects attributes typed "colors".
                // The names and ids are appended together, so index i in lastSecCO and lastSecCOID
                // refers to the same attribute.
                if (mAttributeResponseModal.getAttributeType().equalsIgnoreCase(modal.getVariarionName())) {
                    lastSecCO.add(mAttributeResponseModal.getDataName());
                    mArray.add(mAttributeResponseModal.getDataName());
                    lastSecCOID.add(mAttributeResponseModal.getDataId());
                }
            }
            // select holds one entry per row: a row bound again keeps its entry, and
            // select.set(position, ...) below needs select.size() > position.
            while (select.size() <= position) {
                select.add("Select");
            }
            // Binding the same position again overwrites its entries, so the handler always reads
            // the lists from the latest bind of that row.
            lastSecArray.put(position,lastSecCO);
            lastSecArraydataid.put(position,lastSecCOID);
            Log.e("AdapterArray=11111111", new Gson().toJson(lastSecArray));
            Log.e("11111111222", ""+lastSecArray.get("0"));

            SpinnerAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, mArray);
            SpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnervariation.setAdapter(SpinnerAdapter);
            tvvariation.setText(modal.getVariarionName());

            // The listener captures this row's position and is replaced on every bind. It reads
            // the row's names and ids back through the position-keyed maps rather than the local
            // lists.
            spinnervariation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, final View view, final int p, final long l) {

                    Log.e("AdapterArray=", new Gson().toJson(mArray));
                    Log.e("AdapterArraySize", "" + mArray.size());
                    Log.e("Adapterposition", "" + adapterView.getItemAtPosition(p).toString());

                    if (p != 0) {
                        // Matches the chosen name ignoring case against this row's name list. The
                        // id is then read from this row's id list at the same index i.
                        Iterator<Entry<Integer, ArrayList>> it = lastSecArray.entrySet().iterator();
                        // Every entry is visited, but only the one whose key equals this row's
                        // position can match. For example, picking "Red" at position 0 with names
                        // ["Blue","Red"] gives i = 1, and the id is read from index 1 of the row's
                        // id list.
                        while (it.hasNext()) {
                            Map.Entry<Integer, ArrayList> mEntry = it.next();
                            List<String> listValues = mEntry.getValue();
                            for (int i = 0; i < listValues.size(); i++) {
                                if (mEntry.getKey() == position && listValues.get(i).toString().equalsIgnoreCase(adapterView.getItemAtPosition(p).toString())) {
                                    String dataid = lastSecArraydataid.get(position).get(i).toString();
                                    Log.e("ataid", dataid);

                                    // Every variation's data is scanned for the chosen id. Each
                                    // hit overwrites strVariationId and strSku, so the last
                                    // matching variation wins, and it records the id in select for
                                    // this row.
                                    for (Variation mVariation : mVariationArrayList) {
                                        mVariationDataArrayList = mVariation.getVariationData();
                                        for (VariationDatum mVali : mVariationDataArrayList) {
                                            //This is compair DataId
                                            if (dataid.equalsIgnoreCase(mVali.getAttributeId())) {

                                                productGalleryArray.clear();
                                                strVariationId = mVariation.getVariationid();
                                                strSku = mVariation.getSku();
                                                Log.e("3333", "" + tvvariation.getText());

                                                // Only a row whose label reads "colors", ignoring
                                                // case, updates strcolor, strdataId and
                                                // strImageLocal. Other rows only log the image
                                                // already held.
                                                if (tvvariation.getText().toString().equalsIgnoreCase("colors")) {
                                                    strcolor = "";
                                                    strcolor = adapterView.getItemAtPosition(p).toString();
                                                    Log.e("Colorseleted", strcolor);
                                                    strdataId = mVali.getAttributeId();
                                                    Log.e("DataIdAdapter1", strdataId);
                                                 strImageLocal = mVariation.getImage();
                                                Log.e("3333Image", "" + strImageLocal);
                                                } else {
                                                    Log.e("3333Image", "" + strImageLocal);
                                                }
                                                select.set(position, dataid);
                                            }
                                        }
                                    }
                                }
                            }

                            Log.e("Values = ", listValues + "n");
                        }

                        // True only when every entry of select holds an id. select has entries
                        // just for rows bound so far, so unbound rows are not checked.
                        boolean isAllImageSet = true;
                        for (int i = 0; i < select.size(); i++) {
                            if (select.get(i).equalsIgnoreCase("Select")) {
                                isAllImageSet = false;
                                break;
                            }

                        }

                        if (isAllImageSet) {

                            // find the variation whose data matches every selected id in order
                            for (Variation mVariation : mVariationArrayList) {
                                mVariationDataArrayList = mVariation.getVariationData();


                                int mCount = 0;
                                for (VariationDatum mVali : mVariationDataArrayList) {
                                    if (select.get(mCount).equalsIgnoreCase(mVali.getAttributeId())) {
                                        mCount++;
                                        if (mCount == select.size()) {

                                            productGalleryArray.clear();
                                            strVariationId = mVariation.getVariationid();
                                            strSku = mVariation.getSku();
                                            Log.e("3333", "" + tvvariation.getText());

                                            if (tvvariation.getText().toString().equalsIgnoreCase("colors")) {
                                                strcolor = "";
                                                strcolor = adapterView.getItemAtPosition(p).toString();
                                                // Takes the id this row stored in select, not the id
                                                // found in the first scan.
                                                strdataId = select.get(position);
                                                Log.e("Colorseleted", strcolor);
                                                Log.e("DataIdAdapter2", strdataId);
                                                strImageLocal = mVariation.getImage();
                                                Log.e("3333Image", "" + strImageLocal);
                                            } else {
                                                Log.e("3333Image", "" + strImageLocal);
                                            }
                                            // Called once for every variation whose leading data
                                            // ids match all of select, so several matching
                                            // variations give several callbacks.
                                            mProductVariation.onVariation(strdataId, strVariationId, strSku, strImageLocal, strcolor);

                                        }

                                    } else {

                                        break;
                                    }

                                }
                            }
                        }


                    } else {
                        // Choosing the placeholder clears this row's choice. The spinner also
                        // reports its first "Select" when laid out; that clears nothing.
                        boolean wasChosen = !select.get(position).equalsIgnoreCase("Select");
                        select.set(position, "Select");
                        boolean mSelect = true;
                        for (int i = 0; i < select.size(); i++) {
                            if (!select.get(i).equalsIgnoreCase("Select")) {
                                mSelect = false;
                                break;
                            }
                        }

                        if (mSelect && wasChosen) {
                            // With every row back on "Select", the listener receives empty color
                            // and id values, a fixed variation id, and the sku and image from
                            // ProductListActivity.mData.
                            mProductVariation.onVariation("", "123", ProductListActivity.mData.getSku(), ProductListActivity.mData.getProductImg(), "");

                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        }


    }


    /**
     * Builds an object of the form {adata: {id, name}} from one attribute and only logs it. A
     * JSONException is printed and not rethrown.
     */
    void setdate(Attribute mAttributeResponseModal,String adata) {
        JSONObject mJsonObject1 = new JSONObject();
        JSONObject mJsonObject3 = new JSONObject();
        try {
            mJsonObject3.put("id", mAttributeResponseModal.getDataId() );
            mJsonObject3.put("name", mAttributeResponseModal.getDataName() );
            mJsonObject1.put(adata,mJsonObject3);

        } catch (JSONException mE) {
            mE.printStackTrace();
        }

        Log.e("AdapterArray=",new Gson().toJson(mJsonObject1));
    }

}
