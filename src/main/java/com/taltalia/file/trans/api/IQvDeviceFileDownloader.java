package com.taltalia.file.trans.api;

import com.taltalia.qvplayer.publico.entity.QvMediaFile;

import java.util.List;

/**
 * Downloads recordings or pictures from a device's card to a local folder.
 */
public interface IQvDeviceFileDownloader {

    void setUid(String uid);

    void setFile(QvMediaFile... files);

    void setFile(List<QvMediaFile> fileList);

    void start();

    void stop();

    void pause();

    void resume();
}
