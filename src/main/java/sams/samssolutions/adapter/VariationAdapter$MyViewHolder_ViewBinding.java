/*
 * Looks up the label, second label and spinner of a variation row inside the given source view and
 * stores them in the holder's fields. A missing id or a view of the wrong type makes the lookup
 * throw. unbind() sets the same fields back to null.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class VariationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VariationAdapter.MyViewHolder target;

  @UiThread
  public VariationAdapter$MyViewHolder_ViewBinding(VariationAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvvariation = Utils.findRequiredViewAsType(source, R.id.tvvariation, "field 'tvvariation'", TextView.class);
    target.tvvariation1 = Utils.findRequiredViewAsType(source, R.id.tvvariation1, "field 'tvvariation1'", TextView.class);
    target.spinnervariation = Utils.findRequiredViewAsType(source, R.id.spinnervariation, "field 'spinnervariation'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VariationAdapter.MyViewHolder target = this.target;
    // unbind works once, because target is cleared right after this check. A second call throws
    // instead of nulling fields on a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvvariation = null;
    target.tvvariation1 = null;
    target.spinnervariation = null;
  }
}
