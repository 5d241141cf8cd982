/*
 * Shows one filter group's values as a list of checkboxes, one per Datum. Each bind sets the label
 * and restores the checked state from the Datum's isChech flag. Checking or unchecking a box
 * updates that flag and the shared static id list in SubProductListingFragment. A check also
 * notifies the listener set through setListener. That listener must be set before the user checks
 * a box, or the check fails on a null listener.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.fragment.SubProductListingFragment;
import sams.samssolutions.listener.MultiClickListener;
import sams.samssolutions.modal.subproductlisting.Datum;

public class FilterSubAdapter extends RecyclerView.Adapter<FilterSubAdapter.MyViewHolder> {

    /**
     * The group's values, kept as the same list object that was passed in. A checkbox change
     * writes to these entries directly.
     */
    ArrayList<Datum> mFiDatumArrayList;
    public Context mContext;
    MultiClickListener mChceckedListener;
    /**
     * The tag passed to the listener with each check, which lets the fragment tell this event
     * apart from other clicks.
     */
    public String strisChecjFilter = "isChechFilter";

    public FilterSubAdapter(Context c, ArrayList<Datum> mFiDatumArrayList1) {
        this.mContext = c;
        this.mFiDatumArrayList = mFiDatumArrayList1;
    }

    public void setListener(SubProductListingFragment c) {
        mChceckedListener = c;
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.product_filter_item_row, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        myViewHolder.bind(i);


    }

    @Override
    public int getItemCount() {
        return mFiDatumArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_filteritem)
        CheckBox cb_filteritem;


        public MyViewHolder(View itemView) {
            super(itemView);

            // methods to bind every listener callback in one shot ;)
            ButterKnife.bind(this, itemView);

        }


        /**
         * The handler captures the Datum and index i from this bind. Each later bind replaces the
         * handler, so a reused row always updates the entry it currently shows.
         */
        public void bind(final int i) {
            final Datum material = mFiDatumArrayList.get(i);
            cb_filteritem.setText(material.getAttributeName());

            // drop the listener of a recycled row before restoring the checked state
            cb_filteritem.setOnCheckedChangeListener(null);
            cb_filteritem.setChecked(material.isChech);

            cb_filteritem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // On check, the listener runs first, then the datum is marked and its id is
                    // added to the static list in SubProductListingFragment. Unchecking clears the
                    // flag and takes the id out of the list again.
                    if (isChecked) {
                        // Only a check notifies the listener, with this tag and the bound index.
                        // An uncheck only updates the flag and the id list.
                        mChceckedListener.onMultiClick(buttonView, strisChecjFilter, i);
                        material.setChech(true);
                        SubProductListingFragment.stringList.add(material.getId());
                        Log.e("checked", "checked");

                    } else {
                        Log.e("unchecked", "unchecked");
                        material.setChech(false);
                        // Removal is by the Datum's id, so the same id added on check is taken out
                        // of the shared list.
                        SubProductListingFragment.stringList.remove(material.getId());

                    }
                }
            });

        }
    }
}
