/*
 * Lists the goods a blogger sells for the TikTok region currently held by RegionManager, with
 * searches going to the TikTok goods list. It caches the region id at init and removes filter
 * items of type 15. While the view exists, each TikTokRegionSwitchEvent marks the region invalid
 * and refreshes the data.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail

import com.talravel.crossborder.base.event.TikTokRegionSwitchEvent
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TikTokBloggerDetailSaleGoodsFilterFragment : TikTokSocialBloggerDetailSaleGoodsFilterFragment() {

    override fun initVariables() {
        super.initVariables()
        // Snapshot taken at init, whereas getPlatformType asks RegionManager again on every call.
        mCurrentPlatformType = getPlatformType()

    }

    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        //移除类型为 15 的筛选项
        chooseItems.removeIf { it.type == 15 }
    }

    override fun getPlatformType(): String {
        return RegionManager.getCurrentRegionId(getPrefecture())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onRegionChanged(event: TikTokRegionSwitchEvent) {
        // The invalid flag is set before notifyDataChanged so the refresh sees the region change.
        mDateState.isRegionInvalid = true
        notifyDataChanged()
    }

    override fun getListSearchType(): ListSearchType {
        return ListSearchType.TIKTOK_GOODS_LIST
    }

    override fun getListSearchModule(): ListSearchModule {
        return ListSearchModule.PREFECTURE_TIKTOK
    }

}
