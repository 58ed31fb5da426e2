/*
 * Wraps the activity_share_accept layout in one object with typed fields for its button, name
 * input, title include and six text views. Both inflate overloads produce a detached root,
 * optionally attach it, and pass it to bind. bind finds each required view in a fixed order and
 * returns a full instance. If any view is absent, it throws with that view's field name.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class ActivityShareAcceptBinding implements ViewBinding {
  /**
   * LinearLayout root, returned with that type by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAccept;

  /**
   * An EditText field, so callers can read and change the entered text through it.
   */
  @NonNull
  public final EditText etName;

  /**
   * Nested binding for the included title; only this wrapper is stored, not the include's raw
   * view.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvAccountIdHint;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvUid;

  private ActivityShareAcceptBinding(@NonNull LinearLayout rootView, @NonNull Button btAccept,
      @NonNull EditText etName, @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull TextView tvAccountId, @NonNull TextView tvAccountIdHint, @NonNull TextView tvCode,
      @NonNull TextView tvCodeHint, @NonNull TextView tvDeviceName, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.etName = etName;
    this.publicoTitlebar = publicoTitlebar;
    this.tvAccountId = tvAccountId;
    this.tvAccountIdHint = tvAccountIdHint;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvDeviceName = tvDeviceName;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent.
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_share_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAcceptBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // missingId is overwritten before every lookup. A break at any step leaves the name of that
    // step's field for the message below.
    missingId: {
      missingId = "btAccept";
      Button btAccept = (Button) rootView.findViewById(R.id.bt_accept);
      if (btAccept == null) {
        break missingId;
      }

      missingId = "etName";
      // If et_name holds a view that is not an EditText, this cast throws ClassCastException
      // before the null check runs.
      EditText etName = (EditText) rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // The nested binding is built here, before the six text views are searched for.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingId = "tvAccountId";
      TextView tvAccountId = (TextView) rootView.findViewById(R.id.tv_account_id);
      if (tvAccountId == null) {
        break missingId;
      }

      missingId = "tvAccountIdHint";
      // Each ID is looked up separately; if both tv_account_id and tv_account_id_hint are absent,
      // only "tvAccountId" is reported.
      TextView tvAccountIdHint = (TextView) rootView.findViewById(R.id.tv_account_id_hint);
      if (tvAccountIdHint == null) {
        break missingId;
      }

      missingId = "tvCode";
      TextView tvCode = (TextView) rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingId = "tvCodeHint";
      TextView tvCodeHint = (TextView) rootView.findViewById(R.id.tv_code_hint);
      if (tvCodeHint == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = (TextView) rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvUid";
      TextView tvUid = (TextView) rootView.findViewById(R.id.tv_uid);
      if (tvUid == null) {
        break missingId;
      }

      // All nine views are known non-null at this point; the root cast to LinearLayout is the last
      // possible failure.
      return new ActivityShareAcceptBinding((LinearLayout) rootView, btAccept, etName,
          binding_publicoTitlebar, tvAccountId, tvAccountIdHint, tvCode, tvCodeHint, tvDeviceName,
          tvUid);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
