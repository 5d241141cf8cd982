/*
 * Connects a DocumentAdapter.MyViewHolder to its row view: ButterKnife.bind in the holder's
 * constructor finds this class by name, the constructor stores the title TextView in the holder,
 * and unbind drops that reference again.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

/**
 * Fills the title field of a document_item_row view.
 */
public class DocumentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DocumentAdapter.MyViewHolder target;

  @UiThread
  public DocumentAdapter$MyViewHolder_ViewBinding(DocumentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no such id or the view is not a TextView, naming the field in the
    // message.
    target.txtdocumenttitle = Utils.findRequiredViewAsType(source, R.id.txtdocumenttitle, "field 'txtdocumenttitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentAdapter.MyViewHolder target = this.target;
    // unbind may run only once. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtdocumenttitle = null;
  }
}
