/*
 * Shows the available tags from a caller-supplied list, one tappable text row each. Tapping a tag
 * reports "Add" with that tag to the listener rather than changing the list. Callers change it
 * through addData, addDataAdapter, RemoveData and clearData. The list is held by reference, so
 * these methods also change the caller's list.
 */
package sams.samssolutions.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.listener.OnItemSelectListner;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.MyViewHolder> {
    private ArrayList<String> arrayList;
    Context context;
    private OnItemSelectListner onClick;

    public TagsAdapter(ArrayList<String> arrayList, Activity context, OnItemSelectListner onItemSelectListner) {
        this.context = context;
        this.onClick = onItemSelectListner;
        this.arrayList = arrayList;
    }

    public void addData(String tag) {
        // contains is case-sensitive, unlike RemoveData which ignores case, so "Red" and "red" can
        // both be present.
        if (!this.arrayList.contains(tag)) {
            this.arrayList.add(tag);
            notifyItemInserted(this.arrayList.size() - 1);
            notifyDataSetChanged();
        }
    }

    public void addDataAdapter(String tag) {

        if (!this.arrayList.contains(tag)) {

            // Inserts at the front; notifyDataSetChanged then rebinds every row so each captured
            // position follows the shift.
            this.arrayList.add(0, tag);
            notifyItemInserted(this.arrayList.size() - 1);
            notifyDataSetChanged();

        }
    }

    public void RemoveData(String tag) {
        Log.e("REMOVE ", tag);
        for (int i = 0; i < arrayList.size(); i++) {
            // Only the first case-insensitive match is removed; with no match the list and display
            // are left unchanged.
            if (arrayList.get(i).equalsIgnoreCase(tag)) {
                arrayList.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void clearData() {
        this.arrayList.clear();
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_tags, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tv_tag;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }

        /**
         * The click looks up the tag when tapped, using the position captured when the row was
         * bound.
         */
        public void bind(final int position) {
            tv_tag.setText(arrayList.get(position));

            tv_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.OnItemSelectListner("Add", arrayList.get(position), "TagsAdapter");
                }
            });

        }
    }
}
