/*
 * Shows enquiry conversations in a RecyclerView, one row per EnquerychatData with its title, last
 * message and creation time. Each holder's bind reads the item at its position from the adapter's
 * list. It unescapes the message text, formats the time through Helper and colors the message by
 * unread count. The list passed to the constructor is the live backing list.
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
import sams.samssolutions.modal.enquerychatlist.EnquerychatData;
import sams.samssolutions.util.Helper;

public class EnqueryListAdapter extends RecyclerView.Adapter<EnqueryListAdapter.MyViewHolder> {
    /**
     * Public and shared with the holders; after changing it, the adapter needs a notify call for
     * the list to refresh.
     */
    public ArrayList<EnquerychatData> mArrayList;
    public Context mContext;
    String mTIme;
    String delegate = "hh:mm aa";
    String strTime;

    public EnqueryListAdapter(Context context, ArrayList<EnquerychatData> dataArrayList) {
        this.mContext = context;
        this.mArrayList = dataArrayList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.enqueriylist_item_row, viewGroup, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(EnqueryListAdapter.MyViewHolder holder, int position) {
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
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("ResourceAsColor")
        public void bind(int position) {

            EnquerychatData data = mArrayList.get(position);
            txtequerytitle.setText(data.getEnquiryTitle());
            // unescapeJava turns escape sequences stored in the text into real characters; for
            // example, a backslash followed by n becomes a line break.
            txtelsalsmessage.setText(StringEscapeUtils.unescapeJava(data.getVMessage()));
            txttime.setText(Helper.getReadTimeMessage1(data.getDCreatedDate()));
            // Unread messages are highlighted in brown, read ones use the time color
            if (Integer.parseInt(data.getUnreadCount()) != 0) {
                // Reached when the unread count parses to a nonzero value such as "3". A count of
                // "0" takes the time color branch, and a null or non-numeric count makes parseInt
                // throw NumberFormatException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtelsalsmessage.setTextColor(ContextCompat.getColor(mContext, R.color.brown));
                } else {
                    // Below API 24 the color comes straight from Resources; both branches resolve
                    // the same brown color resource.
                    txtelsalsmessage.setTextColor(mContext.getResources().getColor(R.color.brown));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtelsalsmessage.setTextColor(ContextCompat.getColor(mContext, R.color.time));
            } else {
                txtelsalsmessage.setTextColor(mContext.getResources().getColor(R.color.time));
            }
            txttime.setText(Helper.getReadTimeMessage1(data.getDCreatedDate()));
            txttime.setText(Helper.getReadTimeMessage1(data.getDCreatedDate()));
        }
    }
}
