/*
 * Shows a non-cancelable MyDialog2 with a message and confirm and cancel buttons; confirm
 * dismisses the dialog and then calls the optional listener, cancel only dismisses. One listener
 * is held per instance and reused by every showDialog call.
 */
package com.taltalia.qvfun.publico.util;

import android.content.Context;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.widget.MyDialog2;

public class AlertDialogUtil {
    public Context mContext;

    public AlertDialogUtil(Context context) {
        mContext = context;
    }

    private DialogPositiveButtonListener listener;
    public interface DialogPositiveButtonListener{
        void setDialogPositiveButtonListener();
    }

    public void setDialogPositiveButtonListener(DialogPositiveButtonListener listener) {
        this.listener = listener;
    }

    public void showDialog(String msg) {
        final MyDialog2 dialog = new MyDialog2(mContext);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        // The dialog is dismissed before the listener runs, so the callback may open another
        // dialog.
        dialog.setPositiveClickListener(R.string.key_confirm, () -> {
            dialog.dismiss();
            if (listener != null) {
                listener.setDialogPositiveButtonListener();
            }
        });
        dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
        dialog.show();
    }
}
