/*
 * Connects ContactusFragment to its inflated layout. The constructor assigns the WebView and
 * item-count TextView fields and attaches click listeners to the leave-a-message button and the
 * cart icon, which forward to the fragment's onClick. Those two views are kept so that unbind can
 * later detach the listeners and null every reference, releasing the fragment.
 */
package sams.samssolutions.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class ContactusFragment_ViewBinding implements Unbinder {
  private ContactusFragment target;

  private View btnLeaveamsgView;

  private View ivcartView;

  @UiThread
  public ContactusFragment_ViewBinding(final ContactusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and uses the
    // quoted text in its message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leaveamsg, "method 'onClick'");
    btnLeaveamsgView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactusFragment target = this.target;
    // Clearing target first makes a second unbind call throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tcitemcount = null;

    // Removing the listeners drops the anonymous classes that still hold the fragment reference.
    btnLeaveamsgView.setOnClickListener(null);
    btnLeaveamsgView = null;
    ivcartView.setOnClickListener(null);
    ivcartView = null;
  }
}
