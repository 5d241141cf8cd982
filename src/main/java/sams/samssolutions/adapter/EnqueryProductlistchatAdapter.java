/*
 * Lists the products of an enquiry in a RecyclerView, one row per EnquiryList item. Each row shows
 * the name, ERP code, description, quantity, an optional colour and two images loaded by Picasso.
 * All rows use one layout, and each holder fills itself from the adapter's list by position. The
 * whole list is logged as JSON when the adapter is built, and each item is logged again when it is
 * bound.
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

import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.modal.enquerychatlist.userchathistory.EnquiryList;

public class EnqueryProductlistchatAdapter extends RecyclerView.Adapter<EnqueryProductlistchatAdapter.MyViewHolder> {

    /**
     * Stored by reference, not copied; getItemCount reads its current size.
     */
    ArrayList<EnquiryList> arrayList;
    public Context mContext;


    public EnqueryProductlistchatAdapter(Context context, ArrayList<EnquiryList> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
        Gson gson = new Gson();
        String strjson = gson.toJson(arrayList);
        Log.e("enquiryList==>", strjson);
    }

    @Override
    @NonNull
    public EnqueryProductlistchatAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.productitem_chat_item_row, viewGroup, false);
        return new EnqueryProductlistchatAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtproductname)
        TextView txtproductname;
        @BindView(R.id.txtdesc)
        TextView txtdesc;
        @BindView(R.id.ivbrand)
        ImageView ivbrand;
        @BindView(R.id.ivfourite)
        ImageView ivfourite;
        @BindView(R.id.txterpcode)
        TextView txterpcode;
        @BindView(R.id.txtqty)
        TextView txtqty;
        @BindView(R.id.txtcolor)
        TextView txtcolor;

        public MyViewHolder(View view) {
            super(view);
            // Fills the seven @BindView fields, so the row layout must contain all of their ids.
            ButterKnife.bind(this, view);
        }


        public void bindData(int position) {
            final EnquiryList modal = arrayList.get(position);
            Gson gson = new Gson();
            String strModal = gson.toJson(modal);
            Log.e("ProductModal", strModal);

            txtproductname.setText(modal.getProductTitle());
            // Labels are built by concatenation, so a quantity of 3 shows as "Qty:3".
            txterpcode.setText("ERP Code:" + modal.getSku());
            txtdesc.setText(modal.getShortDescription());
            txtqty.setText("Qty:" + modal.getQuentity());
            Log.e("ProductColor", modal.getProductColour());

            // An empty colour hides the colour line. The else branch must set the line visible
            // again, because a recycled row may have hidden it.
            if (modal.getProductColour().equalsIgnoreCase("")) {
                txtcolor.setVisibility(View.GONE);
            } else {
                txtcolor.setVisibility(View.VISIBLE);
                txtcolor.setText("Color: " + modal.getProductColour());
            }
            Log.e("Imageproduct", modal.getBrandlogo());
            // MemoryPolicy.NO_CACHE skips the memory cache lookup, so every bind loads the image
            // again instead of reusing one held in memory.
            Picasso.with(mContext)
                    .load(modal.getBrandlogo())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(ivbrand);
            // The product image goes into ivfourite and is loaded with the same policy as the
            // brand logo.
            Picasso.with(mContext)
                    .load(modal.getProductImg())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(ivfourite);

        }
    }


}
