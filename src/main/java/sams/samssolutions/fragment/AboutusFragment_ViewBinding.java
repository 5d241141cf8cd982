package sams.samssolutions.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sams.samssolutions.R;

/**
 * Binds AboutusFragment's WebView. The fragment has no bound click handlers.
 */
public class AboutusFragment_ViewBinding implements Unbinder {
  private AboutusFragment target;

  @UiThread
  public AboutusFragment_ViewBinding(AboutusFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusFragment target = this.target;
    // unbind() works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
