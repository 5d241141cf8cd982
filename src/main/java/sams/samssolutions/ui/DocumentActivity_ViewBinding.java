/*
 * Connects DocumentActivity to its layout for Butter Knife: the constructor finds the required
 * views, stores the web view in the activity's webView field and makes a tap on the back icon call
 * onCLick through a debouncing listener. unbind undoes all of this and may run only once.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class DocumentActivity_ViewBinding implements Unbinder {
  private DocumentActivity target;

  private View ivbackView;

  @UiThread
  public DocumentActivity_ViewBinding(DocumentActivity target) {
    // With no source view given, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentActivity_ViewBinding(final DocumentActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onCLick'");
    ivbackView = view;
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
    DocumentActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // ivbackView is kept only so its listener can be removed here.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
