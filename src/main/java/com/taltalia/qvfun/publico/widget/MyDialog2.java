/*
 * A configurable message dialog. Callers store a title, a message, button labels, colours and
 * listeners, and optional text-input settings in fields. onCreate then inflates custom_dialog,
 * looks up the views, applies the stored values (initData) and wires the buttons (initEvent). A
 * view whose value was never set is hidden, so the settings must be made before the dialog is
 * first shown. Builder offers static factories for preset confirm/cancel dialogs whose button
 * lambdas dismiss the dialog themselves, because the buttons do not dismiss on their own.
 */
package com.taltalia.qvfun.publico.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.taltalia.publico.utils.RtlUtils;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.common.InputCheckHelper;
import com.taltalia.qvfun.publico.view.ProhibitCopyEditText;
import com.taltalia.qvlib.util.QvTextUtil;

/**
 * The configuration fields hold plain values until onCreate reads them. The view fields stay null
 * until initView runs, so any method that touches a view needs the dialog to have been created
 * first.
 */
public class MyDialog2 extends Dialog {

    private Context context;
    private Button positiveButton, negativeButton;
    private TextView titleView, messageView;
    private ProhibitCopyEditText editTextView;
    private ImageView editShowImageView;
    private FrameLayout editFreameLayout;
    private String positiveStr, negativeStr, titleStr;
    private String message, etMessage;
    /**
     * Boxed Integers are used so that null can mean "keep the layout's default". A value that is
     * set is a resource id, and initData resolves it against the context's resources.
     */
    private Integer positiveBackgroundRes,positiveTextColor;
    private Integer negativeBackgroundRes,negativeTextColor;
    private onPositiveClickListener onPositiveClickListener;
    private onNegativeClickListener onNegativeClickListener;
    /**
     * Only one of the two click-block lists is applied to the message. If both are set,
     * clickBlockList wins and clickBlockList2 is ignored.
     */
    private QvTextUtil.ClickBlock[] clickBlockList;
    private QvTextUtil.ClickBlock[] clickBlockList2;
    /**
     * When true, the edit text starts masked and the eye icon toggles it. When false, the icon is
     * hidden.
     */
    private boolean isShowOrHideEdit = false;
    private String editHint;
    private boolean isEditNum = false;
    /**
     * Tracks whether the password is currently shown in plain text. It starts false, which matches
     * the masked state that initData sets up.
     */
    private boolean isPwdShowIconSelect = false;
    /**
     * -1 means no character limit. Only a positive value is applied, and only when no positive
     * byte limit is set.
     */
    private int etInputMaxLength = -1;
    private boolean isEditTrim = false;//获取到的editText，是否trim
    private int etInputMaxBytes = -1;//最大可输入byte数
    private String etInputFilterRegex = "";//输入限制正则表达式

