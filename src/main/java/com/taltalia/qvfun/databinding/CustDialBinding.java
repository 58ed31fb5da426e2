/*
 * Collects the 22 child views of the cust_dial layout, with its LinearLayout root, into final
 * fields. Through these fields callers reach the two ConstraintLayout groups, four ImageViews, the
 * llUnlockInput5 row, the tvKey, tvStarKey and tvPoundKey TextViews, tvSendStatus, tvShowPwd and
 * vCutLine without doing their own lookups. The inflate overloads create the view tree and pass it
 * to bind, which looks every child up by ID and builds the object only when all are found. No
 * field is reassigned after construction, so a binding stays tied to the one tree it was built
 * from.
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

public final class CustDialBinding implements ViewBinding {
    /**
     * Found by R.id.cl_key. Like every public view field here, it is non-null only because bind
     * refuses to construct the object when any lookup is missing; the annotation itself enforces
     * nothing.
     */
    @NonNull
    public final ConstraintLayout clKey;
    @NonNull
    public final ConstraintLayout clUnlock;
    @NonNull
    public final ImageView ivClearPwd;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivUnlock;
    @NonNull
    public final LinearLayout llUnlockInput5;
    /**
     * tvKey0 through tvKey9 are bound to tv_key0 through tv_key9 with matching digits; a layout
     * change that swaps those IDs swaps which field a caller touches.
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
    public final TextView tvPoundKey;
    @NonNull
    public final TextView tvSendStatus;
    @NonNull
    public final TextView tvShowPwd;
    @NonNull
    public final TextView tvStarKey;
    /**
     * Typed as a plain View, since bind never narrows the v_cut_line lookup; callers needing a
     * subclass API must cast it themselves.
     */
    @NonNull
    public final View vCutLine;
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which guarantees every argument is a found view.
     * The argument order must match the return statement in bind exactly; because many parameters
     * share a type, a swap there compiles and silently misassigns fields.
     */
    private CustDialBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clKey, @NonNull ConstraintLayout clUnlock, @NonNull ImageView ivClearPwd, @NonNull ImageView ivIcon, @NonNull ImageView ivStatus, @NonNull ImageView ivUnlock, @NonNull LinearLayout llUnlockInput5, @NonNull TextView tvKey0, @NonNull TextView tvKey1, @NonNull TextView tvKey2, @NonNull TextView tvKey3, @NonNull TextView tvKey4, @NonNull TextView tvKey5, @NonNull TextView tvKey6, @NonNull TextView tvKey7, @NonNull TextView tvKey8, @NonNull TextView tvKey9, @NonNull TextView tvPoundKey, @NonNull TextView tvSendStatus, @NonNull TextView tvShowPwd, @NonNull TextView tvStarKey, @NonNull View vCutLine) {
        this.rootView = rootView;
        this.clKey = clKey;
        this.clUnlock = clUnlock;
        this.ivClearPwd = ivClearPwd;
        this.ivIcon = ivIcon;
        this.ivStatus = ivStatus;
        this.ivUnlock = ivUnlock;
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
        this.tvPoundKey = tvPoundKey;
        this.tvSendStatus = tvSendStatus;
        this.tvShowPwd = tvShowPwd;
        this.tvStarKey = tvStarKey;
        this.vCutLine = vCutLine;
    }

    /**
     * Walks the 22 IDs in declaration order, with each lookup nested inside the previous success,
     * so it stops at the first null. The view passed must itself be the LinearLayout root, not a
     * parent of it.
     */
    public static CustDialBinding bind(@NonNull View view) {
        // missingId is rewritten just before each lookup, so at the throw it holds the field name
        // of the lookup that returned null. With cl_key and cl_unlock present but iv_clear_pwd
        // absent, the message ends in ivClearPwd.
        String missingId = "clKey";
        // Because findViewById is generic, a view with this ID but another type throws
        // ClassCastException at this assignment, before any null check.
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
                        missingId = "ivStatus";
                        ImageView imageView3 = view.findViewById(R.id.iv_status);
                        if (imageView3 != null) {
                            missingId = "ivUnlock";
                            ImageView imageView4 = view.findViewById(R.id.iv_unlock);
                            if (imageView4 != null) {
                                missingId = "llUnlockInput5";
                                LinearLayout linearLayout = view.findViewById(R.id.ll_unlock_input5);
                                if (linearLayout != null) {
                                    missingId = "tvKey0";
                                    // The ten digit lookups run from 0 through 9, so when several
                                    // are missing the message names the lowest one. For example,
                                    // it reports tvKey3 if tv_key3 and tv_key7 are both absent.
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
                                                                            missingId = "tvPoundKey";
                                                                            TextView textView11 = view.findViewById(R.id.tv_pound_key);
                                                                            if (textView11 != null) {
                                                                                missingId = "tvSendStatus";
                                                                                TextView textView12 = view.findViewById(R.id.tv_send_status);
                                                                                if (textView12 != null) {
                                                                                    missingId = "tvShowPwd";
                                                                                    TextView textView13 = view.findViewById(R.id.tv_show_pwd);
                                                                                    if (textView13 != null) {
                                                                                        missingId = "tvStarKey";
                                                                                        TextView textView14 = view.findViewById(R.id.tv_star_key);
                                                                                        if (textView14 != null) {
                                                                                            missingId = "vCutLine";
                                                                                            // The last lookup; only here does the full chain of
                                                                                            // non-null checks hold, so reaching the return below
                                                                                            // means all 22 views exist.
                                                                                            View view2 = view.findViewById(R.id.v_cut_line);
                                                                                            if (view2 != null) {
                                                                                                // The root cast happens only after every child is
                                                                                                // found, so a tree with all IDs but a
                                                                                                // non-LinearLayout root fails here with
                                                                                                // ClassCastException, not with the
                                                                                                // NullPointerException below.
                                                                                                return new CustDialBinding((LinearLayout) view, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, view2);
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
        // Reached from any failed check, since every nested if falls through to here; the message
        // is the fixed prefix joined with the last missingId set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes have no container
     * to produce params from until the caller adds it.
     */
    public static CustDialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attach set to false, then adds the view manually when attachToRoot is
     * set. This keeps the returned view the layout root rather than the parent, which bind needs
     * for its LinearLayout cast. A null viewGroup with attachToRoot true throws at addView.
     */
    public static CustDialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.cust_dial, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind cast, so it is the same object as the inflated root or the view
        // passed to bind.
        return this.rootView;
    }
}
