/*
 * Binds the refresh header layout's views to typed fields. The inflate overloads load
 * R.layout.xrefreshview_header, attach it to a parent if asked, and hand the root to bind. bind
 * resolves eight child views by ID, one after another. If any lookup returns null, bind stops and
 * throws NullPointerException naming that view. Only when all eight are found does it build the
 * binding, so every public field of a returned instance is non-null. getRoot returns the
 * RelativeLayout that the layout was inflated as.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class XrefreshviewHeaderBinding implements ViewBinding {

    /**
     * Rootview
     */
    private final RelativeLayout rootView;

    public final RelativeLayout leftImages;

    public final RelativeLayout rightText;

    public final ImageView xrefreshviewHeaderArrow;

    public final RelativeLayout xrefreshviewHeaderContent;

    public final TextView xrefreshviewHeaderHintTextview;

    public final ProgressBar xrefreshviewHeaderProgressbar;

    public final RelativeLayout xrefreshviewHeaderText;

    public final TextView xrefreshviewHeaderTime;

    /**
     * The constructor is private, so instances come only from bind after every view has been
     * found.
     */
    private XrefreshviewHeaderBinding(RelativeLayout rootView, RelativeLayout leftImages, RelativeLayout rightText, ImageView xrefreshviewHeaderArrow, RelativeLayout xrefreshviewHeaderContent, TextView xrefreshviewHeaderHintTextview, ProgressBar xrefreshviewHeaderProgressbar, RelativeLayout xrefreshviewHeaderText, TextView xrefreshviewHeaderTime) {
        this.rootView = rootView;
        this.leftImages = leftImages;
        this.rightText = rightText;
        this.xrefreshviewHeaderArrow = xrefreshviewHeaderArrow;
        this.xrefreshviewHeaderContent = xrefreshviewHeaderContent;
        this.xrefreshviewHeaderHintTextview = xrefreshviewHeaderHintTextview;
        this.xrefreshviewHeaderProgressbar = xrefreshviewHeaderProgressbar;
        this.xrefreshviewHeaderText = xrefreshviewHeaderText;
        this.xrefreshviewHeaderTime = xrefreshviewHeaderTime;
    }

    /**
     * The lookups run in a fixed order: leftImages, rightText, arrow, content, hint text, progress
     * bar, text container, time. The first missing view decides the error message, even if later
     * ones are missing too. The cast to RelativeLayout happens last, so a root of another type
     * throws ClassCastException only after all eight views are found.
     */
    public static XrefreshviewHeaderBinding bind(View rootView) {
        String missingId;
        RelativeLayout leftImages = rootView.findViewById(R.id.left_images);
        if (leftImages == null) {
            missingId = "leftImages";
        } else {
            RelativeLayout rightText = rootView.findViewById(R.id.right_text);
            if (rightText == null) {
                missingId = "rightText";
            } else {
                ImageView xrefreshviewHeaderArrow = rootView.findViewById(R.id.xrefreshview_header_arrow);
                if (xrefreshviewHeaderArrow == null) {
                    missingId = "xrefreshviewHeaderArrow";
                } else {
                    RelativeLayout xrefreshviewHeaderContent = rootView.findViewById(R.id.xrefreshview_header_content);
                    if (xrefreshviewHeaderContent == null) {
                        missingId = "xrefreshviewHeaderContent";
                    } else {
                        TextView xrefreshviewHeaderHintTextview = rootView.findViewById(R.id.xrefreshview_header_hint_textview);
                        if (xrefreshviewHeaderHintTextview == null) {
                            missingId = "xrefreshviewHeaderHintTextview";
                        } else {
                            ProgressBar xrefreshviewHeaderProgressbar = rootView.findViewById(R.id.xrefreshview_header_progressbar);
                            if (xrefreshviewHeaderProgressbar == null) {
                                missingId = "xrefreshviewHeaderProgressbar";
                            } else {
                                RelativeLayout xrefreshviewHeaderText = rootView.findViewById(R.id.xrefreshview_header_text);
                                if (xrefreshviewHeaderText == null) {
                                    missingId = "xrefreshviewHeaderText";
                                } else {
                                    TextView xrefreshviewHeaderTime = rootView.findViewById(R.id.xrefreshview_header_time);
                                    if (xrefreshviewHeaderTime == null) {
                                        missingId = "xrefreshviewHeaderTime";
                                    } else {
                                        return new XrefreshviewHeaderBinding((RelativeLayout) rootView, leftImages, rightText, xrefreshviewHeaderArrow, xrefreshviewHeaderContent, xrefreshviewHeaderHintTextview, xrefreshviewHeaderProgressbar, xrefreshviewHeaderText, xrefreshviewHeaderTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path that reaches this line has assigned missingId, because each success branch
        // either goes one level deeper or returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static XrefreshviewHeaderBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout_ attributes unresolved until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static XrefreshviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false so that the inflater returns the layout root itself.
        // Attaching afterwards with addView keeps bind working on that root. When attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.xrefreshview_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
