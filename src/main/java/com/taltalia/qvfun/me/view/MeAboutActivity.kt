/*
 * Shows the about screen. In processLogic the presenter is asked for the version and date, and it
 * answers through showVersion and showTime. The listeners wire up a privacy policy link and a
 * hidden tap sequence that opens the test info screen.
 */
package com.taltalia.qvfun.me.view

import android.os.Bundle
import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivityMeAboutBinding
import com.taltalia.qvfun.me.contract.MeAboutContract
import com.taltalia.qvfun.me.model.MeAboutModel
import com.taltalia.qvfun.me.presenter.MeAboutPresenter
import com.taltalia.qvfun.publico.common.AppHelper
import com.taltalia.qvfun.publico.ktx.base.BaseKtxTitlebarActivity
import com.taltalia.qvfun.publico.ktx.base.logE
import com.taltalia.qvlib.util.QvTextUtil
import com.taltalia.qvfun.test.view.TestInfoActivity

class MeAboutActivity : BaseKtxTitlebarActivity<ActivityMeAboutBinding, MeAboutContract.Presenter>(), MeAboutContract.View {

    // Tap sequence counter; the right sequence opens the test info screen
    private var tapCode = 0

    override fun initView(savedInstanceState: Bundle?) {
        setTitlebar(getString(R.string.key_about))
    }

    override fun processLogic() {
        p.queryInfo()
    }

    override fun setListener() {
        super.setListener()

        binding.run {
            setClickEvent(
                ivIcon, tvAppName, tvVersion, tvVersionTime, llBackground, needFilterClick = false
            ) {
                // Icon taps subtract one and version or date taps multiply by three. The icon must
                // come first because zero times three stays zero. For example, two icon taps give
                // -2, then version gives -6 and date gives -18, after which an app name tap opens
                // the screen.
                when (it) {
                    ivIcon -> tapCode--
                    tvAppName -> {
                        if (tapCode == -6 - 12) {
                            val intent = createIntent(TestInfoActivity::class.java)
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.logE()
                            }
                        }
                        // Any app name tap resets the counter, whether or not it matched.
                        tapCode = 0
                    }
                    tvVersion -> tapCode *= 3
                    tvVersionTime -> tapCode *= 3
                    // A background tap also clears any progress.
                    llBackground -> tapCode = 0
                }
            }

            // The whole privacy policy text is made a clickable span that opens the policy.
            QvTextUtil.setClickText(
                tvPrivacyPolicy, getString(R.string.key_privacy_policy),
                QvTextUtil.ClickBlock(
                    getString(R.string.key_privacy_policy),
                    true, R.color.textcolor,
                    {
                        AppHelper.showPrivacyPolicy(mContext)
                    }
                )
            )

        }
    }

    override fun showVersion(version: String) {
        binding.tvVersion.text = version

    }

    override fun showTime(time: String) {
        binding.tvVersionTime.text = time
    }

    /**
     * The presenter is built with this activity as its view, so queryInfo results land in
     * showVersion and showTime.
     */
    override fun createPresenter() = MeAboutPresenter(MeAboutModel(),this)

    override fun getViewBinding() = ActivityMeAboutBinding.inflate(layoutInflater)

}
