package com.taltalia.qvfun.publico.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taltalia.qvfun.R;
import com.taltalia.qvlib.util.QvToastUtil;

/**
 * Network helpers.
 */
public class NetUtil {
    private static boolean mobileTipShown;

    /**
     * Tells the user once per run that video goes over the mobile network, when it does.
     */
    public static void isShowMobileNetworkTip(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (!mobileTipShown && info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE) {
            mobileTipShown = true;
            QvToastUtil.showS(context.getString(R.string.key_mobile_network_tip));
        }
    }
}
