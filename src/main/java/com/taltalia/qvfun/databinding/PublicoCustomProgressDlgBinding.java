/*
 * Binds the publico_custom_progress_dlg layout, a RelativeLayout root holding one ProgressBar, to
 * a holder with a typed reference to that bar. Both inflate methods funnel into bind, which
 * performs the only lookup and either returns the holder or throws.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PublicoCustomProgressDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  private PublicoCustomProgressDlgBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoad) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoCustomProgressDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoCustomProgressDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate is always told not to attach, so the root is added at most once. With
    // attachToParent true and a null parent, the call fails in addView.
    View root = inflater.inflate(R.layout.publico_custom_progress_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoCustomProgressDlgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.pb_load;
      missingId = "pbLoad";
      // findViewById searches the root and its descendants. A view with id pb_load that is not a
      // ProgressBar raises ClassCastException here instead of the missing-view error.
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      return new PublicoCustomProgressDlgBinding((RelativeLayout) rootView, pbLoad);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
