/*
 * Gives typed access to the views of the cust_keyboard_full_mode layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up twenty-two
 * child views by id. Only if every lookup succeeds does it build an instance that holds them all
 * in final fields, so a returned binding never carries a null view. The instance keeps no other
 * state and does no work after it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so the set
 * of views is fixed for the life of the object.
 */
public final class CustKeyboardFullModeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 键盘布局
     */
    @NonNull
    public final ConstraintLayout clKey;

    /**
     * Bound from R.id.cl_unlock. Like every public field here, it is found anywhere under the
     * root, not only among its direct children.
     */
    @NonNull
    public final ConstraintLayout clUnlock;

    /**
     * 删除按钮
     */
    @NonNull
    public final ImageView ivClearPwd;

    @NonNull
    public final ImageView ivIcon;

    /**
     * 显示密码按钮
     */
    @NonNull
    public final ImageView ivShowPwd;

    @NonNull
    public final ImageView ivTemp;

    /**
     * ivUnlock1 to ivUnlock3 are bound to R.id.iv_unlock1 to R.id.iv_unlock3, each checked
     * separately in bind.
     */
    @NonNull
    public final ImageView ivUnlock1;

    @NonNull
    public final ImageView ivUnlock2;

    @NonNull
    public final ImageView ivUnlock3;

    @NonNull
    public final LinearLayout llUnlockInput5;

    /**
     * tvKey0 to tvKey9 each come from the id with the same digit, R.id.tv_key0 to R.id.tv_key9.
     * They are looked up in that numeric order.
     */
    @NonNull
    public final TextView tvKey0;

    @NonNull
    public final TextView tvKey1;

    @NonNull
    public final TextView tvKey2;

    @NonNull
    public final TextView tvKey3;

    @NonNull
    public final TextView tvKey4;

    @NonNull
    public final TextView tvKey5;

    @NonNull
    public final TextView tvKey6;

    @NonNull
    public final TextView tvKey7;

    @NonNull
    public final TextView tvKey8;

    @NonNull
    public final TextView tvKey9;

    @NonNull
    public final TextView tvShowPwd;

    /**
     * Bound from R.id.v_cut_line. CustomCheckEditBinding looks up the same id name, but each
     * binding searches only its own root, so the two never clash.
     */
    @NonNull
    public final View vCutLine;

    /**
     * Stores the views as given, with no checks. bind has already rejected every null before
     * calling it.
     */
    private CustKeyboardFullModeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clKey,
                                        @NonNull ConstraintLayout clUnlock, @NonNull ImageView ivClearPwd,
                                        @NonNull ImageView ivIcon, @NonNull ImageView ivShowPwd,
                                        @NonNull ImageView ivTemp, @NonNull ImageView ivUnlock1,
                                        @NonNull ImageView ivUnlock2, @NonNull ImageView ivUnlock3,
                                        @NonNull LinearLayout llUnlockInput5, @NonNull TextView tvKey0,
                                        @NonNull TextView tvKey1, @NonNull TextView tvKey2, @NonNull TextView tvKey3,
                                        @NonNull TextView tvKey4, @NonNull TextView tvKey5, @NonNull TextView tvKey6,
                                        @NonNull TextView tvKey7, @NonNull TextView tvKey8, @NonNull TextView tvKey9,
                                        @NonNull TextView tvShowPwd, @NonNull View vCutLine) {
        this.rootView = rootView;
        this.clKey = clKey;
        this.clUnlock = clUnlock;
        this.ivClearPwd = ivClearPwd;
        this.ivIcon = ivIcon;
        this.ivShowPwd = ivShowPwd;
        this.ivTemp = ivTemp;
        this.ivUnlock1 = ivUnlock1;
        this.ivUnlock2 = ivUnlock2;
        this.ivUnlock3 = ivUnlock3;
        this.llUnlockInput5 = llUnlockInput5;
        this.tvKey0 = tvKey0;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
        this.tvKey5 = tvKey5;
        this.tvKey6 = tvKey6;
        this.tvKey7 = tvKey7;
        this.tvKey8 = tvKey8;
        this.tvKey9 = tvKey9;
        this.tvShowPwd = tvShowPwd;
        this.vCutLine = vCutLine;
    }

    /**
     * Returns the root narrowed from View to LinearLayout. Add it to a window or container
     * yourself when inflate was called without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater cannot build layout
     * params for the root, so the root's XML layout size is not applied until a container supplies
     * params.
     */
    @NonNull
    public static CustKeyboardFullModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets layout params that fit that parent's type. It still
     * passes false to the inflater and adds the view itself, so the value returned is the layout's
     * own root, not parent, and bind can cast it. When attachToParent is true, parent must not be
     * null, because addView is called on it directly.
     */
    @NonNull
    public static CustKeyboardFullModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.cust_keyboard_full_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the view has already been added to parent when attachToParent is
        // true.
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stops at the first one that is absent. Each step first
     * records the field name in missingId and then searches. A null result breaks out of the
     * labelled block, which skips the constructor and lands on the throw. For example, if tv_key3
     * is missing, the lookups up to tvKey2 succeed, missingId is then set to tvKey3, the search
     * returns null, and the exception reads "Missing required view with ID: tvKey3". Views after
     * the first missing one are never checked.
     */
    @NonNull
    public static CustKeyboardFullModeBinding bind(@NonNull View rootView) {
        String missingId;
        // Breaking out of this block is the only way to reach the throw below. Getting through
        // every check returns from inside the block.
        missingId: {
            missingId = "clKey";
            ConstraintLayout clKey = rootView.findViewById(R.id.cl_key);
            if (clKey == null) {
                break missingId;
            }

            missingId = "clUnlock";
            ConstraintLayout clUnlock = rootView.findViewById(R.id.cl_unlock);
            if (clUnlock == null) {
                break missingId;
            }

            missingId = "ivClearPwd";
            ImageView ivClearPwd = rootView.findViewById(R.id.iv_clear_pwd);
            if (ivClearPwd == null) {
                break missingId;
            }

            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "ivShowPwd";
            ImageView ivShowPwd = rootView.findViewById(R.id.iv_show_pwd);
            if (ivShowPwd == null) {
                break missingId;
            }

            missingId = "ivTemp";
            ImageView ivTemp = rootView.findViewById(R.id.iv_temp);
            if (ivTemp == null) {
                break missingId;
            }

            missingId = "ivUnlock1";
            ImageView ivUnlock1 = rootView.findViewById(R.id.iv_unlock1);
            if (ivUnlock1 == null) {
                break missingId;
            }

            missingId = "ivUnlock2";
            ImageView ivUnlock2 = rootView.findViewById(R.id.iv_unlock2);
            if (ivUnlock2 == null) {
                break missingId;
            }

            missingId = "ivUnlock3";
            ImageView ivUnlock3 = rootView.findViewById(R.id.iv_unlock3);
            if (ivUnlock3 == null) {
                break missingId;
            }

            missingId = "llUnlockInput5";
            LinearLayout llUnlockInput5 = rootView.findViewById(R.id.ll_unlock_input5);
            if (llUnlockInput5 == null) {
                break missingId;
            }

            missingId = "tvKey0";
            TextView tvKey0 = rootView.findViewById(R.id.tv_key0);
            if (tvKey0 == null) {
                break missingId;
            }

            missingId = "tvKey1";
            TextView tvKey1 = rootView.findViewById(R.id.tv_key1);
            if (tvKey1 == null) {
                break missingId;
            }

            missingId = "tvKey2";
            TextView tvKey2 = rootView.findViewById(R.id.tv_key2);
            if (tvKey2 == null) {
                break missingId;
            }

            missingId = "tvKey3";
            TextView tvKey3 = rootView.findViewById(R.id.tv_key3);
            if (tvKey3 == null) {
                break missingId;
            }

            missingId = "tvKey4";
            TextView tvKey4 = rootView.findViewById(R.id.tv_key4);
            if (tvKey4 == null) {
                break missingId;
            }

            missingId = "tvKey5";
            TextView tvKey5 = rootView.findViewById(R.id.tv_key5);
            if (tvKey5 == null) {
                break missingId;
            }

            missingId = "tvKey6";
            TextView tvKey6 = rootView.findViewById(R.id.tv_key6);
            if (tvKey6 == null) {
                break missingId;
            }

            missingId = "tvKey7";
            TextView tvKey7 = rootView.findViewById(R.id.tv_key7);
            if (tvKey7 == null) {
                break missingId;
            }

            missingId = "tvKey8";
            TextView tvKey8 = rootView.findViewById(R.id.tv_key8);
            if (tvKey8 == null) {
                break missingId;
            }

            missingId = "tvKey9";
            TextView tvKey9 = rootView.findViewById(R.id.tv_key9);
            if (tvKey9 == null) {
                break missingId;
            }

            missingId = "tvShowPwd";
            TextView tvShowPwd = rootView.findViewById(R.id.tv_show_pwd);
            if (tvShowPwd == null) {
                break missingId;
            }

            missingId = "vCutLine";
            View vCutLine = rootView.findViewById(R.id.v_cut_line);
            if (vCutLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other root type fails here with
            // ClassCastException, even after every child has been found.
            return new CustKeyboardFullModeBinding((LinearLayout) rootView, clKey, clUnlock, ivClearPwd, ivIcon,
                    ivShowPwd, ivTemp, ivUnlock1, ivUnlock2, ivUnlock3, llUnlockInput5, tvKey0, tvKey1, tvKey2, tvKey3,
                    tvKey4, tvKey5, tvKey6, tvKey7, tvKey8, tvKey9, tvShowPwd, vCutLine);
        }
        // The message names the field, such as tvKey3, not the resource id tv_key3.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
