/*
 * Binds the view fields of an EnquiryCartAdapter.MyViewHolder to the views inside one cart row,
 * and clears them again on unbind. The constructor looks up each view in the row by its layout id
 * and stores it in the holder's fields. unbind nulls every one of those fields, and it can run
 * only once per binding object.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class EnquiryCartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private EnquiryCartAdapter.MyViewHolder target;

  @UiThread
  public EnquiryCartAdapter$MyViewHolder_ViewBinding(EnquiryCartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // missing, it fails with an exception whose message uses the quoted field text.
    target.txtproductname = Utils.findRequiredViewAsType(source, R.id.txtproductname, "field 'txtproductname'", TextView.class);
    target.txterpcode = Utils.findRequiredViewAsType(source, R.id.txterpcode, "field 'txterpcode'", TextView.class);
    target.txtdesc = Utils.findRequiredViewAsType(source, R.id.txtdesc, "field 'txtdesc'", TextView.class);
    target.ivproductimg = Utils.findRequiredViewAsType(source, R.id.ivproductimg, "field 'ivproductimg'", ImageView.class);
    target.ivbrand = Utils.findRequiredViewAsType(source, R.id.ivbrand, "field 'ivbrand'", ImageView.class);
    target.txtcolorcode = Utils.findRequiredViewAsType(source, R.id.txtcolorcode, "field 'txtcolorcode'", TextView.class);
    // The field name and the layout id differ here: ivdelete is filled from the view with id
    // ivdeletecart.
    target.ivdelete = Utils.findRequiredViewAsType(source, R.id.ivdeletecart, "field 'ivdelete'", ImageView.class);
    target.btnplusproduct = Utils.findRequiredViewAsType(source, R.id.btnplusproduct, "field 'btnplusproduct'", Button.class);
    target.btnminusproduct = Utils.findRequiredViewAsType(source, R.id.btnminusproduct, "field 'btnminusproduct'", Button.class);
    target.totalitem = Utils.findRequiredViewAsType(source, R.id.totalitem, "field 'totalitem'", TextView.class);
    target.lydes = Utils.findRequiredViewAsType(source, R.id.lydes, "field 'lydes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryCartAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtproductname = null;
    target.txterpcode = null;
    target.txtdesc = null;
    target.ivproductimg = null;
    target.ivbrand = null;
    target.txtcolorcode = null;
    target.ivdelete = null;
    target.btnplusproduct = null;
    target.btnminusproduct = null;
    target.totalitem = null;
    target.lydes = null;
  }
}
