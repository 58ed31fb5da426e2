/*
 * Gives each page one ProgressDialog, made on first show and reused for later shows. It is
 * dismissed and dropped when the page's view is destroyed, so it never outlives that view. Refresh
 * requests are ignored unless a subclass overrides onShowRefresh.
 */
package com.taltalia.qvmvvm.core.base.fragment

import android.app.ProgressDialog

import androidx.fragment.app.Fragment

import com.taltalia.qvmvvm.core.base.KtxBaseView

/**
 * Base of the MVVM pages: a loading dialog of their own.
 */
abstract class KtxBaseCommonFragment : Fragment(), KtxBaseView {
    private var progressDialog: ProgressDialog? = null

    override fun showOrHideLoading(isShow: Boolean) {
        if (isShow) {
            // requireContext throws if the fragment is not attached, so loading may only be shown
            // while it is.
            val dialog = progressDialog ?: ProgressDialog(requireContext()).also { progressDialog = it }
            dialog.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onShowRefresh(isShow: Boolean) {
    }
}
