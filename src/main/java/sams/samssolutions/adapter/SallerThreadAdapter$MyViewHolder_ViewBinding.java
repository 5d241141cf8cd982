/*
 * Connects the title, message and time text views of an enquiry thread row to
 * SallerThreadAdapter.MyViewHolder, and releases them on unbind.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class SallerThreadAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SallerThreadAdapter.MyViewHolder target;

  @UiThread
  public SallerThreadAdapter$MyViewHolder_ViewBinding(SallerThreadAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist in the row with the named type; otherwise the
    // constructor throws.
    target.txtequerytitle = Utils.findRequiredViewAsType(source, R.id.txtequerytitle, "field 'txtequerytitle'", TextView.class);
    target.txtelsalsmessage = Utils.findRequiredViewAsType(source, R.id.txtelsalsmessage, "field 'txtelsalsmessage'", TextView.class);
    target.txttime = Utils.findRequiredViewAsType(source, R.id.txttime, "field 'txttime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SallerThreadAdapter.MyViewHolder target = this.target;
    // Throws on a repeated unbind because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtequerytitle = null;
    target.txtelsalsmessage = null;
    target.txttime = null;
  }
}
