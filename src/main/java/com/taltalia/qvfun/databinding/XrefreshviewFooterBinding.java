/*
 * Binds the footer layout's views to typed fields. Either inflate overload loads
 * R.layout.xrefreshview_footer, attaches it to a parent if asked, and passes the root to bind.
 * bind looks up the three child views by ID in a fixed order and throws NullPointerException
 * naming the first one it cannot find. A binding that is returned therefore holds a non-null
 * reference to every field.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;

public final class XrefreshviewFooterBinding implements ViewBinding {

    /**
     * Rootview
     */
    private final LinearLayout rootView;

    public final RelativeLayout xrefreshviewFooterContent;

    public final TextView xrefreshviewFooterHintTextview;

    public final ProgressBar xrefreshviewFooterProgressbar;

    private XrefreshviewFooterBinding(LinearLayout rootView, RelativeLayout xrefreshviewFooterContent, TextView xrefreshviewFooterHintTextview, ProgressBar xrefreshviewFooterProgressbar) {
        this.rootView = rootView;
        this.xrefreshviewFooterContent = xrefreshviewFooterContent;
        this.xrefreshviewFooterHintTextview = xrefreshviewFooterHintTextview;
        this.xrefreshviewFooterProgressbar = xrefreshviewFooterProgressbar;
    }

    /**
     * The cast of rootView to LinearLayout happens only after all three lookups succeed, so a root
     * of another type fails there with ClassCastException.
     */
    public static XrefreshviewFooterBinding bind(View rootView) {
        String missingId;
        RelativeLayout xrefreshviewFooterContent = rootView.findViewById(R.id.xrefreshview_footer_content);
        if (xrefreshviewFooterContent == null) {
            missingId = "xrefreshviewFooterContent";
        } else {
            TextView xrefreshviewFooterHintTextview = rootView.findViewById(R.id.xrefreshview_footer_hint_textview);
            if (xrefreshviewFooterHintTextview == null) {
                missingId = "xrefreshviewFooterHintTextview";
            } else {
                ProgressBar xrefreshviewFooterProgressbar = rootView.findViewById(R.id.xrefreshview_footer_progressbar);
                if (xrefreshviewFooterProgressbar == null) {
                    missingId = "xrefreshviewFooterProgressbar";
                } else {
                    return new XrefreshviewFooterBinding((LinearLayout) rootView, xrefreshviewFooterContent, xrefreshviewFooterHintTextview, xrefreshviewFooterProgressbar);
                }
            }
        }
        // Each path that reaches this line has set missingId, because every non-null branch either
        // nests one level deeper or returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static XrefreshviewFooterBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout_ attributes
        // against, so they are not applied.
        return inflate(inflater, null, false);
    }

    public static XrefreshviewFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent set to false so that the inflater returns the
        // layout root rather than the parent. Attaching is then done by hand with addView. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.xrefreshview_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
