/*
 * Lists training videos, one row each. A row shows the title, the HTML description rendered as
 * styled text, and the thumbnail loaded by Picasso. A tap on the play icon is passed with the row
 * position to the ClickListener given to the constructor. A tap on share builds a plain-text
 * message from the description and video link and opens the system share chooser.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.content.Intent;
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
import sams.samssolutions.modal.VideotrainingData;

public class VideoTraningAdapter extends RecyclerView.Adapter<VideoTraningAdapter.MyViewHolder> {

    public Context mContext;
    ClickListener clickListener;
    public ArrayList<VideotrainingData> videotrainingDataArrayList;
    /**
     * Holds the text of the most recent share; each share tap overwrites it.
     */
    public String strVideoUrl;


    public VideoTraningAdapter(Context mContext, ArrayList<VideotrainingData> videotrainingDataArrayList, ClickListener mClickListener) {
        this.mContext = mContext;
        this.videotrainingDataArrayList = videotrainingDataArrayList;
        this.clickListener =mClickListener;
    }

    @NonNull
    @Override
    public VideoTraningAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videotraning_item_row, parent, false);
        return new VideoTraningAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoTraningAdapter.MyViewHolder holder, final int position) {

        holder.bind(position);

    }


    @Override
    public int getItemCount() {
        return videotrainingDataArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivproductimg)
        ImageView ivproductimg;

        @BindView(R.id.ivplay)
        ImageView ivplay;

        @BindView(R.id.ivshare)
        ImageView ivshare;

        @BindView(R.id.txtproductname)
        TextView tvtxtproductname;

        @BindView(R.id.tvproductdes)
        TextView tvproductdes;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {

            final VideotrainingData modal = videotrainingDataArrayList.get(position);
            tvtxtproductname.setText(modal.getTitle());
            // The two-argument Html.fromHtml exists only from API 24 (N); older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvproductdes.setText(Html.fromHtml(modal.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvproductdes.setText(Html.fromHtml(modal.getDescription()));
            }
            // NO_CACHE makes Picasso neither read nor store this image in its memory cache, so the
            // image is loaded again on each bind.
            Picasso.with(mContext).load(modal.getImage()).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivproductimg);
            Log.e("description===>", modal.getDescription());

            ivplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured when the row was bound; the listener decides
                    // what playing means.
                    clickListener.onClick(view, position);
                }
            });

            ivshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text reads "Title", a newline, the description, a newline, "Video" and a
                    // newline, then the video link. For example, description "Intro" and video
                    // "v.mp4" give "Title \nIntro\nVideo \nv.mp4". The title itself goes into
                    // EXTRA_SUBJECT.
                    strVideoUrl = "Title"+ " \n"+modal.getDescription()+"\n"+"Video"+" \n" +modal.getVideo();
                    Log.e("VIdeoUrl",strVideoUrl);
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            modal.getTitle());
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strVideoUrl);
                    // The chooser lets the user pick the target app each time instead of using a
                    // default.
                    mContext.startActivity(Intent.createChooser(shareIntent, "Share link!"));

                }
            });


        }


    }
}
