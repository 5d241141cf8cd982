/*
 * Attaches the category name text and the category image of a product finder row to
 * ProductFinderAdapter.MyViewHolder, and clears both on unbind.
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

public class ProductFinderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductFinderAdapter.MyViewHolder target;

  @UiThread
  public ProductFinderAdapter$MyViewHolder_ViewBinding(ProductFinderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The field productfindername is bound to the view with id productfindernamemain, and each
    // required lookup throws if its view is missing.
    target.productfindername = Utils.findRequiredViewAsType(source, R.id.productfindernamemain, "field 'productfindername'", TextView.class);
    target.ivproductimage = Utils.findRequiredViewAsType(source, R.id.ivproductimage, "field 'ivproductimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFinderAdapter.MyViewHolder target = this.target;
    // unbind can run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productfindername = null;
    target.ivproductimage = null;
  }
}
