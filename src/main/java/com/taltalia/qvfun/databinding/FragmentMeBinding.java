/*
 * Wraps the "me" screen layout, rooted in a ConstraintLayout, and gives typed references to
 * thirteen required children: a card, its LinearLayout, several TextViews, five MyOptionView rows,
 * a plain View and the included title bar as its own binding. Callers reach it through either
 * inflate overload or by passing an existing view to bind, which is the only caller of the private
 * constructor. bind looks the children up one by one in a fixed order and stops with a
 * NullPointerException at the first one missing, so every field of a constructed instance is
 * non-null. The references are final and set once.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.item.MyOptionView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final TextView mainMeTvCloudStorage;

  @NonNull
  public final MyOptionView ovAbout;

  @NonNull
  public final MyOptionView ovAccount;

  @NonNull
  public final MyOptionView ovHelp;

  @NonNull
  public final MyOptionView ovMobileNetworkHint;

  @NonNull
  public final MyOptionView ovNotification;

  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvShareDevice;

  @NonNull
  public final TextView tvTools;

  /**
   * Typed only as View, so callers get just the View methods on it without a cast.
   */
  @NonNull
  public final View vCloudStorage;

  /**
   * Private, so it runs only from bind after all thirteen lookups have succeeded.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMedia,
      @NonNull LinearLayout llMedia, @NonNull TextView mainMeTvCloudStorage,
      @NonNull MyOptionView ovAbout, @NonNull MyOptionView ovAccount, @NonNull MyOptionView ovHelp,
      @NonNull MyOptionView ovMobileNetworkHint, @NonNull MyOptionView ovNotification,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar, @NonNull TextView tvPhotoAlbum,
      @NonNull TextView tvShareDevice, @NonNull TextView tvTools, @NonNull View vCloudStorage) {
    this.rootView = rootView;
    this.cvMedia = cvMedia;
    this.llMedia = llMedia;
    this.mainMeTvCloudStorage = mainMeTvCloudStorage;
    this.ovAbout = ovAbout;
    this.ovAccount = ovAccount;
    this.ovHelp = ovHelp;
    this.ovMobileNetworkHint = ovMobileNetworkHint;
    this.ovNotification = ovNotification;
    this.publicoTitlebar = publicoTitlebar;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvShareDevice = tvShareDevice;
    this.tvTools = tvTools;
    this.vCloudStorage = vCloudStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params reach the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the inflater never, even when attachToParent is true; parent is passed
    // so layout params can be built, and the addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // missingId is rewritten before each lookup, so a break carries the name of the view that
    // failed. For example, if cv_media through ov_account are found but ov_help is not, the
    // message ends in ovHelp and the remaining seven lookups never run.
    missingId: {
      missingId = "cvMedia";
      CardView cvMedia = rootView.findViewById(R.id.cv_media);
      if (cvMedia == null) {
        break missingId;
      }

      missingId = "llMedia";
      LinearLayout llMedia = rootView.findViewById(R.id.ll_media);
      if (llMedia == null) {
        break missingId;
      }

      missingId = "mainMeTvCloudStorage";
      TextView mainMeTvCloudStorage = rootView.findViewById(R.id.main_me_tv_cloud_storage);
      if (mainMeTvCloudStorage == null) {
        break missingId;
      }

      missingId = "ovAbout";
      MyOptionView ovAbout = rootView.findViewById(R.id.ov_about);
      if (ovAbout == null) {
        break missingId;
      }

      missingId = "ovAccount";
      MyOptionView ovAccount = rootView.findViewById(R.id.ov_account);
      if (ovAccount == null) {
        break missingId;
      }

      missingId = "ovHelp";
      MyOptionView ovHelp = rootView.findViewById(R.id.ov_help);
      if (ovHelp == null) {
        break missingId;
      }

      missingId = "ovMobileNetworkHint";
      MyOptionView ovMobileNetworkHint = rootView.findViewById(R.id.ov_mobile_network_hint);
      if (ovMobileNetworkHint == null) {
        break missingId;
      }

      missingId = "ovNotification";
      MyOptionView ovNotification = rootView.findViewById(R.id.ov_notification);
      if (ovNotification == null) {
        break missingId;
      }

      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The title bar view is passed to its own binding's bind, and the field stores that binding
      // object rather than the raw view.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingId = "tvPhotoAlbum";
      TextView tvPhotoAlbum = rootView.findViewById(R.id.tv_photo_album);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      missingId = "tvShareDevice";
      TextView tvShareDevice = rootView.findViewById(R.id.tv_share_device);
      if (tvShareDevice == null) {
        break missingId;
      }

      missingId = "tvTools";
      TextView tvTools = rootView.findViewById(R.id.tv_tools);
      if (tvTools == null) {
        break missingId;
      }

      missingId = "vCloudStorage";
      // The last lookup; only once this succeeds does the constructor run.
      View vCloudStorage = rootView.findViewById(R.id.v_cloud_storage);
      if (vCloudStorage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentMeBinding((ConstraintLayout) rootView, cvMedia, llMedia,
          mainMeTvCloudStorage, ovAbout, ovAccount, ovHelp, ovMobileNetworkHint, ovNotification,
          binding_publicoTitlebar, tvPhotoAlbum, tvShareDevice, tvTools, vCloudStorage);
    }
    // Only reachable by a break, so missingId holds the Java field name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
