/*
 * TikTok variant of the no-auth screen, shaped like the Temu one: a renamed list title and a
 * region-switch subscription on the default EventBus that lasts from initWidget to onDestroyView.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth

import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.TikTokRegionSwitchEvent
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource

import kotlinx.android.synthetic.main.frag_prefecture_no_auth.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TikTokNoAuthFragment : PrefectureNoAuthFragment() {
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        mTvTitle.text = "当前地区近30天热销"

        EventBus.getDefault().register(this)
    }

    override fun getTopImageResId(): Int = R.drawable.ic_tiktok_no_auth_top_bg

    override fun getTopImageTextResId(): Int = R.drawable.ic_tiktok_no_auth_top_text_bg

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getPrefectureType(): String = SiteConfigDataSource.TYPE_TIKTOK

    @Subscribe
    fun onRegionSwitchEvent(event: TikTokRegionSwitchEvent) {
        // Called on every TikTok region switch, with no check of which region is already loaded.
        notifyDataChanged()
    }
}
