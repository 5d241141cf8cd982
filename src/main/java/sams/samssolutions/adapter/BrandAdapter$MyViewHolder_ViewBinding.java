/*
 * Binds a BrandAdapter row holder's checkbox field to its view and clears it again on unbind. The
 * constructor does the lookup, and unbind undoes it once.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

// Generated code from Butter Knife. Do not modify!
public class BrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.MyViewHolder target;

  @UiThread
  public BrandAdapter$MyViewHolder_ViewBinding(BrandAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout has no checkbox with this id.
    target.cb_filteritem = Utils.findRequiredViewAsType(source, R.id.cb_filteritem, "field 'cb_filteritem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.MyViewHolder target = this.target;
    // A second unbind call throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_filteritem = null;
  }
}
