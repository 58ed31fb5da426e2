/*
 * Builds and holds direct references to the views of the smart-switch rename screen, so callers
 * avoid repeated lookups. Either inflate the layout through one of the two inflate methods or wrap
 * an existing view tree with bind; both paths end in bind. bind finds each required view by id and
 * wraps the included title bar in its own binding. It then passes every reference to the private
 * constructor. If any view is absent, no binding is created and a NullPointerException names the
 * first missing field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyEditText;

public final class ActivityDeviceModifySmartSwitchNameBinding implements ViewBinding {

    /**
     * The view that was handed to bind, already cast to ConstraintLayout; it is exposed through
     * getRoot rather than as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btSave;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final MyEditText etNameFour;

    @NonNull
    public final MyEditText etNameOne;

    @NonNull
    public final MyEditText etNameThree;

    @NonNull
    public final MyEditText etNameTwo;

    @NonNull
    public final EditText etSwitchName;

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
     * This holds a nested binding object rather than a view, built in bind from the view with id
     * publico_titlebar, so the title bar's own children are reached through it.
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
    public final View vCenterLine;

    @NonNull
    public final View vLineTwo;

    /**
     * The constructor is private and only bind calls it, after every lookup has returned a
     * non-null view, so a binding obtained through inflate or bind never has a null field.
     */
    private ActivityDeviceModifySmartSwitchNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btSave, @NonNull ConstraintLayout clMain,
            @NonNull MyEditText etNameFour, @NonNull MyEditText etNameOne,
            @NonNull MyEditText etNameThree, @NonNull MyEditText etNameTwo,
            @NonNull EditText etSwitchName, @NonNull ImageView ivSwitchButtonFour,
            @NonNull ImageView ivSwitchButtonOne, @NonNull ImageView ivSwitchButtonThree,
            @NonNull ImageView ivSwitchButtonTwo, @NonNull LinearLayout llSwitchMain,
            @NonNull LinearLayout llSwitchThreeFour,
            @NonNull PublicoIncludeTitleBinding publicoTitlebar,
            @NonNull RelativeLayout rlSwitchButtonFour, @NonNull RelativeLayout rlSwitchButtonOne,
            @NonNull RelativeLayout rlSwitchButtonThree,
            @NonNull RelativeLayout rlSwitchButtonTwo, @NonNull View vCenterLine,
            @NonNull View vLineTwo) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.clMain = clMain;
        this.etNameFour = etNameFour;
        this.etNameOne = etNameOne;
        this.etNameThree = etNameThree;
        this.etNameTwo = etNameTwo;
        this.etSwitchName = etSwitchName;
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
        this.vCenterLine = vCenterLine;
        this.vLineTwo = vLineTwo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceModifySmartSwitchNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceModifySmartSwitchNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching there would make it return
        // parent instead of the new layout root, and bind would then search and cast the wrong
        // view. Passing parent still lets the inflater create layout params that fit it.
        View root = inflater.inflate(R.layout.activity_device_modify_smart_switch_name, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceModifySmartSwitchNameBinding bind(@NonNull View rootView) {
        int id;
        // Name of the field whose view is looked up, reported when it is missing
        String name;
        // A failed lookup breaks out of this labeled block to the throw below, while a complete
        // set of lookups returns from inside it. This avoids a separate flag or nested ifs.
        missingId: {
            // id and name are updated before each lookup, so after a break they still describe the
            // view that failed rather than the last one that succeeded.
            id = R.id.bt_save;
            name = "btSave";
            Button btSave = rootView.findViewById(id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.cl_main;
            name = "clMain";
            ConstraintLayout clMain = rootView.findViewById(id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.et_name_four;
            name = "etNameFour";
            MyEditText etNameFour = rootView.findViewById(id);
            if (etNameFour == null) {
                break missingId;
            }

            id = R.id.et_name_one;
            name = "etNameOne";
            MyEditText etNameOne = rootView.findViewById(id);
            if (etNameOne == null) {
                break missingId;
            }

            id = R.id.et_name_three;
            name = "etNameThree";
            MyEditText etNameThree = rootView.findViewById(id);
            if (etNameThree == null) {
                break missingId;
            }

            id = R.id.et_name_two;
            name = "etNameTwo";
            MyEditText etNameTwo = rootView.findViewById(id);
            if (etNameTwo == null) {
                break missingId;
            }

            id = R.id.et_switch_name;
            name = "etSwitchName";
            EditText etSwitchName = rootView.findViewById(id);
            if (etSwitchName == null) {
                break missingId;
            }

            id = R.id.iv_switch_button_four;
            name = "ivSwitchButtonFour";
            ImageView ivSwitchButtonFour = rootView.findViewById(id);
            if (ivSwitchButtonFour == null) {
                break missingId;
            }

            id = R.id.iv_switch_button_one;
            name = "ivSwitchButtonOne";
            ImageView ivSwitchButtonOne = rootView.findViewById(id);
            if (ivSwitchButtonOne == null) {
                break missingId;
            }

            id = R.id.iv_switch_button_three;
            name = "ivSwitchButtonThree";
            ImageView ivSwitchButtonThree = rootView.findViewById(id);
            if (ivSwitchButtonThree == null) {
                break missingId;
            }

            id = R.id.iv_switch_button_two;
            name = "ivSwitchButtonTwo";
            ImageView ivSwitchButtonTwo = rootView.findViewById(id);
            if (ivSwitchButtonTwo == null) {
                break missingId;
            }

            id = R.id.ll_switch_main;
            name = "llSwitchMain";
            LinearLayout llSwitchMain = rootView.findViewById(id);
            if (llSwitchMain == null) {
                break missingId;
            }

            id = R.id.ll_switch_three_four;
            name = "llSwitchThreeFour";
            LinearLayout llSwitchThreeFour = rootView.findViewById(id);
            if (llSwitchThreeFour == null) {
                break missingId;
            }

            id = R.id.publico_titlebar;
            name = "publicoTitlebar";
            View publicoTitlebar = rootView.findViewById(id);
            if (publicoTitlebar == null) {
                break missingId;
            }
            // The included title bar is located as a plain View and then wrapped, so its inner
            // views are bound by that binding class rather than here.
            PublicoIncludeTitleBinding binding_publicoTitlebar = PublicoIncludeTitleBinding.bind(publicoTitlebar);

            id = R.id.rl_switch_button_four;
            name = "rlSwitchButtonFour";
            RelativeLayout rlSwitchButtonFour = rootView.findViewById(id);
            if (rlSwitchButtonFour == null) {
                break missingId;
            }

            id = R.id.rl_switch_button_one;
            name = "rlSwitchButtonOne";
            RelativeLayout rlSwitchButtonOne = rootView.findViewById(id);
            if (rlSwitchButtonOne == null) {
                break missingId;
            }

            id = R.id.rl_switch_button_three;
            name = "rlSwitchButtonThree";
            RelativeLayout rlSwitchButtonThree = rootView.findViewById(id);
            if (rlSwitchButtonThree == null) {
                break missingId;
            }

            id = R.id.rl_switch_button_two;
            name = "rlSwitchButtonTwo";
            RelativeLayout rlSwitchButtonTwo = rootView.findViewById(id);
            if (rlSwitchButtonTwo == null) {
                break missingId;
            }

            id = R.id.v_center_line;
            name = "vCenterLine";
            View vCenterLine = rootView.findViewById(id);
            if (vCenterLine == null) {
                break missingId;
            }

            id = R.id.v_line_two;
            name = "vLineTwo";
            View vLineTwo = rootView.findViewById(id);
            if (vLineTwo == null) {
                break missingId;
            }

            // The cast is checked only after all lookups succeed. A rootView that is not a
            // ConstraintLayout therefore gets through every lookup and then fails here with a
            // ClassCastException, not the missing-view exception.
            return new ActivityDeviceModifySmartSwitchNameBinding((ConstraintLayout) rootView,
                    btSave, clMain, etNameFour, etNameOne, etNameThree, etNameTwo, etSwitchName,
                    ivSwitchButtonFour, ivSwitchButtonOne, ivSwitchButtonThree, ivSwitchButtonTwo,
                    llSwitchMain, llSwitchThreeFour, binding_publicoTitlebar, rlSwitchButtonFour,
                    rlSwitchButtonOne, rlSwitchButtonThree, rlSwitchButtonTwo, vCenterLine, vLineTwo);
        }
        // This line is reached only through a break, and the message names the first failed lookup
        // in the order above. For example, if both etNameOne and vLineTwo are missing, the message
        // is "Missing required view with ID: etNameOne".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
