/*
 * Lists a device's unlock QR codes and opens one in the detail screen when it is tapped. The
 * device is found from the uid extra, and the presenter's model is built with it. processLogic and
 * a pull to refresh both ask the presenter to load the codes. showRefresh and showQrCodeList are
 * the view calls that show the loading state and the loaded codes. The uid extra is passed on to
 * the detail screen along with the tapped code.
 */
package com.taltalia.qvfun.device.manage.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityDeviceUnlockQrCodeBinding;
import com.taltalia.qvfun.device.manage.adapter.DeviceUnlockQrCodeAdapter;
import com.taltalia.qvfun.device.manage.contract.DeviceUnlockQrCodeContract;
import com.taltalia.qvfun.device.manage.model.DeviceUnlockQrCodeModel;
import com.taltalia.qvfun.device.manage.presenter.DeviceUnlockQrCodePresenter;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo;

import java.util.List;

/**
 * The unlock QR codes that a device holds; a code opens its detail.
 */
public class DeviceUnlockQrCodeActivity extends TitlebarBaseActivity<DeviceUnlockQrCodeContract.Presenter> implements DeviceUnlockQrCodeContract.View {
    /**
     * Extra key under which the tapped code is passed to DeviceUnlockQrCodeDetailActivity, which
     * reads it back with getSerializableExtra.
     */
    public static final String INTENT_QR_CODE = "intent_qr_code";

    private ActivityDeviceUnlockQrCodeBinding binding;
    private final DeviceUnlockQrCodeAdapter adapter = new DeviceUnlockQrCodeAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_unlock_qr_code;
    }

    @Override
    public DeviceUnlockQrCodeContract.Presenter createPresenter() {
        // The device is looked up once, when the presenter is created, from the uid extra this
        // screen was started with.
        return new DeviceUnlockQrCodePresenter(new DeviceUnlockQrCodeModel(DeviceList.getDevice(getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID))), this);
    }

    @Override
    protected boolean useButterKnife() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds to the view already inflated from getLayoutId, the first child of the content
        // frame, instead of inflating a second copy.
        binding = ActivityDeviceUnlockQrCodeBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitlebar(getString(R.string.key_qr_code_unlock));
        binding.rvExistQrCode.setLayoutManager(new LinearLayoutManager(this));
        binding.rvExistQrCode.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        binding.srlMain.setOnRefreshListener(() -> getP().getUnlockQrCode());
        adapter.setItemClickListener(qrCode -> {
            Intent intent = createIntent(DeviceUnlockQrCodeDetailActivity.class);
            intent.putExtra(AppConst.INTENT_DEVICE_UID, getIntent().getStringExtra(AppConst.INTENT_DEVICE_UID));
            intent.putExtra(INTENT_QR_CODE, qrCode);
            startActivity(intent);
        });
    }

    @Override
    public void processLogic() {
        getP().getUnlockQrCode();
    }

    @Override
    public void showRefresh(boolean isRefresh) {
        binding.srlMain.setRefreshing(isRefresh);
    }

    @Override
    public void showQrCodeList(List<QvDeviceUnlockQrCodeInfo.QrCode> list) {
        adapter.setList(list);
        // The count comes from the adapter after setList, so the header shows the number of rows
        // the adapter actually holds.
        binding.tvExistQrCode.setText(getString(R.string.key_qr_code_exist, adapter.getItemCount()));
    }
}
