/*
 * Binds the publico_dialog_bottom_option layout to a holder with a ListView and two TextViews
 * under a LinearLayout root. Both inflate overloads route through bind. bind resolves lv_adddev,
 * tv_adddev and tv_dialog_title in that order and raises NullPointerException naming the first
 * absent field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PublicoDialogBottomOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; nothing here sets an adapter, so the list content depends entirely
   * on the caller.
   */
  @NonNull
  public final ListView lvAdddev;

  @NonNull
  public final TextView tvAdddev;

  @NonNull
  public final TextView tvDialogTitle;

  private PublicoDialogBottomOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvAdddev, @NonNull TextView tvAdddev, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lvAdddev = lvAdddev;
    this.tvAdddev = tvAdddev;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoDialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoDialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true and a null parent, the following
    // addView throws.
    View root = inflater.inflate(R.layout.publico_dialog_bottom_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoDialogBottomOptionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.lv_adddev;
      missingId = "lvAdddev";
      ListView lvAdddev = rootView.findViewById(id);
      if (lvAdddev == null) {
        break missingId;
      }

      id = R.id.tv_adddev;
      missingId = "tvAdddev";
      // tvAdddev and tvDialogTitle are both TextViews, so the id-to-field pairing here decides
      // which text each field edits.
      TextView tvAdddev = rootView.findViewById(id);
      if (tvAdddev == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      missingId = "tvDialogTitle";
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new PublicoDialogBottomOptionBinding((LinearLayout) rootView, lvAdddev, tvAdddev,
          tvDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
