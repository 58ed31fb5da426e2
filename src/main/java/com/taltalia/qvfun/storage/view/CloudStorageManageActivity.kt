/*
 * Shows the signed-in account's cloud storage package (status, valid period, device slots, space
 * used) and the list of devices bound to it, and routes the buy, renew, cancel and add-device
 * buttons to the presenter. The activity implements the contract's View callbacks, which fill the
 * screen and cache the latest package in mPkgInfo. That cache gates the renew, cancel and
 * select-device actions and the back-navigation check. Package info is re-queried on every
 * onResume, so the screen refreshes after returning from the config, bind or web pages. Both the
 * title-bar back button and system back go through checkTargetBindStatus.
 */
package com.taltalia.qvfun.storage.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltalia.cloud.openapi.QvCloudStorageSDK
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo
import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivityCloudStorageManageBinding
import com.taltalia.qvfun.me.view.WebCommonActivity
import com.taltalia.qvfun.publico.common.AppConst
import com.taltalia.qvfun.publico.ktx.base.BaseKtxTitlebarActivity
import com.taltalia.qvfun.publico.ktx.base.logE
import com.taltalia.qvfun.publico.util.SystemUtil
import com.taltalia.qvfun.storage.CSHelper
import com.taltalia.qvfun.storage.adapter.BoundStorageDeviceAdapter
import com.taltalia.qvfun.storage.contract.CloudStorageManageContract
import com.taltalia.qvfun.storage.model.CloudStorageManageModel
import com.taltalia.qvfun.storage.model.bean.BoundStorageDeviceBean
import com.taltalia.qvfun.storage.presenter.CloudStorageManagePresenter
import com.taltalia.qvlib.util.LogUtil

class CloudStorageManageActivity : BaseKtxTitlebarActivity<ActivityCloudStorageManageBinding, CloudStorageManageContract.Presenter>(), CloudStorageManageContract.View {

    /**
     * Cloud id of a device the caller wants bound, read from the intent. When non-empty, leaving
     * the screen returns RESULT_OK only if this id is among the package's devices.
     */
    private var targetBindDevice: String? = null
    /**
     * The same list instance is handed to the adapter, so it is refilled in place rather than
     * replaced. It is also the source of the uid lists sent to the presenter and to the selection
     * screen.
     */
    private val mDevBeanList = mutableListOf<BoundStorageDeviceBean>()
    private var mAdapter: BoundStorageDeviceAdapter? = null

    /**
     * Latest package shown; null when no package is loaded or none is purchased, which turns
     * renew, cancel and device selection into no-ops.
     */
    private var mPkgInfo: QvCAccountPackageInfo? = null

    override fun initView(bundle: Bundle?) {
        setTitlebar(getString(R.string.key_cloudstorage_cloud_storage))
        // Routes the title-bar back arrow through the same result check as the system back key.
        mTitlebar.leftImageButton.setOnClickListener {
            checkTargetBindStatus()
        }

        targetBindDevice = intent.getStringExtra(INTENT_TARGET_BIND_DEVICE)

        binding.storageRvBoundDevList.layoutManager = LinearLayoutManager(mContext)
    }

    override fun createPresenter(): CloudStorageManagePresenter = CloudStorageManagePresenter(CloudStorageManageModel(), this)

    override fun jumpToDeviceConfigView(bean: BoundStorageDeviceBean) {
        val intent = createIntent(CloudStorageDeviceConfigActivity::class.java)
        intent.putExtra(AppConst.INTENT_BOUND_STORAGE_DEVICE, bean)
        try {
            startActivityForResult(intent, REQUEST_CODE_DEVICE_CONFIG)
        } catch (e: Exception) {
            e.logE()
        }
    }

