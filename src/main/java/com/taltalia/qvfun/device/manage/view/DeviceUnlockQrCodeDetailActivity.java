/*
 * Shows one unlock QR code passed in by DeviceUnlockQrCodeActivity, drawn as a bitmap with its
 * name, validity and unlock times, and lets the user save or share it. The bitmap is made once in
 * initView and kept in a field. The save and share buttons hand that same bitmap to the presenter.
 * getIntroductionTextView exposes the introduction view to the presenter, which reports back
 * through showSaveFileResult and shareQrCode.
 */
package com.taltalia.qvfun.device.manage.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDeviceUnlockQrCodeDetailBinding;
import com.taltalia.qvfun.device.manage.adapter.DeviceUnlockQrCodeAdapter;
import com.taltalia.qvfun.device.manage.contract.DeviceUnlockQrCodeDetailContract;
import com.taltalia.qvfun.device.manage.model.DeviceUnlockQrCodeDetailModel;
import com.taltalia.qvfun.device.manage.presenter.DeviceUnlockQrCodeDetailPresenter;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.util.ImageUtil;
import com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo;

/**
 * One unlock QR code with how to use it: the code and the introduction are saved to the gallery
 * or shared together.
 */
public class DeviceUnlockQrCodeDetailActivity extends TitlebarBaseActivity<DeviceUnlockQrCodeDetailContract.Presenter> implements DeviceUnlockQrCodeDetailContract.View {
    /**
     * Width and height in pixels of the generated QR bitmap, passed to ImageUtil.createQRImage.
     */
    private static final int QR_CODE_SIZE = 400;

    private ActivityDeviceUnlockQrCodeDetailBinding binding;
    private Bitmap qrCodeBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_unlock_qr_code_detail;
    }

    @Override
    public DeviceUnlockQrCodeDetailContract.Presenter createPresenter() {
        return new DeviceUnlockQrCodeDetailPresenter(new DeviceUnlockQrCodeDetailModel(this), this);
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityDeviceUnlockQrCodeDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The list screen puts this extra, and the lines below read its fields directly, so the
        // screen expects to be started with it.
        QvDeviceUnlockQrCodeInfo.QrCode qrCode = (QvDeviceUnlockQrCodeInfo.QrCode) getIntent().getSerializableExtra(DeviceUnlockQrCodeActivity.INTENT_QR_CODE);
        setTitlebar(qrCode.getName());
        qrCodeBitmap = ImageUtil.createQRImage(qrCode.getContent(), QR_CODE_SIZE, QR_CODE_SIZE);
        binding.ivQrCode.setImageBitmap(qrCodeBitmap);
        binding.tvValidity.setText(qrCode.getValidity());
        binding.tvTimes.setText(DeviceUnlockQrCodeAdapter.unlockTimes(this, qrCode));
        binding.tvQrCodeHint.setText(R.string.key_qr_code_introduction);
    }

    @Override
    public void setListener() {
        // setListener reads qrCodeBitmap, so it relies on initView having run first to create it.
        binding.ivSave.setOnClickListener(v -> getP().saveQrCode(qrCodeBitmap));
        binding.ivShare.setOnClickListener(v -> getP().shareQrCode(qrCodeBitmap));
    }

    @Override
    public TextView getIntroductionTextView() {
        return binding.tvQrCodeHint;
    }

    @Override
    public void showSaveFileResult(boolean isSuccess) {
        showMessage(isSuccess ? R.string.key_save_success : R.string.key_save_fail);
    }

    @Override
    public void shareQrCode(Intent shareIntent) {
        // Wraps the presenter's share intent in a chooser titled with the share string, so the
        // user picks the target app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.key_qr_code_share)));
    }
}
