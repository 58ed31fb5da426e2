/*
 * Binds the share_dialog_detail layout, a CardView root with a Button, an EditText, an androidx
 * GridLayout, four ImageViews and four TextViews. The inflate overloads build the tree and pass it
 * to bind, which resolves those eleven children one by one in a fixed order. The first absent id
 * aborts with a NullPointerException naming the field. Success yields a binding whose public final
 * fields are all non-null.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ShareDialogDetailBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etName;

  /**
   * This is the androidx GridLayout, not android.widget.GridLayout. A layout using the other class
   * makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final GridLayout glBackground;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Only bind calls this, after every lookup has succeeded; the parameter order matches the final
   * return in bind.
   */
  private ShareDialogDetailBinding(@NonNull CardView rootView, @NonNull Button btSave,
      @NonNull EditText etName, @NonNull GridLayout glBackground, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivPlayback, @NonNull ImageView ivPreview, @NonNull ImageView ivUnlock,
      @NonNull TextView tvAlarm, @NonNull TextView tvPlayback, @NonNull TextView tvPreview,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etName = etName;
    this.glBackground = glBackground;
    this.ivAlarm = ivAlarm;
    this.ivPlayback = ivPlayback;
    this.ivPreview = ivPreview;
    this.ivUnlock = ivUnlock;
    this.tvAlarm = tvAlarm;
    this.tvPlayback = tvPlayback;
    this.tvPreview = tvPreview;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ShareDialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return parent instead of the new root. Attaching is
    // therefore done afterwards with addView, and root stays the CardView tree that bind expects.
    View root = inflater.inflate(R.layout.share_dialog_detail, parent, false);
    // NullPointerException here if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Breaking out of this labeled block skips the return and lands on the throw, carrying the
    // field name of the failed lookup.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        missingName = "btSave";
        break missingId;
      }

      id = R.id.et_name;
      // The assignment casts the found view to EditText, so a view with id et_name of an unrelated
      // class throws ClassCastException instead of being reported as missing.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingName = "etName";
        break missingId;
      }

      id = R.id.gl_background;
      GridLayout glBackground = rootView.findViewById(id);
      if (glBackground == null) {
        missingName = "glBackground";
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = rootView.findViewById(id);
      if (ivAlarm == null) {
        missingName = "ivAlarm";
        break missingId;
      }

      id = R.id.iv_playback;
      ImageView ivPlayback = rootView.findViewById(id);
      if (ivPlayback == null) {
        missingName = "ivPlayback";
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        missingName = "ivPreview";
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = rootView.findViewById(id);
      if (ivUnlock == null) {
        missingName = "ivUnlock";
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = rootView.findViewById(id);
      if (tvAlarm == null) {
        missingName = "tvAlarm";
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = rootView.findViewById(id);
      if (tvPlayback == null) {
        missingName = "tvPlayback";
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        missingName = "tvPreview";
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        missingName = "tvUnlock";
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the CardView cast still fails if the
      // root is some other type.
      return new ShareDialogDetailBinding((CardView) rootView, btSave, etName, glBackground,
          ivAlarm, ivPlayback, ivPreview, ivUnlock, tvAlarm, tvPlayback, tvPreview, tvUnlock);
    }
    // Example: a tree missing tv_preview clears the first nine checks, then fails with Missing
    // required view with ID: tvPreview, and tv_unlock is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
