/*
 * Connects the three text views of an enquiry list row to their holder fields and later nulls
 * them. Construction happens once per holder view, and unbind may be called just once.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class EnqueryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private EnqueryListAdapter.MyViewHolder target;

    @UiThread
    public EnqueryListAdapter$MyViewHolder_ViewBinding(EnqueryListAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup throws, naming its field, when the row layout lacks the id, so a missing
        // view fails at binding time rather than in bind.
        target.txtequerytitle = Utils.findRequiredViewAsType(source, R.id.txtequerytitle, "field 'txtequerytitle'", TextView.class);
        target.txtelsalsmessage = Utils.findRequiredViewAsType(source, R.id.txtelsalsmessage, "field 'txtelsalsmessage'", TextView.class);
        target.txttime = Utils.findRequiredViewAsType(source, R.id.txttime, "field 'txttime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnqueryListAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txtequerytitle = null;
        target.txtelsalsmessage = null;
        target.txttime = null;
    }
}
