/*
 * Displays offers and promotions in a RecyclerView, pairing each offer Datum with the thumbnail
 * URL at the same index in a separate list. MyViewHolder.bind sets the title and the HTML
 * description, loads the thumbnail with Picasso, and wires taps to the hosting
 * OfferandPramotionActivity. Share icon taps go to onClick, while taps on the title, description
 * or image all go to onMultiClick with the "isclick" tag. The row count comes from the offer list
 * alone, and the thumbnail list is read at the same positions.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.MultiClickListener;
import sams.samssolutions.modal.offer.Datum;
import sams.samssolutions.ui.OfferandPramotionActivity;

public class OfferPramotionAdapter extends RecyclerView.Adapter<OfferPramotionAdapter.MyViewHolder> {
    public Context mContext;
    public ArrayList<Datum> offerArrayList;
    public ArrayList<String> imageArray;
    public String strVideoUrl;
    MultiClickListener multiClickListener;
    ClickListener mClickListener;

    /**
     * The activity serves as the context and as both listeners, so it implements ClickListener and
     * MultiClickListener.
     */
    public OfferPramotionAdapter(OfferandPramotionActivity mContext, ArrayList<Datum> arraylist, ArrayList<String> thumbnailArray) {
        this.mContext = mContext;
        this.offerArrayList = arraylist;
        this.imageArray = thumbnailArray;
        this.mClickListener = mContext;
        this.multiClickListener = mContext;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return offerArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtproductname)
        TextView tvtxtproductname;
        @BindView(R.id.tvproductdes)
        TextView tvproductdes;
        @BindView(R.id.ivproductimg)
        ImageView ivproductimg;
        @BindView(R.id.ivshare)
        ImageView ivshare;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            // A null value or a missing list entry only prints a stack trace, and every step after
            // the failing one is skipped. For example, a thumbnail list shorter than the offer
            // list leaves that row without a new image or click listeners, so a recycled view
            // keeps whatever it had before.
            try {

                final Datum offer = offerArrayList.get(position);
                tvtxtproductname.setText(offer.getTitle());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    tvproductdes.setText(Html.fromHtml(offer.getDescription(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvproductdes.setText(Html.fromHtml(offer.getDescription()));
                }
                Log.e("description===>", offer.getDescription());
                // A null URL entry skips loading and leaves the image view as it was.
                if (imageArray.get(position) != null) {
                    // NO_CACHE makes Picasso skip its memory cache lookup, so each bind loads the
                    // image again instead of reusing an in-memory copy.
                    Picasso.with(mContext).load(imageArray.get(position)).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivproductimg);
                }
                ivshare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Share taps report only the row position captured at bind time.
                        mClickListener.onClick(view, position);
                    }
                });

                tvtxtproductname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Title, description and image taps send the same tag and position, so the
                        // activity can tell which of the three was tapped only through the view
                        // argument.
                        multiClickListener.onMultiClick(view, "isclick", position);
                    }
                });
                tvproductdes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        multiClickListener.onMultiClick(view, "isclick", position);
                    }
                });
                ivproductimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        multiClickListener.onMultiClick(view, "isclick", position);
                    }
                });

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

}
