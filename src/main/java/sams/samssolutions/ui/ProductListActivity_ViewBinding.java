/*
 * Wires ProductListActivity's views to its fields and its clickable views to its single onClick,
 * then undoes both. The two-argument constructor looks up each id under the source view. It stores
 * twenty-three typed views straight into the activity's fields. It also puts a
 * DebouncingOnClickListener on eight more views, which forwards to target.onClick, and keeps those
 * eight in this object's own fields. unbind() can run only once after construction: it nulls the
 * activity's fields, then clears each kept view's listener and reference.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import sams.samssolutions.R;

/**
 * Binds ProductListActivity's detail views and sends the header, quantity, enquiry, wishlist, share
 * and full-view clicks to its onClick. The clickable views are kept so unbind() can detach them.
 */
public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value afterwards marks the binding as spent, which is how a second
   * unbind() call is detected.
   */
  private ProductListActivity target;

  /**
   * The eight views that get a click listener. The activity has no field for them, so they are
   * kept here so that unbind() can reach them and remove each listener.
   */
  private View ivcartView;
  private View ivbackView;
  private View lyshareView;
  private View txtplusView;
  private View txtminusView;
  private View lyaddenquryView;
  private View lyFouriteView;
  private View ivfullviewView;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Searches from the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All binding happens in this constructor. If an id is missing it throws partway through, and
   * the fields assigned before that point stay set on the activity.
   */
  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    // Reused for each of the eight clickable views in turn; each value is copied into its matching
    // field before the next lookup replaces it.
    View view;
    // Throws if an id is missing from the layout or the view has the wrong type.
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.txttotalproduct, "field 'Quantity'", TextView.class);
    // The segmented group and the three radio buttons after it are bound as plain fields; this
    // binding attaches no listener to them.
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'segmentedGroup'", SegmentedGroup.class);
    target.rbdescription = Utils.findRequiredViewAsType(source, R.id.rbdescription, "field 'rbdescription'", RadioButton.class);
    target.rbspecification = Utils.findRequiredViewAsType(source, R.id.rbspecification, "field 'rbspecification'", RadioButton.class);
    target.rbtechnicaldoc = Utils.findRequiredViewAsType(source, R.id.rbtechnicaldoc, "field 'rbtechnicaldoc'", RadioButton.class);
    target.tvheadertitle = Utils.findRequiredViewAsType(source, R.id.tvheadertitle, "field 'tvheadertitle'", TextView.class);
    target.ivbrandlogo = Utils.findRequiredViewAsType(source, R.id.ivbrandlogo, "field 'ivbrandlogo'", ImageView.class);
    target.tvproductvolorcode = Utils.findRequiredViewAsType(source, R.id.tvproductvolorcode, "field 'tvproductvolorcode'", TextView.class);
    target.tvproductdes = Utils.findRequiredViewAsType(source, R.id.tvproductdes, "field 'tvproductdes'", TextView.class);
    target.tvdescription = Utils.findRequiredViewAsType(source, R.id.tvdescription, "field 'tvdescription'", TextView.class);
    target.tvtechnicaldocument = Utils.findRequiredViewAsType(source, R.id.tvtechnicaldocument, "field 'tvtechnicaldocument'", TextView.class);
    target.tvspecification = Utils.findRequiredViewAsType(source, R.id.tvspecification, "field 'tvspecification'", TextView.class);
    target.tvprodutname = Utils.findRequiredViewAsType(source, R.id.tvprodutname, "field 'tvprodutname'", TextView.class);
    // The three RecyclerViews are bound as found; no adapter or layout manager is set on them
    // here.
    target.rvspecification = Utils.findRequiredViewAsType(source, R.id.rvspecification, "field 'rvspecification'", RecyclerView.class);
    target.rvdocuments = Utils.findRequiredViewAsType(source, R.id.rvdocuments, "field 'rvdocuments'", RecyclerView.class);
    target.rvvariation = Utils.findRequiredViewAsType(source, R.id.rvvariation, "field 'rvvariation'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RelativeLayout.class);
    // Two ViewPagers are bound: the one under product_detail_viewPager, and a second stored in
    // product_imagefullview.
    target.productDetailViewPager = Utils.findRequiredViewAsType(source, R.id.product_detail_viewPager, "field 'productDetailViewPager'", ViewPager.class);
    target.llViewPagerCountDots = Utils.findRequiredViewAsType(source, R.id.ll_viewPagerCountDots, "field 'llViewPagerCountDots'", LinearLayout.class);
    target.flroot = Utils.findRequiredViewAsType(source, R.id.flroot, "field 'flroot'", FrameLayout.class);
    target.product_imagefullview = Utils.findRequiredViewAsType(source, R.id.product_imagefullview, "field 'product_imagefullview'", ViewPager.class);
    // The layout id txtitemcount lands in the field tcitemcount, so search by the id, not the
    // field name, when tracing this view.
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    target.ivwish = Utils.findRequiredViewAsType(source, R.id.ivwish, "field 'ivwish'", ImageView.class);
    // Looked up without a type check because only setOnClickListener is needed; the text "method
    // 'onClick'" is what the error names if the id is absent.
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onClick'");
    ivcartView = view;
    // All eight share onClick, which branches on the view id. Debouncing drops a click that
    // arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on unchanged, so the same onClick receives whichever of the
        // eight views was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyshare, "method 'onClick'");
    lyshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtplus, "method 'onClick'");
    txtplusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtminus, "method 'onClick'");
    txtminusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyaddenqury, "method 'onClick'");
    lyaddenquryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id ly_fourite is kept in lyFouriteView; the two names differ in case only.
    view = Utils.findRequiredView(source, R.id.ly_fourite, "method 'onClick'");
    lyFouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the eight; adding another clickable view needs a field here, a lookup and listener
    // like this, and a matching clear in unbind().
    view = Utils.findRequiredView(source, R.id.ivfullview, "method 'onClick'");
    ivfullviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so this.target can be cleared before the activity's fields are
    // released.
    ProductListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call hits the IllegalStateException above instead
    // of touching the activity again.
    this.target = null;

    // After this, reading any of these fields in the activity gives null rather than a view from
    // the detached layout.
    target.Quantity = null;
    target.segmentedGroup = null;
    target.rbdescription = null;
    target.rbspecification = null;
    target.rbtechnicaldoc = null;
    target.tvheadertitle = null;
    target.ivbrandlogo = null;
    target.tvproductvolorcode = null;
    target.tvproductdes = null;
    target.tvdescription = null;
    target.tvtechnicaldocument = null;
    target.tvspecification = null;
    target.tvprodutname = null;
    target.rvspecification = null;
    target.rvdocuments = null;
    target.rvvariation = null;
    target.rootlayout = null;
    target.productDetailViewPager = null;
    target.llViewPagerCountDots = null;
    target.flroot = null;
    target.product_imagefullview = null;
    target.tcitemcount = null;
    target.ivwish = null;

    // Removing the listeners drops the views' references to the activity.
    ivcartView.setOnClickListener(null);
    // Only this object's reference is dropped; the view itself stays in the layout.
    ivcartView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    lyshareView.setOnClickListener(null);
    lyshareView = null;
    txtplusView.setOnClickListener(null);
    txtplusView = null;
    txtminusView.setOnClickListener(null);
    txtminusView = null;
    lyaddenquryView.setOnClickListener(null);
    lyaddenquryView = null;
    lyFouriteView.setOnClickListener(null);
    lyFouriteView = null;
    ivfullviewView.setOnClickListener(null);
    ivfullviewView = null;
  }
}
