/*
 * This screen takes QR text from the camera or from a gallery image, then sends it to the
 * device-add screens, the share handler or an error path. Picking an image goes through
 * choosePhoto, onActivityResult, scanResult, QrCodeUtil.scanLocalPicture and ends in onDecode, the
 * same entry point that handles camera results. initView reads addType once from the launch
 * intent. After that, addType picks the title and the screen opened after a successful decode, and
 * createIntent adds it to every intent built that way. onPause and onResume set isPausing, which
 * guards the callback of the local-picture decode.
 */
package com.taltalia.qvfun.main.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.taltalia.publico.common.LoadListener
import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivityScannerBinding
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo
import com.taltalia.qvfun.device.add.view.DeviceAddResetActivity
import com.taltalia.qvfun.device.add.view.DeviceAddStatusQueryActivity
import com.taltalia.qvfun.device.add.view.DeviceAddTypeSelectActivity
import com.taltalia.qvfun.device.add.view.DeviceInfoInputActivity
import com.taltalia.qvfun.device.add.view.DeviceSearchActivity
import com.taltalia.qvfun.publico.activity.BaseScanQrActivity
import com.taltalia.qvfun.publico.base.SimpleIPresenter
import com.taltalia.qvfun.publico.common.AppConfig
import com.taltalia.qvfun.publico.common.AppConst
import com.taltalia.qvfun.publico.entity.DeviceConfigListInfo
import com.taltalia.qvfun.publico.entity.DeviceShareInfo
import com.taltalia.qvfun.publico.sdk.DeviceHelper
import com.taltalia.qvfun.publico.sdk.DeviceShareManager
import com.taltalia.qvfun.publico.util.DeviceTypeUtil
import com.taltalia.qvfun.publico.util.QrCodeUtil
import com.taltalia.qvfun.publico.widget.MyDialog2
import com.taltalia.qvlib.util.LogUtil
import com.taltalia.qvlib.util.QvToastUtil

class ScannerActivity : BaseScanQrActivity<ActivityScannerBinding, SimpleIPresenter>() {
    /**
     * True between onPause and onResume, so an image decode that finishes while the screen is
     * paused does nothing.
     */
    private var isPausing = false
    /**
     * Read from AppConst.DEVICE_ADD_TYPE in initView and 0 when that extra is absent; both the
     * title and startTargetActivity branch on it.
     */
    private var addType = 0

    private fun choosePhoto() {
        val innerIntent = Intent(Intent.ACTION_PICK, null)
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Request code 2 is the one onActivityResult matches to pass the picked image to
        // scanResult.
        startActivityForResult(innerIntent, 2)
    }

    /**
     * Shows loading and decodes the picked image asynchronously; a null uri returns before any
     * loading is shown.
     */
    private fun scanResult(uri: Uri?) {
        if (uri == null) {
            return
        }
        showLoading()
        QrCodeUtil.scanLocalPicture(this, uri) {
            // The early return also skips hideLoading.
            if (isPausing) {
                return@scanLocalPicture
            }
            hideLoading()
            if (it.retSuccess()) {
                // Passes the decoded text to onDecode, so gallery results and camera results
                // follow the same path.
                onDecode(it.result!!)
            } else {
                showMessage(R.string.key_scan_fail)
            }
        }
    }

    private fun showLightStatus() {
        binding.ivLight.setImageResource(if (isLightShow) R.drawable.icon_light_open else R.drawable.icon_light_close)
    }

    /**
     * The dialog can't be cancelled, so the preview restarts, with no delay, only when the user
     * taps confirm.
     */
    private fun showNotDeviceDialog() {
        val myDialog = MyDialog2(this)
        myDialog.setTitle(getString(R.string.key_add_device_qr_error))
        myDialog.setMessage(getString(R.string.key_add_device_qr_error_prompt))
        myDialog.setCancelable(false)
        myDialog.setPositiveClickListener(getString(R.string.key_confirm),
            object : MyDialog2.onPositiveClickListener {
                override fun onClick() {
                    myDialog.dismiss()
                    restartPreviewAfterDelay(0)
                }
            })
        myDialog.show()
    }

    override fun getViewBinding(): ActivityScannerBinding {
        return ActivityScannerBinding.inflate(layoutInflater)
    }

    /**
     * Intents built through createIntent here carry addType, including those from tvManual and
     * startTargetActivity.
     */
    override fun createIntent(c: Class<*>): Intent {
        return super.createIntent(c).apply {
            putExtra(AppConst.DEVICE_ADD_TYPE, addType)
        }
    }

    override val frameLayout: FrameLayout get() = binding.flBackground

    override val targetView: View get() = binding.ivTarget

