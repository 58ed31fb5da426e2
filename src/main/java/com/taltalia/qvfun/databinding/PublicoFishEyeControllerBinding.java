/*
 * Binds the publico_fish_eye_controller layout, a RelativeLayout root, to a holder exposing twelve
 * ImageViews and two LinearLayouts. Every route goes through bind: the inflate overloads create
 * the tree and pass its root, while callers with an existing tree call bind directly. bind
 * resolves the fourteen ids in the order the fields are declared and stops at the first one
 * absent, so a holder exists only when all fourteen views were found. The fields are public and
 * final, so callers read them directly and cannot reassign them.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class PublicoFishEyeControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFish1to1;

  @NonNull
  public final ImageView ivFish3screen;

  @NonNull
  public final ImageView ivFish4screen;

  @NonNull
  public final ImageView ivFish4to1;

  @NonNull
  public final ImageView ivFish5screen;

  @NonNull
  public final ImageView ivFishBall;

  @NonNull
  public final ImageView ivFishBowl;

  @NonNull
  public final ImageView ivFishBtn;

  @NonNull
  public final ImageView ivFishH4screen;

  @NonNull
  public final ImageView ivFishPositiveInstall;

  @NonNull
  public final ImageView ivFishUpsideDownInstall;

  @NonNull
  public final ImageView ivFishWallInstall;

  /**
   * llInstallFunc and llShowTypeFunc are the only LinearLayout fields. Each must be a LinearLayout
   * or a subclass in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llInstallFunc;

  @NonNull
  public final LinearLayout llShowTypeFunc;

  /**
   * All twelve ImageView parameters share one type and are matched by position. Reordering
   * parameters here or arguments in bind compiles but binds views to the wrong fields.
   */
  private PublicoFishEyeControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFish1to1, @NonNull ImageView ivFish3screen,
      @NonNull ImageView ivFish4screen, @NonNull ImageView ivFish4to1,
      @NonNull ImageView ivFish5screen, @NonNull ImageView ivFishBall,
      @NonNull ImageView ivFishBowl, @NonNull ImageView ivFishBtn,
      @NonNull ImageView ivFishH4screen, @NonNull ImageView ivFishPositiveInstall,
      @NonNull ImageView ivFishUpsideDownInstall, @NonNull ImageView ivFishWallInstall,
      @NonNull LinearLayout llInstallFunc, @NonNull LinearLayout llShowTypeFunc) {
    this.rootView = rootView;
    this.ivFish1to1 = ivFish1to1;
    this.ivFish3screen = ivFish3screen;
    this.ivFish4screen = ivFish4screen;
    this.ivFish4to1 = ivFish4to1;
    this.ivFish5screen = ivFish5screen;
    this.ivFishBall = ivFishBall;
    this.ivFishBowl = ivFishBowl;
    this.ivFishBtn = ivFishBtn;
    this.ivFishH4screen = ivFishH4screen;
    this.ivFishPositiveInstall = ivFishPositiveInstall;
    this.ivFishUpsideDownInstall = ivFishUpsideDownInstall;
    this.ivFishWallInstall = ivFishWallInstall;
    this.llInstallFunc = llInstallFunc;
    this.llShowTypeFunc = llShowTypeFunc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoFishEyeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: the parent is null, so no parent layout params are generated and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoFishEyeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The explicit addView below does the
    // attaching and fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.publico_fish_eye_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoFishEyeControllerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in declaration order. If iv_fish_1to1 and iv_fish_ball are both absent, only
      // ivFish1to1 is reported, because the block is left at the first break.
      id = R.id.iv_fish_1to1;
      missingId = "ivFish1to1";
      // findViewById searches the whole tree, so a matching id nested at any depth under the root
      // satisfies the lookup. If two views share the id, the first one found is used.
      ImageView ivFish1to1 = rootView.findViewById(id);
      if (ivFish1to1 == null) {
        break missingId;
      }

      id = R.id.iv_fish_3screen;
      missingId = "ivFish3screen";
      ImageView ivFish3screen = rootView.findViewById(id);
      if (ivFish3screen == null) {
        break missingId;
      }

      id = R.id.iv_fish_4screen;
      missingId = "ivFish4screen";
      ImageView ivFish4screen = rootView.findViewById(id);
      if (ivFish4screen == null) {
        break missingId;
      }

      id = R.id.iv_fish_4to1;
      missingId = "ivFish4to1";
      ImageView ivFish4to1 = rootView.findViewById(id);
      if (ivFish4to1 == null) {
        break missingId;
      }

      id = R.id.iv_fish_5screen;
      missingId = "ivFish5screen";
      ImageView ivFish5screen = rootView.findViewById(id);
      if (ivFish5screen == null) {
        break missingId;
      }

      id = R.id.iv_fish_ball;
      missingId = "ivFishBall";
      ImageView ivFishBall = rootView.findViewById(id);
      if (ivFishBall == null) {
        break missingId;
      }

      id = R.id.iv_fish_bowl;
      missingId = "ivFishBowl";
      ImageView ivFishBowl = rootView.findViewById(id);
      if (ivFishBowl == null) {
        break missingId;
      }

      id = R.id.iv_fish_btn;
      missingId = "ivFishBtn";
      ImageView ivFishBtn = rootView.findViewById(id);
      if (ivFishBtn == null) {
        break missingId;
      }

      id = R.id.iv_fish_h4screen;
      missingId = "ivFishH4screen";
      ImageView ivFishH4screen = rootView.findViewById(id);
      if (ivFishH4screen == null) {
        break missingId;
      }

      id = R.id.iv_fish_positive_install;
      missingId = "ivFishPositiveInstall";
      ImageView ivFishPositiveInstall = rootView.findViewById(id);
      if (ivFishPositiveInstall == null) {
        break missingId;
      }

      id = R.id.iv_fish_upside_down_install;
      missingId = "ivFishUpsideDownInstall";
      ImageView ivFishUpsideDownInstall = rootView.findViewById(id);
      if (ivFishUpsideDownInstall == null) {
        break missingId;
      }

      id = R.id.iv_fish_wall_install;
      missingId = "ivFishWallInstall";
      ImageView ivFishWallInstall = rootView.findViewById(id);
      if (ivFishWallInstall == null) {
        break missingId;
      }

      // The two LinearLayout lookups come after all twelve image lookups, so a missing image is
      // reported ahead of a missing layout.
      id = R.id.ll_install_func;
      missingId = "llInstallFunc";
      LinearLayout llInstallFunc = rootView.findViewById(id);
      if (llInstallFunc == null) {
        break missingId;
      }

      id = R.id.ll_show_type_func;
      missingId = "llShowTypeFunc";
      LinearLayout llShowTypeFunc = rootView.findViewById(id);
      if (llShowTypeFunc == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new PublicoFishEyeControllerBinding((RelativeLayout) rootView, ivFish1to1,
          ivFish3screen, ivFish4screen, ivFish4to1, ivFish5screen, ivFishBall, ivFishBowl,
          ivFishBtn, ivFishH4screen, ivFishPositiveInstall, ivFishUpsideDownInstall,
          ivFishWallInstall, llInstallFunc, llShowTypeFunc);
    }
    // missingId holds the Java field name, such as ivFishWallInstall, not the resource id name
    // iv_fish_wall_install. Searches for the message should use the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
