/*
 * Shows a device's status while it is being added, and offers the next step for each result.
 * processLogic starts the presenter's status query. The presenter answers through the show*
 * callbacks, and each one redraws the same views: the querying text, the hint, the bottom button,
 * the reset hint and the status and type icons. Each callback also rewires the bottom button to
 * that state's action, which is bind, connect, retry or close. The deviceAddInfo inherited from
 * the base class is shared by all of them; its config info picks the device-type icon. Choosing a
 * config way is a round trip with request code 0, after which the presenter's setAddType continues
 * the flow.
 */
package com.taltalia.qvfun.device.add.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.contract.DeviceAddStatusQueryContract;
import com.taltalia.qvfun.device.add.model.DeviceAddStatusQueryModel;
import com.taltalia.qvfun.device.add.presenter.DeviceAddStatusQueryPresenter;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;
import com.taltalia.qvfun.publico.widget.MyDialog2;
import com.taltalia.qvlib.util.LogUtil;

public class DeviceAddStatusQueryActivity extends BaseDeviceAddActivity<DeviceAddStatusQueryContract.Presenter>
        implements DeviceAddStatusQueryContract.View {
    @BindView(R.id.iv_status)
    LottieAnimationView ivStatus;
    @BindView(R.id.tv_querying)
    TextView tvQuerying;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.bt_bottom)
    Button btBottom;
    @BindView(R.id.tv_reset_hint)
    TextView tvResetHint;
    @BindView(R.id.iv_status_status)
    ImageView ivStatusStatus;
    @BindView(R.id.iv_device_type_icon)
    ImageView ivDeviceTypeIcon;

    @Override
    public DeviceAddStatusQueryContract.Presenter createPresenter() {
        // Each instance builds its own model and presenter and passes itself as the view that
        // receives the show* callbacks.
        return new DeviceAddStatusQueryPresenter(new DeviceAddStatusQueryModel(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_add_status_query;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTransparentTitleBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches showChooseConfigWay. Only result code 0 continues the flow; any
        // other code closes this screen.
        if (requestCode == 0) {
            if (resultCode == 0) {
                if (data != null) {
                    // If the type_add extra is absent, 0 is stored. The presenter then continues
                    // with the updated config info.
                    deviceAddInfo.getDeviceConfigInfo().setConfigDefault(
                            data.getIntExtra("type_add", 0));
                    getP().setAddType();
                } else {
                    // Missing data is only logged, so the screen stays as it was.
                    LogUtil.e("data is null!");
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void processLogic() {
        super.processLogic();
        // Starts the query whose outcome arrives through the callbacks below; the retry button in
        // showQueryFail calls it again.
        getP().queryStatus();
    }

    @Override
    public void showBindSuccess(boolean isAdd) {
        // true goes on to the config page and closes this one; false returns to the main screen.
        if (isAdd) {
            startActivity(DeviceAddConfigActivity.class);
            finish();
        } else
            backToMain();
    }

    /**
     * 选择配置类型
     */
    @Override
    public void showChooseConfigWay() {
        startActivityForResult(DeviceAddConfigWayActivity.class, 0);
    }

    @Override
    public void showConnectDeviceFail(boolean passwordError) {
        tvQuerying.setVisibility(View.GONE);
        tvHint.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.device_add_status_status_offline).into(ivStatusStatus);
        Glide.with(this).load(getDeviceAddTypeIcon(deviceAddInfo.getDeviceConfigInfo())).into(ivDeviceTypeIcon);
        tvHint.setText(R.string.key_device_connect_fail);
        // Retrying from the button passes no password; only the dialog below supplies one.
        btBottom.setOnClickListener(view -> getP().connectDevice(null));
        btBottom.setVisibility(View.VISIBLE);
        tvResetHint.setVisibility(View.GONE);
        showDeviceType(true);
        // On a password error the dialog cannot be dismissed by back or an outside tap. An empty
        // entry keeps it open, and Confirm closes it and reconnects with the typed password.
        if (passwordError) {
            // 密码错误
            showMessage(R.string.key_sdk_password_error);
            var dialog = new MyDialog2(mContext);
            dialog.setTitle(R.string.key_enter_password);
            dialog.setEtInputMaxLength(AppConfig.ACCOUNT_PASSWORD_MAX_LENGTH);
            dialog.setCancelable(false);
            dialog.setShowOrHideEdit(true);
            dialog.setEditHintText(R.string.key_password_length_hint);
            dialog.setPositiveClickListener(R.string.key_confirm, () -> {
                var password = dialog.getEditText();
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                dialog.dismiss();
                getP().connectDevice(password);
            });
            dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
            dialog.show();
        }
    }

    @Override
    public void showDeviceBound(boolean bindBySelf) {
        // The flag picks one of two hint texts. showCannotAddView then makes the hint visible and
        // turns the button into a close action.
        tvHint.setText(bindBySelf ? R.string.key_sdk_device_bind_by_others2 : R.string.key_sdk_device_bind_by_others);
        showCannotAddView();
    }

    @Override
    public void showDeviceNeverOnline() {
        Dialog dialog = MyDialog2.Builder.GenerateInfoDialog(this, R.string.key_sdk_device_never_online);
        // However the dialog is closed, the user goes back to the main screen.
        dialog.setOnDismissListener(d -> backToMain());
        dialog.show();
    }

    /**
     * 设备当前离线
     */
    @Override
    public void showDeviceOffline(boolean isConfigDevice) {
        Glide.with(this).load(R.drawable.device_add_status_status_offline).into(ivStatusStatus);
        showDeviceType(true);
        Glide.with(this).load(getDeviceAddTypeIcon(deviceAddInfo.getDeviceConfigInfo())).into(ivDeviceTypeIcon);
        // A config device is flagged in deviceAddInfo and handed to the reset screen, which
        // replaces this one. Otherwise the offline hint is shown and Confirm only closes the
        // screen.
        if (isConfigDevice) {
            deviceAddInfo.setConfigDevice(true);
            startActivity(DeviceAddResetActivity.class);
            finish();
        } else {
            tvQuerying.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(R.string.key_device_offline_hint);
            btBottom.setText(R.string.key_confirm);
            btBottom.setOnClickListener(view -> finish());
            btBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设备当前在线
     */
    @Override
    public void showDeviceOnline(boolean showResetHint) {
        Glide.with(this).load(R.drawable.device_add_status_status_online).into(ivStatusStatus);
        tvQuerying.setVisibility(View.GONE);
        tvHint.setVisibility(View.VISIBLE);
        tvHint.setText(R.string.key_add_device_online);
        // Binding starts without a password; a password error comes back through
        // showPasswordError, which retries the bind with the typed one.
        btBottom.setOnClickListener(view -> getP().bindDevice(null));
        btBottom.setVisibility(View.VISIBLE);
        btBottom.setText(R.string.key_add);
        tvResetHint.setVisibility(showResetHint ? View.VISIBLE : View.GONE);
        // The reset hint is visible only when the flag is set, but the listener is always
        // attached; tapping it asks the presenter to check the add type again.
        tvResetHint.setOnClickListener(view -> getP().checkDeviceAddType(true));
        showDeviceType(true);
        Glide.with(this).load(getDeviceAddTypeIcon(deviceAddInfo.getDeviceConfigInfo())).into(ivDeviceTypeIcon);
    }

    @Override
    public void showPasswordError() {
        showMessage(R.string.key_sdk_password_error);
        // Unlike the connect-failure dialog, this one stays cancelable, has no cancel button and
        // retries bindDevice rather than connectDevice. Empty input is ignored.
        var dialog = new MyDialog2(mContext);
        dialog.setTitle(R.string.key_enter_password);
        dialog.setEtInputMaxLength(AppConfig.ACCOUNT_PASSWORD_MAX_LENGTH);
        dialog.setShowOrHideEdit(true);
        dialog.setEditHintText(R.string.key_password_length_hint);
        dialog.setPositiveClickListener(R.string.key_confirm, () -> {
            var password = dialog.getEditText();
            if (TextUtils.isEmpty(password)) {
                return;
            }
            dialog.dismiss();
            getP().bindDevice(password);
        });
        dialog.show();
    }

    @Override
    public void showDeviceAdded() {
        tvHint.setText(R.string.key_device_exist);
        showCannotAddView();
    }

    /**
     * 设备可被添加
     */
    @Override
    public void showDeviceAddAble() {
        tvQuerying.setVisibility(View.GONE);
        tvHint.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.device_add_status_status_online).into(ivStatusStatus);
        tvHint.setText(R.string.key_add_device_add_directly);
        // Same bind action as the online state, but the reset hint is always hidden.
        btBottom.setOnClickListener(view -> getP().bindDevice(null));
        btBottom.setVisibility(View.VISIBLE);
        tvResetHint.setVisibility(View.GONE);
        showDeviceType(true);
        Glide.with(this).load(getDeviceAddTypeIcon(deviceAddInfo.getDeviceConfigInfo())).into(ivDeviceTypeIcon);
    }

    /**
     * 查询请求失败
     */
    @Override
    public void showQueryFail() {
        tvHint.setText(R.string.key_ret_connect_service_fail);
        tvHint.setVisibility(View.VISIBLE);
        tvQuerying.setVisibility(View.GONE);
        Glide.with(this).load(R.drawable.device_add_status_status_offline).into(ivStatusStatus);
        btBottom.setText(R.string.key_retry);
        // Retry starts the whole status query again, not just the failed request.
        btBottom.setOnClickListener(view -> getP().queryStatus());
        btBottom.setVisibility(View.VISIBLE);
        showDeviceType(true);
        Glide.with(this).load(getDeviceAddTypeIcon(deviceAddInfo.getDeviceConfigInfo())).into(ivDeviceTypeIcon);
    }

    /**
     * 正在查询状态
     */
    @Override
    public void showQuerying() {
        tvQuerying.setVisibility(View.VISIBLE);
        tvHint.setVisibility(View.GONE);
        btBottom.setVisibility(View.GONE);
        tvResetHint.setVisibility(View.GONE);
        // The loop runs until showCannotAddView cancels it; showDeviceType(true) only hides the
        // view, it does not stop the loop.
        ivStatus.setAnimation(deviceAddInfo.getLottieQueryRes());
        ivStatus.setRepeatCount(LottieDrawable.INFINITE);
        ivStatus.playAnimation();
        showDeviceType(false);
    }

    /**
     * 展示不可添加的提示页面
     */
    private void showCannotAddView() {
        tvQuerying.setVisibility(View.GONE);
        tvHint.setVisibility(View.VISIBLE);
        btBottom.setText(R.string.key_confirm);
        btBottom.setOnClickListener(view -> finish());
        btBottom.setVisibility(View.VISIBLE);
        showDeviceType(false);
        // The looping animation is stopped before Glide loads the type image into the same view,
        // which showDeviceType(false) has just made visible.
        ivStatus.cancelAnimation();
        Glide.with(this).load(getDeviceAddTypeIcon(deviceAddInfo.getDeviceConfigInfo())).into(ivStatus);
    }

    private void showDeviceType(boolean show) {
        // With true, the animation view becomes INVISIBLE and keeps its space while both icons
        // appear; with false, the animation view shows and both icons are GONE.
        ivStatus.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        ivDeviceTypeIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        ivStatusStatus.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Maps the config's category to a type drawable. For example, category 7 gives the ipc icon
     * and 12 gives the box icon. A null info, or any category not listed (for example 14), keeps
     * the default device_add_status_online.
     */
    public int getDeviceAddTypeIcon(DeviceConfigInfo info) {
        int id = R.drawable.device_add_status_online;
        if (info != null) {
            switch (info.getCategory()) {
                case -100:
                case 2:
                    id = R.drawable.device_add_status_type_ids;
                    break;
                case 0:
                case 1:
                case 3:
                case 4:
                    id = R.drawable.device_add_status_type_iot;
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    id = R.drawable.device_add_status_type_ipc;
                    break;
                case 5:
                case 11:
                    id = R.drawable.device_add_status_type_xvr;
                    break;
                case 12:
                    id = R.drawable.device_add_status_type_box;
                    break;
                case 13:
                    id = R.drawable.device_add_status_type_ods;
                    break;
            }
        } else {
            // Null info is only logged, and the default icon is returned.
            LogUtil.i("device category is null");
        }
        return id;
    }
}
