/*
 * Lists main product categories, each row showing a category name and an image loaded with Glide.
 * The constructor keeps the caller's list and logs it as JSON. onBindViewHolder passes the
 * position to MyViewHolder.bind, which reads that entry and fills in the row. No click handling is
 * attached to the rows.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.google.gson.Gson;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.modal.AllMainCategoryData;

public class ProductFinderAdapter extends RecyclerView.Adapter<ProductFinderAdapter.MyViewHolder> {
    public ArrayList<AllMainCategoryData> mainCategoryData;
    public Context mContext;

    public ProductFinderAdapter(Context mContext, ArrayList<AllMainCategoryData> mainCategoryData) {
        this.mContext = mContext;
        this.mainCategoryData = mainCategoryData;
        // Each construction serializes the entire list to JSON just for the error-level log, so
        // the cost grows with the list size.
        Gson gson = new Gson();
        Log.e("allMainCategoryArray", gson.toJson(mainCategoryData));


    }

    @NonNull
    @Override
    public ProductFinderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.productfinder_item_row, parent, false);
        return new ProductFinderAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductFinderAdapter.MyViewHolder holder, int position) {

        holder.bind(position);

    }

    @Override
    public int getItemCount() {

        // The row count follows the list stored at construction, so later changes to that list
        // only appear after a notify call.
        return mainCategoryData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productfindernamemain)
        TextView productfindername;

        @BindView(R.id.ivproductimage)
        ImageView ivproductimage;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            final AllMainCategoryData allMainCategoryData = mainCategoryData.get(position);
            productfindername.setText(allMainCategoryData.getMainCat());
            // The image loads without animation or transformation, and Glide keeps the decoded
            // resource, not the source bytes, in its disk cache.
            Glide.with(mContext).load(allMainCategoryData.getImage()).apply(new RequestOptions()
                    .dontAnimate()
                    .dontTransform()
                   .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(ivproductimage);

        }
    }
}
