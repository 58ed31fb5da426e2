/*
 * Holds typed references to the children of the custom_verify_edit layout: one EditText, a hint
 * TextView, and six TextViews numbered tvInput1 to tvInput6. An instance comes only from inflate,
 * which creates the layout and passes its root to bind, or from bind on an existing tree. bind
 * finds each child by id in a fixed order. It either throws a NullPointerException naming the
 * first missing child or builds the binding around a ConstraintLayout root.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class CustomVerifyEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvInput5;

  @NonNull
  public final TextView tvInput6;

  /**
   * Does no checking of its own; bind is the only caller and has already rejected nulls.
   */
  private CustomVerifyEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvHint, @NonNull TextView tvInput1, @NonNull TextView tvInput2,
      @NonNull TextView tvInput3, @NonNull TextView tvInput4, @NonNull TextView tvInput5,
      @NonNull TextView tvInput6) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvHint = tvHint;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvInput5 = tvInput5;
    this.tvInput6 = tvInput6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CustomVerifyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerifyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout parameters suited to that
    // parent, while inflate still returns the new view rather than the parent.
    View root = inflater.inflate(R.layout.custom_verify_edit, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVerifyEditBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup sets missingId before calling findViewById, so breaking out leaves it naming
    // the view just tried. With et_input and tv_hint present but tv_input1 absent, the exception
    // reads "Missing required view with ID: tvInput1", and tvInput2 to tvInput6 are never looked
    // up.
    missingId: {
      missingId = "etInput";
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      missingId = "tvInput1";
      TextView tvInput1 = rootView.findViewById(R.id.tv_input1);
      if (tvInput1 == null) {
        break missingId;
      }

      missingId = "tvInput2";
      TextView tvInput2 = rootView.findViewById(R.id.tv_input2);
      if (tvInput2 == null) {
        break missingId;
      }

      missingId = "tvInput3";
      TextView tvInput3 = rootView.findViewById(R.id.tv_input3);
      if (tvInput3 == null) {
        break missingId;
      }

      missingId = "tvInput4";
      TextView tvInput4 = rootView.findViewById(R.id.tv_input4);
      if (tvInput4 == null) {
        break missingId;
      }

      missingId = "tvInput5";
      TextView tvInput5 = rootView.findViewById(R.id.tv_input5);
      if (tvInput5 == null) {
        break missingId;
      }

      missingId = "tvInput6";
      TextView tvInput6 = rootView.findViewById(R.id.tv_input6);
      if (tvInput6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, such as a
      // child of the layout passed by mistake.
      return new CustomVerifyEditBinding((ConstraintLayout) rootView, etInput, tvHint, tvInput1,
          tvInput2, tvInput3, tvInput4, tvInput5, tvInput6);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
