/*
 * Connects EnqueryListChatActivity to its layout for Butter Knife: the constructor looks up the
 * chat and product lists, text fields, images, layouts and scroll view and stores each in a field
 * of the activity. Five views are also given debouncing click listeners that all call the
 * activity's one onClick: WhatsApp, email, the seller-chat layout, back and send. Of these, the
 * first three are also stored in fields, while back and send are only listened to. unbind sets
 * every field to null and removes each listener, and it can run only once.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class EnqueryListChatActivity_ViewBinding implements Unbinder {
  private EnqueryListChatActivity target;

  /**
   * Each of these five fields keeps a clicked view only so unbind can remove its listener.
   */
  private View ivwhatsappView;

  private View ivemailView;

  private View lySallerchsthereView;

  private View ivbackView;

  private View ivsendView;

  @UiThread
  public EnqueryListChatActivity_ViewBinding(EnqueryListChatActivity target) {
    // The decor view is the lookup root, so each required id must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnqueryListChatActivity_ViewBinding(final EnqueryListChatActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is absent or has another view type, naming the
    // field in the message.
    target.rvproductenquerychat = Utils.findRequiredViewAsType(source, R.id.rvproductenquerychat, "field 'rvproductenquerychat'", RecyclerView.class);
    target.rvchatproduct = Utils.findRequiredViewAsType(source, R.id.rvchatproduct, "field 'rvchatproduct'", RecyclerView.class);
    target.txtmessage = Utils.findRequiredViewAsType(source, R.id.txtmessage, "field 'txtmessage'", TextView.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.txtmobile = Utils.findRequiredViewAsType(source, R.id.txtmobile, "field 'txtmobile'", TextView.class);
    target.txtemail = Utils.findRequiredViewAsType(source, R.id.txtemail, "field 'txtemail'", TextView.class);
    target.ivsallerprofileimage = Utils.findRequiredViewAsType(source, R.id.ivsallerprofileimage, "field 'ivsallerprofileimage'", ImageView.class);
    target.txtusersalsname = Utils.findRequiredViewAsType(source, R.id.txtusersalsname, "field 'txtusersalsname'", TextView.class);
    target.txtusersalsemail = Utils.findRequiredViewAsType(source, R.id.txtusersalsemail, "field 'txtusersalsemail'", TextView.class);
    // For a view that is both a field and a click target, it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivwhatsapp, "field 'ivwhatsapp' and method 'onClick'");
    target.ivwhatsapp = Utils.castView(view, R.id.ivwhatsapp, "field 'ivwhatsapp'", ImageView.class);
    ivwhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ivemail id is stored in the field named ivemailsaller, and the same id reaches onClick.
    view = Utils.findRequiredView(source, R.id.ivemail, "field 'ivemailsaller' and method 'onClick'");
    target.ivemailsaller = Utils.castView(view, R.id.ivemail, "field 'ivemailsaller'", ImageView.class);
    ivemailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sallerchsthere, "field 'ly_sallerchsthere' and method 'onClick'");
    target.ly_sallerchsthere = Utils.castView(view, R.id.ly_sallerchsthere, "field 'ly_sallerchsthere'", LinearLayout.class);
    lySallerchsthereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ly_assignchat = Utils.findRequiredViewAsType(source, R.id.ly_assignchat, "field 'ly_assignchat'", LinearLayout.class);
    // The layout_main id is stored in lychatmessage, so the field and id names differ.
    target.lychatmessage = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'lychatmessage'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.tvlmessage = Utils.findRequiredViewAsType(source, R.id.tvlmessage, "field 'tvlmessage'", TextView.class);
    target.txtdatetime = Utils.findRequiredViewAsType(source, R.id.txtdatetime, "field 'txtdatetime'", TextView.class);
    target.nested_scollview = Utils.findRequiredViewAsType(source, R.id.nested_scollview, "field 'nested_scollview'", NestedScrollView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    // The txtnosaller id is stored in tvnosellerassign.
    target.tvnosellerassign = Utils.findRequiredViewAsType(source, R.id.txtnosaller, "field 'tvnosellerassign'", TextView.class);
    target.tvlname = Utils.findRequiredViewAsType(source, R.id.tvlname, "field 'tvlname'", TextView.class);
    // The back and send views get listeners only; no field of the activity holds them.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivsend, "method 'onClick'");
    ivsendView = view;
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
    EnqueryListChatActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of nulling an
    // already-unbound activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvproductenquerychat = null;
    target.rvchatproduct = null;
    target.txtmessage = null;
    target.txtname = null;
    target.txtmobile = null;
    target.txtemail = null;
    target.ivsallerprofileimage = null;
    target.txtusersalsname = null;
    target.txtusersalsemail = null;
    target.ivwhatsapp = null;
    target.ivemailsaller = null;
    target.ly_sallerchsthere = null;
    target.ly_assignchat = null;
    target.lychatmessage = null;
    target.main = null;
    target.tvlmessage = null;
    target.txtdatetime = null;
    target.nested_scollview = null;
    target.rlInfo = null;
    target.tvnosellerassign = null;
    target.tvlname = null;

    // Listeners are removed from the stored views so none of them keeps a reference to the
    // activity.
    ivwhatsappView.setOnClickListener(null);
    ivwhatsappView = null;
    ivemailView.setOnClickListener(null);
    ivemailView = null;
    lySallerchsthereView.setOnClickListener(null);
    lySallerchsthereView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    ivsendView.setOnClickListener(null);
    ivsendView = null;
  }
}
