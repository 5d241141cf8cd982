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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131362011;

  private View view2131362004;

  private View view2131362003;

  private View view2131362026;

  private View view2131362010;

  private View view2131362031;

  private View view2131362018;

  private View view2131362034;

  private View view2131362022;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks the id or the view has a different type.
    target.edtsearch = Utils.findRequiredViewAsType(source, R.id.edsearch, "field 'edtsearch'", EditText.class);
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivcontactus, "method 'onClick'");
    view2131362011 = view;
    // Every shortcut routes to the same onClick method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivproductfinder, "method 'onClick'");
    view2131362026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivaccount, "method 'onClick'");
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivfourite, "method 'onClick'");
    view2131362018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onClick'");
    view2131362010 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivvideotraining, "method 'onClick'");
    view2131362034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivaboutus, "method 'onClick'");
    view2131362003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivsearch, "method 'onClick'");
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivofferpromotion, "method 'onClick'");
    view2131362022 = view;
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
    // A second unbind throws, so it must run once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtsearch = null;
    target.tcitemcount = null;

    // Detaching each listener stops these views from holding a reference to the fragment after the
    // view is destroyed.
    view2131362011.setOnClickListener(null);
    view2131362011 = null;
    view2131362026.setOnClickListener(null);
    view2131362026 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
    view2131362018.setOnClickListener(null);
    view2131362018 = null;
    view2131362010.setOnClickListener(null);
    view2131362010 = null;
    view2131362034.setOnClickListener(null);
    view2131362034 = null;
    view2131362003.setOnClickListener(null);
    view2131362003 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
    view2131362022.setOnClickListener(null);
    view2131362022 = null;
  }
}
