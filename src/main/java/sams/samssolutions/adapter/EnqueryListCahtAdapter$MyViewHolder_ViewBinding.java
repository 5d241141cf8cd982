/*
 * Fills the fields of a chat row holder with the views found by id in its row view, and clears
 * them again on unbind. The constructor must run on the UI thread with a view that contains all
 * five ids. Unbind may be called once; a second call throws IllegalStateException.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class EnqueryListCahtAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EnqueryListCahtAdapter.MyViewHolder target;

  @UiThread
  public EnqueryListCahtAdapter$MyViewHolder_ViewBinding(EnqueryListCahtAdapter.MyViewHolder target,
      View source) {
    // Keeping the holder lets unbind clear exactly the holder this object filled.
    this.target = target;

    target.txtdatetime = Utils.findRequiredViewAsType(source, R.id.txtdatetimese, "field 'txtdatetime'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.rlfile = Utils.findRequiredViewAsType(source, R.id.rlfile, "field 'rlfile'", RelativeLayout.class);
    target.tvfilename = Utils.findRequiredViewAsType(source, R.id.tvfilename, "field 'tvfilename'", TextView.class);
    target.ivdownload = Utils.findRequiredViewAsType(source, R.id.ivdownload, "field 'ivdownload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnqueryListCahtAdapter.MyViewHolder target = this.target;
    // target is null only after an earlier unbind, so this check makes a second call fail instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable.
    target.txtdatetime = null;
    target.layout1 = null;
    target.rlfile = null;
    target.tvfilename = null;
    target.ivdownload = null;
  }
}
