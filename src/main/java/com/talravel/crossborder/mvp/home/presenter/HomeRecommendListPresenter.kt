/*
 * Requests home recommendations for one industry or area filter and converts the platform, Ins
 * blogger and TikTok stream lists into cached view beans. It then shows the list for the chosen
 * recommend type. getRecommendList has three outcomes: it does nothing when neither the filter nor
 * the type changed, it redisplays the caches when only the type changed, and otherwise it sends a
 * new request. The three caches are shared between onSuccess and showRecommendList, so a type
 * switch reuses whatever the last successful response stored.
 */
package com.talravel.crossborder.mvp.home.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.home.impl.HomeRecommendContract
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendItemBean
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

/**
 * 首页推荐列表数据处理
 */
class HomeRecommendListPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<HomeRecommendContract.View>(),
    HomeRecommendContract.Presenter<HomeRecommendContract.View> {

    private var mSiteLists: List<CommonSiteBean>? = null
    private var mInsHostLists: List<MonitorBloggerBean>? = null
    private var mTikTokHostLists: List<MonitorBloggerBean>? = null

    /**
     * Both values start empty, so a first call with an empty filter and an empty type returns at
     * once.
     */
    private var mCurrentRecommendType: String = ""
    private var mCurrentFilter: String = ""
    override fun getRecommendList(
        filterValue: String,
        filterType: String,
        recommendType: String
    ) {
        if (filterValue == mCurrentFilter && recommendType == mCurrentRecommendType) {
            return
        }
        mCurrentRecommendType = recommendType
        //未切换行业时，切换推荐类型
        if (mCurrentFilter.isNotBlank() && filterValue == mCurrentFilter) {
            showRecommendList(mCurrentRecommendType)
        } else {
            //切换筛选条件，重新请求接口
            mCurrentFilter = filterValue
            val params = mutableMapOf<String, String>()
            //不选不传，不传查全部
            when (filterType) {
                "INDUSTRY" -> {
                    params["industry"] = filterValue
                }
                "AREA" -> {
                    params["area"] = filterValue
                }
            }
            val toJson: String = GsonUtil.mGson.toJson(params)
            val body = NetworkUtils.buildJsonMediaType(toJson)
            val subscribe =
                mRetrofit.getHomeRecommendList(body).compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<HomeRecommendItemBean>>(
                        mView,
                        true
                    ) {
                        override fun onSuccess(mData: BaseResponse<HomeRecommendItemBean>) {
                            // A null result passes nulls on, which sets all three caches to null
                            // before the view is updated.
                            mData.result.let {
                                processSiteList(it?.platformList)
                                processInsHostList(it?.insBloggerList)
                                processTikTokHostList(it?.tiktokStreamList)
                                // Uses the type passed to this call, which was also stored in
                                // mCurrentRecommendType before the request.
                                showRecommendList(recommendType)
                            }
                        }
                    })
            addSubscribe(subscribe)
        }
    }

    fun showRecommendList(recommendType: String) {
        // The match is exact. Any other value, including a blank one, falls to the Ins blogger
        // list.
        when (recommendType) {
            "站点" -> {
                mView?.onShowRecommendSiteList(mSiteLists)
            }
            "TikTok达人" -> {
                mView?.onShowRecommendHostList(mTikTokHostLists)
            }
            else -> {
                mView?.onShowRecommendHostList(mInsHostLists)
            }
        }
    }

    fun processSiteList(platforms: List<HomeRecommendItemBean.Platform?>?) {
        // Duplicates are removed by platformType, keeping the first one, and only then is the list
        // capped. For example, 7 platforms with two sharing an entityId give 6 distinct entries,
        // of which 5 are kept. Null platforms become beans with all fields null, so they collapse
        // into one entry.
        mSiteLists = platforms?.map {
            CommonSiteBean(
                platformType = it?.entityId, platformLogo = it?.logo, platformName = it?.name,
                userMonitored = it?.userMonitored, newInCount30Day = it?.newInCount30Day,
                saleVolume30Day = it?.saleVolume30Day, newInEntryList = it?.newInEntryList,
                feature = it?.feature, regionName = it?.regionName, industry = it?.industry
            )
        }?.distinctBy { it.platformType }?.take(5)
    }

    /**
     * A null response list leaves mInsHostLists null rather than empty. platformId 11 is applied
     * to every Ins blogger.
     */
    fun processInsHostList(bloggers: List<HomeRecommendItemBean.InsBlogger>?) {
        // Only the first style entry is kept. Deduplication by bloggerId runs before the cap of 5.
        mInsHostLists = bloggers?.map {
            MonitorBloggerBean(
                nickName = it.name, headImg = it.logo, fansNum = it.fansNum,
                blogNum = it.blogNum, region = it.region,
                style = it.style?.firstOrNull(), identity = it.identity,
                bloggerId = it.entityId, platformId = 11, userMonitored = it.userMonitored,
                lastBlogList = it.lastBlogList
            )
        }?.distinctBy { it.bloggerId }?.take(5)

    }

    /**
     * style and industry are each capped at 3 entries and joined with "、"; platformId 95 marks
     * these entries.
     */
    fun processTikTokHostList(streamList: List<HomeRecommendItemBean.TiktokStream>?) {
        // The nickname comes from uniqueId. Each last blog carries only the logo of a
        // newInEntryList entry. Entries are deduplicated by bloggerId, keeping the first, and then
        // capped at 5.
        mTikTokHostLists = streamList?.map {
            MonitorBloggerBean(
                nickName = it.uniqueId,
                headImg = it.logo,
                fansNum = it.fansCountTotal,
                likeNum = it.diggCountTotal,
                style = it.style?.take(3)?.toString("、"),
                localIndustry = it.industry?.take(3)?.toString("、"),
                bloggerId = it.entityId,
                platformId = 95,
                userMonitored = it.userMonitored,
                lastBlogList = it.newInEntryList?.map {
                    MonitorBloggerBean.LastBlog(picUrl = it.logo)
                }
            )
        }?.distinctBy { it.bloggerId }?.take(5)
    }
}
