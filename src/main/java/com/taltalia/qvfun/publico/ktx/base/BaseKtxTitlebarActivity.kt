/*
 * Titlebar activity base that sets its content from a subclass ViewBinding and adds helpers for
 * guarded click listeners and for starting activities.
 */
package com.taltalia.qvfun.publico.ktx.base

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding

import com.velvelix.mvpart.mvp.IPresenter
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity
import com.taltalia.qvlib.util.ClickFilter

abstract class BaseKtxTitlebarActivity<T : ViewBinding, P : IPresenter> : TitlebarBaseActivity<P>() {
    lateinit var binding: T

    override fun getLayoutId(): Int {
        binding = getViewBinding()
        setContentView(binding.root)
        onLayoutComplete(binding.root)
        return 0
    }

    abstract fun getViewBinding(): T

    /**
     * Options follow the vararg, so pass needFilterClick by name. The listener gets the clicked
     * view.
     */
    fun setClickEvent(vararg views: View, needFilterClick: Boolean = true, listener: (View) -> Unit) {
        views.forEach {
            it.setOnClickListener { view ->
                if (needFilterClick && ClickFilter.filter(view.id)) return@setOnClickListener
                // listener runs only when needFilterClick is false or ClickFilter.filter returns
                // false for the view's id.
                listener(it)
            }
        }
    }

    override fun useButterKnife(): Boolean {
        return false
    }

    /**
     * intentBuild edits the created intent before launch, and a non-null requestCode switches to
     * startActivityForResult.
     */
    fun startTargetActivity(clazz: Class<*>, requestCode: Int? = null, intentBuild: Intent.() -> Unit = {}) {
        val intent = createIntent(clazz)
        intent.intentBuild()
        // Any exception from starting the activity is logged with logE and swallowed, so the
        // caller never sees the failure.
        try {
            if (requestCode != null) {
                startActivityForResult(intent, requestCode)
            } else {
                startActivity(intent)
            }
        } catch (ex: Exception) {
            logE(ex)
        }
    }

}
