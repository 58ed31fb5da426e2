package com.taltalia.qvfun.me.contract;

import com.taltalia.qvfun.me.bean.GridItem;
import com.taltalia.qvfun.me.bean.Mode;
import com.velvelix.mvpart.mvp.IModel;
import com.velvelix.mvpart.mvp.IPresenter;
import com.velvelix.mvpart.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * The album: the pictures and videos that the app saved, filtered by device, type and day, and in
 * edit mode deleted or saved to the phone's gallery.
 */
public interface PhotoAlbumContract {

    interface View extends IView {
        void showDeleteView(boolean isShow);

        /**
         * The files that pass the filter, newest first.
         */
        void showPhotoView(List<GridItem> fileList, Mode mode);

        void showSaveFileResult(boolean isSuccess);

        void showShareFail(int errorCode);
    }

    interface Presenter extends IPresenter {
        Mode getMode();

        void setMode(Mode mode);

        /**
         * Lists the album again with the current filter.
         */
        void getFileList();

        /**
         * Sets the filter and lists the album: a device's cid (empty for all devices), the type's
         * label and a day "yyyy-MM-dd" (or the label of all days).
         */
        void setFilter(String cid, String fileType, String time);

        void deleteFiles(List<GridItem> list);

        void saveFiles(List<GridItem> list);
    }

    interface Model extends IModel {
        /**
         * The album's files, newest first; a null cid, a type below 0 or a null day let every file
         * through.
         */
        Observable<List<GridItem>> getFileList(String cid, int type, String day);

        /**
         * True when every file is gone.
         */
        Observable<Boolean> deleteFiles(List<GridItem> list);
    }
}
