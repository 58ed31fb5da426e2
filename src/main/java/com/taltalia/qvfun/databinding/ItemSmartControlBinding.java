/*
 * Wraps the item_smart_control layout and exposes its ConstraintLayout root plus two ImageViews,
 * iv_close and iv_enable, and the tv_name text. inflate creates the tree and delegates to bind,
 * which resolves the three children in a fixed order. bind builds the binding only when all three
 * are present, so no public field is ever null.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ItemSmartControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final TextView tvName;

  /**
   * Private; every instance comes from bind after all three lookups have passed.
   */
  private ItemSmartControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEnable, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEnable = ivEnable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is borrowed for layout params only; a true attachToParent with a null parent
    // fails at the addView call below.
    View root = inflater.inflate(R.layout.item_smart_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartControlBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup breaks out with missingId naming that view. For example, when
    // iv_enable is absent, iv_close was already found, tv_name is never searched for, and the
    // message ends with "ivEnable".
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivEnable";
      ImageView ivEnable = (ImageView) rootView.findViewById(R.id.iv_enable);
      if (ivEnable == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked root cast throws if the inflated root is not a ConstraintLayout.
      return new ItemSmartControlBinding((ConstraintLayout) rootView, ivClose, ivEnable, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
