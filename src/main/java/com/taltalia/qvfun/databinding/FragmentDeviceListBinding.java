/*
 * Wraps the device-list screen's layout and gives typed references to its root ConstraintLayout
 * and eleven required child views, one of which is the included title bar held as its own binding
 * object. Callers either inflate the layout through one of the two inflate overloads or hand an
 * existing view to bind; both paths end in bind, the only caller of the private constructor. bind
 * looks each child up by id and throws on the first one missing, so any instance that exists has a
 * non-null value in every field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.util.MyRecyclerView;

public final class FragmentDeviceListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDeviceAdd;

  @NonNull
  public final Button btIgnoreTimeout;

  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final FrameLayout flDeviceAdd;

  @NonNull
  public final LinearLayout llCloudTimeoutHint;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvCloudTimeoutHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoLogin;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * just stores the references.
   */
  private FragmentDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDeviceAdd,
      @NonNull Button btIgnoreTimeout, @NonNull FrameLayout flDevice,
      @NonNull FrameLayout flDeviceAdd, @NonNull LinearLayout llCloudTimeoutHint,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull MyRecyclerView rvList,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView tvCloudTimeoutHint,
      @NonNull TextView tvLogin, @NonNull TextView tvNoLogin) {
    this.rootView = rootView;
    this.btDeviceAdd = btDeviceAdd;
    this.btIgnoreTimeout = btIgnoreTimeout;
    this.flDevice = flDevice;
    this.flDeviceAdd = flDeviceAdd;
    this.llCloudTimeoutHint = llCloudTimeoutHint;
    this.publicoTitlebar = publicoTitlebar;
    this.rvList = rvList;
    this.srlMain = srlMain;
    this.tvCloudTimeoutHint = tvCloudTimeoutHint;
    this.tvLogin = tvLogin;
    this.tvNoLogin = tvNoLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; passing parent still
    // lets it build matching layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Each step stores the field name in missingId before its lookup, and a null result breaks out
    // of the labeled block straight to the throw. For example, if bt_device_add is found but
    // bt_ignore_timeout is not, the later nine lookups never run and the message ends in
    // btIgnoreTimeout.
    missingId: {
      missingId = "btDeviceAdd";
      Button btDeviceAdd = rootView.findViewById(R.id.bt_device_add);
      if (btDeviceAdd == null) {
        break missingId;
      }

      missingId = "btIgnoreTimeout";
      Button btIgnoreTimeout = rootView.findViewById(R.id.bt_ignore_timeout);
      if (btIgnoreTimeout == null) {
        break missingId;
      }

      missingId = "flDevice";
      FrameLayout flDevice = rootView.findViewById(R.id.fl_device);
      if (flDevice == null) {
        break missingId;
      }

      missingId = "flDeviceAdd";
      FrameLayout flDeviceAdd = rootView.findViewById(R.id.fl_device_add);
      if (flDeviceAdd == null) {
        break missingId;
      }

      missingId = "llCloudTimeoutHint";
      LinearLayout llCloudTimeoutHint = rootView.findViewById(R.id.ll_cloud_timeout_hint);
      if (llCloudTimeoutHint == null) {
        break missingId;
      }

      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and only then wrapped by its own binding's bind;
      // the field keeps that wrapper, not the raw view.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingId = "rvList";
      MyRecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "srlMain";
      SwipeRefreshLayout srlMain = rootView.findViewById(R.id.srl_main);
      if (srlMain == null) {
        break missingId;
      }

      missingId = "tvCloudTimeoutHint";
      TextView tvCloudTimeoutHint = rootView.findViewById(R.id.tv_cloud_timeout_hint);
      if (tvCloudTimeoutHint == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvNoLogin";
      TextView tvNoLogin = rootView.findViewById(R.id.tv_no_login);
      if (tvNoLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new FragmentDeviceListBinding((ConstraintLayout) rootView, btDeviceAdd, btIgnoreTimeout,
          flDevice, flDeviceAdd, llCloudTimeoutHint, binding_publicoTitlebar, rvList, srlMain,
          tvCloudTimeoutHint, tvLogin, tvNoLogin);
    }
    // Reached only through a break, so missingId names the failing view, using the Java field name
    // rather than the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
