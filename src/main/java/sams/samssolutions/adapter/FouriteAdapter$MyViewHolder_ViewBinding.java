/*
 * Connects the views of one favourites row to a FouriteAdapter.MyViewHolder and detaches them
 * again. The constructor looks up seven required child views of the row by id and stores each one,
 * cast to its widget type, in the matching holder field. unbind clears those fields and the stored
 * target.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class FouriteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, and that null is what marks the bindings as
   * cleared.
   */
  private FouriteAdapter.MyViewHolder target;

  @UiThread
  public FouriteAdapter$MyViewHolder_ViewBinding(FouriteAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from the row layout or the view has another type.
    target.ivfourite = Utils.findRequiredViewAsType(source, R.id.ivfourite, "field 'ivfourite'", ImageView.class);
    target.ivbrand = Utils.findRequiredViewAsType(source, R.id.ivbrand, "field 'ivbrand'", ImageView.class);
    target.txterpcode = Utils.findRequiredViewAsType(source, R.id.txterpcode, "field 'txterpcode'", TextView.class);
    target.txtdesc = Utils.findRequiredViewAsType(source, R.id.txtdesc, "field 'txtdesc'", TextView.class);
    target.txtproductname = Utils.findRequiredViewAsType(source, R.id.txtproductname, "field 'txtproductname'", TextView.class);
    target.ivdeletwish = Utils.findRequiredViewAsType(source, R.id.ivdeletwish, "field 'ivdeletwish'", ImageView.class);
    target.lydes = Utils.findRequiredViewAsType(source, R.id.lydes, "field 'lydes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FouriteAdapter.MyViewHolder target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binder holds no reference to the holder
    // afterwards.
    this.target = null;

    target.ivfourite = null;
    target.ivbrand = null;
    target.txterpcode = null;
    target.txtdesc = null;
    target.txtproductname = null;
    target.ivdeletwish = null;
    target.lydes = null;
  }
}
