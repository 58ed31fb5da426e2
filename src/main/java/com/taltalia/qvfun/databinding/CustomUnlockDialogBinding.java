/*
 * Wraps the views of the custom_unlock_dialog layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. An instance comes only from the static
 * methods: inflate creates the layout and hands its root to bind, or bind is called directly on a
 * view tree that already exists. bind looks up all twenty child views by id, in a fixed order. It
 * throws a NullPointerException naming the first one it cannot find; otherwise it passes them,
 * with the root, to the private constructor. Fields are assigned once and never change, so a
 * binding stays tied to the tree it was built from.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class CustomUnlockDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clKey;

  @NonNull
  public final ConstraintLayout clUnlock;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivUnlock;

  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to this type
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * tvKey0 through tvKey9 are ten separate fields rather than an array, so code that treats them
   * alike has to name each one.
   */
  @NonNull
  public final TextView tvKey0;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvKey7;

  @NonNull
  public final TextView tvKey8;

  @NonNull
  public final TextView tvKey9;

  @NonNull
  public final TextView tvShowPwd;

  @NonNull
  public final View vCutLine;

  /**
   * Private so that every instance comes from bind, which has already rejected any null view; the
   * constructor itself checks nothing.
   */
  private CustomUnlockDialogBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clKey,
      @NonNull ConstraintLayout clUnlock, @NonNull ImageView ivClearPwd, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShowPwd, @NonNull ImageView ivTemp, @NonNull ImageView ivUnlock,
      @NonNull TextView title, @NonNull TextView tvKey0, @NonNull TextView tvKey1,
      @NonNull TextView tvKey2, @NonNull TextView tvKey3, @NonNull TextView tvKey4,
      @NonNull TextView tvKey5, @NonNull TextView tvKey6, @NonNull TextView tvKey7,
      @NonNull TextView tvKey8, @NonNull TextView tvKey9, @NonNull TextView tvShowPwd,
      @NonNull View vCutLine) {
    this.rootView = rootView;
    this.clKey = clKey;
    this.clUnlock = clUnlock;
    this.ivClearPwd = ivClearPwd;
    this.ivIcon = ivIcon;
    this.ivShowPwd = ivShowPwd;
    this.ivTemp = ivTemp;
    this.ivUnlock = ivUnlock;
    this.title = title;
    this.tvKey0 = tvKey0;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.tvShowPwd = tvShowPwd;
    this.vCutLine = vCutLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater.inflate
    // returns the parent rather than the new view when it attaches, and bind needs the new root;
    // the parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.custom_unlock_dialog, parent, false);
    // Attaching is done by hand here, so a caller passing true must also pass a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and collects every child view; it can be used on a tree inflated elsewhere, as long
   * as that tree has the same ids.
   */
  @NonNull
  public static CustomUnlockDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first records the field name in missingId, then breaks out of this labelled
    // block if findViewById returns null, so control lands on the throw with the name of the first
    // absent view. For example, if cl_key and cl_unlock are found but iv_clear_pwd is not,
    // missingId is "ivClearPwd" and none of the later views are looked up.
    missingId: {
      missingId = "clKey";
      // findViewById checks rootView itself and all of its descendants, so children at any depth
      // are found.
      ConstraintLayout clKey = rootView.findViewById(R.id.cl_key);
      if (clKey == null) {
        break missingId;
      }

      missingId = "clUnlock";
      ConstraintLayout clUnlock = rootView.findViewById(R.id.cl_unlock);
      if (clUnlock == null) {
        break missingId;
      }

      missingId = "ivClearPwd";
      ImageView ivClearPwd = rootView.findViewById(R.id.iv_clear_pwd);
      if (ivClearPwd == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivShowPwd";
      ImageView ivShowPwd = rootView.findViewById(R.id.iv_show_pwd);
      if (ivShowPwd == null) {
        break missingId;
      }

      missingId = "ivTemp";
      ImageView ivTemp = rootView.findViewById(R.id.iv_temp);
      if (ivTemp == null) {
        break missingId;
      }

      missingId = "ivUnlock";
      ImageView ivUnlock = rootView.findViewById(R.id.iv_unlock);
      if (ivUnlock == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvKey0";
      TextView tvKey0 = rootView.findViewById(R.id.tv_key0);
      if (tvKey0 == null) {
        break missingId;
      }

      missingId = "tvKey1";
      TextView tvKey1 = rootView.findViewById(R.id.tv_key1);
      if (tvKey1 == null) {
        break missingId;
      }

      missingId = "tvKey2";
      TextView tvKey2 = rootView.findViewById(R.id.tv_key2);
      if (tvKey2 == null) {
        break missingId;
      }

      missingId = "tvKey3";
      TextView tvKey3 = rootView.findViewById(R.id.tv_key3);
      if (tvKey3 == null) {
        break missingId;
      }

      missingId = "tvKey4";
      TextView tvKey4 = rootView.findViewById(R.id.tv_key4);
      if (tvKey4 == null) {
        break missingId;
      }

      missingId = "tvKey5";
      TextView tvKey5 = rootView.findViewById(R.id.tv_key5);
      if (tvKey5 == null) {
        break missingId;
      }

      missingId = "tvKey6";
      TextView tvKey6 = rootView.findViewById(R.id.tv_key6);
      if (tvKey6 == null) {
        break missingId;
      }

      missingId = "tvKey7";
      TextView tvKey7 = rootView.findViewById(R.id.tv_key7);
      if (tvKey7 == null) {
        break missingId;
      }

      missingId = "tvKey8";
      TextView tvKey8 = rootView.findViewById(R.id.tv_key8);
      if (tvKey8 == null) {
        break missingId;
      }

      missingId = "tvKey9";
      TextView tvKey9 = rootView.findViewById(R.id.tv_key9);
      if (tvKey9 == null) {
        break missingId;
      }

      missingId = "tvShowPwd";
      TextView tvShowPwd = rootView.findViewById(R.id.tv_show_pwd);
      if (tvShowPwd == null) {
        break missingId;
      }

      missingId = "vCutLine";
      View vCutLine = rootView.findViewById(R.id.v_cut_line);
      if (vCutLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, for example when bind is given a child view instead of the
      // layout's root.
      return new CustomUnlockDialogBinding((LinearLayout) rootView, clKey, clUnlock, ivClearPwd,
          ivIcon, ivShowPwd, ivTemp, ivUnlock, title, tvKey0, tvKey1, tvKey2, tvKey3, tvKey4,
          tvKey5, tvKey6, tvKey7, tvKey8, tvKey9, tvShowPwd, vCutLine);
    }
    // The message carries the Java field name, such as "tvKey3", not the resource name tv_key3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
