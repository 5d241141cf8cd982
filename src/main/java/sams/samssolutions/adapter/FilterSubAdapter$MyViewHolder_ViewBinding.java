/*
 * Binds the single checkbox of a FilterSubAdapter.MyViewHolder to the cb_filteritem view in its
 * row, and clears it on unbind. unbind can run only once per binding object.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class FilterSubAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilterSubAdapter.MyViewHolder target;

  @UiThread
  public FilterSubAdapter$MyViewHolder_ViewBinding(FilterSubAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the row layout, the lookup fails with an exception that names the
    // field.
    target.cb_filteritem = Utils.findRequiredViewAsType(source, R.id.cb_filteritem, "field 'cb_filteritem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSubAdapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_filteritem = null;
  }
}
