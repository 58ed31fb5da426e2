/*
 * Binds the option row layout, whose root is a CardView, to seven typed child fields. The inflate
 * overloads inflate the layout and call bind. bind resolves the children in the order
 * clBackground, ivArrow, ivIcon, ivSwitch, tvName, tvNameEnd, tvSubName, and throws
 * NullPointerException naming the first one missing. Every field is final and set once by the
 * private constructor, so each reference stays fixed for the life of the binding.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class MyOptionBinding implements ViewBinding {
  /**
   * Typed as CardView, so bind's cast requires the bound view to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEnd;

  @NonNull
  public final TextView tvSubName;

  private MyOptionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSwitch, @NonNull TextView tvName, @NonNull TextView tvNameEnd,
      @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
    this.tvNameEnd = tvNameEnd;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to the parent below only when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.my_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOptionBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the error message
    String missingId;
    // Lookups run strictly in order and stop at the first null; if both iv_arrow and tv_name are
    // absent, the walk stops at ivArrow and tv_name is never searched.
    missingId: {
      missingId = "clBackground";
      ConstraintLayout clBackground = rootView.findViewById(R.id.cl_background);
      if (clBackground == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivSwitch";
      ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNameEnd";
      TextView tvNameEnd = rootView.findViewById(R.id.tv_name_end);
      if (tvNameEnd == null) {
        break missingId;
      }

      missingId = "tvSubName";
      TextView tvSubName = rootView.findViewById(R.id.tv_sub_name);
      if (tvSubName == null) {
        break missingId;
      }

      // The argument order must match the constructor: four ImageViews and then three TextViews
      // share types, so a swapped argument would still compile.
      return new MyOptionBinding((CardView) rootView, clBackground, ivArrow, ivIcon, ivSwitch,
          tvName, tvNameEnd, tvSubName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
