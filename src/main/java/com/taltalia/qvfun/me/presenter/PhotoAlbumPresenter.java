/*
 * Holds the album screen's mode and its current filter, and turns each user action into a model
 * call whose result goes back to the view. Every change of filter lists the album again. A delete
 * lists it again once the model answers whether all the files went. Saving to the gallery runs
 * through PasteTaskExecutor, and the loading view stays up until it reports.
 */
package com.taltalia.qvfun.me.presenter;

import android.text.TextUtils;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.me.bean.GridItem;
import com.taltalia.qvfun.me.bean.Mode;
import com.taltalia.qvfun.me.contract.PhotoAlbumContract;
import com.taltalia.qvfun.me.task.PasteTaskExecutor;
import com.taltalia.qvfun.publico.base.QvBasePresenter;
import com.taltalia.qvfun.publico.base.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The album's logic: the mode, the filter (device, type, day), listing, deleting and saving to
 * the gallery.
 */
public class PhotoAlbumPresenter extends QvBasePresenter<PhotoAlbumContract.Model, PhotoAlbumContract.View>
        implements PhotoAlbumContract.Presenter {
    private Mode mode = Mode.Normal;
    private String filterCid;
    /**
     * A value of -1 means every type; filterCid and filterDay use null to mean no filter.
     */
    private int filterType = -1;
    private String filterDay;

    public PhotoAlbumPresenter(PhotoAlbumContract.Model model, PhotoAlbumContract.View view) {
        super(model, view);
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public void getFileList() {
        getM().getFileList(filterCid, filterType, filterDay).subscribe(new SimpleObserver<List<GridItem>>() {
            @Override
            public void onNext(List<GridItem> list) {
                // The list arrives later on the main thread, when the screen may already be
                // closed. The mode sent is the one current at that moment, not the one current at
                // the request.
                if (isViewAttached()) {
                    getV().showPhotoView(list, mode);
                }
            }
        });
    }

    /**
     * The labels are the ones the drop-downs show: "all" of a kind sets no filter.
     */
    @Override
    public void setFilter(String cid, String fileType, String time) {
        // An empty cid means all devices and is stored as null, the form the model expects.
        filterCid = TextUtils.isEmpty(cid) ? null : cid;
        if (getString(R.string.key_picture).equals(fileType)) {
            filterType = GridItem.TYPE_PICTURE;
        } else if (getString(R.string.key_video).equals(fileType)) {
            filterType = GridItem.TYPE_VIDEO;
        } else {
            // Any label other than the picture or video label, such as the all-types label, lets
            // both types through.
            filterType = -1;
        }
        // Any other text is kept as the day, and it must be "yyyy-MM-dd" to match any file.
        filterDay = getString(R.string.key_all_date).equals(time) ? null : time;
        getFileList();
    }

    @Override
    public void deleteFiles(List<GridItem> list) {
        getV().showLoading();
        getM().deleteFiles(list).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSuccess) {
                if (!isViewAttached()) {
                    return;
                }
                getV().hideLoading();
                if (!isSuccess) {
                    getV().showMessage(R.string.key_ret_fail);
                }
                // The album is listed again even on failure, since some of the files may have been
                // deleted.
                getFileList();
            }
        });
    }

    @Override
    public void saveFiles(List<GridItem> list) {
        List<String> files = new ArrayList<>();
        for (GridItem item : list) {
            files.add(item.getPath());
        }
        getV().showLoading();
        PasteTaskExecutor executor = new PasteTaskExecutor(getV().getActivity(), files);
        executor.setOnPasteListener(isSuccess -> {
            if (isViewAttached()) {
                getV().hideLoading();
                getV().showSaveFileResult(isSuccess);
            }
        });
        executor.start();
    }
}
