/*
 * Binds the views of a SubProductListingFragment layout to the fragment's fields and wires up
 * click handling, and unbind undoes both. The constructor looks up each required view in the given
 * root and assigns it to the target's field. For seven clickable views it attaches a debouncing
 * listener that forwards to the target's single onCLick method, which must tell the views apart by
 * id. References to those clickable views are kept here so unbind can detach their listeners;
 * unbind may run only once, and it leaves the fragment's bound fields null.
 */
package sams.samssolutions.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class SubProductListingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private SubProductListingFragment target;

  /**
   * These view references are held only so unbind can remove the click listeners; apart from
   * btn_Addtoenquiry, the fragment has no field for these views.
   */
  private View btnAddtoenquiryView;
  private View ivfilterView;
  private View ivbackView;
  private View ivcartView;
  private View btnShareView;
  private View tvclearView;
  private View btnapplyView;

  @UiThread
  public SubProductListingFragment_ViewBinding(final SubProductListingFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type, so a layout change fails here at bind time rather than later as a
    // null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewenquerylist, "field 'mRecyclerView'", RecyclerView.class);
    target.tvnorecordfound = Utils.findRequiredViewAsType(source, R.id.tvnorecordfound, "field 'tvnorecordfound'", TextView.class);
    target.tvheadertitle = Utils.findRequiredViewAsType(source, R.id.tvheadertitle, "field 'tvheadertitle'", TextView.class);
    target.rvfilter = Utils.findRequiredViewAsType(source, R.id.rvfilter, "field 'rvfilter'", RecyclerView.class);
    target.ly_share_enquery = Utils.findRequiredViewAsType(source, R.id.ly_share_enquery, "field 'ly_share_enquery'", LinearLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // This view is both a field and a click source. It is first found untyped and kept for the
    // listener, then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_Addtoenquiry, "field 'btn_Addtoenquiry' and method 'onCLick'");
    target.btn_Addtoenquiry = Utils.castView(view, R.id.btn_Addtoenquiry, "field 'btn_Addtoenquiry'", Button.class);
    btnAddtoenquiryView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivfilter, "method 'onCLick'");
    ivfilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onCLick'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onCLick'");
    ivcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onCLick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvclear, "method 'onCLick'");
    tvclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnapply, "method 'onCLick'");
    btnapplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubProductListingFragment target = this.target;
    // A second unbind finds target already null and throws, which stops the bindings from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvnorecordfound = null;
    target.tvheadertitle = null;
    target.rvfilter = null;
    target.ly_share_enquery = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.btn_Addtoenquiry = null;
    target.tcitemcount = null;

    // Removing the listeners drops the anonymous handlers, which hold the fragment, so the views
    // no longer point back to it.
    btnAddtoenquiryView.setOnClickListener(null);
    btnAddtoenquiryView = null;
    ivfilterView.setOnClickListener(null);
    ivfilterView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    ivcartView.setOnClickListener(null);
    ivcartView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    tvclearView.setOnClickListener(null);
    tvclearView = null;
    btnapplyView.setOnClickListener(null);
    btnapplyView = null;
  }
}
