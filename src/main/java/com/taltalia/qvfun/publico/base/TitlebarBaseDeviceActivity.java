package com.taltalia.qvfun.publico.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvlib.util.LogUtil;
import com.velvelix.mvpart.mvp.IPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens of one device channel: the device of the intent_device_uid extra (from the
 * device list) and its channel of the intent_device_channel_num extra (the first channel when
 * the extra is missing or not one of the device's). It also registers the screen on the event
 * bus when useEventBus() says so, hides and shows the navigation bar, and shows a loading that
 * covers the whole screen.
 */
public abstract class TitlebarBaseDeviceActivity<P extends IPresenter> extends TitlebarBaseActivity<P> {
    protected Device device;
    protected Channel channel;
    private Dialog fullScreenLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        device = DeviceList.getDevice(getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID));
        if (device != null) {
            int channelNum = getIntent().getIntExtra(AppConst.INTENT_DEVICE_CHANNEL_NUM, 1);
            for (Channel item : device.getChannelList()) {
                if (channel == null || item.getChannelNum() == channelNum) {
                    channel = item;
                }
                if (item.getChannelNum() == channelNum) {
                    break;
                }
            }
        } else {
            LogUtil.e("device not found: " + getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID));
        }
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * True to get the event bus's events while the screen lives.
     */
    public boolean useEventBus() {
        return false;
    }

    /**
     * Starts a screen for a result; the callback adds to its intent first.
     */
    public void startActivityForResult(Class<?> clazz, int requestCode, IntentCallBack callBack) {
        Intent intent = createIntent(clazz);
        callBack.onStart(intent);
        startActivityForResult(intent, requestCode);
    }

    protected void showSnackBar(int strId) {
        showSnackBar(findViewById(android.R.id.content), strId);
    }

    /**
     * Hides the navigation bar (immersive); the callback, if any, runs 300 ms later.
     */
    protected void hideNavigationBar(Runnable callBack) {
        setNavigationBarHidden(true, callBack);
    }

    /**
     * Shows the navigation bar again; the callback, if any, runs 300 ms later.
     */
    protected void showNavigationBar(Runnable callBack) {
        setNavigationBarHidden(false, callBack);
    }

    private void setNavigationBarHidden(boolean hidden, Runnable callBack) {
        View decorView = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int uiOptions = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(hidden ? uiOptions | flags : uiOptions & ~flags);
        if (callBack != null) {
            decorView.postDelayed(callBack, 300);
        }
    }

    /**
     * A loading that covers the whole screen and takes its touches until hideLoading.
     */
    protected void showFullScreenLoading() {
        if (fullScreenLoading == null) {
            fullScreenLoading = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            fullScreenLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            FrameLayout layout = new FrameLayout(this);
            ProgressBar progressBar = new ProgressBar(this);
            layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            fullScreenLoading.setContentView(layout);
            fullScreenLoading.setCancelable(false);
        }
        if (!isFinishing()) {
            fullScreenLoading.show();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (fullScreenLoading != null && fullScreenLoading.isShowing()) {
            fullScreenLoading.dismiss();
        }
    }
}
