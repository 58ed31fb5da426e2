/*
 * Assigns the activity's single grid view from the layout under a root view, and clears it on the
 * first unbind; a second unbind throws.
 */
package com.taltalia.qvfun.device.add.view;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalia.qvfun.R;

public class DeviceAddTypeSelectActivity_ViewBinding implements Unbinder {
  private DeviceAddTypeSelectActivity target;

  public DeviceAddTypeSelectActivity_ViewBinding(DeviceAddTypeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAddTypeSelectActivity_ViewBinding(DeviceAddTypeSelectActivity target, View source) {
    this.target = target;

    target.gvMain = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'gvMain'", GridView.class);
  }

  @Override
  public void unbind() {
    DeviceAddTypeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvMain = null;
  }
}
