/*
 * Binds the activity_me_about layout to an object whose final fields hold its root LinearLayout,
 * six child views and a nested binding for the included title bar. The inflate overloads inflate
 * the layout and delegate to bind. bind checks each required ID in order and either constructs the
 * object or throws, naming the first view it did not find.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityMeAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final LinearLayout llBackground;

  /**
   * A binding for the included title bar rather than a View, so its own children are reached
   * through it.
   */
  public final PublicoIncludeTitleBinding publicoTitlebar;

  public final TextView tvAppName;

  public final TextView tvPrivacyPolicy;

  public final TextView tvVersion;

  public final TextView tvVersionTime;

  private ActivityMeAboutBinding(LinearLayout rootView, ImageView ivIcon, LinearLayout llBackground,
      PublicoIncludeTitleBinding publicoTitlebar, TextView tvAppName, TextView tvPrivacyPolicy,
      TextView tvVersion, TextView tvVersionTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBackground = llBackground;
    this.publicoTitlebar = publicoTitlebar;
    this.tvAppName = tvAppName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvVersion = tvVersion;
    this.tvVersionTime = tvVersionTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMeAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only provides layout params here, and addView attaches the view when requested; that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMeAboutBinding bind(View rootView) {
    int id;
    String missingId;
    // A null result at any step jumps past the return to the throw, with missingId naming the view
    // that was missing. If only tv_version_time is absent, all earlier lookups succeed and the
    // message names tvVersionTime.
    missingId: {
      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_background;
      missingId = "llBackground";
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.publico_titlebar;
      missingId = "publicoTitlebar";
      // The included view is null-checked before it is passed to the nested binding, so a missing
      // include is reported as publicoTitlebar.
      View publicoTitlebar = rootView.findViewById(id);
      if (publicoTitlebar == null) {
        break missingId;
      }
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      id = R.id.tv_app_name;
      missingId = "tvAppName";
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      missingId = "tvPrivacyPolicy";
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_time;
      missingId = "tvVersionTime";
      TextView tvVersionTime = rootView.findViewById(id);
      if (tvVersionTime == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityMeAboutBinding((LinearLayout) rootView, ivIcon, llBackground,
          binding_publicoTitlebar, tvAppName, tvPrivacyPolicy, tvVersion, tvVersionTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
