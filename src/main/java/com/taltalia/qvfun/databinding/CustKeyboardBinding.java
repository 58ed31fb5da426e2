/*
 * Gathers the 22 child views of the cust_keyboard layout and its LinearLayout root into final
 * fields. These are two ConstraintLayout groups, seven ImageViews including ivUnlock1 to
 * ivUnlock3, the llUnlockInput5 row, ten tvKey TextViews, tvShowPwd and vCutLine. Both inflate
 * overloads build the tree and route it through bind, the only path to the private constructor.
 * bind returns an object only when every ID resolves, and otherwise throws naming the first one
 * missing. getRoot hands back the root so the whole tree can be placed in a container.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class CustKeyboardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clKey;
    @NonNull
    public final ConstraintLayout clUnlock;
    @NonNull
    public final ImageView ivClearPwd;
    @NonNull
    public final ImageView ivIcon;
    /**
     * ivShowPwd and tvShowPwd are separate views under iv_show_pwd and tv_show_pwd; both must
     * exist for bind to succeed.
     */
    @NonNull
    public final ImageView ivShowPwd;
    @NonNull
    public final ImageView ivTemp;
    /**
     * ivUnlock1 to ivUnlock3 map to iv_unlock1 to iv_unlock3 and are checked in that order. A
     * missing iv_unlock2 is therefore reported as ivUnlock2 even if iv_unlock3 is absent too.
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
     * Non-null at construction only because bind checks each lookup. Nothing re-checks later, so
     * removing these views from the tree after binding leaves fields pointing at detached views.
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
     * Kept as View because bind assigns the v_cut_line lookup without a narrower type.
     */
    @NonNull
    public final View vCutLine;
    /**
     * Set once from the cast in bind and never null after construction; the only reader is
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Takes the root first, then the children in the same order as the field declarations. The
     * call in bind passes them by position, so with eleven TextView and seven ImageView parameters
     * a reordering compiles yet puts views in the wrong fields.
     */
    private CustKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clKey, @NonNull ConstraintLayout clUnlock, @NonNull ImageView ivClearPwd, @NonNull ImageView ivIcon, @NonNull ImageView ivShowPwd, @NonNull ImageView ivTemp, @NonNull ImageView ivUnlock1, @NonNull ImageView ivUnlock2, @NonNull ImageView ivUnlock3, @NonNull LinearLayout llUnlockInput5, @NonNull TextView tvKey0, @NonNull TextView tvKey1, @NonNull TextView tvKey2, @NonNull TextView tvKey3, @NonNull TextView tvKey4, @NonNull TextView tvKey5, @NonNull TextView tvKey6, @NonNull TextView tvKey7, @NonNull TextView tvKey8, @NonNull TextView tvKey9, @NonNull TextView tvShowPwd, @NonNull View vCutLine) {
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
     * Each lookup sits inside the previous one's null check, 22 levels deep, so the first null
     * skips every later lookup and drops straight to the throw.
     */
    public static CustKeyboardBinding bind(@NonNull View view) {
        // Starts at clKey because that is the first lookup; a tree with none of these IDs at all
        // throws with clKey.
        String missingId = "clKey";
        // findViewById also matches the view passed in, not only its descendants. Its generic
        // return type means a wrong-typed view here raises ClassCastException on assignment
        // instead of reaching the null check.
        ConstraintLayout constraintLayout = view.findViewById(R.id.cl_key);
        if (constraintLayout != null) {
            missingId = "clUnlock";
            ConstraintLayout constraintLayout2 = view.findViewById(R.id.cl_unlock);
            if (constraintLayout2 != null) {
                missingId = "ivClearPwd";
                ImageView imageView = view.findViewById(R.id.iv_clear_pwd);
                if (imageView != null) {
                    missingId = "ivIcon";
                    ImageView imageView2 = view.findViewById(R.id.iv_icon);
                    if (imageView2 != null) {
                        missingId = "ivShowPwd";
                        ImageView imageView3 = view.findViewById(R.id.iv_show_pwd);
                        if (imageView3 != null) {
                            missingId = "ivTemp";
                            ImageView imageView4 = view.findViewById(R.id.iv_temp);
                            if (imageView4 != null) {
                                missingId = "ivUnlock1";
                                ImageView imageView5 = view.findViewById(R.id.iv_unlock1);
                                if (imageView5 != null) {
                                    missingId = "ivUnlock2";
                                    ImageView imageView6 = view.findViewById(R.id.iv_unlock2);
                                    if (imageView6 != null) {
                                        missingId = "ivUnlock3";
                                        ImageView imageView7 = view.findViewById(R.id.iv_unlock3);
                                        if (imageView7 != null) {
                                            missingId = "llUnlockInput5";
                                            LinearLayout linearLayout = view.findViewById(R.id.ll_unlock_input5);
                                            if (linearLayout != null) {
                                                missingId = "tvKey0";
                                                // Digit checks go from tv_key0 up to tv_key9, so a
                                                // tree missing tv_key0 and tv_key5 reports tvKey0.
                                                TextView textView = view.findViewById(R.id.tv_key0);
                                                if (textView != null) {
                                                    missingId = "tvKey1";
                                                    TextView textView2 = view.findViewById(R.id.tv_key1);
                                                    if (textView2 != null) {
                                                        missingId = "tvKey2";
                                                        TextView textView3 = view.findViewById(R.id.tv_key2);
                                                        if (textView3 != null) {
                                                            missingId = "tvKey3";
                                                            TextView textView4 = view.findViewById(R.id.tv_key3);
                                                            if (textView4 != null) {
                                                                missingId = "tvKey4";
                                                                TextView textView5 = view.findViewById(R.id.tv_key4);
                                                                if (textView5 != null) {
                                                                    missingId = "tvKey5";
                                                                    TextView textView6 = view.findViewById(R.id.tv_key5);
                                                                    if (textView6 != null) {
                                                                        missingId = "tvKey6";
                                                                        TextView textView7 = view.findViewById(R.id.tv_key6);
                                                                        if (textView7 != null) {
                                                                            missingId = "tvKey7";
                                                                            TextView textView8 = view.findViewById(R.id.tv_key7);
                                                                            if (textView8 != null) {
                                                                                missingId = "tvKey8";
                                                                                TextView textView9 = view.findViewById(R.id.tv_key8);
                                                                                if (textView9 != null) {
                                                                                    missingId = "tvKey9";
                                                                                    TextView textView10 = view.findViewById(R.id.tv_key9);
                                                                                    if (textView10 != null) {
                                                                                        missingId = "tvShowPwd";
                                                                                        // This is tv_show_pwd, checked well after
                                                                                        // iv_show_pwd, so when only the TextView is missing
                                                                                        // the message reads tvShowPwd.
                                                                                        TextView textView11 = view.findViewById(R.id.tv_show_pwd);
                                                                                        if (textView11 != null) {
                                                                                            missingId = "vCutLine";
                                                                                            View view2 = view.findViewById(R.id.v_cut_line);
                                                                                            if (view2 != null) {
                                                                                                // The root is cast only after all 22 lookups
                                                                                                // succeed. Passing a non-LinearLayout view that
                                                                                                // still contains every ID throws ClassCastException
                                                                                                // here.
                                                                                                return new CustKeyboardBinding((LinearLayout) view, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, view2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The single exit for every failed check. For example, with everything present except
        // v_cut_line, missingId was last set to vCutLine and the message is Missing required view
        // with ID: vCutLine.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Equivalent to the three-argument form with no parent and no attach, leaving the caller to
     * place getRoot into a container.
     */
    public static CustKeyboardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attach is always false in the inflater call, so inflate returns the layout root, which is
     * the view bind must cast. When attachToRoot is true the root is added by addView, which
     * throws if viewGroup is null. The parent, when given, still supplies layout params for the
     * root.
     */
    public static CustKeyboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.cust_keyboard, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object that was passed into bind, typed as LinearLayout.
        return this.rootView;
    }
}
