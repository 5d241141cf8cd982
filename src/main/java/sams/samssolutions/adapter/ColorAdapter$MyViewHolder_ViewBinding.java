/*
 * Looks up the checkbox in a ColorAdapter row and stores it in the holder, and releases that
 * reference on unbind.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class ColorAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ColorAdapter.MyViewHolder target;

    @UiThread
    public ColorAdapter$MyViewHolder_ViewBinding(ColorAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Throws an exception naming cb_filteritem if the row view lacks this id.
        target.cb_filteritem = Utils.findRequiredViewAsType(source, R.id.cb_filteritem, "field 'cb_filteritem'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColorAdapter.MyViewHolder target = this.target;
        // Unbind may run only once; the cleared target marks a repeat call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cb_filteritem = null;
    }
}
