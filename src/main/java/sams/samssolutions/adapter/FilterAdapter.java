/*
 * Shows the product filter groups: each Filter becomes a row with a "Shop by" title and a nested
 * checkbox list built from that group's Datum entries. Each bind builds a new FilterSubAdapter for
 * the nested list. It also attaches a touch listener that reports the Filter and the tapped index
 * to the fragment through onModal. setListener supplies the fragment, which acts as the click
 * listener and the onModal target. It must be called before rows are bound, or the nested adapters
 * and the tap handler get null listeners.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.fragment.SubProductListingFragment;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.MultiClickListener;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.listener.onModal;
import sams.samssolutions.modal.subproductlisting.Datum;
import sams.samssolutions.modal.subproductlisting.Filter;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {


    public ArrayList<Datum> mFiDatumArrayFilterList = new ArrayList<>();
    public Context mContext;
    /**
     * The filter groups, one row for each entry. The list is kept as the same object the caller
     * passed in.
     */
    ArrayList<Filter> mFiDatumArrayList;
    SubProductListingFragment productListingFragment;
    MultiClickListener mChceckedListener;
    /**
     * This is overwritten on every bind, so it refers to the sub-adapter of whichever row was
     * bound most recently.
     */
    public FilterSubAdapter mFilterSubAdapter;
    onModal onModal;

    public FilterAdapter(Context c, ArrayList<Filter> mFiDatumArrayList1) {
        this.mContext = c;
        this.mFiDatumArrayList = mFiDatumArrayList1;
    }

    /**
     * The one fragment serves as the checked listener passed to the sub-adapters and as the
     * receiver of the tapped-item callbacks.
     */
    public void setListener(SubProductListingFragment c) {
        productListingFragment = c;
        mChceckedListener = productListingFragment;
        onModal = productListingFragment;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvfiltercategory)
        AppCompatTextView tvfiltercategory;

        @BindView(R.id.rvfiltersupitem)
        RecyclerView rvfiltersupitem;

        /**
         * The listener this row added on its last bind. It is kept so the next bind can remove it.
         */
        RecyclerTouchListener mRecyclerTouchListener;

        public MyViewHolder(View itemView) {
            super(itemView);

            // methods to bind every listener callback in one shot ;)
            ButterKnife.bind(this, itemView);

        }


        /**
         * Each bind replaces the nested list's layout manager and adapter. The checked state
         * survives this because it is stored in each Datum, not in the old adapter.
         */
        public void bind(final int position) {
            final Filter material = mFiDatumArrayList.get(position);

            tvfiltercategory.setText("Shop by  " + material.getName());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvfiltersupitem.setHasFixedSize(true);
            rvfiltersupitem.setLayoutManager(linearLayoutManager);

            mFilterSubAdapter = new FilterSubAdapter(mContext, material.getData());
            rvfiltersupitem.setAdapter(mFilterSubAdapter);

            mFilterSubAdapter.setListener(productListingFragment);
            // drop the listener of an earlier bind, so a tap reports only this row's group once
            if (mRecyclerTouchListener != null) {
                rvfiltersupitem.removeOnItemTouchListener(mRecyclerTouchListener);
            }
            // The new listener is stored at the same moment it is added, so that the next bind can
            // find it and remove it.
            rvfiltersupitem.addOnItemTouchListener(mRecyclerTouchListener = new RecyclerTouchListener(mContext, rvfiltersupitem, new ClickListener() {
                @Override
                public void onClick(View view, int posit) {
                    // Reports the whole Filter group together with posit, the index of the tapped
                    // item inside that group's data list.
                    onModal.onGetModal(material, posit);
                    Log.e("Data  ", "" + material.getData().get(posit).getAttributeName());
                }
            }));

        }
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fitercetogery_item_row, viewGroup, false);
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
}
