/*
 * Login screen: it checks both fields locally, shows a loading state while UserHelper logs in, and
 * acts on the result code the callback returns. Code 0 opens MainTabActivity and finishes this
 * screen; any other code goes to showResult.
 */
package com.taltalia.qvfun.account.view.activity

import android.os.Bundle
import android.text.TextUtils

import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivityLoginBinding
import com.taltalia.qvfun.main.view.MainTabActivity
import com.taltalia.qvfun.publico.ktx.base.BaseKtxActivity
import com.taltalia.qvfun.publico.sdk.UserHelper
import com.velvelix.mvpart.mvp.IPresenter

/**
 * Logs in with an account and a password, then opens the main screen.
 */
class LoginActivity : BaseKtxActivity<ActivityLoginBinding, IPresenter>() {

    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    /**
     * There is no presenter; the click handler calls UserHelper directly.
     */
    override fun createPresenter(): IPresenter? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.publicoTitlebar.publicoTitlebar.centerTextView.setText(R.string.app_name)
        binding.etAccount.setHint(R.string.key_account)
        binding.etPassword.setHint(R.string.key_enter_password)
    }

    override fun setListener() {
        binding.btNext.setOnClickListener {
            // Only the account is trimmed. The password is passed as typed, so leading or trailing
            // spaces are part of it.
            val account = binding.etAccount.text.trim()
            val password = binding.etPassword.text
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                // Nothing is sent when either field is empty, so the loading state is never shown
                // for empty input.
                showMessage(R.string.key_input_empty)
                return@setOnClickListener
            }
            showLoading()
            UserHelper.getInstance().userLogin(account, password) { code ->
                if (!isViewAttached) return@userLogin
                // Reached only while the view is still attached. The callback can arrive after the
                // screen has gone, and then nothing here runs.
                hideLoading()
                if (code == 0) {
                    startActivity(createIntent(MainTabActivity::class.java))
                    // Finishing keeps the login screen from staying under the main screen.
                    finish()
                } else {
                    showResult(code)
                }
            }
        }
    }
}
