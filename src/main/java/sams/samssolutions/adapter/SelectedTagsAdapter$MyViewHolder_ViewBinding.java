/*
 * Wires a SelectedTagsAdapter.MyViewHolder to its row: the constructor fills the holder's tag text
 * and remove icon by id, and unbind nulls them and the target once.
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

public class SelectedTagsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectedTagsAdapter.MyViewHolder target;

  @UiThread
  public SelectedTagsAdapter$MyViewHolder_ViewBinding(SelectedTagsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another class; the
    // quoted string names the field in that error.
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SelectedTagsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
    target.iv_remove = null;
  }
}
