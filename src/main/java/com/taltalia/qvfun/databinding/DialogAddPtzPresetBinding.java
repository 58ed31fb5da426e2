/*
 * Gives typed access to the four children of the dialog_add_ptz_preset layout: two Buttons, an
 * EditText and an ImageView under a RelativeLayout root. inflate builds the layout and defers to
 * bind. bind looks each child up by id and returns the binding only when all four exist, otherwise
 * throwing a NullPointerException that names the first one missing.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class DialogAddPtzPresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPtzPresetAdd;

  @NonNull
  public final Button btPtzPresetCancel;

  @NonNull
  public final EditText etPtzPresetName;

  @NonNull
  public final ImageView ivPtzSnapshot;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private DialogAddPtzPresetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btPtzPresetAdd, @NonNull Button btPtzPresetCancel,
      @NonNull EditText etPtzPresetName, @NonNull ImageView ivPtzSnapshot) {
    this.rootView = rootView;
    this.btPtzPresetAdd = btPtzPresetAdd;
    this.btPtzPresetCancel = btPtzPresetCancel;
    this.etPtzPresetName = etPtzPresetName;
    this.ivPtzSnapshot = ivPtzSnapshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPtzPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns this layout's root, which bind needs; the
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_ptz_preset, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPtzPresetBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first lookup that returns null breaks to the throw below. If both Buttons are found but
    // et_ptz_preset_name is not, the error names "etPtzPresetName" and ivPtzSnapshot is never
    // looked up.
    missingId: {
      missingId = "btPtzPresetAdd";
      Button btPtzPresetAdd = rootView.findViewById(R.id.bt_ptz_preset_add);
      if (btPtzPresetAdd == null) {
        break missingId;
      }

      missingId = "btPtzPresetCancel";
      Button btPtzPresetCancel = rootView.findViewById(R.id.bt_ptz_preset_cancel);
      if (btPtzPresetCancel == null) {
        break missingId;
      }

      missingId = "etPtzPresetName";
      EditText etPtzPresetName = rootView.findViewById(R.id.et_ptz_preset_name);
      if (etPtzPresetName == null) {
        break missingId;
      }

      missingId = "ivPtzSnapshot";
      ImageView ivPtzSnapshot = rootView.findViewById(R.id.iv_ptz_snapshot);
      if (ivPtzSnapshot == null) {
        break missingId;
      }

      // Casts the given view to RelativeLayout, throwing ClassCastException for any other root
      // type.
      return new DialogAddPtzPresetBinding((RelativeLayout) rootView, btPtzPresetAdd,
          btPtzPresetCancel, etPtzPresetName, ivPtzSnapshot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
