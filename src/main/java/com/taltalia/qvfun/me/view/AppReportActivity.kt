/*
 * Collects a problem report and hands it to another app through the share chooser. Submitting
 * checks the title and the text and adds the chosen device. When logs are wanted, it first has
 * QvAppReportHelper build its report files and attaches those that exist. Either way the report is
 * sent, and the screen closes once the chooser starts.
 */
package com.taltalia.qvfun.me.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import com.taltalia.qvfun.BuildConfig
import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivityAppReportBinding
import com.taltalia.qvfun.publico.entity.DeviceList
import com.taltalia.qvfun.publico.ktx.base.BaseKtxTitlebarActivity
import com.taltalia.qvfun.publico.ktx.base.logE
import com.taltalia.qvlib.helper.QvAppReportHelper
import com.velvelix.mvpart.mvp.IPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * Reporting a problem: a title, what happened and the device it is about, with the app's report
 * and log files attached when asked, sent through the phone's share sheet.
 */
class AppReportActivity : BaseKtxTitlebarActivity<ActivityAppReportBinding, IPresenter>() {

    override fun getViewBinding() = ActivityAppReportBinding.inflate(layoutInflater)

    override fun createPresenter(): IPresenter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setTitlebar(getString(R.string.key_app_report))
        // Devices without a name are shown by their cid, in the order of DeviceList.mList.
        binding.spDevice.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
            DeviceList.mList.map { it.deviceName ?: it.cid })
    }

    override fun setListener() {
        super.setListener()
        setClickEvent(binding.btSubmit) { submit() }
    }

    private fun submit() {
        val title = binding.etTitle.text.toString().trim()
        val main = binding.etMain.text.toString().trim()
        if (title.isEmpty() || main.isEmpty()) {
            showMessage(R.string.key_input_empty)
            return
        }
        // The device name goes after a blank line. With no devices the spinner has no selection
        // and nothing is added.
        val device = binding.spDevice.selectedItem?.let { "\n\n$it" } ?: ""
        if (!binding.cbSendLog.isChecked) {
            send(title, main + device)
            return
        }
        showLoading()
        QvAppReportHelper.getInstance().generateReportFile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dir ->
                hideLoading()
                // Only report files that exist are attached. The authority must be the one the
                // app's FileProvider is declared with, or getUriForFile throws.
                val report = listOf(QvAppReportHelper.VEHICLE_FILE_NAME, QvAppReportHelper.LOG_FILE_NAME)
                    .map { File(dir, it) }.filter { it.exists() }
                    .map { FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".file_provider", it) }
                send(title, main + device, ArrayList(report))
            }, {
                hideLoading()
                logE(it)
                // A failed report build still sends the text, only without attachments.
                send(title, main + device)
            })
    }

    private fun send(title: String, text: String, files: ArrayList<Uri> = ArrayList()) {
        // With no attachments a plain ACTION_SEND is used; any attachment, even a single one, goes
        // as a list with ACTION_SEND_MULTIPLE.
        val intent = Intent(if (files.isEmpty()) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        if (files.isNotEmpty()) {
            // The read grant lets the chosen app open the FileProvider URIs.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.key_app_report)))
        finish()
    }
}
