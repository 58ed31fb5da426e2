/*
 * Holds typed references to every view in the unlock QR code detail layout, so an activity can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up the sixteen views by ID in a fixed order and wraps the included title bar in its
 * own binding. It builds an instance only when every view is found; otherwise it throws, naming
 * the first missing one.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

/**
 * Every field is final and set once by the private constructor, so the references never change
 * after bind returns.
 */
public final class ActivityDeviceUnlockQrCodeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ConstraintLayout clShareLink;

  @NonNull
  public final CardView cvQrCode;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareImage;

  /**
   * A nested binding for the included title bar rather than a plain view, built from the view
   * found under publico_titlebar.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvLimited;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQrCodeHint;

  @NonNull
  public final TextView tvSendHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private so that bind is the only way to create an instance. bind passes only views it has
   * checked for null, which is what backs the NonNull annotations.
   */
  private ActivityDeviceUnlockQrCodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOk, @NonNull ConstraintLayout clShareLink, @NonNull CardView cvQrCode,
      @NonNull ImageView ivEdit, @NonNull ImageView ivQrCode, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareImage,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull TextView tvLimited,
      @NonNull TextView tvLink, @NonNull TextView tvQrCodeHint, @NonNull TextView tvSendHint,
      @NonNull TextView tvTime, @NonNull TextView tvTimes, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.clShareLink = clShareLink;
    this.cvQrCode = cvQrCode;
    this.ivEdit = ivEdit;
    this.ivQrCode = ivQrCode;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivShareImage = ivShareImage;
    this.publicoTitlebar = publicoTitlebar;
    this.tvLimited = tvLimited;
    this.tvLink = tvLink;
    this.tvQrCodeHint = tvQrCodeHint;
    this.tvSendHint = tvSendHint;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached; the caller must place getRoot itself, for example with setContentView.
   */
  @NonNull
  public static ActivityDeviceUnlockQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent, when given, supplies layout params without
   * the view being added yet. This keeps the returned view the layout root itself, which bind
   * needs; attaching is done afterwards by addView. When attachToParent is true, parent must not
   * be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDeviceUnlockQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_unlock_qr_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child inside the labeled block. Every failed lookup breaks out to the throw
   * below, and reaching the return means all were found. missingView is set to the field's name
   * before each findViewById, so after a break it names exactly the view that was absent.
   */
  @NonNull
  public static ActivityDeviceUnlockQrCodeDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      id = R.id.bt_ok;
      missingView = "btOk";
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cl_share_link;
      missingView = "clShareLink";
      ConstraintLayout clShareLink = rootView.findViewById(id);
      if (clShareLink == null) {
        break missingId;
      }

      id = R.id.cv_qr_code;
      missingView = "cvQrCode";
      CardView cvQrCode = rootView.findViewById(id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      missingView = "ivEdit";
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      missingView = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_save;
      missingView = "ivSave";
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      missingView = "ivShare";
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      missingView = "ivShareImage";
      ImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingView = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The title bar view is handed to PublicoIncludeTitleBinding.bind, and the resulting
      // binding, not the raw view, is what the constructor receives.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_limited;
      missingView = "tvLimited";
      TextView tvLimited = rootView.findViewById(id);
      if (tvLimited == null) {
        break missingId;
      }

      id = R.id.tv_link;
      missingView = "tvLink";
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_hint;
      missingView = "tvQrCodeHint";
      TextView tvQrCodeHint = rootView.findViewById(id);
      if (tvQrCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_send_hint;
      missingView = "tvSendHint";
      TextView tvSendHint = rootView.findViewById(id);
      if (tvSendHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingView = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      missingView = "tvTimes";
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      missingView = "tvValidity";
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivityDeviceUnlockQrCodeDetailBinding((ConstraintLayout) rootView, btOk,
          clShareLink, cvQrCode, ivEdit, ivQrCode, ivSave, ivShare, ivShareImage,
          binding_publicoTitlebar, tvLimited, tvLink, tvQrCodeHint, tvSendHint, tvTime, tvTimes,
          tvValidity);
    }
    // Lookups run in field order, so when several views are absent only the first is reported.
    // Example: if tvLimited and tvValidity are both missing, the message reads "Missing required
    // view with ID: tvLimited".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
