/*
 * Shows each Specification of a list as a row with its title and its value in
 * specification_item_row. onCreateViewHolder inflates the row and MyViewHolder binds both
 * TextViews through ButterKnife; onBindViewHolder passes the position on, and the holder reads
 * that index of specificationArrayList and fills both texts. The row count is the list's size.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.modal.productdetails.Specification;

/**
 * Lists a product's specification as title and value rows. The rows have no click handling.
 */
public class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.MyViewHolder> {
    /**
     * Must not be null; getItemCount and bind both read it.
     */
    public ArrayList<Specification> specificationArrayList;
    public Context mContext;

    public SpecificationAdapter(Context mContext, ArrayList<Specification> specificationArrayList) {
        this.mContext = mContext;
        this.specificationArrayList = specificationArrayList;
    }

    @NonNull
    @Override
    public SpecificationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached; RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.specification_item_row, parent, false);
        return new SpecificationAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpecificationAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so notifyDataSetChanged shows later changes to it.
        return specificationArrayList.size();
    }

    /**
     * Inner class, so bind reads the adapter's list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtspecificationtitle)
        TextView txtspecificationtitle;

        @BindView(R.id.txtspecificationvalue)
        TextView txtspecificationvalue;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            // Rebinding a recycled holder overwrites both texts, so no value of an earlier row
            // stays visible.
            final Specification specification = specificationArrayList.get(position);
            txtspecificationtitle.setText(specification.getTitle());
            txtspecificationvalue.setText(specification.getValue());
        }
    }
}
