/*
 * Lists color filter options in a RecyclerView, one checkbox per color labelled with its name. The
 * inner holder reaches the outer adapter's list directly, so bind(position) reads the same list
 * that getItemCount counts.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.modal.productfilter.Color;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.MyViewHolder> {
    public Context mContext;
    ArrayList<Color> colorArrayList;

    /**
     * An inner, non-static class, so bind can use colorArrayList of the adapter that created it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_filteritem)
        CheckBox cb_filteritem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills cb_filteritem from itemView; this must run before bind uses the checkbox.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            Color color = colorArrayList.get(position);
            cb_filteritem.setText(color.getDataName());
        }
    }

    public ColorAdapter(Context context, ArrayList<Color> dataArrayList) {
        this.mContext = context;
        this.colorArrayList = dataArrayList;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same filter row layout as the brand list, and the view type argument
        // is ignored.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_filter_item_row, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return colorArrayList.size();
    }
}
