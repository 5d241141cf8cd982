/*
 * Connects a NewCodeActivity's fields to the views in its layout and sends clicks on four views to
 * its Onclick method; unbind undoes both. Each clickable view is also kept here so unbind can
 * clear its listener, and because unbind nulls target first, it works only once.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;
import sams.samssolutions.customechipview.ChipsInput;

public class NewCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second call throws.
   */
  private NewCodeActivity target;

  private View lyuploadView;

  private View ivSearchTitleView;

  private View btnsendquoteView;

  private View ivbackView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public NewCodeActivity_ViewBinding(NewCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes findRequiredView or castView fail with the
   * quoted description, so layout changes must keep these ids and types.
   */
  @UiThread
  public NewCodeActivity_ViewBinding(final NewCodeActivity target, View source) {
    this.target = target;

    View view;
    // mChipsInputBusiness is bound here, which is why the activity can add its chips listener only
    // after binding.
    target.mChipsInputBusiness = Utils.findRequiredViewAsType(source, R.id.chips_input, "field 'mChipsInputBusiness'", ChipsInput.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.rv_taglist, "field 'tagGroup'", RecyclerView.class);
    target.ly_hashtag = Utils.findRequiredViewAsType(source, R.id.ly_hashtag, "field 'ly_hashtag'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lyupload, "field 'lyupload' and method 'Onclick'");
    target.lyupload = Utils.castView(view, R.id.lyupload, "field 'lyupload'", LinearLayout.class);
    lyuploadView = view;
    // The debouncing listener passes each tap to the shared Onclick, which tells views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.lyfile = Utils.findRequiredViewAsType(source, R.id.lyfile, "field 'lyfile'", LinearLayout.class);
    target.tvfilepath = Utils.findRequiredViewAsType(source, R.id.tvfilepath, "field 'tvfilepath'", TextView.class);
    // iv_search_title, btnsendquote and ivback have no activity field; only their listeners are
    // stored here.
    view = Utils.findRequiredView(source, R.id.iv_search_title, "method 'Onclick'");
    ivSearchTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsendquote, "method 'Onclick'");
    btnsendquoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'Onclick'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields and then removes each stored listener, so neither keeps the
   * layout or the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChipsInputBusiness = null;
    target.tagGroup = null;
    target.ly_hashtag = null;
    target.description = null;
    target.lyupload = null;
    target.lyfile = null;
    target.tvfilepath = null;

    lyuploadView.setOnClickListener(null);
    lyuploadView = null;
    ivSearchTitleView.setOnClickListener(null);
    ivSearchTitleView = null;
    btnsendquoteView.setOnClickListener(null);
    btnsendquoteView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