    override fun jumpToStoragePackageWebView(url: String) {
        val intent = createIntent(WebCommonActivity::class.java)
        intent.putExtra(WebCommonActivity.INTENT_TARGET_URL, url)
        intent.putExtra(WebCommonActivity.INTENT_TITLE, R.string.key_cloudstorage_cloud_storage)
        intent.putExtra(WebCommonActivity.INTENT_NEED_EXIT_HINT, true)

        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.logE()
        }
    }

    override fun onBackPressed() {
        checkTargetBindStatus()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just on creation, so changes made on screens opened from here
        // show up on return.
        getP().queryAccountPackageInfo()
    }

    override fun setListener() {
        super.setListener()
        with(binding) {
            setClickEvent(storageTvAddDev, storageBtnBuyNowPkg, storageBtnRenewPkg, storageBtnCancelPkg) {
                when(it) {
                    storageTvAddDev -> {
                        // Passes the uids of the devices already bound.
                        getP().addDevice(convertToDevUidList(mDevBeanList))
                    }
                    storageBtnBuyNowPkg -> {
                        // New orders have no existing package, so the package id is sent as an
                        // empty string.
                        getP().getOrderUrl("", QvCloudStorageSDK.ORDER_TYPE_NEW)
                    }
                    storageBtnRenewPkg -> {
                        mPkgInfo?.also {
                           // Only a canRenew of exactly 1 allows renewal; any other value shows a
                           // message instead.
                           if (it.canRenew == 1) {
                               getP().getOrderUrl(it.id, QvCloudStorageSDK.ORDER_TYPE_RENEW)
                           } else {
                               showMessage(R.string.key_cloudstorage_cannot_renew_plan)
                           }
                        }
                    }
                    storageBtnCancelPkg -> {
                        mPkgInfo?.also {
                            // Refund requests carry the package id with no eligibility check here.
                            getP().getOrderUrl(it.id, QvCloudStorageSDK.ORDER_TYPE_REFUND)
                        }
                    }
                    else ->{}
                }
            }
        }
    }

    override fun showAccountPackageInfo(info: QvCAccountPackageInfo) {
        mPkgInfo = info
        with(binding) {
            storageTvPkgName.text = "${info.pkgName}:"
            storageTvPkgUseStatus.text = getString(R.string.key_cloudstorage_account_status) + ": " +
                    CSHelper.getStorageUseStatusStr(info.useStatus)
            var validTerm = ""
            var hasPackage = true
            // Only statuses 1 and 2 show the valid period and the renew/cancel buttons
            when (info.useStatus) {
                // No package: the valid-term text stays empty and the buy button is shown.
                0 -> {
                    hasPackage = false
                }
                1, 2 -> {
                    validTerm = "${info.enableTime} - ${info.endTime}\n" +
                            getString(R.string.key_cloudstorage_days_videohistory, info.lifecycle)
                }
                // Shows retention days without a date range, and still treats the account as
                // having no package.
                7 -> {
                    hasPackage = false
                    validTerm = getString(R.string.key_cloudstorage_days_videohistory, info.lifecycle)
                }
                else -> {
                    hasPackage = false
                    validTerm = """
     ${getString(R.string.key_expired)}
     ${getString(R.string.key_cloudstorage_days_videohistory, info.lifecycle)}
     """.trimIndent()
                }
            }
            storageTvValidTerm.text = validTerm

            // The buy button is always the inverse of renew and cancel.
            storageBtnBuyNowPkg.visibility = if (hasPackage) View.GONE else View.VISIBLE
            storageBtnRenewPkg.visibility = if (hasPackage) View.VISIBLE else View.GONE
            storageBtnCancelPkg.visibility = if (hasPackage) View.VISIBLE else View.GONE

            storageTvDevUseNumStatus.text = info.devNumInuse.toString() + "/" + info.devNumLimit
            // Example: limit 4, in use 3, status 1 shows the add button. The same counts with
            // status 2 hide it.
            val canAddDevice = info.devNumLimit > info.devNumInuse
                    && info.useStatus == 1
            storageTvAddDev.visibility = if (canAddDevice) View.VISIBLE else View.GONE
            storageTvSpaceStatus.text = SystemUtil.getSpaceUseInfo(
                info.usedSpace, info.spaceLimit
            )
            // The bar's max and progress use spaceLimit and usedSpace directly, so both share one
            // unit.
            storagePbSpaceStatus.max = info.spaceLimit
            // The animated setProgress(int, boolean) overload exists only from API 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.storagePbSpaceStatus.setProgress(info.usedSpace, true)
            } else {
                binding.storagePbSpaceStatus.progress = info.usedSpace
            }
        }
    }

    override fun showBoundDevListView(deviceList: List<BoundStorageDeviceBean>) {
        // Refilling the shared list in place keeps the adapter pointing at current data.
        mDevBeanList.clear()
        mDevBeanList.addAll(deviceList)
        // The adapter is created once, on the first list delivery. Later deliveries only notify it
        // of the change.
        if (mAdapter == null) {
            mAdapter = BoundStorageDeviceAdapter(mDevBeanList) { bean ->
                jumpToDeviceConfigView(bean)
            }
            binding.storageRvBoundDevList.adapter = mAdapter
        } else if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun showNoDeviceAdd() {
        showMessage(R.string.key_cloudstorage_no_device_canbind)
    }

    override fun showNotPurchasedPackageView() {
        // Builds a zero-usage label from the MB and GB unit strings.
        val spaceStatus = "0" + getString(R.string.key_mb) + "/0" + getString(R.string.key_gb)
        // Clearing the cache also makes the back check skip the target device search.
        mPkgInfo = null
        with(binding) {
            storageTvPkgName.text = getString(R.string.key_cloudstorage_account_state_noplan)
            storageBtnBuyNowPkg.visibility = View.VISIBLE
            storageBtnRenewPkg.visibility = View.GONE
            storageBtnCancelPkg.visibility = View.GONE
            storageTvPkgUseStatus.text = (getString(R.string.key_cloudstorage_account_status) + ": " +
                    getString(R.string.key_cloudstorage_account_status_notused))
            storageTvDevUseNumStatus.text = "0/0"
            storageTvAddDev.visibility = View.GONE
            storageTvSpaceStatus.text = spaceStatus
            // Resets the bar to empty whatever spaceLimit it held before.
            storagePbSpaceStatus.max = 100
            storagePbSpaceStatus.progress = 0
            storageTvValidTerm.text = ""
        }

    }

    override fun showSelectDeviceDialog() {
        // Does nothing until a package has been loaded.
        mPkgInfo?.also { packageInfo ->
            val intent = createIntent(SelectBindStorageDeviceActivity::class.java)
            intent.putStringArrayListExtra(
                AppConst.INTENT_SELECT_DEV_UID_LIST,
                convertToDevUidList(this.mDevBeanList)
            )
            // The package's device limit and id travel with the list of already-bound uids.
            intent.putExtra(AppConst.INTENT_DEV_LIMIT, packageInfo.devNumLimit)
            intent.putExtra(AppConst.INTENT_STORAGE_PKG_ID,packageInfo.id)
            try {
                startActivityForResult(intent, REQUEST_CODE_BIND_DEVICE)
            } catch (e: Exception) {
                e.logE()
            }
        }
    }

    /**
     * If the target device is found in the package's device list, the method sets RESULT_OK and
     * finishes. The early return prevents a second finish. Otherwise it finishes without setting a
     * result, so the caller gets Android's default cancelled result.
     */
    private fun checkTargetBindStatus() {
        if (!TextUtils.isEmpty(targetBindDevice)) {
            mPkgInfo?.userPkgDevs?.forEach {
                if (targetBindDevice == it.devCloudId) {
                    LogUtil.i("bind target device: $targetBindDevice")
                    setResult(Activity.RESULT_OK)
                    finish()
                    return
                }
            }
        }
        finish()
    }

    /**
     * Maps each bean to its devCloudId in list order, presizing the ArrayList. It returns
     * ArrayList because putStringArrayListExtra requires that type.
     */
    private fun convertToDevUidList(devBeanList: List<BoundStorageDeviceBean>): ArrayList<String> {
        val devUidList = ArrayList<String>(devBeanList.size)
        devBeanList.forEach {
            devUidList.add(it.devBean.devCloudId)
        }
        return devUidList
    }

    companion object {
        /**
         * Public key so launching screens can pass the target device id.
         */
        const val INTENT_TARGET_BIND_DEVICE = "intent_target_bind_device"
        /**
         * Request codes telling apart the two screens started for a result.
         */
        private const val REQUEST_CODE_DEVICE_CONFIG = 2
        private const val REQUEST_CODE_BIND_DEVICE = 1
    }

    override fun getViewBinding(): ActivityCloudStorageManageBinding {
        return ActivityCloudStorageManageBinding.inflate(layoutInflater)
    }

}
