/*
 * Connects a SubProductAdapter.MyViewHolder to its row view: ButterKnife.bind in the holder's
 * constructor finds this class by name, the constructor fills the name and image fields, and
 * unbind clears them.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

/**
 * Fills the name and image fields of a sub-category row (productfinder_item_row).
 */
public class SubProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubProductAdapter.MyViewHolder target;

  @UiThread
  public SubProductAdapter$MyViewHolder_ViewBinding(SubProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The field tvsubproductname takes the view with id productfindernamemain; the names differ,
    // and the id must exist in productfinder_item_row or this throws.
    target.tvsubproductname = Utils.findRequiredViewAsType(source, R.id.productfindernamemain, "field 'tvsubproductname'", TextView.class);
    target.ivproductimage = Utils.findRequiredViewAsType(source, R.id.ivproductimage, "field 'ivproductimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubProductAdapter.MyViewHolder target = this.target;
    // unbind may run only once. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvsubproductname = null;
    target.ivproductimage = null;
  }
}
