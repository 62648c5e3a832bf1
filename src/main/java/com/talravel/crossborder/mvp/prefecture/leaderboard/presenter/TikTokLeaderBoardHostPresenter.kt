/*
 * Requests host leaderboard pages through BaseListPresenter, returning MonitorBloggerBean pages.
 * The industry list becomes categoryIdList with categoryType "origin". request adds needLastHits
 * before serializing, then applies bloggerSchedulerHelper to the returned stream.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import io.reactivex.Flowable

class TikTokLeaderBoardHostPresenter : BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {
    /**
     * Overrides the hook so that it makes no change to the map and returns true.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        //是否展示最近爆点视频
        map["needLastHits"] = true
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        // Unlike the goods presenters in this package, this one applies bloggerSchedulerHelper to
        // the stream before returning it.
        return mRetrofit.getTikTokRankHostList(body).compose(bloggerSchedulerHelper())
    }

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? List<*>)?.let {
            map["categoryIdList"] = it
            // The lowercased enum name gives "origin".
            map["categoryType"] = CategoryType.ORIGIN.name.lowercase()
        }

        // Industry is removed in every case, so a value that is not a list is never sent.
        map.remove("industry")

        return true
    }
}