    override fun initView(bundle: Bundle?) {
        addType = intent.getIntExtra(AppConst.DEVICE_ADD_TYPE, 0)
        binding.apply {
            publicoTitlebar.publicoTitlebar.apply {
                setBackgroundColor(this@ScannerActivity.resources.getColor(R.color.transparent))
                centerTextView.apply {
                    setTextColor(this@ScannerActivity.resources.getColor(R.color.white))
                    setText(R.string.key_scan_qr_code)
                }
                leftImageButton.apply {
                    setImageResource(R.drawable.publico_selector_btn_white)
                    setOnClickListener { finish() }
                }
            }
            // With addType 2, the title becomes key_config_device_wifi and the LAN search entry is
            // hidden. With 0, the title is key_add_device, and any other value keeps
            // key_scan_qr_code.
            when (addType) {
                2 -> {
                    publicoTitlebar.publicoTitlebar.centerTextView.apply {
                        setText(R.string.key_config_device_wifi)
                    }
                    tvLan.visibility = View.GONE
                }
                0 -> {
                    publicoTitlebar.publicoTitlebar.centerTextView.apply {
                        setText(R.string.key_add_device)
                    }
                }
                else -> {
                    publicoTitlebar.publicoTitlebar.centerTextView.apply {
                        setText(R.string.key_scan_qr_code)
                    }
                }
            }
            ivLight.setOnClickListener {
                switchLightShow()
                showLightStatus()
            }

            tvLan.setOnClickListener {
                startActivity(DeviceSearchActivity::class.java)
            }

            ivPicture.setOnClickListener { this@ScannerActivity.choosePhoto() }

            tvManual.setOnClickListener {
                // If exactly one device config is supported, manual entry opens
                // DeviceInfoInputActivity directly with that config; otherwise the user first
                // picks a type.
                if (AppConfig.APP_DEVICE_CONFIG_SUPPORT.size == 1) {
                    val intent = createIntent(DeviceInfoInputActivity::class.java)
                    intent.putExtra("device_config_info",
                        DeviceTypeUtil.getInstance()
                            .getDeviceConfigInfo(AppConfig.APP_DEVICE_CONFIG_SUPPORT[0]))
                    startActivity(intent)
                } else {
                    startActivity(createIntent(DeviceAddTypeSelectActivity::class.java))
                }
            }
        }
        // Asks DeviceTypeUtil for the device config list; this screen only logs the result code.
        DeviceTypeUtil.getInstance().getDeviceConfigListInfo(LoadListener<DeviceConfigListInfo> {
            LogUtil.i("update ret: ${it.code}")
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null result intent, such as when nothing was picked, ends handling before the request
        // code is checked.
        intent ?: return
        when (requestCode) {
            2 -> scanResult(intent.data)
        }
    }

    /**
     * Handler scan result
     */
    override fun onDecode(resultString: String) {
        LogUtil.i("onDecode: $resultString")
        // Empty text shows a toast and calls restartPreviewAfterDelay with 1000 rather than going
        // on to parse.
        if (TextUtils.isEmpty(resultString)) {
            QvToastUtil.showS(R.string.key_scan_fail)
            restartPreviewAfterDelay(1000)
            return
        }
        // DeviceHelper calls one of three callbacks. Add info opens the target screen, share info
        // is handed to DeviceShareManager and this screen closes, and otherwise either the error
        // dialog appears or restartPreviewAfterDelay is called with 1000.
        DeviceHelper.dealWithQrInfo(resultString, object : DeviceHelper.QrInfoCallBack {
            override fun findDeviceAddInfo(deviceAddInfo: DeviceAddInfo) {
                startTargetActivity(deviceAddInfo)
            }

            override fun findDeviceShareInfo(deviceShareInfo: DeviceShareInfo) {
                DeviceShareManager.getInstance()
                    .dealWithDeviceShareInfo(this@ScannerActivity, deviceShareInfo)
                finish()
            }

            override fun noFind(showDialog: Boolean) {
                if (showDialog) {
                    showNotDeviceDialog()
                } else {
                    restartPreviewAfterDelay(1000)
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Set after super.onPause, then the light icon is redrawn from isLightShow.
        isPausing = true
        showLightStatus()
    }

    override fun onResume() {
        super.onResume()
        isPausing = false
    }

    override fun createPresenter(): SimpleIPresenter = SimpleIPresenter

    /**
     * addType 2 goes to DeviceAddResetActivity and any other value to
     * DeviceAddStatusQueryActivity. The info is sent as "device_add_info" and the scanner
     * finishes.
     */
    protected fun startTargetActivity(info: DeviceAddInfo) {
        startActivity(createIntent(when (addType) {
            2 -> DeviceAddResetActivity::class.java
            else -> DeviceAddStatusQueryActivity::class.java
        }).apply { putExtra("device_add_info", info) })
        finish()
    }
}
