/*
 * Shows each Document of a list as one row with its title. onCreateViewHolder inflates
 * document_item_row into a MyViewHolder, whose constructor binds the title view through
 * ButterKnife; onBindViewHolder passes the position on to the holder, which reads that index of
 * documentArrayList. Changes to the shared list appear only after the adapter is notified.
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
import sams.samssolutions.modal.productdetails.Document;

/**
 * Lists a product's technical documents by title. Taps are handled by the activity's
 * RecyclerTouchListener, which opens the document URL, so the adapter position is the list index.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.MyViewHolder> {
    /**
     * Read by getItemCount and by every bind, so a null list throws on the first layout.
     */
    public ArrayList<Document> documentArrayList;
    public Context mContext;

    public DocumentAdapter(Context mContext, ArrayList<Document> documentArrayList) {
        this.mContext = mContext;
        this.documentArrayList = documentArrayList;
    }

    @NonNull
    @Override
    public DocumentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the row takes the parent's layout params, and RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_item_row, parent, false);
        return new DocumentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocumentAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return documentArrayList.size();
    }

    /**
     * Not static, so bind reaches the adapter's list directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtdocumenttitle)
        TextView txtdocumenttitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            final Document document = documentArrayList.get(position);
            txtdocumenttitle.setText(document.getTitle());
        }
    }
}
