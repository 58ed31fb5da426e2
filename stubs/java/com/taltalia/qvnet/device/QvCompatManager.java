package com.taltalia.qvnet.device;

import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.entity.QvLanSearchInfo;
import com.taltalia.publico.entity.QvResult;

import java.util.ArrayList;

/**
 * Stand-in for the network library's manager of devices of other makes. None of the stand-in
 * devices is one, so its LAN search finds nothing.
 */
public class QvCompatManager {
    private static final QvCompatManager instance = new QvCompatManager();

    public static QvCompatManager getInstance() {
        return instance;
    }

    public void getLanOnlineDeviceList(LoadListener<java.util.List<QvLanSearchInfo>> listener) {
        listener.onResult(new QvResult<>(0, new ArrayList<>()));
    }
}
