/*
 * Lists material filter options as checkboxes and records which ones the user has checked. Each
 * row's bind sets the label from a Material and restores the row's state from checkedIds. It then
 * attaches a listener that adds or removes that material's data id as the box is toggled. Callers
 * read the public checkedIds list to learn the selection. The selection survives row recycling
 * because it is keyed by data id rather than by view.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.modal.productfilter.Material;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.MyViewHolder> {
    public Context mContext;
    ArrayList<Material> materialArrayList;
    // data ids of the checked materials
    public ArrayList<String> checkedIds = new ArrayList<>();

    public MaterialAdapter(Context mContext, ArrayList<Material> materialArrayList) {
        this.mContext = mContext;
        this.materialArrayList = materialArrayList;
    }

    @NonNull
    @Override
    public MaterialAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_filter_item_row, parent, false);
        return new MaterialAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MaterialAdapter.MyViewHolder holder, final int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        return materialArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_filteritem)
        CheckBox cb_filteritem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sets the label and restores this row's checked state from checkedIds, so a recycled
         * checkbox does not keep the state its previous row left on it.
         */
        public void bind(final int position) {
            final Material material = materialArrayList.get(position);
            cb_filteritem.setText(material.getDataName());
            // drop the listener of a recycled row before restoring the checked state
            cb_filteritem.setOnCheckedChangeListener(null);
            // Because no listener is attached at this point, restoring the state neither adds nor
            // removes ids.
            cb_filteritem.setChecked(checkedIds.contains(material.getDataId()));
            cb_filteritem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // checkedIds is a list, so each check adds one entry and each uncheck
                        // removes one; for example, checking id "7" and then unchecking it leaves
                        // the list as it started.
                        checkedIds.add(material.getDataId());
                    } else {
                        checkedIds.remove(material.getDataId());
                    }
                }
            });
        }
    }
}
