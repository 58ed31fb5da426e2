/*
 * Runs view-model work in viewModelScope, optionally with a loading indicator, and turns failures
 * into messages. launch wraps any suspend block. setInfo and getInfo build on launch: they run one
 * call, test its result with retSuccess, and then either call onSuccess or pass the code to
 * showResult. Because launch catches ordinary exceptions, an exception thrown in onSuccess also
 * ends up as a "Fail:" message.
 */
package com.taltalia.qvfun.publico.ktx.mvvm

import androidx.lifecycle.viewModelScope

import com.taltalia.publico.entity.QvResult
import com.taltalia.qvfun.publico.ktx.base.logE
import com.taltalia.qvfun.publico.ktx.base.retSuccess
import com.taltalia.qvlib.base.QvBaseApp
import com.taltalia.qvmvvm.core.base.KtxBaseViewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : KtxBaseViewModel() {

    /**
     * 利用CoroutineScope.launch 来启动一个协程
     *
     * @param showLoading 是否显示加载框
     * @param block 耗时操作
     */
    fun launch(
        showLoading: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch {
            if (showLoading) {
                showOrHideLoading(true)
            }
            // Exceptions from block (other than cancellation) are caught, logged and shown as
            // "Fail: ...", so the hide call below still runs.
            try {
                block()
            } catch (e: CancellationException) {
                if (showLoading) {
                    showOrHideLoading(false)
                }
                throw e
            } catch (e: Exception) {
                e.logE()
                showMessage("Fail: $e")
            }
            if (showLoading) {
                showOrHideLoading(false)
            }
        }
    }

    protected open fun setInfo(
        function:  suspend () -> Int,
        showLoading: Boolean = true,
        onSuccess: () -> Unit
    ): Job {
        return launch(showLoading) {
            // The returned Int is the result code itself, so a failing call passes that same
            // number to showResult.
            val ret = function()
            if (ret.retSuccess()) {
                onSuccess()
            } else {
                showResult(ret)
            }
        }
    }

    protected open fun <T> getInfo(
        function: suspend () -> QvResult<T>,
        onSuccess: (info: T) -> Unit
    ): Job {
        // No showLoading parameter here, so getInfo always shows the loading indicator.
        return launch {
            val ret = function()
            if (ret.retSuccess()) {
                onSuccess(ret.getResult())
            } else {
                showResult(ret.getCode())
            }
        }
    }
    protected fun getString(res: Int):String{
        // Resolves through the application instance, so strings can be read without an activity.
        return QvBaseApp.getInstance().getString(res)
    }

}
