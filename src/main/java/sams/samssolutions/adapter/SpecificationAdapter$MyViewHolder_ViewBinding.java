/*
 * Connects a SpecificationAdapter.MyViewHolder to its row view: ButterKnife.bind in the holder's
 * constructor finds this class by name, the constructor fills both TextView fields, and unbind
 * clears them.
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
 * Fills the title and value fields of a specification_item_row view.
 */
public class SpecificationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpecificationAdapter.MyViewHolder target;

  @UiThread
  public SpecificationAdapter$MyViewHolder_ViewBinding(SpecificationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if specification_item_row lacks the id or the view is not a TextView; the
    // quoted name appears in that message.
    target.txtspecificationtitle = Utils.findRequiredViewAsType(source, R.id.txtspecificationtitle, "field 'txtspecificationtitle'", TextView.class);
    target.txtspecificationvalue = Utils.findRequiredViewAsType(source, R.id.txtspecificationvalue, "field 'txtspecificationvalue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationAdapter.MyViewHolder target = this.target;
    // unbind may run only once. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are cleared, matching the two the constructor set.
    target.txtspecificationtitle = null;
    target.txtspecificationvalue = null;
  }
}
