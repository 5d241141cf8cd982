/*
 * Shows each ListsubcategoryData of a list as a row with its name and a picture loaded from its
 * image URL. onCreateViewHolder inflates productfinder_item_row, MyViewHolder binds the two views
 * through ButterKnife, and onBindViewHolder passes the position to the holder, which reads that
 * index of subCategoryData. In this adapter mContext is used only for the Glide requests.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.modal.ListsubcategoryData;

/**
 * Lists the sub-categories of a main category with a name and an image. Row taps are handled by
 * the fragment's RecyclerTouchListener, so the adapter position is the list index.
 */
public class SubProductAdapter extends RecyclerView.Adapter<SubProductAdapter.MyViewHolder> {
    /**
     * Kept by reference and read on each bind; it must not be null.
     */
    public ArrayList<ListsubcategoryData> subCategoryData;
    public Context mContext;

    public SubProductAdapter(Context mContext, ArrayList<ListsubcategoryData> subCategoryData) {
        this.mContext = mContext;
        this.subCategoryData = subCategoryData;
    }

    @NonNull
    @Override
    public SubProductAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.productfinder_item_row, parent, false);
        return new SubProductAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubProductAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return subCategoryData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productfindernamemain)
        TextView tvsubproductname;

        @BindView(R.id.ivproductimage)
        ImageView ivproductimage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            final ListsubcategoryData listsubcategoryData = subCategoryData.get(position);
            tvsubproductname.setText(listsubcategoryData.getSubCat());
            // Glide.with(mContext) ties the load to that context's lifecycle, and into() cancels
            // any earlier load on the same ImageView, so a recycled row does not keep the previous
            // item's picture. dontAnimate and dontTransform skip the fade and any resize or crop,
            // and RESOURCE keeps only the decoded result in the disk cache.
            Glide.with(mContext).load(listsubcategoryData.getImage()).apply(new RequestOptions()
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(ivproductimage);
        }
    }
}