    public MyDialog2(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    /**
     * Every constructor keeps the context because the setters resolve string ids through it, which
     * can happen before onCreate.
     */
    public MyDialog2(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected MyDialog2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    // 带按钮的通用对话框
    public static class Builder {

        /**
         * Builds the confirm/cancel dialog and shows it at once. pListener runs only after the
         * confirm button has dismissed the dialog.
         */
        public static void ShowCommonDialog(final Context context, final int messageID, final onPositiveClickListener pListener) {
            GenerateCommonDialog(context, messageID, pListener).show();
        }

        /**
         * Only a confirm button is given. negativeStr stays null, so initData hides the cancel
         * button.
         */
        public static MyDialog2 GenerateInfoDialog(Context context, int messageID) {
            MyDialog2 dialog = new MyDialog2(context);
            dialog.setMessage(messageID);
            dialog.setPositiveClickListener(R.string.key_confirm, () -> dialog.dismiss());
            return dialog;
        }

        public static MyDialog2 GenerateCommonDialog(final Context context, final int messageID, onPositiveClickListener pListener) {
            return GenerateCommonDialog(context, context.getString(messageID), pListener);
        }

        public static MyDialog2 GenerateCommonDialog(final Context context, final String message, onPositiveClickListener pListener) {
            MyDialog2 dialog = new MyDialog2(context);
            dialog.setMessage(message);
            // The dialog is dismissed first and pListener is called afterwards. pListener is
            // invoked without a null check, so callers must supply one.
            dialog.setPositiveClickListener(R.string.key_confirm, () -> {
                dialog.dismiss();
                pListener.onClick();
            });
            dialog.setNegativeClickListener(R.string.key_cancel, () -> dialog.dismiss());
            return dialog;
        }

        public static MyDialog2 GenerateCommonDialog(final Context context, final int messageID, onPositiveClickListener pListener, onNegativeClickListener nListener) {
            MyDialog2 dialog = new MyDialog2(context);
            dialog.setMessage(messageID);
            dialog.setPositiveClickListener(R.string.key_confirm, () -> {
                dialog.dismiss();
                pListener.onClick();
            });
            // Unlike the two-argument form, cancel here also calls nListener after dismissing.
            // nListener is called without a null check.
            dialog.setNegativeClickListener(R.string.key_cancel, () -> {
                dialog.dismiss();
                nListener.onClick();
            });
            return dialog;
        }
    }

    /**
     * Runs once from onCreate, after initView, so every view field is already bound. Each null
     * field hides its view instead of clearing it.
     */
    private void initData() {
        // for the title
        if (titleStr != null) {
            titleView.setText(titleStr);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // for the message
        if (message != null) {
            messageView.setText(message);

            // The plain text is set first, and then the click blocks are applied over the same
            // message string.
            if (clickBlockList != null) {
                QvTextUtil.setClickText(messageView, message, clickBlockList);
            } else if (clickBlockList2 != null) {
                QvTextUtil.setClickText2(messageView, message, clickBlockList2);
            }
        } else {
            messageView.setVisibility(View.GONE);
        }
        // for the positive button
        if (positiveStr != null) {
            positiveButton.setText(positiveStr);
        } else {
            positiveButton.setVisibility(View.GONE);
        }
        if (positiveBackgroundRes != null) {
            positiveButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), positiveBackgroundRes, null));
        }

        if (positiveTextColor != null){
            positiveButton.setTextColor(ResourcesCompat.getColor(context.getResources(), positiveTextColor, null));
        }

        //for the nagetive button
        if (negativeStr != null) {
            negativeButton.setText(negativeStr);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        if(negativeBackgroundRes!=null){
            negativeButton.setBackground(ResourcesCompat.getDrawable(context.getResources(),negativeBackgroundRes,null));
        }

        if (negativeTextColor != null){
            negativeButton.setTextColor(ResourcesCompat.getColor(context.getResources(), negativeTextColor, null));
        }

        // for edit
        if (editHint != null) {
            editTextView.setHint(editHint);
            RtlUtils.dealWithEdit(editTextView);
            Window window = getWindow();
            if (window != null) {
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window work with the input
                // method, so the soft keyboard can serve the edit text.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            // The byte limit takes precedence over the character limit. For example, with max
            // bytes 20 and max length 10, only the byte filter is installed. setFilters replaces
            // any filters already on the view.
            if (etInputMaxBytes > 0) {
                InputCheckHelper.setEditTextInputFilter(editTextView, etInputFilterRegex, etInputMaxBytes);
            } else if (etInputMaxLength > 0) {
                editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(etInputMaxLength)});
                if (window != null) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            }
        } else {
            editTextView.setVisibility(View.GONE);
            editFreameLayout.setVisibility(View.GONE);
        }
        // The preset text is applied whether or not the input area is visible. The cursor is then
        // moved to the end, so "abc" gives a selection at 3.
        if (!TextUtils.isEmpty(etMessage)) {
            editTextView.setText(etMessage);
            editTextView.setSelection(editTextView.getText().toString().length());
        }
        if (isEditNum) {
            editTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The text starts masked, which agrees with isPwdShowIconSelect being false.
        if (isShowOrHideEdit) {
            editShowImageView.setOnClickListener(view -> showOrHidePwd());
            editTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editShowImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The listener fields are read at click time, so a listener set after creation still takes
     * effect. A null listener makes its button do nothing, not even dismiss.
     */
    private void initEvent() {
        // positive button监听
        positiveButton.setOnClickListener(view -> {
            if (onPositiveClickListener != null) {
                onPositiveClickListener.onClick();
            }
        });
        // nagetive button监听
        negativeButton.setOnClickListener(view -> {
            if (onNegativeClickListener != null) {
                onNegativeClickListener.onClick();
            }
        });
    }

    /**
     * The ids come from custom_dialog. This must run after setContentView, or the lookups find
     * nothing.
     */
    private void initView() {
        positiveButton = findViewById(R.id.yes);
        negativeButton = findViewById(R.id.no);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        editTextView = findViewById(R.id.my_dialog_edit);
        editShowImageView = findViewById(R.id.my_dialog_show_edit);
        editFreameLayout = findViewById(R.id.my_dialog_edit_frame);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before the views are found, and the views must
        // exist before initData and initEvent use them.
        this.setContentView(R.layout.custom_dialog);
        // 初始化界面控件
        initView();
        // 初始化界面数据
        initData();
        // 初始化界面控件的事件
        initEvent();
    }

    @Override
    public void setTitle(int title) {
        // Overrides Dialog.setTitle(int) so the text goes into the layout's title view rather than
        // the window title. The id is resolved immediately.
        titleStr = context.getString(title);
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage(int message) {
        this.message = context.getString(message);
    }

    public void setMessageClickBlock(QvTextUtil.ClickBlock... clickBlockList) {
        this.clickBlockList = clickBlockList;
    }

    public void setMessageClickBlock2(QvTextUtil.ClickBlock... clickBlockList2) {
        this.clickBlockList2 = clickBlockList2;
    }

    public void setPositiveBackgroundRes(int backgroundRes){
        positiveBackgroundRes = backgroundRes;
    }

    public void setPositiveTextColor(int textColor){
        positiveTextColor = textColor;
    }

    public void setNegativeBackgroundRes(int backgroundRes){
        negativeBackgroundRes = backgroundRes;
    }

    public void setNegativeTextColor(int textColor){
        negativeTextColor = textColor;
    }

    /**
     * A null label keeps the previous label, but the listener is replaced regardless, including
     * with null.
     */
    public void setPositiveClickListener(String positiveStr, onPositiveClickListener listener) {
        if (positiveStr != null) {
            this.positiveStr = positiveStr;
        }
        this.onPositiveClickListener = listener;
    }

    /**
     * The id is resolved immediately, so a label stored earlier is overwritten.
     */
    public void setPositiveClickListener(int positiveStrId, onPositiveClickListener listener) {
        this.positiveStr = context.getString(positiveStrId);
        this.onPositiveClickListener = listener;
    }

    public void setNegativeClickListener(String negativeStr, onNegativeClickListener listener) {
        if (negativeStr != null) {
            this.negativeStr = negativeStr;
        }
        this.onNegativeClickListener = listener;
    }

    public void setNegativeClickListener(int negativeStrId, onNegativeClickListener listener) {
        this.negativeStr = context.getString(negativeStrId);
        this.onNegativeClickListener = listener;
    }

    public void setEditHintText(int sId) {
        this.editHint = context.getString(sId);
    }

    public void setShowOrHideEdit(boolean bShowOrHideEdit) {
        isShowOrHideEdit = bShowOrHideEdit;
    }

    public void setEditHintText(String editHint) {
        this.editHint = editHint;
    }

    public void setEditNum(boolean editNum) {
        isEditNum = editNum;
    }

    /**
     * Reads the live edit text, so it needs the dialog to be created. With trimming on, "  ab " is
     * returned as "ab".
     */
    public String getEditText() {
        if (isEditTrim) {
            return editTextView.getText().toString().trim();
        } else {
            return editTextView.getText().toString();
        }
    }

    /**
     * maxLength is stored as the byte limit, and filterString is stored as the regex passed along
     * with it. A value of 0 or less leaves the byte limit off.
     */
    public void setEtInputLimit(int maxLength, String filterString) {
        this.etInputMaxBytes = maxLength;
        this.etInputFilterRegex = filterString;
    }

    public void setEtInputMaxLength(int etInputMaxLength) {
        this.etInputMaxLength = etInputMaxLength;
    }

    public void setEditTrim(boolean editTrim) {
        isEditTrim = editTrim;
    }

    public void setEtMessage(String message) {
        etMessage = message;
    }

    /**
     * 显示或者隐藏密码
     */
    private void showOrHidePwd() {
        // Flips the flag and switches between the masking transformation and plain display,
        // changing the eye icon to match. The selection is then reset to the end of the text so
        // the cursor stays after the last character.
        if (isPwdShowIconSelect) {
            isPwdShowIconSelect = false;
            editTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editShowImageView.setImageResource(R.drawable.pubilco_btn_show_password_big);
        } else {
            isPwdShowIconSelect = true;
            editTextView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editShowImageView.setImageResource(R.drawable.pubilco_btn_show_password_big_selected);
        }
        editTextView.setSelection(editTextView.getText().length());
    }

    /**
     * A callback with no arguments. The dialog gives it no reference to itself, so callers capture
     * the dialog in a lambda, as the Builder does.
     */
    public interface onPositiveClickListener {
        void onClick();
    }

    public interface onNegativeClickListener {
        void onClick();
    }
}
