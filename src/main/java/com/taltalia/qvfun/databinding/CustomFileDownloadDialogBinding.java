/*
 * Gives typed access to the custom_file_download_dialog layout, whose root is a LinearLayout. It
 * holds three Buttons, two LinearLayout groups, a ProgressBar and two TextViews. Callers inflate
 * through one of the two inflate methods, which forward to bind, or call bind on a view they
 * already have. bind checks all eight child ids in turn and builds the holder only when none is
 * missing. The holder then exposes each view as a final public field and does nothing else with
 * them.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

/**
 * Created only by bind. All fields are final, so a caller that needs different views must bind
 * again.
 */
public final class CustomFileDownloadDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btNo;

    @NonNull
    public final Button btYes;

    /**
     * llCancel and llDownloading are two LinearLayout groups. bind only checks that they exist, so
     * which one is shown is up to the caller.
     */
    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llDownloading;

    /**
     * A plain ProgressBar. The binding never sets its progress, so any progress shown in it, or in
     * tvProgress, is written by the caller.
     */
    @NonNull
    public final ProgressBar pbState;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    private CustomFileDownloadDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
                                            @NonNull Button btNo, @NonNull Button btYes,
                                            @NonNull LinearLayout llCancel, @NonNull LinearLayout llDownloading,
                                            @NonNull ProgressBar pbState, @NonNull TextView tvProgress,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btNo = btNo;
        this.btYes = btYes;
        this.llCancel = llCancel;
        this.llDownloading = llDownloading;
        this.pbState = pbState;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root is neither attached nor given layout params
     * from a parent.
     */
    @NonNull
    public static CustomFileDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent only to create matching layout params, then attaches by hand if
     * asked. Passing attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static CustomFileDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_file_download_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: btCancel, btNo, btYes, llCancel, llDownloading, pbState,
     * tvProgress, tvTitle. For example, if pb_state is absent, the first five succeed, missingId
     * becomes pbState, and the exception names it. tvProgress and tvTitle are then never looked
     * up.
     */
    @NonNull
    public static CustomFileDownloadDialogBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "btCancel";
            Button btCancel = rootView.findViewById(R.id.bt_cancel);
            if (btCancel == null) {
                break missingId;
            }

            missingId = "btNo";
            Button btNo = rootView.findViewById(R.id.bt_no);
            if (btNo == null) {
                break missingId;
            }

            missingId = "btYes";
            Button btYes = rootView.findViewById(R.id.bt_yes);
            if (btYes == null) {
                break missingId;
            }

            missingId = "llCancel";
            LinearLayout llCancel = rootView.findViewById(R.id.ll_cancel);
            if (llCancel == null) {
                break missingId;
            }

            missingId = "llDownloading";
            LinearLayout llDownloading = rootView.findViewById(R.id.ll_downloading);
            if (llDownloading == null) {
                break missingId;
            }

            missingId = "pbState";
            ProgressBar pbState = rootView.findViewById(R.id.pb_state);
            if (pbState == null) {
                break missingId;
            }

            missingId = "tvProgress";
            TextView tvProgress = rootView.findViewById(R.id.tv_progress);
            if (tvProgress == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The root must also be a LinearLayout,
            // or this cast throws.
            return new CustomFileDownloadDialogBinding((LinearLayout) rootView, btCancel, btNo, btYes, llCancel,
                    llDownloading, pbState, tvProgress, tvTitle);
        }
        // The text after the colon is the field name, such as pbState, not the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
