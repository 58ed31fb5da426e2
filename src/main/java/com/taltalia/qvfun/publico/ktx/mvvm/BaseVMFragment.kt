/*
 * Fragment counterpart of BaseVMActivity's showResult: the code becomes DeviceHelper text and is
 * passed to showMessage.
 */
package com.taltalia.qvfun.publico.ktx.mvvm

import androidx.viewbinding.ViewBinding

import com.taltalia.qvfun.publico.sdk.DeviceHelper
import com.taltalia.qvmvvm.core.base.fragment.KtxBaseVMFragment

abstract class BaseVMFragment<T : ViewBinding> : KtxBaseVMFragment<T>() {

    override fun showResult(code: Int) {
        showMessage(DeviceHelper.getInstance().getSdkResult(code))
    }

}
