/*
 * Amazon variant of the no-auth prefecture screen, with its own layout and its own presenter
 * instance. While its view exists it listens on the default EventBus for region switches, and it
 * reloads only when the presenter's loaded platform type no longer matches the current region id.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth

import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.home.presenter.AmazonPrefectureNoAuthPresenter
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonNoAuthFragment: PrefectureNoAuthFragment() {

    private val mActualPresenter = AmazonPrefectureNoAuthPresenter()

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
        // Replaces whatever presenter the injection set, so the base's calls go to the same object
        // whose mPlatformType is compared in onRegionSwitchEvent.
        mPresenter = mActualPresenter
    }

    override fun initWidget() {
        super.initWidget()
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent) {
        if (mActualPresenter.mPlatformType != RegionManager.getCurrentRegionId()) {
            //当前站点与已加载数据的站点不一致时才刷新
            notifyDataChanged()
        }
    }

    override fun getTopImageResId(): Int = R.drawable.ic_amazon_no_auth_top_bg

    override fun getTopImageTextResId(): Int = R.drawable.ic_amazon_no_auth_top_text_bg

    override fun getLayoutId(): Int = R.layout.frag_amazon_prefecture_no_auth

    override fun getPrefectureType(): String = SiteConfigDataSource.TYPE_AMAZON
}
