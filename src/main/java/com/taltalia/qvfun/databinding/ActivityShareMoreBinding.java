/*
 * Gives typed access to the views of the activity_share_more layout so callers avoid repeated
 * lookups by id. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up five required children in a fixed order, wraps the included title bar in its own binding and
 * builds the instance; a missing child ends the lookup with a NullPointerException. Every field is
 * final and set once by the private constructor, which only bind calls.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityShareMoreBinding implements ViewBinding {

  /**
   * getRoot returns this view; bind casts the incoming view to LinearLayout, so a layout whose
   * root has another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btShareLink;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Holds a nested binding for the included title bar rather than the bare View found by id.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvCodeDesc;

  @NonNull
  public final TextView tvShareHint;

  private ActivityShareMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btShareLink,
      @NonNull ImageView ivQrCode, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull TextView tvCodeDesc, @NonNull TextView tvShareHint) {
    this.rootView = rootView;
    this.btShareLink = btShareLink;
    this.ivQrCode = ivQrCode;
    this.publicoTitlebar = publicoTitlebar;
    this.tvCodeDesc = tvCodeDesc;
    this.tvShareHint = tvShareHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false; the parent is still passed so the inflater can build
    // layout params that suit it, and attaching happens separately below. A true flag with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    int id;
    // Each break skips the return and lands on the throw, with missingId still naming the view
    // just looked for; if iv_qr_code is absent, for example, the message ends in "ivQrCode" and
    // the last three lookups never run.
    missingId: {
      id = R.id.bt_share_link;
      missingId = "btShareLink";
      Button btShareLink = rootView.findViewById(id);
      if (btShareLink == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_code_desc;
      missingId = "tvCodeDesc";
      TextView tvCodeDesc = rootView.findViewById(id);
      if (tvCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_hint;
      missingId = "tvShareHint";
      TextView tvShareHint = rootView.findViewById(id);
      if (tvShareHint == null) {
        break missingId;
      }

      return new ActivityShareMoreBinding((LinearLayout) rootView, btShareLink, ivQrCode,
          binding_publicoTitlebar, tvCodeDesc, tvShareHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
