/*
 * Lets the user pick devices to bind to a cloud-storage package, shown in a window that covers
 * only part of the screen. processLogic reads the already-bound UID list, the device limit and the
 * package ID from the launching intent, works out how many slots remain, and asks the presenter
 * for devices that can be bound. The presenter answers through showAbleBindStorageDevList. Each
 * tap in the list passes through the adapter listener, which adds to or removes from
 * mSelectedDeviceList and caps it at the remaining count. The title-bar save button sends that
 * list to the presenter, and on success the bound UIDs return to the caller under
 * RESULT_CODE_BIND_DEVICE.
 */
package com.taltalia.qvfun.storage.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivitySelectBindStorageDeviceBinding
import com.taltalia.qvfun.publico.common.AppConst
import com.taltalia.qvfun.publico.entity.Device
import com.taltalia.qvfun.publico.ktx.base.BaseKtxTitlebarActivity
import com.taltalia.qvfun.storage.adapter.SelectDeviceAdapter
import com.taltalia.qvfun.storage.contract.SelectBindStorageDeviceContract
import com.taltalia.qvfun.storage.model.SelectBindStorageDeviceModel
import com.taltalia.qvfun.storage.model.bean.BindStorageDeviceBean
import com.taltalia.qvfun.storage.presenter.SelectBindStorageDevicePresenter
import com.taltalia.qvlib.util.ClickFilter
import com.taltalia.qvlib.util.ScreenUtil

/**
 * 添加云存储设备页面
 *
 */
class SelectBindStorageDeviceActivity: BaseKtxTitlebarActivity<ActivitySelectBindStorageDeviceBinding,SelectBindStorageDeviceContract.Presenter>(),
    SelectBindStorageDeviceContract.View {

    /**
     * Assigned only in processLogic; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPackageId: String//云存储

    private var mDevLimit = 0 //最大绑定设备数
    /**
     * Set to the limit minus the already-bound count, so a limit of 5 with 2 bound UIDs gives 3;
     * at zero or below, no selection is accepted.
     */
    private var mRemainBindNum = 0 //剩余绑定设备数

    private var mAdapter: SelectDeviceAdapter? = null
    /**
     * Holds the devices chosen in the list, in tap order; the save button sends it unchanged.
     */
    private val mSelectedDeviceList = ArrayList<Device>()

    /**
     * 调整布局
     */
    private fun adjustDialogLayout() {
        // In portrait the window sits at the bottom, full width and 3/5 of the screen height, so a
        // 1920-pixel-tall screen gives 1152. In landscape it sits top-left with 3/5 of the width
        // and full height. It is called again from onConfigurationChanged so the size follows
        // rotation.
        val decorView = window.decorView
        val params = decorView.layoutParams as WindowManager.LayoutParams
        if (ScreenUtil.isPortrait()) {
            params.gravity = Gravity.BOTTOM or Gravity.START
            params.x = 1
            params.y = 1
            params.width = ScreenUtil.getScreenWidth(this)
            params.height = 3 * ScreenUtil.getScreenHeight(this) / 5
        } else {
            params.x = 1
            params.y = 1
            params.gravity = Gravity.TOP or Gravity.START
            params.width = 3 * ScreenUtil.getScreenWidth(this) / 5
            params.height = ScreenUtil.getScreenHeight(this)
        }
        windowManager.updateViewLayout(decorView, params)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitlebar(getString(R.string.key_cloudstorage_bind_device))
        setTitleNameColor(R.color.colorPrimary)

        setRightBtn(R.drawable.selector_title_btn_save) {
            // A true result from ClickFilter drops the tap, so repeated presses on the same view
            // id do not send the bind twice.
            if (ClickFilter.filter(it.id)) {
                return@setRightBtn
            }
            p.bindDevices(mPackageId, mSelectedDeviceList)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adjustDialogLayout()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustDialogLayout()
    }

    override fun processLogic() {
        super.processLogic()
        if (intent != null) {
            // Without a UID list the page closes before any field is set.
            val devUidList = intent.getStringArrayListExtra(AppConst.INTENT_SELECT_DEV_UID_LIST) ?: run {
                finish()
                return
            }
            mDevLimit = intent.getIntExtra(AppConst.INTENT_DEV_LIMIT, 0)
            // A missing package ID becomes an empty string.
            mPackageId = intent.getStringExtra(AppConst.INTENT_STORAGE_PKG_ID).orEmpty()
            mRemainBindNum = mDevLimit - devUidList.size
            p.getAbleBindStorageDevList(devUidList)
        } else {
            finish()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.storageRvDevList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The first call builds the adapter from the given list. Later calls only
     * notifyDataSetChanged, so they show changes only if they were made to that same list object.
     */
    override fun showAbleBindStorageDevList(list: MutableList<BindStorageDeviceBean>) {
        if (mAdapter == null) {
            mAdapter = SelectDeviceAdapter(list).also {
                it.setOnItemSelectListener(object : SelectDeviceAdapter.OnItemSelectListener {
                    override fun onItemSelect(device: Device): Boolean {
                        // Returning false tells the adapter to refuse the tap. With 3 slots left
                        // and 3 devices already selected, a fourth tap is rejected and the tip
                        // shows the total limit, not the remaining count.
                        val canSelect = mSelectedDeviceList.size < mRemainBindNum
                        if (canSelect) {
                            mSelectedDeviceList.add(device)
                        } else {
                            showExceedLimitTip(mDevLimit)
                        }
                        return canSelect
                    }

                    override fun onItemUnselected(device: Device) {
                        mSelectedDeviceList.remove(device)
                    }

                })
            }
            binding.storageRvDevList.adapter = mAdapter
        } else {
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun showBindDeviceSucceedView(devUidList: MutableList<String>) {
        val data = Intent()
        // This cast needs the presenter to pass an ArrayList.
        data.putStringArrayListExtra(AppConst.INTENT_DEV_UID_LIST, devUidList as ArrayList<String>)
        setResult(RESULT_CODE_BIND_DEVICE, data)
        finish()
    }

    override fun showExceedLimitTip(limit: Int) {
        showMessage(String.format(getString(R.string.key_cloudstorage_exceed_limit_tip), limit))
    }

    override fun createPresenter(): SelectBindStorageDevicePresenter {
        return SelectBindStorageDevicePresenter(SelectBindStorageDeviceModel(), this)
    }

    override fun getViewBinding(): ActivitySelectBindStorageDeviceBinding {
        return ActivitySelectBindStorageDeviceBinding.inflate(layoutInflater)
    }

    companion object{
        const val RESULT_CODE_BIND_DEVICE = 100
    }
}
