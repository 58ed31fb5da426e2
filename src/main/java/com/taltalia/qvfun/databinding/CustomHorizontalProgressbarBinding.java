/*
 * Gives typed access to the custom_horizontal_progressbar layout: a LinearLayout root holding a
 * ProgressBar and a TextView. inflate creates the layout and calls bind, which finds both views by
 * id and throws a NullPointerException naming the first one missing.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class CustomHorizontalProgressbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar myProgress;

    @NonNull
    public final TextView myProgressTitle;

    /**
     * Private, so bind is the only caller. It stores both views without checks because bind has
     * already rejected nulls.
     */
    private CustomHorizontalProgressbarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar myProgress,
                                               @NonNull TextView myProgressTitle) {
        this.rootView = rootView;
        this.myProgress = myProgress;
        this.myProgressTitle = myProgressTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomHorizontalProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the returned view is the layout's own root, then adds it to
     * parent only when asked. In that case parent must be non-null.
     */
    @NonNull
    public static CustomHorizontalProgressbarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_horizontal_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If my_progress exists but my_progress_title does not, the first check passes, missingId
     * becomes myProgressTitle, and that name appears in the exception.
     */
    @NonNull
    public static CustomHorizontalProgressbarBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "myProgress";
            ProgressBar myProgress = rootView.findViewById(R.id.my_progress);
            if (myProgress == null) {
                break missingId;
            }

            missingId = "myProgressTitle";
            TextView myProgressTitle = rootView.findViewById(R.id.my_progress_title);
            if (myProgressTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CustomHorizontalProgressbarBinding((LinearLayout) rootView, myProgress, myProgressTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
