package com.taltalia.cloud.storage;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Helpers over the storage service's addresses.
 */
public class QvCSHelper {
    private static final QvCSHelper instance = new QvCSHelper();

    public static QvCSHelper getInstance() {
        return instance;
    }

    /**
     * The resource id that a clip's address names: its file name without the extension, so
     * "http://host/media/R-901.mp4?x=1" gives "R-901". An address without a file name gives "".
     */
    public String getCloudResId(String resUrl) {
        if (TextUtils.isEmpty(resUrl)) {
            return "";
        }
        String name = Uri.parse(resUrl).getLastPathSegment();
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
