/*
 * Wraps the activity_push_call layout in one object with a typed final field for each of its ten
 * required child views. inflate builds the view tree and hands its root to bind. bind looks up
 * every ID in a fixed order, casts each result and passes them all to the private constructor. Any
 * view that cannot be found stops construction with an exception naming it, so callers never see a
 * partly filled binding.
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

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityPushCallBinding implements ViewBinding {
  /**
   * Typed LinearLayout so that getRoot can return the narrower type in place of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as plain View, so bind accepts any view class at this ID without a cast.
   */
  @NonNull
  public final View vAcceptAfter;

  @NonNull
  public final View vAcceptBefore;

  private ActivityPushCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccept,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivRefuse, @NonNull ImageView ivTalk,
      @NonNull ImageView ivTrack, @NonNull LinearLayout llTalk, @NonNull TextView tvDeviceName,
      @NonNull TextView tvStatus, @NonNull View vAcceptAfter, @NonNull View vAcceptBefore) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivRefuse = ivRefuse;
    this.ivTalk = ivTalk;
    this.ivTrack = ivTrack;
    this.llTalk = llTalk;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
    this.vAcceptAfter = vAcceptAfter;
    this.vAcceptBefore = vAcceptBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root rather than parent.
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_push_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushCallBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Checks run in field order and the first failure wins. If both iv_talk and tv_status are
    // absent, the message names only "ivTalk".
    missingId: {
      missingId = "ivAccept";
      // A null result passes the cast and is caught by the check below. A view of another class at
      // this ID throws ClassCastException instead.
      ImageView ivAccept = (ImageView) rootView.findViewById(R.id.iv_accept);
      if (ivAccept == null) {
        break missingId;
      }

      missingId = "ivDeviceIcon";
      ImageView ivDeviceIcon = (ImageView) rootView.findViewById(R.id.iv_device_icon);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      missingId = "ivRefuse";
      ImageView ivRefuse = (ImageView) rootView.findViewById(R.id.iv_refuse);
      if (ivRefuse == null) {
        break missingId;
      }

      missingId = "ivTalk";
      ImageView ivTalk = (ImageView) rootView.findViewById(R.id.iv_talk);
      if (ivTalk == null) {
        break missingId;
      }

      missingId = "ivTrack";
      ImageView ivTrack = (ImageView) rootView.findViewById(R.id.iv_track);
      if (ivTrack == null) {
        break missingId;
      }

      missingId = "llTalk";
      LinearLayout llTalk = (LinearLayout) rootView.findViewById(R.id.ll_talk);
      if (llTalk == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = (TextView) rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "vAcceptAfter";
      View vAcceptAfter = rootView.findViewById(R.id.v_accept_after);
      if (vAcceptAfter == null) {
        break missingId;
      }

      missingId = "vAcceptBefore";
      View vAcceptBefore = rootView.findViewById(R.id.v_accept_before);
      if (vAcceptBefore == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ActivityPushCallBinding((LinearLayout) rootView, ivAccept, ivDeviceIcon, ivRefuse,
          ivTalk, ivTrack, llTalk, tvDeviceName, tvStatus, vAcceptAfter, vAcceptBefore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
