package com.taltalia.qvmvvm.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the view models: what the screen is to show (loading, a message, an SDK result, a
 * refresh) goes out as live data that KtxBaseView.initViewModel observes.
 */
open class KtxBaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val result = MutableLiveData<Int>()
    val refresh = MutableLiveData<Boolean>()

    fun showOrHideLoading(show: Boolean) = loading.postValue(show)

    fun showMessage(text: String) = message.postValue(text)

    fun showResult(code: Int) = result.postValue(code)

    fun showRefresh(show: Boolean) = refresh.postValue(show)
}
