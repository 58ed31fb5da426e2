/*
 * Builds a TestInfoPresenter over TestInfoModel and asks it for the values once at start; the
 * presenter answers through the show callbacks below, which fill the rows. Taps on the debug, log
 * and service rows call the presenter. A long tap opens a text dialog, and any non-empty input it
 * returns goes to switchServer or switchServerId. Service test lines collect in an overlay until
 * the close button stops the test and hides the overlay.
 */
package com.taltalia.qvfun.test.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivityTestInfoBinding
import com.taltalia.qvfun.publico.ktx.base.BaseKtxTitlebarActivity
import com.taltalia.qvfun.publico.widget.MyDialog2
import com.taltalia.qvfun.test.contract.TestInfoContract
import com.taltalia.qvfun.test.model.TestInfoModel
import com.taltalia.qvfun.test.presenter.TestInfoPresenter

/**
 * The hidden test screen: push mode and token, debug mode, the server and the service id, sending
 * the logs, and a ping test of the servers. A long tap on the server or the id switches it.
 */
class TestInfoActivity : BaseKtxTitlebarActivity<ActivityTestInfoBinding, TestInfoContract.Presenter>(), TestInfoContract.View {

    override fun getViewBinding() = ActivityTestInfoBinding.inflate(layoutInflater)

    /**
     * The activity passes itself as the view, and BasePresenter takes its context from
     * getActivity.
     */
    override fun createPresenter() = TestInfoPresenter(TestInfoModel(), this)

    override fun initView(savedInstanceState: Bundle?) {
        setTitlebar(getString(R.string.key_test_info))
    }

    override fun processLogic() {
        // Results come back asynchronously through showPushMode, showToken, showServiceInfo,
        // showId and showDebugMode.
        p.queryInfo()
    }

    override fun setListener() {
        // Keeps whatever listeners the base activity sets before adding these.
        super.setListener()
        binding.run {
            setClickEvent(movDebugMode, movSendLog, movService, ivClose) {
                when (it) {
                    // The new value is the inverse of the presenter's debugMode, not of what the
                    // switch currently shows.
                    movDebugMode -> p.setDebugMode(!p.debugMode)
                    movSendLog -> p.sendLog()
                    movService -> p.serviceTest(true)
                    ivClose -> {
                        // Stops the test before hiding its output, so no more lines are written
                        // into the hidden overlay.
                        p.serviceTest(false)
                        flBackground.visibility = View.GONE
                    }
                }
            }
            movService.setOnLongClickListener {
                askValue(R.string.key_test_server) { p.switchServer(it) }
                // Returning true consumes the long tap, so the row's ordinary click does not run
                // as well.
                true
            }
            movId.setOnLongClickListener {
                askValue(R.string.key_test_service_id) { p.switchServerId(it) }
                true
            }
        }
    }

    /**
     * The title resource also serves as the edit hint. An empty entry just closes the dialog
     * without calling block.
     */
    private fun askValue(title: Int, block: (String) -> Unit) {
        val dialog = MyDialog2(this)
        dialog.setTitle(title)
        dialog.setEditHintText(title)
        dialog.setPositiveClickListener(R.string.key_confirm) {
            // The text is read before dismiss, while the dialog's field still holds it.
            val value = dialog.editText
            dialog.dismiss()
            if (value.isNotEmpty()) block(value)
        }
        dialog.setNegativeClickListener(R.string.key_cancel) { dialog.dismiss() }
        dialog.show()
    }

    override fun showPushMode(pushMode: Int) {
        binding.movPushMode.setRightText(pushMode.toString())
    }

    override fun showDebugMode(isDebug: Boolean) {
        binding.movDebugMode.setSwitchStatus(isDebug)
    }

    override fun showToken(token: String) {
        binding.movPushState.setRightText(token)
    }

    override fun showServiceInfo(info: String) {
        binding.movService.setRightText(info)
    }

    override fun showId(serviceId: String, isMainOem: Boolean) {
        binding.movId.setRightText(serviceId)
    }

    override fun showServiceTestInfo(testMessage: String, isFirst: Boolean) {
        binding.flBackground.visibility = View.VISIBLE
        // When isFirst is true the overlay is replaced, otherwise a line is appended: "a" then "b"
        // shows "a\nb".
        binding.debugTvInfo.text = if (isFirst) testMessage else "${binding.debugTvInfo.text}\n$testMessage"
    }

    override fun sendLog(intent: Intent) {
        // Wraps the presenter's intent in a chooser, so the user picks the app that receives the
        // logs.
        startActivity(Intent.createChooser(intent, getString(R.string.key_test_send_log)))
    }

    override fun showLogFileSave(path: String) {
        showMessage(path)
    }
}
