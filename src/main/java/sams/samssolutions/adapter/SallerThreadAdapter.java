/*
 * Shows seller enquiry threads, each row with a sender name, a message line and a time.
 * MyViewHolder.bind picks the message text and its colour. A message equal to Constant.strmsg,
 * ignoring case, is shown as the fixed "View enquiry" label in the time colour. Any other message
 * is unescaped and coloured brown when the unread count is non-zero, and in the time colour
 * otherwise. The time shown always comes from Helper.getReadTimeMessage1 applied to the creation
 * date.
 */
package sams.samssolutions.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

import sams.samssolutions.R;
import sams.samssolutions.modal.sallerthread.Datum;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.Helper;

public class SallerThreadAdapter extends RecyclerView.Adapter<SallerThreadAdapter.MyViewHolder> {
    String delegate = "hh:mm aa";
    String mTIme;
    String strTime;
    public ArrayList<Datum> mArrayList;
    public Context mContext;


    public SallerThreadAdapter(Context mContext, ArrayList<Datum> mArrayList) {
        this.mContext = mContext;
        this.mArrayList = mArrayList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enqueriylist_item_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {

        return mArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtequerytitle)
        TextView txtequerytitle;
        @BindView(R.id.txtelsalsmessage)
        TextView txtelsalsmessage;
        @BindView(R.id.txttime)
        TextView txttime;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("ResourceAsColor")
        public void bind(final int position) {
            final Datum datum = mArrayList.get(position);
            txtequerytitle.setText(datum.getName());
            // This branch skips the unread-count check, so such rows never get the brown colour.
            if (Constant.strmsg.equalsIgnoreCase(datum.getVMessage())) {
                txtelsalsmessage.setText("View enquiry");
                txtelsalsmessage.setTextColor(ContextCompat.getColor(mContext, R.color.time));

            } else {
                // unescapeJava turns escape sequences stored in the text into real characters; for
                // example, a literal backslash followed by n becomes a line break.
                txtelsalsmessage.setText(StringEscapeUtils.unescapeJava(datum.getVMessage()));
                txttime.setText(Helper.getReadTimeMessage(datum.getDCreatedDate()));
                // The unread count arrives as a string, and a non-numeric value throws
                // NumberFormatException here; for example, "3" gives brown and "0" gives the time
                // colour.
                if (Integer.parseInt(datum.getUnreadCount()) != 0) {
                    // ContextCompat.getColor is used from API 24 onward and Resources.getColor
                    // below it; both resolve the same color resource.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txtelsalsmessage.setTextColor(ContextCompat.getColor(mContext, R.color.brown));
                    } else {
                        txtelsalsmessage.setTextColor(mContext.getResources().getColor(R.color.brown));

                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txtelsalsmessage.setTextColor(ContextCompat.getColor(mContext, R.color.time));
                    } else {
                        txtelsalsmessage.setTextColor(mContext.getResources().getColor(R.color.time));

                    }

                }
            }
            // This runs in both branches, so this is the time text the row ends up showing.
            txttime.setText(Helper.getReadTimeMessage1(datum.getDCreatedDate()));
        }
    }
}
