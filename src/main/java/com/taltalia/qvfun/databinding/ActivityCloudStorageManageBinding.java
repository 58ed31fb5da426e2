/*
 * Gives typed access to the cloud storage management layout: three action buttons, three
 * ConstraintLayout sections, a ProgressBar, a RecyclerView and nine TextViews. inflate creates
 * R.layout.activity_cloud_storage_manage and passes its root to bind. bind checks the IDs one at a
 * time in field order and calls the private constructor only when all seventeen are found. There
 * is no nested include binding, so every field is a plain view, and the root itself must be a
 * ConstraintLayout.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityCloudStorageManageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the value is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button storageBtnBuyNowPkg;

  @NonNull
  public final Button storageBtnCancelPkg;

  @NonNull
  public final Button storageBtnRenewPkg;

  @NonNull
  public final ConstraintLayout storageClCameraNum;

  @NonNull
  public final ConstraintLayout storageClStoraegStatus;

  @NonNull
  public final ConstraintLayout storageClValidTerm;

  @NonNull
  public final ProgressBar storagePbSpaceStatus;

  /**
   * Only the RecyclerView instance is held. No adapter or layout manager is set here, so the code
   * using this binding has to supply both before any items show.
   */
  @NonNull
  public final RecyclerView storageRvBoundDevList;

  @NonNull
  public final TextView storageTv1;

  @NonNull
  public final TextView storageTv2;

  @NonNull
  public final TextView storageTv3;

  @NonNull
  public final TextView storageTvAddDev;

  @NonNull
  public final TextView storageTvDevUseNumStatus;

  @NonNull
  public final TextView storageTvPkgName;

  @NonNull
  public final TextView storageTvPkgUseStatus;

  @NonNull
  public final TextView storageTvSpaceStatus;

  @NonNull
  public final TextView storageTvValidTerm;

  /**
   * Private so instances only come from bind. All eighteen parameters, the root plus seventeen
   * children, are stored unchanged in the same order as the fields.
   */
  private ActivityCloudStorageManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button storageBtnBuyNowPkg, @NonNull Button storageBtnCancelPkg,
      @NonNull Button storageBtnRenewPkg, @NonNull ConstraintLayout storageClCameraNum,
      @NonNull ConstraintLayout storageClStoraegStatus, @NonNull ConstraintLayout storageClValidTerm,
      @NonNull ProgressBar storagePbSpaceStatus, @NonNull RecyclerView storageRvBoundDevList,
      @NonNull TextView storageTv1, @NonNull TextView storageTv2, @NonNull TextView storageTv3,
      @NonNull TextView storageTvAddDev, @NonNull TextView storageTvDevUseNumStatus,
      @NonNull TextView storageTvPkgName, @NonNull TextView storageTvPkgUseStatus,
      @NonNull TextView storageTvSpaceStatus, @NonNull TextView storageTvValidTerm) {
    this.rootView = rootView;
    this.storageBtnBuyNowPkg = storageBtnBuyNowPkg;
    this.storageBtnCancelPkg = storageBtnCancelPkg;
    this.storageBtnRenewPkg = storageBtnRenewPkg;
    this.storageClCameraNum = storageClCameraNum;
    this.storageClStoraegStatus = storageClStoraegStatus;
    this.storageClValidTerm = storageClValidTerm;
    this.storagePbSpaceStatus = storagePbSpaceStatus;
    this.storageRvBoundDevList = storageRvBoundDevList;
    this.storageTv1 = storageTv1;
    this.storageTv2 = storageTv2;
    this.storageTv3 = storageTv3;
    this.storageTvAddDev = storageTvAddDev;
    this.storageTvDevUseNumStatus = storageTvDevUseNumStatus;
    this.storageTvPkgName = storageTvPkgName;
    this.storageTvPkgUseStatus = storageTvPkgUseStatus;
    this.storageTvSpaceStatus = storageTvSpaceStatus;
    this.storageTvValidTerm = storageTvValidTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudStorageManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The root gets no layout params from a container,
    // which matters if it is later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudStorageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attach is always false. Inflating with attach true would
    // return parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_cloud_storage_manage, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudStorageManageBinding bind(@NonNull View rootView) {
    String name;
    // name is overwritten before each lookup, so after a break it names the first failed ID. The
    // constructor call at the end of the block is reached only with every local non-null.
    missingId: {
      name = "storageBtnBuyNowPkg";
      Button storageBtnBuyNowPkg = rootView.findViewById(R.id.storage_btn_buy_now_pkg);
      if (storageBtnBuyNowPkg == null) {
        break missingId;
      }

      name = "storageBtnCancelPkg";
      Button storageBtnCancelPkg = rootView.findViewById(R.id.storage_btn_cancel_pkg);
      if (storageBtnCancelPkg == null) {
        break missingId;
      }

      name = "storageBtnRenewPkg";
      Button storageBtnRenewPkg = rootView.findViewById(R.id.storage_btn_renew_pkg);
      if (storageBtnRenewPkg == null) {
        break missingId;
      }

      name = "storageClCameraNum";
      // findViewById on the root searches all descendants, so views nested inside these
      // ConstraintLayout sections are still found directly from rootView by the later lookups.
      ConstraintLayout storageClCameraNum = rootView.findViewById(R.id.storage_cl_camera_num);
      if (storageClCameraNum == null) {
        break missingId;
      }

      name = "storageClStoraegStatus";
      ConstraintLayout storageClStoraegStatus = rootView.findViewById(R.id.storage_cl_storaeg_status);
      if (storageClStoraegStatus == null) {
        break missingId;
      }

      name = "storageClValidTerm";
      ConstraintLayout storageClValidTerm = rootView.findViewById(R.id.storage_cl_valid_term);
      if (storageClValidTerm == null) {
        break missingId;
      }

      name = "storagePbSpaceStatus";
      ProgressBar storagePbSpaceStatus = rootView.findViewById(R.id.storage_pb_space_status);
      if (storagePbSpaceStatus == null) {
        break missingId;
      }

      name = "storageRvBoundDevList";
      RecyclerView storageRvBoundDevList = rootView.findViewById(R.id.storage_rv_bound_dev_list);
      if (storageRvBoundDevList == null) {
        break missingId;
      }

      name = "storageTv1";
      TextView storageTv1 = rootView.findViewById(R.id.storage_tv_1);
      if (storageTv1 == null) {
        break missingId;
      }

      name = "storageTv2";
      TextView storageTv2 = rootView.findViewById(R.id.storage_tv_2);
      if (storageTv2 == null) {
        break missingId;
      }

      name = "storageTv3";
      TextView storageTv3 = rootView.findViewById(R.id.storage_tv_3);
      if (storageTv3 == null) {
        break missingId;
      }

      name = "storageTvAddDev";
      TextView storageTvAddDev = rootView.findViewById(R.id.storage_tv_add_dev);
      if (storageTvAddDev == null) {
        break missingId;
      }

      name = "storageTvDevUseNumStatus";
      TextView storageTvDevUseNumStatus = rootView.findViewById(R.id.storage_tv_dev_use_num_status);
      if (storageTvDevUseNumStatus == null) {
        break missingId;
      }

      name = "storageTvPkgName";
      TextView storageTvPkgName = rootView.findViewById(R.id.storage_tv_pkg_name);
      if (storageTvPkgName == null) {
        break missingId;
      }

      name = "storageTvPkgUseStatus";
      TextView storageTvPkgUseStatus = rootView.findViewById(R.id.storage_tv_pkg_use_status);
      if (storageTvPkgUseStatus == null) {
        break missingId;
      }

      name = "storageTvSpaceStatus";
      TextView storageTvSpaceStatus = rootView.findViewById(R.id.storage_tv_space_status);
      if (storageTvSpaceStatus == null) {
        break missingId;
      }

      name = "storageTvValidTerm";
      TextView storageTvValidTerm = rootView.findViewById(R.id.storage_tv_valid_term);
      if (storageTvValidTerm == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share a type
      // (nine TextViews, three Buttons, three ConstraintLayouts), so two swapped here would still
      // compile and bind the wrong widget.
      return new ActivityCloudStorageManageBinding((ConstraintLayout) rootView, storageBtnBuyNowPkg,
          storageBtnCancelPkg, storageBtnRenewPkg, storageClCameraNum, storageClStoraegStatus,
          storageClValidTerm, storagePbSpaceStatus, storageRvBoundDevList, storageTv1, storageTv2,
          storageTv3, storageTvAddDev, storageTvDevUseNumStatus, storageTvPkgName,
          storageTvPkgUseStatus, storageTvSpaceStatus, storageTvValidTerm);
    }
    // Example: if only R.id.storage_tv_valid_term is absent, the sixteen earlier lookups succeed
    // and the message ends in storageTvValidTerm. If an earlier ID is also absent, that earlier
    // name is reported instead.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
