/*
 * Binds the category title and the nested list of a FilterAdapter.MyViewHolder to the views inside
 * one filter group row. The constructor looks up each view by id and stores it in the holder.
 * unbind clears both fields, and a second unbind call fails.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class FilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.MyViewHolder target;

  @UiThread
  public FilterAdapter$MyViewHolder_ViewBinding(FilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    // If either id is missing from the row layout, the lookup fails with an exception that names
    // the quoted field.
    target.rvfiltersupitem = Utils.findRequiredViewAsType(source, R.id.rvfiltersupitem, "field 'rvfiltersupitem'", RecyclerView.class);
    target.tvfiltercategory = Utils.findRequiredViewAsType(source, R.id.tvfiltercategory, "field 'tvfiltercategory'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.MyViewHolder target = this.target;
    // unbind sets target to null, so it works only once for each binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvfiltersupitem = null;
    target.tvfiltercategory = null;
  }
}
