/*
 * Finds the seven views of the status-query layout under a root view and assigns each to the
 * activity's field, cast to that field's type. unbind clears them and can run only once. No click
 * listeners are set here, because the activity attaches its own listeners as its state changes.
 */
package com.taltalia.qvfun.device.add.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.taltalia.qvfun.R;

public class DeviceAddStatusQueryActivity_ViewBinding implements Unbinder {
  private DeviceAddStatusQueryActivity target;

  public DeviceAddStatusQueryActivity_ViewBinding(DeviceAddStatusQueryActivity target) {
    // Searches from the window's decor view, so the layout must be set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAddStatusQueryActivity_ViewBinding(DeviceAddStatusQueryActivity target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", LottieAnimationView.class);
    target.tvQuerying = Utils.findRequiredViewAsType(source, R.id.tv_querying, "field 'tvQuerying'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.btBottom = Utils.findRequiredViewAsType(source, R.id.bt_bottom, "field 'btBottom'", Button.class);
    target.tvResetHint = Utils.findRequiredViewAsType(source, R.id.tv_reset_hint, "field 'tvResetHint'", TextView.class);
    target.ivStatusStatus = Utils.findRequiredViewAsType(source, R.id.iv_status_status, "field 'ivStatusStatus'", ImageView.class);
    target.ivDeviceTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_type_icon, "field 'ivDeviceTypeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceAddStatusQueryActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvQuerying = null;
    target.tvHint = null;
    target.btBottom = null;
    target.tvResetHint = null;
    target.ivStatusStatus = null;
    target.ivDeviceTypeIcon = null;
  }
}
