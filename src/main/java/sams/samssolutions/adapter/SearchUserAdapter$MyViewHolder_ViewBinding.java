/*
 * Connects a SearchUserAdapter.MyViewHolder to its row view: ButterKnife.bind in the holder's
 * constructor finds this class by name, and the constructor sets the holder's name TextView.
 */
package sams.samssolutions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

/**
 * Fills the name field of a searchuser_item_row view.
 */
public class SearchUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchUserAdapter.MyViewHolder target;

  @UiThread
  public SearchUserAdapter$MyViewHolder_ViewBinding(SearchUserAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if searchuser_item_row lacks txtusername or the view is not a TextView.
    target.txtusername = Utils.findRequiredViewAsType(source, R.id.txtusername, "field 'txtusername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserAdapter.MyViewHolder target = this.target;
    // unbind may run only once. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the holder without a view, so a bind after unbind would throw a NullPointerException.
    target.txtusername = null;
  }
}
