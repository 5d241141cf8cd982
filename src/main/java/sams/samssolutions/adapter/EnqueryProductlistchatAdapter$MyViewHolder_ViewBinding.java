/*
 * Looks up the seven product row views by id in a row view and stores them in a product holder's
 * fields; unbind clears them. Every id must be present in the row view or construction fails.
 * Unbind throws IllegalStateException when it is called a second time.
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

public class EnqueryProductlistchatAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EnqueryProductlistchatAdapter.MyViewHolder target;

  @UiThread
  public EnqueryProductlistchatAdapter$MyViewHolder_ViewBinding(EnqueryProductlistchatAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both that the view is present and that it has the expected type, and its
    // description names the field in the error message.
    target.txtproductname = Utils.findRequiredViewAsType(source, R.id.txtproductname, "field 'txtproductname'", TextView.class);
    target.txtdesc = Utils.findRequiredViewAsType(source, R.id.txtdesc, "field 'txtdesc'", TextView.class);
    target.ivbrand = Utils.findRequiredViewAsType(source, R.id.ivbrand, "field 'ivbrand'", ImageView.class);
    target.ivfourite = Utils.findRequiredViewAsType(source, R.id.ivfourite, "field 'ivfourite'", ImageView.class);
    target.txterpcode = Utils.findRequiredViewAsType(source, R.id.txterpcode, "field 'txterpcode'", TextView.class);
    target.txtqty = Utils.findRequiredViewAsType(source, R.id.txtqty, "field 'txtqty'", TextView.class);
    target.txtcolor = Utils.findRequiredViewAsType(source, R.id.txtcolor, "field 'txtcolor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnqueryProductlistchatAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check above.
    this.target = null;

    target.txtproductname = null;
    target.txtdesc = null;
    target.ivbrand = null;
    target.ivfourite = null;
    target.txterpcode = null;
    target.txtqty = null;
    target.txtcolor = null;
  }
}
