/*
 * Switches the main screen between three pages, one per tab. Each tap marks only that tab
 * selected, hides every fragment in the manager, then shows the tab's page, adding it the first
 * time; pages are made lazily and cached by tab id, so each keeps its state. The device tab opens
 * first.
 */
package com.taltalia.qvfun.main.view

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.taltalia.qvfun.R
import com.taltalia.qvfun.databinding.ActivityMainTabBinding
import com.taltalia.qvfun.publico.ktx.base.BaseKtxActivity
import com.velvelix.mvpart.mvp.IPresenter

/**
 * The main screen: the device list, alarm message and Me tabs. A tab whose page is not there
 * shows an empty page.
 */
class MainTabActivity : BaseKtxActivity<ActivityMainTabBinding, IPresenter>() {
    /**
     * Tab view id to its page, filled by pageOf; a page is made only when its tab is first chosen.
     */
    private val pages = mutableMapOf<Int, Fragment>()

    override fun getViewBinding() = ActivityMainTabBinding.inflate(layoutInflater)

    override fun createPresenter(): IPresenter? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.mainIvDevice.text = getString(R.string.key_all_device)
        binding.mainIvCallLog.text = getString(R.string.key_event)
        binding.mainIvMe.text = getString(R.string.key_setting)
    }

    override fun setListener() {
        listOf(binding.mainIvDevice, binding.mainIvCallLog, binding.mainIvMe).forEach { tab ->
            tab.setOnClickListener { selectTab(tab) }
        }
    }

    override fun processLogic() {
        selectTab(binding.mainIvDevice)
    }

    /**
     * The page of a tab, made the first time it is shown.
     */
    private fun pageOf(tab: TextView): Fragment? = when (tab.id) {
        R.id.main_iv_device -> pages.getOrPut(tab.id) { MainDeviceListFragment() }
        R.id.main_iv_callLog -> pages.getOrPut(tab.id) { MainMessageListFragment() }
        R.id.main_iv_me -> pages.getOrPut(tab.id) { MainMeFragment() }
        else -> null
    }

    private fun selectTab(tab: TextView) {
        listOf(binding.mainIvDevice, binding.mainIvCallLog, binding.mainIvMe).forEach { it.isSelected = it == tab }
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment the manager holds, not only the cached pages, so just the chosen
        // page ends up visible.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val page = pageOf(tab)
        if (page != null) {
            if (page.isAdded) transaction.show(page) else transaction.add(R.id.main_content, page)
        }
        // commitNow applies the change before returning, so isAdded is already true when the same
        // tab is tapped again.
        transaction.commitNow()
    }
}
