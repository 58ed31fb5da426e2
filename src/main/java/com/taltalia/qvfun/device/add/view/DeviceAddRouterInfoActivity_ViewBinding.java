/*
 * Connects the router-info screen's layout to its activity: the constructor finds each required
 * view under a root view, casts it to the field's type and stores it on the activity. It also
 * sends clicks on the next button and on the background layout to the activity's single
 * onViewClicked. unbind undoes all of this once: it clears the fields and removes both click
 * listeners. The two clickable views are kept here as well, so their listeners can still be
 * removed after the activity's fields are cleared.
 */
package com.taltalia.qvfun.device.add.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.MyCheckEditView;
import com.taltalia.qvfun.publico.view.MyPasswordEditView;
import com.taltalia.qvfun.publico.widget.MyTitleBackground;

public class DeviceAddRouterInfoActivity_ViewBinding implements Unbinder {
  private DeviceAddRouterInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's btNext is nulled first and
   * cannot be used for that.
   */
  private View btNextView;
  private View clBackgroundView;

  public DeviceAddRouterInfoActivity_ViewBinding(DeviceAddRouterInfoActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAddRouterInfoActivity_ViewBinding(final DeviceAddRouterInfoActivity target, View source) {
    this.target = target;

    target.cbSavePassword = Utils.findRequiredViewAsType(source, R.id.cb_save_password, "field 'cbSavePassword'", CheckBox.class);
    target.tbMain = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tbMain'", MyTitleBackground.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", LottieAnimationView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etSsid = Utils.findRequiredViewAsType(source, R.id.et_ssid, "field 'etSsid'", MyCheckEditView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", MyPasswordEditView.class);
    View view;
    // The description names both the field and the method, so the error raised for a missing view
    // tells which binding needed it.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // The debouncing listener drops repeated taps that arrive before the pending click has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_background, "field 'clBackground' and method 'onViewClicked'");
    target.clBackground = Utils.castView(view, R.id.cl_background, "field 'clBackground'", ConstraintLayout.class);
    clBackgroundView = view;
    // This view and btNext share one handler; onViewClicked has to tell them apart by the id of
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceAddRouterInfoActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSavePassword = null;
    target.tbMain = null;
    target.ivIcon = null;
    target.tvHint = null;
    target.etSsid = null;
    target.etPassword = null;
    target.btNext = null;
    target.clBackground = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which keep a
    // reference to the activity.
    btNextView.setOnClickListener(null);
    btNextView = null;
    clBackgroundView.setOnClickListener(null);
    clBackgroundView = null;
  }
}
