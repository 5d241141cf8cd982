/*
 * Wires a SubProductListingAdapter.MyViewHolder to its row layout: the constructor looks up the
 * checkbox, the three text views, both images and the root layout by id and stores each in the
 * holder's field, and unbind nulls every one of them along with the target. Binding happens once
 * at construction.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class SubProductListingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubProductListingAdapter.MyViewHolder target;

  @UiThread
  public SubProductListingAdapter$MyViewHolder_ViewBinding(
      SubProductListingAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The checkbox is found under R.id.cb_checkproduct but stored in cbSubTask; each lookup throws
    // if the id is missing or the view has another type.
    target.cbSubTask = Utils.findRequiredViewAsType(source, R.id.cb_checkproduct, "field 'cbSubTask'", AppCompatCheckBox.class);
    target.txtproductname = Utils.findRequiredViewAsType(source, R.id.txtproductname, "field 'txtproductname'", TextView.class);
    target.txtdesc = Utils.findRequiredViewAsType(source, R.id.txtdesc, "field 'txtdesc'", TextView.class);
    target.ivbrand = Utils.findRequiredViewAsType(source, R.id.ivbrand, "field 'ivbrand'", ImageView.class);
    target.ivfourite = Utils.findRequiredViewAsType(source, R.id.ivfourite, "field 'ivfourite'", ImageView.class);
    target.txterpcode = Utils.findRequiredViewAsType(source, R.id.txterpcode, "field 'txterpcode'", TextView.class);
    target.rootmain = Utils.findRequiredViewAsType(source, R.id.rootmain, "field 'rootmain'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SubProductListingAdapter.MyViewHolder target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSubTask = null;
    target.txtproductname = null;
    target.txtdesc = null;
    target.ivbrand = null;
    target.ivfourite = null;
    target.txterpcode = null;
    target.rootmain = null;
  }
}
