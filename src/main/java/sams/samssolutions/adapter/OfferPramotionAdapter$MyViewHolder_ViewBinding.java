/*
 * Binds the four views of an offer row (product name, description, image and share icon) to
 * OfferPramotionAdapter.MyViewHolder, and nulls them on unbind.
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

public class OfferPramotionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OfferPramotionAdapter.MyViewHolder target;

  @UiThread
  public OfferPramotionAdapter$MyViewHolder_ViewBinding(OfferPramotionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The field tvtxtproductname is looked up by the id txtproductname; unlike the other lookups
    // here, the field name and the id differ.
    target.tvtxtproductname = Utils.findRequiredViewAsType(source, R.id.txtproductname, "field 'tvtxtproductname'", TextView.class);
    target.tvproductdes = Utils.findRequiredViewAsType(source, R.id.tvproductdes, "field 'tvproductdes'", TextView.class);
    target.ivproductimg = Utils.findRequiredViewAsType(source, R.id.ivproductimg, "field 'ivproductimg'", ImageView.class);
    target.ivshare = Utils.findRequiredViewAsType(source, R.id.ivshare, "field 'ivshare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferPramotionAdapter.MyViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtxtproductname = null;
    target.tvproductdes = null;
    target.ivproductimg = null;
    target.ivshare = null;
  }
}
