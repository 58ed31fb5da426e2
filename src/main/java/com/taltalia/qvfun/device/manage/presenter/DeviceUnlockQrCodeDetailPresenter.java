/*
 * Turns the unlock QR code into image files that can be saved to the gallery or shared. Both
 * actions write the QR bitmap as a timestamped file in the QR cache folder. They also reuse a
 * cached image rendered from the view's introduction text, creating it on first use. Saving asks
 * for confirmation and then copies both files, through the model on Android Q and later or through
 * PasteTaskExecutor before that. Sharing builds an ACTION_SEND_MULTIPLE intent with both images
 * and hands it to the view.
 */
package com.taltalia.qvfun.device.manage.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.manage.common.BaseDevicePresenter;
import com.taltalia.qvfun.device.manage.contract.DeviceUnlockQrCodeDetailContract;
import com.taltalia.qvfun.me.task.PasteTaskExecutor;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.util.AlertDialogUtil;
import com.taltalia.qvfun.publico.util.ImageUtil;
import com.taltalia.qvfun.publico.util.MyObserver;
import com.taltalia.qvfun.publico.util.SpUtil;
import com.taltalia.qvlib.util.QvSystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeviceUnlockQrCodeDetailPresenter extends BaseDevicePresenter<DeviceUnlockQrCodeDetailContract.Model, DeviceUnlockQrCodeDetailContract.View> implements DeviceUnlockQrCodeDetailContract.Presenter {

    /**
     * File name of the cached introduction image inside the QR cache folder.
     */
    private String introductionName = "qr_code_use_introduction.png";

    public DeviceUnlockQrCodeDetailPresenter(DeviceUnlockQrCodeDetailContract.Model m, DeviceUnlockQrCodeDetailContract.View v) {
        super(m, v);
    }

    // Renders the introduction text to an image file if not cached yet and returns its path
    private String checkIntroductionFile() {
        String path = AppVariates.qrCodeCachePath + introductionName;
        // Only existence is checked, so an image already on disk is reused as is, even if the
        // introduction text has changed since it was written.
        if (!new File(path).exists()) {
            ImageUtil.saveBitmap(createIntroductionBitmap(), AppVariates.qrCodeCachePath, introductionName);
        }
        return path;
    }

    private Bitmap createIntroductionBitmap() {
        // Renders the view's introduction text view to a bitmap at the width given by SpUtil's
        // getAppIsScreenSizeWidth.
        return ImageUtil.getViewBitmap(getV().getIntroductionTextView(), SpUtil.getInstance().getAppIsScreenSizeWidth());
    }

    private String saveQrCodeFile(Bitmap qrCodeBitmap) {
        long time = System.currentTimeMillis();
        // The name follows "yyyy-MM-dd HH:mm:ss" plus ".jpg" with English digits, so two saves
        // within the same second get the same name. Null is returned when writing fails.
        String fileName = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(time)) + ".jpg";
        boolean isSuccess = ImageUtil.saveBitmap(qrCodeBitmap, AppVariates.qrCodeCachePath, fileName);
        return isSuccess ? fileName : null;
    }

    @Override
    public void saveQrCode(Bitmap qrCodeBitmap) {
        // The introduction image is ensured before the QR code is written. A failed QR write stops
        // here with a failure message and no dialog.
        String introductionPath = checkIntroductionFile();
        String qrCodeName = saveQrCodeFile(qrCodeBitmap);
        if (qrCodeName == null) {
            getV().showMessage(R.string.key_fail);
            return;
        }
        String qrCodePath = AppVariates.qrCodeCachePath + qrCodeName;
        // The QR code comes first and the introduction second in the list that is saved.
        final List<String> files = new ArrayList<>();
        files.add(qrCodePath);
        files.add(introductionPath);

        AlertDialogUtil dialog = new AlertDialogUtil(mContext);
        if (!files.isEmpty()) {
            dialog.setDialogPositiveButtonListener(new AlertDialogUtil.DialogPositiveButtonListener() {
                @Override
                public void setDialogPositiveButtonListener() {
                    // From Android Q the model saves the list and the result is delivered on the
                    // main thread; the view is only touched if it is still attached.
                    if (QvSystemUtil.IsAndroidQ()) {
                        getV().showLoading();
                        getM().saveFiles(files).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<Boolean>() {
                            @Override
                            public void onMyNext(Boolean aBoolean) {
                                super.onMyNext(aBoolean);
                                if (isViewAttached()) {
                                    getV().hideLoading();
                                    getV().showSaveFileResult(aBoolean);
                                }
                            }
                        });
                    } else {
                        // Before Android Q the copy runs through PasteTaskExecutor, which needs
                        // mContext to be an Activity.
                        PasteTaskExecutor executor = new PasteTaskExecutor((Activity) mContext, files);
                        executor.start();
                    }
                }
            });
            dialog.showDialog(mContext.getString(R.string.key_album_save_to_phone));
        }
    }

    @Override
    public void shareQrCode(Bitmap qrCodeBitmap) {
        String qrCodeName = saveQrCodeFile(qrCodeBitmap);
        String introductionPath = checkIntroductionFile();
        if (qrCodeName != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("image/*");
            // From Android N, file URIs handed to other apps are rejected by the platform. Content
            // URIs therefore come from the app's FileProvider, whose authority is the application
            // id plus ".file_provider", while older versions use plain file URIs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File qrCodeFile = new File(AppVariates.qrCodeCachePath, qrCodeName);
                // Only the QR file is checked for existence before its URI is built.
                if (!qrCodeFile.exists()) {
                    getV().showMessage(R.string.key_fail);
                    return;
                }

                shareIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                Uri photoURI = FileProvider.getUriForFile(mContext, com.taltalia.qvfun.BuildConfig.APPLICATION_ID + ".file_provider", qrCodeFile);

                File extraPhoto = new File(introductionPath);
                Uri photoExtraURI = FileProvider.getUriForFile(mContext, com.taltalia.qvfun.BuildConfig.APPLICATION_ID + ".file_provider", extraPhoto);
                // Both branches list the introduction image before the QR code.
                ArrayList<Uri> photoUris = new ArrayList<>();
                photoUris.add(photoExtraURI);
                photoUris.add(photoURI);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, photoUris);

            } else {
                ArrayList<Uri> fileList = new ArrayList<>();
                fileList.add(Uri.parse("file://" + AppVariates.qrCodeCachePath + "/" + introductionName));
                fileList.add(Uri.parse("file://" + AppVariates.qrCodeCachePath + "/" + qrCodeName));
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileList);
            }
            getV().shareQrCode(shareIntent);
        } else {
            getV().showMessage(R.string.key_fail);
        }
    }
}
