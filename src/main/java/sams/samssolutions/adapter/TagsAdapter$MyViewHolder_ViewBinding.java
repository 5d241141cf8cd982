/*
 * Wires a TagsAdapter.MyViewHolder to its row by filling its tag text view by id; unbind nulls it
 * and the target once.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class TagsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TagsAdapter.MyViewHolder target;

  @UiThread
  public TagsAdapter$MyViewHolder_ViewBinding(TagsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if source lacks R.id.tv_tag or that view is not a TextView.
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TagsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
  }
}
