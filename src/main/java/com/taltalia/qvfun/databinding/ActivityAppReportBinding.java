/*
 * Turns the app report layout into typed view references. inflate builds the view tree from
 * R.layout.activity_app_report and hands its root to bind. bind looks up each required child by
 * ID, wraps the included title bar in its own binding, and only then calls the private
 * constructor. Callers keep the returned object and read its public final fields; getRoot gives
 * the top-level view for display.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityAppReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbSendLog;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final EditText etMain;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flDevice;

  /**
   * A nested binding, not a View: bind finds the include's root by R.id.publico_titlebar and runs
   * PublicoIncludeTitleBinding.bind on it, so the title bar's children are checked in the same
   * call.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final Spinner spDevice;

  /**
   * Private, so every instance comes from bind with all nine references already checked for null.
   */
  private ActivityAppReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull CheckBox cbSendLog, @NonNull ConstraintLayout clBackground,
      @NonNull EditText etMain, @NonNull EditText etTitle, @NonNull FrameLayout flDevice,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull Spinner spDevice) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cbSendLog = cbSendLog;
    this.clBackground = clBackground;
    this.etMain = etMain;
    this.etTitle = etTitle;
    this.flDevice = flDevice;
    this.publicoTitlebar = publicoTitlebar;
    this.spDevice = spDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container to derive the root's layout
    // params from; those are left to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params, and attaching is always false here. Inflating
    // with attach true would return parent instead of the layout root, and bind needs the root, so
    // the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_app_report, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppReportBinding bind(@NonNull View rootView) {
    String name;
    // Each step stores the field name before its lookup, so a break leaves name holding the first
    // view that was not found. Lookups run in this fixed order, and only the first missing one is
    // reported.
    missingId: {
      name = "btSubmit";
      Button btSubmit = rootView.findViewById(R.id.bt_submit);
      if (btSubmit == null) {
        break missingId;
      }

      name = "cbSendLog";
      CheckBox cbSendLog = rootView.findViewById(R.id.cb_send_log);
      if (cbSendLog == null) {
        break missingId;
      }

      name = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        break missingId;
      }

      name = "etMain";
      EditText etMain = rootView.findViewById(R.id.et_main);
      if (etMain == null) {
        break missingId;
      }

      name = "etTitle";
      EditText etTitle = rootView.findViewById(R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      name = "flDevice";
      FrameLayout flDevice = rootView.findViewById(R.id.fl_device);
      if (flDevice == null) {
        break missingId;
      }

      name = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      name = "spDevice";
      Spinner spDevice = rootView.findViewById(R.id.sp_device);
      if (spDevice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new ActivityAppReportBinding((ConstraintLayout) rootView, btSubmit, cbSendLog,
          clBackground, etMain, etTitle, flDevice, binding_publicoTitlebar, spDevice);
    }
    // Example: a layout without R.id.cb_send_log passes the btSubmit check, sets name to
    // cbSendLog, breaks, and fails with the message "Missing required view with ID: cbSendLog".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
