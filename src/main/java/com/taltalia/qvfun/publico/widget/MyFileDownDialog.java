/*
 * A download progress dialog with two stacked panels: a downloading panel (title, progress bar,
 * percent label and cancel button) and a cancel-confirmation panel with yes and no. Cancel swaps
 * to the confirmation panel and No swaps back. Yes reports onCancel to the listener without
 * closing the dialog. showProgress updates the bar and label, and showDownResult turns the cancel
 * button into a close button and sets a success or failure title. Both use views found in
 * onCreate, so the dialog must be created before they are called.
 */
package com.taltalia.qvfun.publico.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltalia.qvfun.R;

public class MyFileDownDialog extends Dialog {

    private ProgressBar pbState;
    private Button btYes, btCancel, btNo;
    private OnViewClickListener onViewClickListener;
    private TextView tvTitle, tvProgress;
    /**
     * Exactly one of these two panels is visible at a time. INVISIBLE is used instead of GONE, so
     * the hidden panel keeps its space.
     */
    private LinearLayout llDownloading,llCancel;

    public MyFileDownDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public MyFileDownDialog(Context context, int theme) {
        super(context, theme);
    }

    protected MyFileDownDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    // 初始化界面数据
    private void initData() {

        // Starts the bar and the label at 0% every time the dialog is created.
        showProgress(0);

    }

    // 初始化界面控件的事件
    private void initEvent() {
        // Cancel option: ask for confirmation
        btCancel.setOnClickListener(view -> {
            // Change layout
            llDownloading.setVisibility(View.INVISIBLE);// Hide the downloading layout
            // Only the panels are swapped; the download itself is not touched here.
            llCancel.setVisibility(View.VISIBLE);// Show the cancel confirmation layout
        });


        // Do not cancel: back to downloading
        btNo.setOnClickListener(view -> {
            // Change layout
            llDownloading.setVisibility(View.VISIBLE);// Show the downloading layout
            llCancel.setVisibility(View.INVISIBLE);// Hide the cancel confirmation layout
        });

        // Yes: confirm cancel
        btYes.setOnClickListener(view -> {
            // Does not dismiss the dialog; the listener decides what happens next. With no
            // listener set, Yes does nothing.
            if (onViewClickListener != null) {
                onViewClickListener.onCancel();
            }
        });
    }

    // 初始化界面控件
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        pbState = findViewById(R.id.pb_state);
        btCancel = findViewById(R.id.bt_cancel);
        tvProgress = findViewById(R.id.tv_progress);
        llDownloading = findViewById(R.id.ll_downloading);
        llCancel = findViewById(R.id.ll_cancel);
        btYes = findViewById(R.id.bt_yes);
        btNo = findViewById(R.id.bt_no);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.custom_file_download_dialog);
        // 初始化界面控件
        initView();
        // 初始化界面数据
        initData();
        // 初始化界面控件的事件
        initEvent();
    }

    public interface OnViewClickListener {
        void onCancel();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * 显示下载结果
     *
     * @param isSucceed 下载是否成功
     */
    public void showDownResult(boolean isSucceed) {
        // Forces the downloading panel back even if the confirmation panel was open when the
        // result arrived.
        llDownloading.setVisibility(View.VISIBLE);
        llCancel.setVisibility(View.INVISIBLE);
        btCancel.setText(R.string.key_confirm);
        // Replaces the listener that opened the confirmation panel, so from now on the button
        // simply closes the dialog.
        btCancel.setOnClickListener(view -> {
            MyFileDownDialog.this.dismiss();
        });
        tvTitle.setText(isSucceed ? R.string.key_download_complete : R.string.key_download_fail);
        // From here on, the back key and other standard cancel actions can close the dialog.
        setCancelable(true);
    }

    /**
     * 设置下载进度
     *
     * @param progress 进度百分比
     */
    public void showProgress(int progress) {
        // Values are not clamped. For example, 45 sets the bar to 45 and the label to "45%".
        pbState.setProgress(progress);
        tvProgress.setText(progress + "%");
    }
}
