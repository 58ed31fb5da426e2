/*
 * Binds a ConstraintLayout-rooted layout holding a nested titlebar binding, a RecyclerView, a
 * SwipeRefreshLayout and two text views. The titlebar is looked up first, so its nested bind runs
 * before the list, refresh and text views are checked. An absent view ends bind with a
 * NullPointerException naming its field. On success, bind returns a binding built by the private
 * constructor.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityDeviceUnlockQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final RecyclerView rvExistQrCode;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvExistQrCode;

  /**
   * Reached only from bind, so callers never see a binding with a null field.
   */
  private ActivityDeviceUnlockQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull RecyclerView rvExistQrCode,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView tvAdd,
      @NonNull TextView tvExistQrCode) {
    this.rootView = rootView;
    this.publicoTitlebar = publicoTitlebar;
    this.rvExistQrCode = rvExistQrCode;
    this.srlMain = srlMain;
    this.tvAdd = tvAdd;
    this.tvExistQrCode = tvExistQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUnlockQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUnlockQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout root that bind can cast to
    // ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_device_unlock_qr_code, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUnlockQrCodeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // missingName is assigned before each lookup, so it names the failing field when a null breaks
    // out; for example, with rv_exist_qr_code absent the message ends in rvExistQrCode and the
    // titlebar's nested binding is discarded.
    missingId: {
      missingName = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingName = "rvExistQrCode";
      RecyclerView rvExistQrCode = rootView.findViewById(R.id.rv_exist_qr_code);
      if (rvExistQrCode == null) {
        break missingId;
      }

      missingName = "srlMain";
      SwipeRefreshLayout srlMain = rootView.findViewById(R.id.srl_main);
      if (srlMain == null) {
        break missingId;
      }

      missingName = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingName = "tvExistQrCode";
      TextView tvExistQrCode = rootView.findViewById(R.id.tv_exist_qr_code);
      if (tvExistQrCode == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; the arguments follow the
      // constructor's parameter order.
      return new ActivityDeviceUnlockQrCodeBinding((ConstraintLayout) rootView, binding_publicoTitlebar,
          rvExistQrCode, srlMain, tvAdd, tvExistQrCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
