/*
 * Binds the single checkbox of a material filter row to MaterialAdapter.MyViewHolder.cb_filteritem
 * and clears that field on unbind.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class MaterialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MaterialAdapter.MyViewHolder target;

  @UiThread
  public MaterialAdapter$MyViewHolder_ViewBinding(MaterialAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no CheckBox with the id cb_filteritem.
    target.cb_filteritem = Utils.findRequiredViewAsType(source, R.id.cb_filteritem, "field 'cb_filteritem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialAdapter.MyViewHolder target = this.target;
    // Throws if unbind runs twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_filteritem = null;
  }
}
