/*
 * Displays a single chat row from a fixed layout in a RecyclerView. It has no data list, so each
 * holder is only the inflated view.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sams.samssolutions.R;

public class EnqueryChatAdapter extends RecyclerView.Adapter<EnqueryChatAdapter.MyViewHolder> {
    public Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public EnqueryChatAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.enquerychat_item_row, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Binding sets nothing, so the row shows whatever the layout itself holds.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so the list always shows exactly one row.
        return 1;
    }
}
