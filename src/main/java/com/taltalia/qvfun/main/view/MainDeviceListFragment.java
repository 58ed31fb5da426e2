/*
 * Shows the account's devices, with the shares still waiting for an answer appended after them,
 * and forwards user actions to the presenter, which calls back through the View methods. A tap on
 * a device whose share is not accepted opens the accept dialog; a tap on an accepted device goes
 * through the presenter's bind check before the preview opens. EventBus registration is tied to
 * the view: it starts in processLogic and ends in onDestroyView, and account package and battery
 * events are passed to the presenter on the main thread.
 */
package com.taltalia.qvfun.main.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.FragmentDeviceListBinding;
import com.taltalia.qvfun.device.manage.view.DeviceConfigActivity;
import com.taltalia.qvfun.main.adapter.DeviceListAdapter;
import com.taltalia.qvfun.main.contract.MainDeviceListContract;
import com.taltalia.qvfun.main.model.MainDeviceListModel;
import com.taltalia.qvfun.main.presenter.MainDeviceListPresenter;
import com.taltalia.qvfun.publico.base.TitlebarBaseFragment;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.eventBus.MessageAccountPackageEvent;
import com.taltalia.qvfun.publico.entity.eventBus.MessageDeviceBatterChange;
import com.taltalia.qvfun.publico.widget.MyDialog2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The device tab: the account's devices with their shortcuts, the shares waiting to be accepted,
 * and the cloud storage expiry hint.
 */
public class MainDeviceListFragment extends TitlebarBaseFragment<MainDeviceListContract.Presenter>
        implements MainDeviceListContract.View {
    /**
     * Set in initView and used by every later step, so setListener and the show methods need
     * initView to have run first.
     */
    private FragmentDeviceListBinding binding;
    private DeviceListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_list;
    }

    @Override
    public MainDeviceListContract.Presenter createPresenter() {
        return new MainDeviceListPresenter(new MainDeviceListModel(), this);
    }

    @Override
    public void initView(View mainView) {
        binding = FragmentDeviceListBinding.bind(mainView);
        setTitlebar(getString(R.string.key_all_device), false);
        adapter = new DeviceListAdapter(getActivity(), getP());
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        // Pull to refresh asks the presenter for the list again; the spinner itself is driven
        // through showRefresh.
        binding.srlMain.setOnRefreshListener(() -> getP().getDeviceList());
        binding.btIgnoreTimeout.setOnClickListener(v -> getP().ignoreTimeout());
        // The add flow starts at the scanner, with add type 0 (add a device).
        binding.btDeviceAdd.setOnClickListener(v -> startActivity(new Intent(getActivity(), ScannerActivity.class)));
        // The title bar's add text reuses the add button's click, so both start the same scanner
        // flow.
        setRightTv(getString(R.string.key_device_add), v -> binding.btDeviceAdd.performClick());
        adapter.setItemClickListener(device -> {
            // A device whose share is not accepted gets the accept dialog instead of opening.
            if (!device.isAcceptShare()) {
                askAcceptShare(device);
            } else {
                // The preview starts only inside the presenter's callback, after its bind check.
                getP().checkBindStatus(device, () -> {
                    Intent intent = new Intent(getActivity(), AppConfig.ACTIVITY_PREVIEW);
                    intent.putExtra(AppConst.INTENT_DEVICE_UID, device.getCid());
                    startActivity(intent);
                });
            }
        });
        adapter.setSettingClickListener(device -> {
            Intent intent = new Intent(getActivity(), DeviceConfigActivity.class);
            intent.putExtra(AppConst.INTENT_DEVICE_UID, device.getCid());
            startActivity(intent);
        });
    }

    @Override
    public void processLogic() {
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        getP().updateUserInfo();
        getP().getDeviceList();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * MAIN delivery lets the presenter update the views straight from these handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountPackageChange(MessageAccountPackageEvent event) {
        getP().onAccountInfoChange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatterChange(MessageDeviceBatterChange event) {
        getP().onBatterInfoChange(event.getUid());
    }

    private void askAcceptShare(Device device) {
        MyDialog2 dialog = new MyDialog2(getActivity());
        dialog.setMessage(R.string.key_share_ask_accept);
        // Both answers dismiss the dialog first and report the choice to the presenter for the
        // same device.
        dialog.setPositiveClickListener(R.string.key_accept, () -> {
            dialog.dismiss();
            getP().setShareStatus(device, true);
        });
        dialog.setNegativeClickListener(R.string.key_refuse, () -> {
            dialog.dismiss();
            getP().setShareStatus(device, false);
        });
        dialog.show();
    }

    @Override
    public void showDeviceList(List<Device> list) {
        // Works on a copy, since the list passed in may be DeviceList.mList itself (see
        // showDeviceListChange) and must not gain the waiting shares. Example: two devices and one
        // waiting share give three rows; with none of either the list area hides and the add
        // prompt shows.
        List<Device> shown = new ArrayList<>(list);
        shown.addAll(DeviceList.mWaitAcceptShareList);
        adapter.setList(shown);
        binding.flDevice.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        binding.flDeviceAdd.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeviceListChange() {
        showDeviceList(DeviceList.mList);
    }

    @Override
    public void showRefresh(boolean isRefreshing) {
        binding.srlMain.setRefreshing(isRefreshing);
    }

    @Override
    public void showMode(int mode) {
        // Only mode 1 counts as logged in; any other value shows the no-login text.
        boolean loggedIn = mode == 1;
        binding.tvLogin.setText(getString(R.string.key_logged_in, AppInfo.getInstance().getUsername()));
        binding.tvLogin.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.tvNoLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showOrHideCSTimeoutHint(boolean isShow, int days) {
        binding.llCloudTimeoutHint.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The day count is written even when the hint is hidden, so it is current when the hint
        // shows again.
        binding.tvCloudTimeoutHint.setText(getString(R.string.key_cloudstorage_timeout_hint, days));
    }

    @Override
    public void showAskAccept(SimpleLoadListener acceptListener, boolean isLast) {
        MyDialog2 dialog = new MyDialog2(getActivity());
        dialog.setMessage(R.string.key_share_ask_accept);
        dialog.setPositiveClickListener(R.string.key_accept, () -> {
            dialog.dismiss();
            // Accept reports code 0 to the listener; cancel only closes the dialog and never calls
            // it.
            acceptListener.onResult(0);
        });
        dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
        dialog.show();
    }

    @Override
    public void showEnterUnlockPassword(Device device, int channel, int lockNo) {
        MyDialog2 dialog = new MyDialog2(getActivity());
        dialog.setTitle(R.string.key_enter_password);
        dialog.setEditHintText(R.string.key_enter_password);
        dialog.setShowOrHideEdit(true);
        dialog.setEditNum(true);
        dialog.setPositiveClickListener(R.string.key_confirm, () -> {
            // The typed text is read before dismissing and passed on as typed, empty included.
            String password = dialog.getEditText();
            dialog.dismiss();
            getP().deviceUnlock(device, channel, lockNo, password);
        });
        dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
        dialog.show();
    }

    @Override
    public void showSetLightSuccess(boolean isOpen) {
        showMessage(isOpen ? R.string.key_shortcut_light_on : R.string.key_shortcut_light_off);
    }
}
