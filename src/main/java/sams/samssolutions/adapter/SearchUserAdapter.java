/*
 * Shows each SearchData of a search result as one row with its name. The adapter inflates
 * searchuser_item_row, MyViewHolder binds the name TextView through ButterKnife, and
 * onBindViewHolder hands the position to the holder, which reads that index of searchDataArrayList
 * and shows getName. The row count is always the list's current size.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.modal.searchcode.SearchData;

/**
 * Lists the users found by a search, one name per row. The list is held by reference: the
 * activity's RecyclerTouchListener indexes the same list with the adapter position.
 */
public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.MyViewHolder> {
    /**
     * Must stay non-null; clearing and refilling this same list, then notifying, refreshes the
     * rows without a new adapter.
     */
    public ArrayList<SearchData> searchDataArrayList;
    public Context mContext;

    public SearchUserAdapter(Context mContext, ArrayList<SearchData> searchDataArrayList) {
        this.mContext = mContext;
        this.searchDataArrayList = searchDataArrayList;
    }

    @NonNull
    @Override
    public SearchUserAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchuser_item_row, parent, false);
        return new SearchUserAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchUserAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return searchDataArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtusername)
        TextView txtusername;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            // For example, with three results and position 2 the third entry's name is shown; a
            // position past the end throws IndexOutOfBoundsException.
            final SearchData searchData = searchDataArrayList.get(position);
            txtusername.setText(searchData.getName());
        }
    }
}
