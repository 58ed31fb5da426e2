/*
 * Adds a shared title bar and a spinner loading dialog on top of KtxBaseVMActivity. The title bar
 * is found lazily in the binding's root, so every subclass layout must contain the
 * publico_titlebar view. The setTitlebar overloads all end in one of two full versions, which set
 * the title and background and then configure the left button. showOrHideLoading creates the
 * dialog on the first show and reuses it afterwards, and onDestroy dismisses it. Result codes
 * become text through DeviceHelper and are shown with showMessage.
 */
package com.taltalia.qvfun.publico.ktx.mvvm

import android.app.ProgressDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.viewbinding.ViewBinding

import com.taltalia.qvfun.R
import com.taltalia.qvfun.main.view.MainTabActivity
import com.taltalia.qvfun.publico.sdk.DeviceHelper
import com.taltalia.qvmvvm.core.base.activity.KtxBaseVMActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

abstract class BaseVMActivity<T : ViewBinding> : KtxBaseVMActivity<T>() {

    protected var mProgressDialog: ProgressDialog? = null

    /**
     * Runs on first access, so the binding must already be inflated; the !! throws if the layout
     * has no view with this id.
     */
    protected val mTitleBar: CommonTitleBar by lazy {
        binding.root.findViewById<CommonTitleBar>(R.id.publico_titlebar)!!
    }

    protected open fun initProgressDialog() {
        // Only one dialog is ever built, so later calls keep the first instance with its style and
        // settings.
        if (mProgressDialog != null) return
        mProgressDialog = ProgressDialog(mContext, R.style.CustomDialog).apply {
            setCanceledOnTouchOutside(false)
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
    }

    protected fun isShowLoading(): Boolean {
        // Returns false when the dialog has never been created.
        return mProgressDialog?.isShowing ?: false
    }

    open fun setRightBackBtn() {
        // The right button leaves this screen: it opens MainTabActivity and finishes the current
        // activity.
        setRightBtn(R.drawable.publico_selector_btn_cancel, object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(this@BaseVMActivity, MainTabActivity::class.java))
                finish()
            }
        })
    }

    override val statusBarColor = R.color.colorPrimary

    open fun setRightBtn(imageRes: Int, listener: View.OnClickListener?) {
        val imgBtn = mTitleBar.rightImageButton
        if (imgBtn != null) {
            imgBtn.setImageResource(imageRes)
            imgBtn.setOnClickListener(listener)
        }
    }

    open fun setTitleName(title: String?) {
        // A null or empty title leaves the centre text and its visibility unchanged, so
        // setTransparentTitleBar's "" keeps any earlier title.
        if (!TextUtils.isEmpty(title)) {
            val titleView = mTitleBar.centerTextView
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
    }

    open fun setTitleNameColor(colorRes: Int) {
        val titleView = mTitleBar.centerTextView
        titleView.setTextColor(resources.getColor(colorRes))
    }

    protected open fun setTitlebar(title: String?) {
        setTitlebar(title, -1, true)
    }

    open fun setTitlebarBg(colorRes: Int) {
        // Any value of 0 or less, such as the -1 the shorter setTitlebar overloads pass, falls
        // back to appTitleColor.
        if (colorRes > 0) {
            mTitleBar.setBackgroundColor(resources.getColor(colorRes))
        } else {
            mTitleBar.setBackgroundColor(resources.getColor(R.color.appTitleColor))
        }
        val titleView = mTitleBar.centerTextView
        // Resets the title text to titleText, overriding an earlier setTitleNameColor call.
        titleView.setTextColor(resources.getColor(R.color.titleText))
    }

    protected open fun setTransparentTitleBar(showBack: Boolean) {
        // This first applies the default background and back button; the transparent colour then
        // overwrites that background.
        setTitlebar("")
        mTitleBar.setBackgroundColor(resources.getColor(R.color.transparent))
        if (!showBack) {
            // GONE frees the button's space, whereas setTitlebar with showBack false uses
            // INVISIBLE and keeps it.
            mTitleBar.leftImageButton.visibility = View.GONE
        }
    }

    override fun showOrHideLoading(show: Boolean) {
        if (show) {
            initProgressDialog()
            // Skipping an already visible dialog keeps repeated show requests from stacking.
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog?.run {
                    // With outside touches disabled, cancelling (for example with the back key)
                    // finishes the whole activity.
                    setOnCancelListener { finish() }
                    show()
                    // Set after show(), so the custom layout replaces the content the dialog
                    // installs when it is first shown.
                    setContentView(R.layout.publico_custom_progress_dlg)
                }
            }
        } else {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before the activity goes away so its window is not left attached to a
        // destroyed activity.
        mProgressDialog?.dismiss()
        super.onDestroy()
    }

    override fun showResult(code: Int) {
        showMessage(DeviceHelper.getInstance().getSdkResult(code))
    }

    protected open fun setTitlebar(title: String?, bgColor: Int) {
        setTitlebar(title, bgColor, true)
    }

    protected open fun setTitlebar(title: String?, showBack: Boolean) {
        setTitlebar(title, -1, showBack)
    }

    protected open fun setTitlebar(title: String?, bgColor: Int, showBack: Boolean) {
        setTitleName(title)
        setTitlebarBg(bgColor)
        if (showBack) {
            val imgBtn = mTitleBar.leftImageButton
            // -1 selects the default background and the back icon; any other value, even 0, which
            // also yields the default colour, selects the white icon.
            if (bgColor == -1) {
                imgBtn.setImageResource(R.drawable.publico_selector_btn_back)
            } else {
                imgBtn.setImageResource(R.drawable.publico_selector_btn_white)
            }
            // This replaces any earlier title bar listener, and only the left-button action is
            // handled.
            mTitleBar.setListener(CommonTitleBar.OnTitleBarListener { v, action, extra ->
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish()
                }
            })
        } else {
            mTitleBar.leftImageButton.visibility = View.INVISIBLE
        }
    }

    protected open fun setTitlebar(title: String?, iconRes: Int, listener: View.OnClickListener?) {
        setTitlebar(title, -1, iconRes, listener)
    }

    protected open fun setTitlebar(
        title: String?, bgColor: Int, iconRes: Int, listener: View.OnClickListener?
    ) {
        setTitleName(title)
        setTitlebarBg(bgColor)
        val imgBtn = mTitleBar.leftImageButton
        // Uses a plain click listener instead of the title bar listener and leaves the button's
        // visibility as it was.
        imgBtn.setImageResource(iconRes)
        imgBtn.setOnClickListener(listener)
    }

}
