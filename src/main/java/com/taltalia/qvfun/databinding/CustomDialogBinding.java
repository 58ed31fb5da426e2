/*
 * Gives typed access to the custom_dialog layout, whose root is a LinearLayout. It holds two
 * TextViews, two Buttons, a FrameLayout, an ImageView and a ProhibitCopyEditText. The inflate
 * methods create the layout and pass it to bind. bind finds the seven views by id and either
 * returns a holder with all of them or throws a NullPointerException naming the first one it could
 * not find.
 */
package com.taltalia.qvfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.view.ProhibitCopyEditText;

/**
 * The constructor is private, so bind is the only way to get an instance. The fields never change
 * after that.
 */
public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    /**
     * Declared as ProhibitCopyEditText rather than a plain EditText, so the view under
     * my_dialog_edit must be that class or a subclass of it.
     */
    @NonNull
    public final ProhibitCopyEditText myDialogEdit;

    @NonNull
    public final FrameLayout myDialogEditFrame;

    @NonNull
    public final ImageView myDialogShowEdit;

    /**
     * Bound from R.id.no, and yes from R.id.yes. The binding sets no click handling on either, so
     * callers attach their own.
     */
    @NonNull
    public final Button no;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button yes;

    private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
                                @NonNull ProhibitCopyEditText myDialogEdit, @NonNull FrameLayout myDialogEditFrame,
                                @NonNull ImageView myDialogShowEdit, @NonNull Button no, @NonNull TextView title,
                                @NonNull Button yes) {
        this.rootView = rootView;
        this.message = message;
        this.myDialogEdit = myDialogEdit;
        this.myDialogEditFrame = myDialogEditFrame;
        this.myDialogShowEdit = myDialogShowEdit;
        this.no = no;
        this.title = title;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then calls addView itself, so the returned view is the
     * dialog's root LinearLayout, not parent. Attaching needs a non-null parent.
     */
    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in this order: message, myDialogEdit, myDialogEditFrame, myDialogShowEdit,
        // no, title, yes. The first one that returns null ends the block, and its name goes into
        // the exception.
        missingId: {
            missingId = "message";
            TextView message = rootView.findViewById(R.id.message);
            if (message == null) {
                break missingId;
            }

            missingId = "myDialogEdit";
            // findViewById is generic, so if the view under this id exists but is not a
            // ProhibitCopyEditText, this assignment throws ClassCastException instead of the
            // missing-view error.
            ProhibitCopyEditText myDialogEdit = rootView.findViewById(R.id.my_dialog_edit);
            if (myDialogEdit == null) {
                break missingId;
            }

            missingId = "myDialogEditFrame";
            FrameLayout myDialogEditFrame = rootView.findViewById(R.id.my_dialog_edit_frame);
            if (myDialogEditFrame == null) {
                break missingId;
            }

            missingId = "myDialogShowEdit";
            ImageView myDialogShowEdit = rootView.findViewById(R.id.my_dialog_show_edit);
            if (myDialogShowEdit == null) {
                break missingId;
            }

            missingId = "no";
            Button no = rootView.findViewById(R.id.no);
            if (no == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "yes";
            Button yes = rootView.findViewById(R.id.yes);
            if (yes == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails with ClassCastException.
            return new CustomDialogBinding((LinearLayout) rootView, message, myDialogEdit, myDialogEditFrame,
                    myDialogShowEdit, no, title, yes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
