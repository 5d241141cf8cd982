/*
 * Keeps the user's chosen tags in a de-duplicated list of its own and shows each as a row with a
 * remove icon. Callers add tags with addData or addDataFirst, drop them with RemoveData or
 * clearData, and read the whole selection as one comma-joined string through getselectresult.
 * Tapping a row's icon does not change the list; it only reports "Remove" with that tag to the
 * listener.
 */
package sams.samssolutions.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.listener.OnItemSelectListner;

public class SelectedTagsAdapter extends RecyclerView.Adapter<SelectedTagsAdapter.MyViewHolder> {
    /**
     * Static, so the last result of getselectresult is shared by every instance and readable
     * without one.
     */
    public static String SelectedTags = "";
    private ArrayList<String> arrayList = new ArrayList<>();

    Context context;
    private OnItemSelectListner onClick;

    // The passed list is not used; the adapter keeps its own list of selected tags
    public SelectedTagsAdapter(ArrayList<String> arrayList, Activity context, OnItemSelectListner onItemSelectListner) {
        this.context = context;
        this.onClick = onItemSelectListner;
    }

    public void addData(String tag) {
        Log.e("NAME123 : ", tag);
        // contains is case-sensitive, so "Red" and "red" can both be added, unlike RemoveData
        // which ignores case.
        if (!this.arrayList.contains(tag)) {
            Log.e("NAME123456 : ", tag);

            this.arrayList.add(tag);
            notifyItemInserted(this.arrayList.size() - 1);

        }
    }


    public void addDataFirst(String tag) {


        if (!this.arrayList.contains(tag)) {

            this.arrayList.add(0, tag);

            notifyItemInserted(0);
            // The full refresh rebinds every row, so each remove listener picks up its shifted
            // position.
            notifyDataSetChanged();

        }
    }

    public String getselectresult() {
        // Reset first so repeated calls do not pile up; each tag gets a trailing comma, so
        // ["a","b"] gives "a,b," and an empty list gives an empty string.
        SelectedTags = "";

        for (int k = 0; k < arrayList.size(); k++) {

            SelectedTags = SelectedTags + arrayList.get(k) + ",";
        }


        Log.e("SELECTED RECODE : ", SelectedTags);

        return SelectedTags;

    }

    public void clearData() {
        this.arrayList.clear();
        notifyDataSetChanged();
    }

    public void RemoveData(String tag) {
        for (int i = 0; i < arrayList.size(); i++) {
            // Stops at the first case-insensitive match, so with "Red" before "red"
            // RemoveData("red") removes only "Red"; no match leaves the list and display
            // unchanged.
            if (arrayList.get(i).equalsIgnoreCase(tag)) {
                arrayList.remove(i);
                notifyDataSetChanged();

                return;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_tags_selected, parent, false);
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

        // each data item is just a string in this case
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.iv_remove)
        ImageView iv_remove;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }

        /**
         * position is captured at bind time, and the click reads arrayList at that index only when
         * tapped.
         */
        public void bind(final int position) {
            tv_tag.setText(arrayList.get(position));

            iv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.OnItemSelectListner("Remove", arrayList.get(position), "SelectedTagsAdapter");
                }
            });

        }
    }
}
