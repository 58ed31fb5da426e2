/*
 * Wraps one inflated screen layout and exposes its views as typed public fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds each required view by ID, stops at the first one it
 * cannot find, and otherwise passes them all to the private constructor. The publico_titlebar view
 * is wrapped in its own PublicoIncludeTitleBinding instead of being stored directly. The object
 * holds only these final references, so every field can be read as soon as bind returns.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyEditText;

public final class ActivityDeviceSmartSwitchChannelBinding implements ViewBinding {
  /**
   * The root of the layout; bind casts whatever view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChangeName;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btSave;

  @NonNull
  public final MyEditText etNameFour;

  @NonNull
  public final MyEditText etNameOne;

  @NonNull
  public final MyEditText etNameThree;

  @NonNull
  public final MyEditText etNameTwo;

  @NonNull
  public final ImageView ivSwitchButtonFour;

  @NonNull
  public final ImageView ivSwitchButtonOne;

  @NonNull
  public final ImageView ivSwitchButtonThree;

  @NonNull
  public final ImageView ivSwitchButtonTwo;

  @NonNull
  public final LinearLayout llSwitchMain;

  @NonNull
  public final LinearLayout llSwitchThreeFour;

  /**
   * Holds the nested binding built over the titlebar view rather than that view itself, so callers
   * reach the titlebar's children through the nested binding's fields.
   */
  @NonNull
  public final PublicoIncludeTitleBinding publicoTitlebar;

  @NonNull
  public final RelativeLayout rlSwitchButtonFour;

  @NonNull
  public final RelativeLayout rlSwitchButtonOne;

  @NonNull
  public final RelativeLayout rlSwitchButtonThree;

  @NonNull
  public final RelativeLayout rlSwitchButtonTwo;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvNameFour;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final View vLineTwo;

  /**
   * Private, so bind is the only way to create an instance and every field has passed its null
   * check before it is stored; the argument order must match the call at the end of bind.
   */
  private ActivityDeviceSmartSwitchChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChangeName, @NonNull Button btDelete, @NonNull Button btSave,
      @NonNull MyEditText etNameFour, @NonNull MyEditText etNameOne,
      @NonNull MyEditText etNameThree, @NonNull MyEditText etNameTwo,
      @NonNull ImageView ivSwitchButtonFour, @NonNull ImageView ivSwitchButtonOne,
      @NonNull ImageView ivSwitchButtonThree, @NonNull ImageView ivSwitchButtonTwo,
      @NonNull LinearLayout llSwitchMain, @NonNull LinearLayout llSwitchThreeFour,
      @NonNull PublicoIncludeTitleBinding publicoTitlebar,
      @NonNull RelativeLayout rlSwitchButtonFour, @NonNull RelativeLayout rlSwitchButtonOne,
      @NonNull RelativeLayout rlSwitchButtonThree, @NonNull RelativeLayout rlSwitchButtonTwo,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView tvNameFour,
      @NonNull TextView tvNameOne, @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo,
      @NonNull View vCenterLine, @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.btChangeName = btChangeName;
    this.btDelete = btDelete;
    this.btSave = btSave;
    this.etNameFour = etNameFour;
    this.etNameOne = etNameOne;
    this.etNameThree = etNameThree;
    this.etNameTwo = etNameTwo;
    this.ivSwitchButtonFour = ivSwitchButtonFour;
    this.ivSwitchButtonOne = ivSwitchButtonOne;
    this.ivSwitchButtonThree = ivSwitchButtonThree;
    this.ivSwitchButtonTwo = ivSwitchButtonTwo;
    this.llSwitchMain = llSwitchMain;
    this.llSwitchThreeFour = llSwitchThreeFour;
    this.publicoTitlebar = publicoTitlebar;
    this.rlSwitchButtonFour = rlSwitchButtonFour;
    this.rlSwitchButtonOne = rlSwitchButtonOne;
    this.rlSwitchButtonThree = rlSwitchButtonThree;
    this.rlSwitchButtonTwo = rlSwitchButtonTwo;
    this.srlMain = srlMain;
    this.tvNameFour = tvNameFour;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.vCenterLine = vCenterLine;
    this.vLineTwo = vLineTwo;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout instead of the plain View
   * the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSmartSwitchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSmartSwitchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that fit it;
    // attachToRoot is false, so the returned view is the layout's own top view and not the parent,
    // which is what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_device_smart_switch_channel, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the view is attached before bind runs, so a failed lookup in bind leaves it
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view under rootView by ID and builds the binding; it throws
   * NullPointerException naming the first field whose view is absent, and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityDeviceSmartSwitchChannelBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // inside it means all lookups succeeded.
    missingId: {
      // Each name is assigned before its lookup, so at a break missingName holds the field that
      // failed; for example, if bt_delete is absent, the first lookup succeeds, the second returns
      // null and the message ends in btDelete.
      missingName = "btChangeName";
      Button btChangeName = rootView.findViewById(R.id.bt_change_name);
      if (btChangeName == null) {
        break missingId;
      }

      missingName = "btDelete";
      Button btDelete = rootView.findViewById(R.id.bt_delete);
      if (btDelete == null) {
        break missingId;
      }

      missingName = "btSave";
      Button btSave = rootView.findViewById(R.id.bt_save);
      if (btSave == null) {
        break missingId;
      }

      missingName = "etNameFour";
      MyEditText etNameFour = rootView.findViewById(R.id.et_name_four);
      if (etNameFour == null) {
        break missingId;
      }

      missingName = "etNameOne";
      MyEditText etNameOne = rootView.findViewById(R.id.et_name_one);
      if (etNameOne == null) {
        break missingId;
      }

      missingName = "etNameThree";
      MyEditText etNameThree = rootView.findViewById(R.id.et_name_three);
      if (etNameThree == null) {
        break missingId;
      }

      missingName = "etNameTwo";
      MyEditText etNameTwo = rootView.findViewById(R.id.et_name_two);
      if (etNameTwo == null) {
        break missingId;
      }

      missingName = "ivSwitchButtonFour";
      ImageView ivSwitchButtonFour = rootView.findViewById(R.id.iv_switch_button_four);
      if (ivSwitchButtonFour == null) {
        break missingId;
      }

      missingName = "ivSwitchButtonOne";
      ImageView ivSwitchButtonOne = rootView.findViewById(R.id.iv_switch_button_one);
      if (ivSwitchButtonOne == null) {
        break missingId;
      }

      missingName = "ivSwitchButtonThree";
      ImageView ivSwitchButtonThree = rootView.findViewById(R.id.iv_switch_button_three);
      if (ivSwitchButtonThree == null) {
        break missingId;
      }

      missingName = "ivSwitchButtonTwo";
      ImageView ivSwitchButtonTwo = rootView.findViewById(R.id.iv_switch_button_two);
      if (ivSwitchButtonTwo == null) {
        break missingId;
      }

      missingName = "llSwitchMain";
      LinearLayout llSwitchMain = rootView.findViewById(R.id.ll_switch_main);
      if (llSwitchMain == null) {
        break missingId;
      }

      missingName = "llSwitchThreeFour";
      LinearLayout llSwitchThreeFour = rootView.findViewById(R.id.ll_switch_three_four);
      if (llSwitchThreeFour == null) {
        break missingId;
      }

      missingName = "publicoTitlebar";
      View publicoTitlebar = rootView.findViewById(R.id.publico_titlebar);
      if (publicoTitlebar == null) {
        break missingId;
      }
      // Only the presence of the titlebar view is checked here; the nested bind then looks up that
      // view's own children, and whatever it does when one is absent happens before the remaining
      // lookups below.
      PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

      missingName = "rlSwitchButtonFour";
      RelativeLayout rlSwitchButtonFour = rootView.findViewById(R.id.rl_switch_button_four);
      if (rlSwitchButtonFour == null) {
        break missingId;
      }

      missingName = "rlSwitchButtonOne";
      RelativeLayout rlSwitchButtonOne = rootView.findViewById(R.id.rl_switch_button_one);
      if (rlSwitchButtonOne == null) {
        break missingId;
      }

      missingName = "rlSwitchButtonThree";
      RelativeLayout rlSwitchButtonThree = rootView.findViewById(R.id.rl_switch_button_three);
      if (rlSwitchButtonThree == null) {
        break missingId;
      }

      missingName = "rlSwitchButtonTwo";
      RelativeLayout rlSwitchButtonTwo = rootView.findViewById(R.id.rl_switch_button_two);
      if (rlSwitchButtonTwo == null) {
        break missingId;
      }

      missingName = "srlMain";
      SwipeRefreshLayout srlMain = rootView.findViewById(R.id.srl_main);
      if (srlMain == null) {
        break missingId;
      }

      missingName = "tvNameFour";
      TextView tvNameFour = rootView.findViewById(R.id.tv_name_four);
      if (tvNameFour == null) {
        break missingId;
      }

      missingName = "tvNameOne";
      TextView tvNameOne = rootView.findViewById(R.id.tv_name_one);
      if (tvNameOne == null) {
        break missingId;
      }

      missingName = "tvNameThree";
      TextView tvNameThree = rootView.findViewById(R.id.tv_name_three);
      if (tvNameThree == null) {
        break missingId;
      }

      missingName = "tvNameTwo";
      TextView tvNameTwo = rootView.findViewById(R.id.tv_name_two);
      if (tvNameTwo == null) {
        break missingId;
      }

      missingName = "vCenterLine";
      View vCenterLine = rootView.findViewById(R.id.v_center_line);
      if (vCenterLine == null) {
        break missingId;
      }

      missingName = "vLineTwo";
      View vLineTwo = rootView.findViewById(R.id.v_line_two);
      if (vLineTwo == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a ConstraintLayout; the arguments follow the
      // constructor's parameter order, with the nested titlebar binding in place of the raw view.
      return new ActivityDeviceSmartSwitchChannelBinding((ConstraintLayout) rootView, btChangeName,
          btDelete, btSave, etNameFour, etNameOne, etNameThree, etNameTwo, ivSwitchButtonFour,
          ivSwitchButtonOne, ivSwitchButtonThree, ivSwitchButtonTwo, llSwitchMain,
          llSwitchThreeFour, binding_publicoTitlebar, rlSwitchButtonFour, rlSwitchButtonOne,
          rlSwitchButtonThree, rlSwitchButtonTwo, srlMain, tvNameFour, tvNameOne, tvNameThree,
          tvNameTwo, vCenterLine, vLineTwo);
    }
    // The message carries the field name, such as srlMain, not the resource ID name srl_main, so
    // map it back through the lookups above when tracing a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
