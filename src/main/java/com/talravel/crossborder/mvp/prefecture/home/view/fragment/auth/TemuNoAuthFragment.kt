/*
 * Temu variant of the no-auth screen: it renames the list title and, while its view exists,
 * listens on the default EventBus for Temu region switches.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth

import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource

import kotlinx.android.synthetic.main.frag_prefecture_no_auth.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TemuNoAuthFragment: PrefectureNoAuthFragment() {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        mTvTitle.text = "当前地区近30天热销"

        // Paired with the unregister in onDestroyView; without that pairing the fragment would
        // stay subscribed after its view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getPrefectureType(): String = SiteConfigDataSource.TYPE_TEMU

    @Subscribe
    fun onRegionSwitchEvent(event: TemuRegionSwitchEvent) {
        // Unlike the Amazon screen, every switch event triggers this call, even when the region
        // has not changed.
        notifyDataChanged()
    }

    override fun getTopImageResId(): Int = R.drawable.ic_temu_top_bg

    override fun getTopImageTextResId(): Int = R.drawable.ic_temu_top_text_bg
}
