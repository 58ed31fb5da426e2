/*
 * Shows the settings screen for one bound storage device passed in through the launching intent.
 * processLogic reads the device bean, titles the screen with its name and sets the enable switch
 * from it; without the extra it logs and closes. A tap on the switch goes straight to the
 * presenter, while the unbind button first asks for confirmation. After a reported successful
 * unbind, the screen hands the device uid back to its caller and finishes.
 */
package com.taltalia.qvfun.storage.view

import android.content.Intent
import android.os.Bundle
import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivityCloudStorageDeviceConfigBinding
import com.taltalia.qvfun.publico.common.AppConst
import com.taltalia.qvfun.publico.ktx.base.BaseKtxTitlebarActivity
import com.taltalia.qvfun.publico.widget.MyDialog2
import com.taltalia.qvfun.storage.isEnable
import com.taltalia.qvfun.storage.contract.CloudStorageDeviceConfigContract
import com.taltalia.qvfun.storage.model.CloudStorageDeviceConfigModel
import com.taltalia.qvfun.storage.model.bean.BoundStorageDeviceBean
import com.taltalia.qvfun.storage.presenter.CloudStorageDeviceConfigPresenter
import com.taltalia.qvlib.util.LogUtil

class CloudStorageDeviceConfigActivity :
    BaseKtxTitlebarActivity<ActivityCloudStorageDeviceConfigBinding, CloudStorageDeviceConfigContract.Presenter>(),
    CloudStorageDeviceConfigContract.View {

    /**
     * Assigned only in processLogic, and only when the intent carries the bean; the click handlers
     * and the dialog callback read it later.
     */
    private lateinit var mBean: BoundStorageDeviceBean

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun processLogic() {
        super.processLogic()
        intent.getParcelableExtra<BoundStorageDeviceBean>(AppConst.INTENT_BOUND_STORAGE_DEVICE)
            ?.let { bean ->
                mBean = bean
                setTitlebar(mBean.devName)

                // The first switch state comes from the device bean carried in the intent.
                showCloudStorageEnable(mBean.devBean.isEnable())
            } ?: run {
            LogUtil.e("CloudStorageDeviceConfigActivity getIntent fail")
            finish()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.apply {
            setClickEvent(
                storageOvStorageEnable, storageBtUnbind
            ) { view ->
                when (view) {
                    // Passes the inner device bean, not the wrapper, to the presenter.
                    storageOvStorageEnable -> p.switchCloudStorageEnable(mBean.devBean)
                    storageBtUnbind -> showUnbindDeviceDialog()
                }
            }
        }
    }

    override fun showCloudStorageEnable(enable: Boolean) {
        binding.storageOvStorageEnable.setSwitchStatus(enable)
    }

    override fun showUnbindDeviceDialog() {
        MyDialog2.Builder.ShowCommonDialog(
            mContext,
            R.string.key_cloudstorage_confirm_unbinddevice,
            object : MyDialog2.onPositiveClickListener {
                override fun onClick() {
                    // Unbinding starts only after the user confirms the dialog.
                    p!!.unbindDevice(mBean.devBean)
                }
            })
    }

    override fun showUnbindDeviceSucceedView(devUid: String) {
        showMessage(com.taltalia.qvfun.R.string.key_storage_unbind_succeed)
        // The uid goes under INTENT_DEVICE_UID with RESULT_CODE_UNBIND_DEVICE, and the result is
        // set before finish so it is delivered with the close.
        Intent().apply {
            putExtra(AppConst.INTENT_DEVICE_UID, devUid)
            setResult(RESULT_CODE_UNBIND_DEVICE, this)
        }
        finish()
    }

    override fun createPresenter() =
        CloudStorageDeviceConfigPresenter(CloudStorageDeviceConfigModel(), this)

    override fun getViewBinding(): ActivityCloudStorageDeviceConfigBinding  = ActivityCloudStorageDeviceConfigBinding.inflate(layoutInflater)

    companion object {
        // A custom result code, 200, distinct from the platform's RESULT_OK, marks an unbind.
        const val RESULT_CODE_UNBIND_DEVICE = 200
    }
}
