/*
 * Shared activity base: onCreate stores the activity as mContext, registers it with QvBaseApp and
 * optionally with the default EventBus, and onDestroy undoes these and dismisses the lazily
 * created loading dialog. onResume builds the ImmersionBar once, and onConfigurationChanged
 * restyles it on rotation only in full-screen mode. startTargetActivity builds launch intents
 * through the initIntent hook and the caller's block.
 */
package com.taltalia.qvmvvm.core.base.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.gyf.immersionbar.ImmersionBar
import com.taltalia.qvlib.base.QvBaseApp
import com.taltalia.qvlib.util.LogUtil
import com.taltalia.qvlib.util.QvToastUtil
import com.taltalia.qvmvvm.core.base.KtxBaseView
import com.taltalia.qvmvvm.core.base.KtxBaseViewModel

import org.greenrobot.eventbus.EventBus

abstract class KtxBaseCommonActivity : AppCompatActivity(), KtxBaseView {
    protected lateinit var mContext: AppCompatActivity
    private var progressDialog: ProgressDialog? = null

    private var immersionBar: ImmersionBar? = null


    /**
     * Hook run on every intent built by startTargetActivity before the caller's block, so the
     * block can still override anything added here.
     */
    open fun initIntent(intent: Intent){

    }

    /**
     * The dialog is created on the first show and reused; hiding keeps the instance, and only
     * onDestroy dismisses and drops it.
     */
    override fun showOrHideLoading(isShow: Boolean) {
        if (isShow) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this).apply {
                    setCanceledOnTouchOutside(false) //点击进度条之外的地方不会取消对话框
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                }
            }
            progressDialog?.show()
        } else {
            if (progressDialog?.isShowing == true) {
                progressDialog?.hide()
            }
        }
    }

    override fun onShowRefresh(isShow: Boolean) {
    }

    override fun initViewModel(viewModel: KtxBaseViewModel, owner: LifecycleOwner) {
        super.initViewModel(viewModel, owner)
    }

    /**
     * Color resource applied to the status bar when a full-screen activity rotates back to
     * portrait.
     */
    @get:ColorRes
    protected abstract val statusBarColor: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        QvBaseApp.addActivity(this)
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
        // Unregistering depends on the same useEventBus result as registration, so an override
        // should return the same value for the whole lifecycle.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        QvBaseApp.removeActivity(this)
    }


    override fun onResume() {
        super.onResume()
        // Bar setup runs only on API 23 and above and only once per instance, because immersionBar
        // stays non-null afterwards; landscape gets transparent bars, anything else a black
        // navigation bar.
        if (needImmersionBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (immersionBar == null) {
                immersionBar =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ImmersionBar.with(this).transparentBar()
                    } else {
                        ImmersionBar.with(this).navigationBarColor(android.R.color.black)
                    }
                immersionBar?.run {
                    statusBarDarkFont(isDarkFont, 0.2f)
                    keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    init()
                }
            }
        }
    }

    //隐藏输入法
    protected open fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    //设置是否需要沉浸式
    open fun needImmersionBar(): Boolean = true

    protected open val isDarkFont = true

    open fun onPreStart(): Boolean = true

    /**
     * Sets or clears the hide-navigation and sticky-immersive flags while keeping every other
     * systemUiVisibility bit, since clearing ANDs with each flag's inverse.
     */
    private fun setFullScreenViewState(view: View, isFullScreen: Boolean) {
        val uiOptions = view.systemUiVisibility
        val newUiOptions: Int = if (isFullScreen) {
            uiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            uiOptions and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
        }
        view.systemUiVisibility = newUiOptions
    }
    protected open val isFullScreenMode: Boolean = false

    /**
     * The optional callback is posted on the decor view 300 ms after the flags are set rather than
     * run immediately.
     */
    protected fun hideNavigationBar(callBack: (() -> Unit)? = null) {
        LogUtil.i("hideNavigationBar")
        val decorView = window.decorView
        setFullScreenViewState(decorView, true)
        callBack?.run {
            decorView.postDelayed({ this() }, 300)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only full-screen activities whose bar was already built in onResume react; orientations
        // other than landscape and portrait change nothing.
        if (isFullScreenMode && immersionBar != null) {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    if (immersionBar != null) {
                        immersionBar?.transparentBar()?.init()
                    }
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    if (immersionBar != null) {
                        immersionBar?.statusBarColor(statusBarColor)?.run {
                            navigationBarColor(android.R.color.black).init()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts for a result only when requestCode is non-null; launch failures such as an unresolved
     * activity are logged and shown as a toast instead of being thrown.
     */
    fun startTargetActivity(clazz: Class<*>, requestCode: Int? = null, block: Intent.() -> Unit = {}) {
        val intent = Intent(this, clazz)
        initIntent(intent)
        intent.block()
        try {
            requestCode?.run {
                startActivityForResult(intent, this)
            } ?: startActivity(intent)
        } catch (e: Exception) {
            LogUtil.printStackTrace(e)
            QvToastUtil.showS(e.toString())
        }
    }

    protected open fun useEventBus() = false
}
