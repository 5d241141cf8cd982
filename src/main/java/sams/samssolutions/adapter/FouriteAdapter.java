/*
 * Shows a list of wishlist items in a RecyclerView and reports taps back to the hosting
 * FouriteActivity. onCreateViewHolder inflates one row layout, and MyViewHolder's constructor
 * binds its child views through ButterKnife. onBindViewHolder hands the row position to
 * MyViewHolder.bind, which reads the Datum at that index from the shared data list, fills in the
 * text and two images, and installs click listeners. Taps go to the activity's onMultiClick with a
 * tag string: "tv" for the description area and "del" for the delete icon.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.MultiClickListener;
import sams.samssolutions.modal.wishlist.Datum;
import sams.samssolutions.ui.FouriteActivity;

public class FouriteAdapter extends RecyclerView.Adapter<FouriteAdapter.MyViewHolder> {
    /**
     * The constructor stores the caller's list itself, without copying it. getItemCount and bind
     * both read it, so changes to it only show after an adapter notify call.
     */
    ArrayList<Datum> data;
    public Context mContext;
    MultiClickListener multiClickListener;
    ClickListener mClickListener;

    /**
     * The activity is assigned to both listener fields, so it implements both interfaces and
     * receives the row taps.
     */
    public FouriteAdapter(FouriteActivity mContext, ArrayList<Datum> data) {
        this.mContext = mContext;
        this.data = data;
        this.mClickListener = mContext;
        this.multiClickListener = mContext;
    }


    @NonNull
    @Override
    public FouriteAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fourite_item_row, parent, false);
        return new FouriteAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FouriteAdapter.MyViewHolder holder, final int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivfourite)
        ImageView ivfourite;
        @BindView(R.id.ivbrand)
        ImageView ivbrand;
        @BindView(R.id.txterpcode)
        TextView txterpcode;
        @BindView(R.id.txtdesc)
        TextView txtdesc;
        @BindView(R.id.txtproductname)
        TextView txtproductname;
        @BindView(R.id.ivdeletwish)
        ImageView ivdeletwish;
        @BindView(R.id.lydes)
        LinearLayout lydes;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            final Datum modal = data.get(position);
            txtproductname.setText(modal.getProductTitle());
            // The SKU follows a fixed label, so a SKU of 1042 is shown as "ERP Code:1042".
            txterpcode.setText("ERP Code:" + modal.getSku());
            // The flags overload of Html.fromHtml exists from API 24 (N), and older devices use
            // the one-argument form. COMPACT mode separates block elements with single line
            // breaks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtdesc.setText(Html.fromHtml(modal.getShortDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtdesc.setText(Html.fromHtml(modal.getShortDescription()));
            }
            // Both images load without animation or transformation, and Glide caches the decoded
            // resource on disk rather than the downloaded source.
            Glide.with(mContext).load(modal.getProductImg()).apply(new RequestOptions()
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(ivfourite);
            Glide.with(mContext).load(modal.getBrandlogo()).apply(new RequestOptions()
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(ivbrand);
            lydes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the index captured when this row was bound.
                    multiClickListener.onMultiClick(view, "tv", position);
                }
            });
            ivdeletwish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When Myapplication.isSkipp() is true, the delete tap sends the list
                    // position; otherwise it sends the item's wish id parsed as an int. The
                    // activity therefore receives a different kind of number in the same argument
                    // depending on that flag. A non-numeric wish id throws NumberFormatException
                    // here.
                    if (Myapplication.isSkipp()) {
                        multiClickListener.onMultiClick(view, "del", position);
                        Log.e("Localpotion", position + "withitemPosition");
                    } else {
                        multiClickListener.onMultiClick(view, "del", Integer.parseInt(modal.getWishid()));
                    }
                }
            });

        }
    }
}
