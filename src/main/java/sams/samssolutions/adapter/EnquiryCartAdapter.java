/*
 * Shows the enquiry cart as a list with one row per GetcartListData entry, and lets the user
 * delete rows and change quantities. Each bind fills a row from its entry. The delete and
 * description taps go to the activity through MultiClickListener. The plus and minus buttons
 * change the entry's quantity string in place. When the login is skipped, the new quantity is
 * written to the local database; otherwise the activity's QuentityListener is told the position.
 * After every quantity change the whole list is redrawn with notifyDataSetChanged.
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
import android.widget.Button;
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
import sams.samssolutions.listener.QuentityListener;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.getcartlist.GetcartListData;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.util.ImageLoader;

public class EnquiryCartAdapter extends RecyclerView.Adapter<EnquiryCartAdapter.MyViewHolder> {

    public Context mContext;
    ArrayList<GetcartListData> mdata = new ArrayList<>();
    /**
     * This value is shared by all rows. Each plus or minus click overwrites it with that row's
     * newly computed quantity, so it only holds the value from the latest click.
     */
    public int Quantitycount = 0;
    ClickListener mClickListener;
    QuentityListener mQuentityListener;
    MultiClickListener multiClickListener;
    public String stritemsize;
    SamsLocaldb mSamsLocaldb;

    /**
     * The activity serves as the context and as all three listeners. The list is kept as the same
     * object the caller passed in, so the activity and this adapter see each other's changes to
     * it.
     */
    public EnquiryCartAdapter(EnqueryCartActivity ctx, ArrayList<GetcartListData> mdata1) {
        this.mContext = ctx;
        mClickListener = ctx;
        this.mdata = mdata1;
        mQuentityListener = ctx;
        multiClickListener = ctx;
        // The local cart database is used only in skip mode, where it stores the quantity changes.
        mSamsLocaldb = new SamsLocaldb(ctx);
        Log.e("Localarraysize4", mdata.size() + "===localdataarray");
    }


    /**
     * The fields are filled by ButterKnife in the constructor. After that, bind can be called
     * again for whichever position the row is reused for.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtproductname)
        TextView txtproductname;
        @BindView(R.id.txterpcode)
        TextView txterpcode;
        @BindView(R.id.txtdesc)
        TextView txtdesc;
        @BindView(R.id.ivproductimg)
        ImageView ivproductimg;
        @BindView(R.id.ivbrand)
        ImageView ivbrand;
        @BindView(R.id.txtcolorcode)
        TextView txtcolorcode;
        @BindView(R.id.ivdeletecart)
        ImageView ivdelete;
        @BindView(R.id.btnplusproduct)
        Button btnplusproduct;
        @BindView(R.id.btnminusproduct)
        Button btnminusproduct;
        @BindView(R.id.totalitem)
        TextView totalitem;
        @BindView(R.id.lydes)
        LinearLayout lydes;

        public MyViewHolder(View itemView) {
            super(itemView);

            // methods to bind every listener callback in one shot ;)
            ButterKnife.bind(this, itemView);

        }


        /**
         * In skip mode the colour comes from the local value. Otherwise it comes from the product
         * colour, where "n/a" or null hides it.
         */
        public void bind(final int position) {
            final GetcartListData modal = mdata.get(position);

            Log.e("Quentity", modal.getQuentity() + "==>" + position);
            // When skip mode is on, the row also gets its image from ImageLoader, with ic_brand as
            // the placeholder.
            if (Myapplication.isSkipp()) {
                if (modal.getStrcolorLocal() != null) {
                    if (modal.getStrcolorLocal().equalsIgnoreCase("")) {
                        txtcolorcode.setVisibility(View.INVISIBLE);
                    } else {
                        Log.e("color===2", modal.getStrcolorLocal());
                        txtcolorcode.setVisibility(View.VISIBLE);
                        txtcolorcode.setText("Color:" + modal.getStrcolorLocal());
                    }
                } else {
                    txtcolorcode.setVisibility(View.INVISIBLE);
                }

                ImageLoader.loadImage(mContext, ivproductimg, modal.getProductImg(), R.drawable.ic_brand);

                totalitem.setText(modal.getQuentity());
            } else {
                if (modal.getProductColour() != null) {
                    if (!modal.getProductColour().equalsIgnoreCase("n/a")) {
                        txtcolorcode.setVisibility(View.VISIBLE);
                        txtcolorcode.setText("Color:" + modal.getProductColour());
                    } else {
                        txtcolorcode.setVisibility(View.INVISIBLE);
                    }
                } else {
                    txtcolorcode.setVisibility(View.INVISIBLE);
                }

            }

            // The quantity is kept as a String, so it is shown exactly as stored.
            totalitem.setText(modal.getQuentity());
            Glide.with(mContext)
                    .load(modal.getProductImg())
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .dontTransform()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(ivproductimg);

            txtproductname.setText(modal.getProductTitle());
            txterpcode.setText("ERP Code:" + modal.getSku());

            // From API 24 onward the two-argument fromHtml with compact mode is used; older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtdesc.setText(Html.fromHtml(modal.getShortDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtdesc.setText(Html.fromHtml(modal.getShortDescription()));
            }

            Log.e("brandlogo==>", modal.getBrandlogo());
            // The brand logo loads only when the product image string is non-empty; otherwise the
            // logo of an earlier row is cleared. A null product image string throws here.
            if (!modal.getProductImg().isEmpty()) {

                Glide.with(mContext)
                        .load(modal.getBrandlogo())
                        .apply(new RequestOptions()
                                .dontAnimate()
                                .dontTransform()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(ivbrand);
            } else {
                Glide.with(mContext).clear(ivbrand);
            }

            // The delete tap reports the tag "ivdel" and the position this row had when it was
            // bound, not its current adapter position.
            ivdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    multiClickListener.onMultiClick(view, "ivdel", position);
                }
            });
            // A tap on the description area reports the tag "tv" and the same bound position.
            lydes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    multiClickListener.onMultiClick(view, "tv", position);
                }
            });

            // login skipped: quantity is kept in the local db, otherwise the listener handles the update
            btnplusproduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Myapplication.isSkipp()) {
                        // The stored quantity string is parsed, one is added, and the result is
                        // saved back as a string. For example, "3" becomes 4 and is stored as "4".
                        // A quantity string that is not a number throws NumberFormatException
                        // here.
                        Quantitycount = Integer.parseInt(modal.getQuentity()) + 1;
                        modal.setQuentity(String.valueOf(Quantitycount));

                        // In skip mode only the local database is updated. The QuentityListener is
                        // not called on this path.
                        mSamsLocaldb.UpdateQuantityItem(modal);

                    } else {
                        Quantitycount = Integer.parseInt(modal.getQuentity()) + 1;

                        modal.setQuentity(String.valueOf(Quantitycount));
                        // Outside skip mode the activity is told which position changed, after the
                        // entry already holds the new quantity.
                        mQuentityListener.onQuantity(position);
                    }

                    // Redraws every row, so the new quantity appears through bind, and each row's
                    // click handlers are reattached.
                    notifyDataSetChanged();

                }
            });

            btnminusproduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Myapplication.isSkipp()) {

                        Quantitycount = Integer.parseInt(modal.getQuentity());
                        // The quantity never drops below 1. For example, "2" becomes "1", while a
                        // quantity of "1" is left as it is, and nothing is written or reported.
                        if (Quantitycount > 1) {
                            Quantitycount = Integer.parseInt(modal.getQuentity());
                            Log.e("Quantitycount", Quantitycount + "adapterclick");
                            Quantitycount = Quantitycount - 1;
                            modal.setQuentity(String.valueOf(Quantitycount));
                            Log.e("Quantitycountaaa", modal.getQuentity() + "adapterclick");
                            totalitem.setText(modal.getQuentity());
                            mSamsLocaldb.UpdateQuantityItem(modal);

                        }
                    } else {


                        Quantitycount = Integer.parseInt(modal.getQuentity());
                        // Same floor of 1 as in skip mode. Only a real decrease calls the
                        // QuentityListener.
                        if (Quantitycount > 1) {
                            Quantitycount = Integer.parseInt(modal.getQuentity());
                            Log.e("Quantitycount", Quantitycount + "adapterclick");
                            Quantitycount = Quantitycount - 1;
                            modal.setQuentity(String.valueOf(Quantitycount));
                            Log.e("Quantitycountaaa", modal.getQuentity() + "adapterclick");
                            totalitem.setText(modal.getQuentity());
                            mQuentityListener.onQuantity(position);

                        }
                    }
                    // The list is redrawn even when the quantity was already 1 and nothing
                    // changed.
                    notifyDataSetChanged();
                }
            });

        }

    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the row with attachToRoot set to false, because the RecyclerView attaches the
        // row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.enqueriycart_item_row, viewGroup, false);
        return new EnquiryCartAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EnquiryCartAdapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.bind(i);

    }

    @Override
    public int getItemCount() {
        Log.e("Localarraysize3", mdata.size() + "===localdataarray");
        // The row count is the current size of the shared list. The activity must call a notify
        // method after changing the list for the display to match it.
        return mdata.size();
    }

}
