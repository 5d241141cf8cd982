/*
 * Lists products from a ListProductData list, one row each with title, ERP code, HTML short
 * description, brand logo and product image. The list passed to the constructor is stored by
 * reference, so ticking a row's box writes straight into the caller's objects: checking sets the
 * item's check flag and quantity "1", unchecking only clears the flag. Row taps go with their
 * position to the listener given to setListener; before that call a tap only prints a caught
 * exception.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.fragment.SubProductListingFragment;
import sams.samssolutions.listener.ChceckedListener;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.modal.subproductlisting.ListProductData;

public class SubProductListingAdapter extends RecyclerView.Adapter<SubProductListingAdapter.MyViewHolder> {

    public Context mContext;
    public ArrayList<ListProductData> arrayList;
    ClickListener mClickListener;
    ChceckedListener mChceckedListener;
    /**
     * Only written to the log when a box is checked; nothing in this class changes it.
     */
    String statusFlag = "checked";


    public SubProductListingAdapter(Context mContext, ArrayList<ListProductData> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }


    // Setter Method For storing event in Interface
    public void setListener(SubProductListingFragment taskListingFragment) {
        // One fragment fills both roles, so it must implement ClickListener and ChceckedListener.
        mClickListener = taskListingFragment;
        mChceckedListener = taskListingFragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subproductlisting_item_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so items the caller adds show only after a notify
        // call on this adapter.
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_checkproduct)
        AppCompatCheckBox cbSubTask;
        @BindView(R.id.txtproductname)
        TextView txtproductname;
        @BindView(R.id.txtdesc)
        TextView txtdesc;
        @BindView(R.id.ivbrand)
        ImageView ivbrand;
        @BindView(R.id.txterpcode)
        TextView txterpcode;
        @BindView(R.id.ivfourite)
        ImageView ivfourite;
        @BindView(R.id.rootmain)
        LinearLayout rootmain;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(int position) {

            ListProductData modal = arrayList.get(position);

            txtproductname.setText(modal.getProductTitle());
            // The SKU is shown after the label with no space, so sku "A12" reads "ERP Code:A12".
            txterpcode.setText("ERP Code:" + modal.getSku());

            // From API 24 fromHtml takes a mode flag, and COMPACT separates block elements with
            // single line breaks; older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                txtdesc.setText(Html.fromHtml(modal.getShortDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtdesc.setText(Html.fromHtml(modal.getShortDescription()));
            }

            // Both images skip animation and transformation and cache the decoded resource on disk
            // rather than the original data.
            Glide.with(mContext)
                    .load(modal.getBrandlogo())
                    .apply(new RequestOptions().dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(ivbrand);

            Glide.with(mContext)
                    .load(modal.getProductImg())
                    .apply(new RequestOptions().dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(ivfourite);


            // Detach the previous item's listener so setChecked does not change a recycled item
            cbSubTask.setOnCheckedChangeListener(null);
            cbSubTask.setChecked(modal.isCheck());

            cbSubTask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        try {
                            Log.e("statusFlag", statusFlag);
                            modal.setCheck(true);
                            // Checking always resets quantity to "1", overwriting any earlier
                            // value; unchecking below leaves qty as it was.
                            modal.setQty("1");
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            modal.setCheck(false);
                            Log.e("unchecked", "unchecked");

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }

                }
            });

            rootmain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                       // position is the one captured at bind time; with no listener set the
                       // NullPointerException is caught and printed and the tap does nothing else.
                       mClickListener.onClick(v, position);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
