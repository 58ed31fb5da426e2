/*
 * Shows the supported device types in a grid and passes the chosen one to the id and auth code
 * input screen. Each id in AppConfig.APP_DEVICE_CONFIG_SUPPORT is looked up and gives a config and
 * its alias, in the same order. A grid position therefore picks the matching config.
 */
package com.taltalia.qvfun.device.add.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.device.add.common.BaseDeviceAddActivity;
import com.taltalia.qvfun.device.add.common.IDeviceAddPresenter;
import com.taltalia.qvfun.publico.common.AppConfig;
import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;
import com.taltalia.qvfun.publico.util.DeviceTypeUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The device types the app adds, to pick one before typing the device's id and auth code.
 */
public class DeviceAddTypeSelectActivity extends BaseDeviceAddActivity<IDeviceAddPresenter> {
    @BindView(R.id.gv_main)
    GridView gvMain;

    @Override
    public IDeviceAddPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_add_type_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_device_add));
        List<DeviceConfigInfo> configs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Builds two parallel lists, so position 2 in the grid is both names[2] and configs[2].
        for (int id : AppConfig.APP_DEVICE_CONFIG_SUPPORT) {
            DeviceConfigInfo info = DeviceTypeUtil.getInstance().getDeviceConfigInfo(id);
            configs.add(info);
            names.add(info.getAlias());
        }
        gvMain.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        gvMain.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = createIntent(DeviceInfoInputActivity.class);
            // DeviceInfoInputActivity reads this extra back as a Serializable under the same key.
            intent.putExtra("device_config_info", configs.get(position));
            startActivity(intent);
            finish();
        });
    }
}
