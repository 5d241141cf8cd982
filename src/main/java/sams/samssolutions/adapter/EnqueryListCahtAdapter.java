/*
 * Shows the messages of one enquiry chat in a RecyclerView. Each message gets one of two row
 * layouts and is filled with its text, its sent time and, for file messages, the file name and a
 * download icon. getItemViewType decides for each position whether the row belongs to the current
 * user, or in skip mode to sender id zero. onCreateViewHolder maps that type to a layout, and each
 * holder's bind reads the same list to fill its views. Taps on the download icon go, with the
 * row's position, to the hosting activity, which must implement ClickListener.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

import sams.samssolutions.R;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.modal.enquerychatlist.userchathistory.Chat;
import sams.samssolutions.ui.EnqueryListChatActivity;
import sams.samssolutions.util.Constant;
import sams.samssolutions.util.Helper;
import sams.samssolutions.util.Preference;

public class EnqueryListCahtAdapter extends RecyclerView.Adapter<EnqueryListCahtAdapter.MyViewHolder> {

    public Context mContext;
    /**
     * The list is stored by reference, not copied, so changes the activity makes to it show up
     * once a notify call runs.
     */
    public ArrayList<Chat> dataArray;
    public String strUserID, strfilename, striSenderId;
    /**
     * Both type fields start at 0. getItemViewType overwrites them each time it classifies a row:
     * TYPE_RECIEVER with 1 and TYPE_SENDER with 2.
     */
    public int TYPE_SENDER = 0;
    public int TYPE_RECIEVER = 0;
    public int layoutId;
    /**
     * Taken from the activity passed to the constructor; it receives the download taps.
     */
    ClickListener mClickListener;

    public EnqueryListCahtAdapter(EnqueryListChatActivity context, ArrayList<Chat> dataArray, String strUserID) {
        this.mContext = context;
        this.dataArray = dataArray;
        this.strUserID = strUserID;
        mClickListener = context;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // In skip mode the layout depends on whether the sender id is zero, which getItemViewType
        // encodes in viewType, so a recycled holder of that type fits the row it is bound to.
        if (Myapplication.isSkipp()) {

            if (viewType != TYPE_RECIEVER) {
                layoutId = R.layout.enquerychatreciever_item_row;
            } else {
                layoutId = R.layout.enquerychat_item_row;
            }

        } else {
            // The receiver row layout is the default, and only a type equal to TYPE_RECIEVER
            // switches to the chat row layout. This is the same choice the skip branch makes.
            layoutId = R.layout.enquerychatreciever_item_row;

            if (viewType == TYPE_RECIEVER) {
                layoutId = R.layout.enquerychat_item_row;
            }
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new EnqueryListCahtAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        // All filling is done by the holder, which reads its row straight from dataArray by
        // position.
        holder.bind(i);

    }

    public int getItemCount() {
        // Throws NullPointerException if the list passed to the constructor was null.
        return dataArray.size();
    }

    /**
     * Returns 1 when the row's sender id matches strUserID, ignoring case (in skip mode: when the
     * sender id is zero), and 2 otherwise. It also stores that sender id and writes the returned
     * value into the matching type field. In skip mode a sender id that is not an integer makes
     * parseInt throw NumberFormatException.
     */
    @Override
    public int getItemViewType(int position) {
        Chat mdata = dataArray.get(position);
        striSenderId = mdata.getISenderId();
        if (Myapplication.isSkipp() ? Integer.parseInt(striSenderId) == 0 : mdata.getISenderId().equalsIgnoreCase(strUserID)) {
            return TYPE_RECIEVER = 1;
        }
        return TYPE_SENDER = 2;
    }

    String delegate = "hh:mm aa";
    String strTime, strdate;
    String mTIme;
    /**
     * Shared by all holders; each holder constructor assigns it again from
     * Preference.getInstance().
     */
    Preference mPreference;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        EmojiTextView txt_equerychatmsgse;
        @BindView(R.id.txtdatetimese)
        TextView txtdatetime;
        @BindView(R.id.layout1)
        LinearLayout layout1;
        @BindView(R.id.rlfile)
        RelativeLayout rlfile;
        @BindView(R.id.tvfilename)
        TextView tvfilename;

        @BindView(R.id.ivdownload)
        ImageView ivdownload;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the binding class. This fails if the inflated
            // layout lacks any of those ids, so both row layouts must contain all five.
            ButterKnife.bind(this, view);
            // The message view has no @BindView annotation, so it is looked up by hand.
            // findViewById returns null if a layout lacks this id.
            txt_equerychatmsgse = view.findViewById(R.id.txt_equerychatmsgse);
            mPreference = Preference.getInstance();
        }

        public void bind(final int position) {

            final Chat mChat = dataArray.get(position);

            // A missing userlogin value reads as "1", so the logged-in branch is the default.
            if (mPreference.getData("userlogin", "1").equalsIgnoreCase("1")) {
                Log.e("userlogin", "userlogin");
                // Only the message types "files" and "text" are handled, ignoring case. Any other
                // type changes no visibility, so the row keeps what the recycled view showed
                // before.
                if (mChat.getMessageType().equalsIgnoreCase("files")) {
                    rlfile.setVisibility(View.VISIBLE);
                    // Keeps the text after the last slash, so "uploads/docs/report.pdf" gives
                    // "report.pdf". A path with no slash gives lastIndexOf -1, so substring(0)
                    // returns the whole string. The result also overwrites the adapter-wide
                    // strfilename.
                    strfilename = mChat.getFiles().substring(mChat.getFiles().lastIndexOf("/") + 1);
                    Log.e("FIleName===>", strfilename);
                    tvfilename.setText(strfilename);
                    // A file row with an empty message keeps the file block and hides only the
                    // message block.
                    if (mChat.getVMessage().equalsIgnoreCase("")) {
                        layout1.setVisibility(View.GONE);
                    } else {
                        layout1.setVisibility(View.VISIBLE);
                        txt_equerychatmsgse.setVisibility(View.VISIBLE);
                        // unescapeJava turns escape sequences stored in the message back into
                        // characters; for example, a backslash followed by n becomes a line break.
                        txt_equerychatmsgse.setText(StringEscapeUtils.unescapeJava(mChat.getVMessage()));
                        txtdatetime.setText(Helper.getReadTimeMessage1(mChat.getDCreatedDate()));
                    }
                } else if (mChat.getMessageType().equalsIgnoreCase("text")) {
                    // Text rows must hide the file block explicitly, because a recycled holder may
                    // have shown a file before.
                    rlfile.setVisibility(View.GONE);
                    if (mChat.getVMessage().equalsIgnoreCase("")) {
                        layout1.setVisibility(View.GONE);
                    } else {
                        layout1.setVisibility(View.VISIBLE);
                        txt_equerychatmsgse.setVisibility(View.VISIBLE);
                        txt_equerychatmsgse.setText(StringEscapeUtils.unescapeJava(mChat.getVMessage()));
                        txtdatetime.setText(Helper.getReadTimeMessage1(mChat.getDCreatedDate()));
                    }
                }

            } else {
                // A message equal to Constant.strmsg, ignoring case, hides the message block and
                // leaves the file block as the recycled view had it.
                if (Constant.strmsg.equalsIgnoreCase(mChat.getVMessage())) {
                    txt_equerychatmsgse.setBackgroundResource(R.color.white);
                    layout1.setVisibility(View.GONE);
                } else {
                    Log.e("call", "call");
                    if (mChat.getMessageType().equalsIgnoreCase("files")) {
                        rlfile.setVisibility(View.VISIBLE);
                        strfilename = mChat.getFiles().substring(mChat.getFiles().lastIndexOf("/") + 1);
                        Log.e("FIleName===>", strfilename);
                        tvfilename.setText(strfilename);
                        if (mChat.getVMessage().equalsIgnoreCase("")) {
                            layout1.setVisibility(View.GONE);
                        } else {
                            layout1.setVisibility(View.VISIBLE);
                            txt_equerychatmsgse.setVisibility(View.VISIBLE);
                            txt_equerychatmsgse.setText(StringEscapeUtils.unescapeJava(mChat.getVMessage()));
                            txtdatetime.setText(Helper.getReadTimeMessage1(mChat.getDCreatedDate()));
                        }
                    } else if (mChat.getMessageType().equalsIgnoreCase("text")) {
                        rlfile.setVisibility(View.GONE);
                        if (mChat.getVMessage().equalsIgnoreCase("")) {
                            layout1.setVisibility(View.GONE);
                        } else {
                            layout1.setVisibility(View.VISIBLE);
                            txt_equerychatmsgse.setVisibility(View.VISIBLE);
                            txt_equerychatmsgse.setText(StringEscapeUtils.unescapeJava(mChat.getVMessage()));
                            txtdatetime.setText(Helper.getReadTimeMessage1(mChat.getDCreatedDate()));
                        }
                    }
                }
            }
            // The listener is set on every bind and replaces the one from the row this holder
            // showed before, so each tap reports the position bound last.
            ivdownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("DownloadFIle", mChat.getFiles());
                    mClickListener.onClick(view, position);
                }
            });
        }
    }


}
