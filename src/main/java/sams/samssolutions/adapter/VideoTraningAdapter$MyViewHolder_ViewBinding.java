/*
 * Finds the name, description, product image, play and share views of a training-video row in the
 * source view and assigns them to the holder's fields. Each lookup throws if its id is missing or
 * the view has another type. unbind() releases the holder and nulls all five fields.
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

public class VideoTraningAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoTraningAdapter.MyViewHolder target;

  @UiThread
  public VideoTraningAdapter$MyViewHolder_ViewBinding(VideoTraningAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The field tvtxtproductname is filled from the layout id txtproductname; the id and the field
    // name differ.
    target.tvtxtproductname = Utils.findRequiredViewAsType(source, R.id.txtproductname, "field 'tvtxtproductname'", TextView.class);
    target.tvproductdes = Utils.findRequiredViewAsType(source, R.id.tvproductdes, "field 'tvproductdes'", TextView.class);
    target.ivproductimg = Utils.findRequiredViewAsType(source, R.id.ivproductimg, "field 'ivproductimg'", ImageView.class);
    target.ivplay = Utils.findRequiredViewAsType(source, R.id.ivplay, "field 'ivplay'", ImageView.class);
    target.ivshare = Utils.findRequiredViewAsType(source, R.id.ivshare, "field 'ivshare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTraningAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtxtproductname = null;
    target.tvproductdes = null;
    target.ivproductimg = null;
    target.ivplay = null;
    target.ivshare = null;
  }
}
