/*
 * Connects HomeFragment's search box and badge fields to the inflated layout and attaches a click
 * listener to each of nine icon views, all calling the fragment's single onClick. The fragment
 * then chooses the action by view id. unbind clears the fields, detaches every listener and drops
 * the stored views; a second call throws.
 */
package sams.samssolutions.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

/**
 * Owns the references to the clickable icon views for as long as the binding exists, which lets
 * unbind reach each view again later.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each stored icon view is kept only so unbind can remove its listener; the fragment itself
   * never reads these references.
   */
  private View ivcontactusView;

  private View ivaccountView;

  private View ivaboutusView;

  private View ivproductfinderView;

  private View ivcartView;

  private View ivsearchView;

  private View ivfouriteView;

  private View ivvideotrainingView;

  private View ivofferpromotionView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately with a message naming the field if the layout lacks
    // the id or the view has a different type.
    target.edtsearch = Utils.findRequiredViewAsType(source, R.id.edsearch, "field 'edtsearch'", EditText.class);
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    // The same three steps are repeated for every icon: look up the required view, store it, and
    // attach a debounced listener that forwards the clicked view to target.onClick.
    view = Utils.findRequiredView(source, R.id.ivcontactus, "method 'onClick'");
    ivcontactusView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap cannot start two activities or swap fragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivproductfinder, "method 'onClick'");
    ivproductfinderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivaccount, "method 'onClick'");
    ivaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivfourite, "method 'onClick'");
    ivfouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onClick'");
    ivcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivvideotraining, "method 'onClick'");
    ivvideotrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivaboutus, "method 'onClick'");
    ivaboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivsearch, "method 'onClick'");
    ivsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivofferpromotion, "method 'onClick'");
    ivofferpromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtsearch = null;
    target.tcitemcount = null;

    // Removing each listener breaks the link from the icon views back to the fragment, so they no
    // longer keep the destroyed fragment alive.
    ivcontactusView.setOnClickListener(null);
    ivcontactusView = null;
    ivproductfinderView.setOnClickListener(null);
    ivproductfinderView = null;
    ivaccountView.setOnClickListener(null);
    ivaccountView = null;
    ivfouriteView.setOnClickListener(null);
    ivfouriteView = null;
    ivcartView.setOnClickListener(null);
    ivcartView = null;
    ivvideotrainingView.setOnClickListener(null);
    ivvideotrainingView = null;
    ivaboutusView.setOnClickListener(null);
    ivaboutusView = null;
    ivsearchView.setOnClickListener(null);
    ivsearchView = null;
    ivofferpromotionView.setOnClickListener(null);
    ivofferpromotionView = null;
  }
}
