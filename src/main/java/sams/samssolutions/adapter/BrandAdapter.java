/*
 * Shows a list of brand filter options in a RecyclerView, one checkbox per brand. Each holder's
 * layout is a filter row, and its bind reads the brand at its position from the adapter's list and
 * puts the brand's name on the checkbox. The list is held by reference, so its current size drives
 * getItemCount.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.modal.productfilter.Brand;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.MyViewHolder> {


    public Context mContext;

    ArrayList<Brand> brandArrayList;


    public BrandAdapter(Context context, ArrayList<Brand> dataArrayList) {
        this.mContext = context;

        this.brandArrayList = dataArrayList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // using the parent's layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_filter_item_row, viewGroup, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);


    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return brandArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.cb_filteritem)
        CheckBox cb_filteritem;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        public void bind(int position) {

            Brand brand = brandArrayList.get(position);
            cb_filteritem.setText(brand.getDataName());

        }

    }
}
