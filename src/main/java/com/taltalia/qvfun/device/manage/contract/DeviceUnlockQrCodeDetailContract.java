package com.taltalia.qvfun.device.manage.contract;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DeviceUnlockQrCodeDetailContract {
    interface Model extends IModel {
        /**
         * Copies the files to the phone's gallery; true when all of them were saved.
         */
        Observable<Boolean> saveFiles(List<String> files);
    }

    interface View extends IView {
        /**
         * The text that is rendered to the introduction image.
         */
        TextView getIntroductionTextView();

        void showSaveFileResult(boolean isSuccess);

        void shareQrCode(Intent shareIntent);
    }

    interface Presenter extends IPresenter {
        void saveQrCode(Bitmap qrCodeBitmap);

        void shareQrCode(Bitmap qrCodeBitmap);
    }
}
