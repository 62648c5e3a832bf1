/*
 * Fetches one kind of selectable monitor item and hands it to the view as MonitorSelectBean
 * entries. The kinds are sites, SHEIN site regions, shops, palettes or bloggers. getUpdateInfoList
 * is the entry point: it routes on the type string to one private fetcher. Each fetcher adds sort
 * or paging keys to the caller's map, keeps "monitorFlag" out of the request, and subscribes
 * through RetrofitHelper and rxSchedulerHelper. Each item carries a name, an image, an id and a
 * flag that is true only when the item had new content yesterday and MonitorSelectDayViewManager
 * records no view of it today. Lists and failed responses both reach the view through
 * onGetUpdateInfoListSuc, which gets null on failure.
 */
package com.talravel.crossborder.mvp.monitor.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.monitor.impl.MonitorFilterContract
import com.talravel.crossborder.mvp.monitor.manager.MonitorSelectDayViewManager
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.model.MonitorSheInSiteRegionBean
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.toNotNullStringMap
import javax.inject.Inject

/**
 * Receives its RetrofitHelper by injection. mView can be null while no view is attached, so every
 * callback reaches it through a safe call.
 */
class MonitorFilterPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<MonitorFilterContract.View>(),
    MonitorFilterContract.Presenter<MonitorFilterContract.View> {

    // Negative types select site, SHEIN region, shop and palette lists; any other type is a blogger platform
    override fun getUpdateInfoList(type: String, map: HashMap<String, Any?>) {
        // The map is the caller's own HashMap, and the branches write keys such as sortType into
        // it, so the caller sees those keys after this call returns.
        when (type) {
            "-1" -> {
                getUpdateSiteList(map)
            }
            "-2" -> {
                getUpdateSHEINSiteRegionList(map)
            }
            "-3" -> {
                // The shop fetcher does not set sortType itself; it sends whatever this line
                // leaves in the map.
                map["sortType"] = "ON_SALE_YESTERDAY"
                getUpdateShopList(map)
            }
            "-1000" -> {
                map["sortType"] = "YESTERDAY_PIC_NUM_DESC"
                getUpdatePinterestPaletteList(map)
            }
            else -> {
                getUpdateBloggerList(type, map)
            }
        }
    }

    /**
     * Sends the map, minus monitorFlag, as a JSON body and reads a paged result. Each item's id is
     * shopId, and platformType is passed as a fifth argument. The view check uses "-3" with
     * platformType rather than shopId, so shops sharing a platformType share one viewed state.
     */
    private fun getUpdateShopList(map: HashMap<String, Any?>) {
        val mFlowable = mRetrofit.getMyMonitor1688ShopList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map.filter {
                    // monitorFlag is only a client-side key; dropping it here keeps it out of the
                    // JSON body.
                    it.key != "monitorFlag"
                })
            )
        ).compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<ShopListBean>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<ShopListBean>>) {
                    mData.getNotOptBySuccess {
                        mView?.onGetUpdateInfoListSuc(
                            mData.result?.resultList?.map {
                                // Example: a newInCountYesterday of 3 with no view recorded today
                                // gives true, while 0, null or a recorded view gives false.
                                MonitorSelectBean(
                                    it.name ?: "",
                                    it.logo ?: "",
                                    it.shopId ?: "",
                                    (it.newInCountYesterday?.toLong() ?: 0) > 0 && !MonitorSelectDayViewManager.checkTodayViewHistory(
                                        "-3",
                                        it.platformType ?: ""
                                    ),
                                    it.platformType
                                )
                            }
                        )
                    }.getErrorMsgAndShow {
                        // A non-success response shows its message and then passes null to the
                        // view instead of a list.
                        mView?.onGetUpdateInfoListSuc(null)
                    }

                }
            })
        // Registering the subscription with RxPresenter lets the base class manage its lifetime.
        addSubscribe(mFlowable)
    }

    private fun getUpdateSiteList(map: HashMap<String, Any?>) {
        map["sortType"] = "NEW_IN_COUNT_YESTERDAY_DESC_AND_RECORD_DATE_DESC"
        // A list of group ids is replaced by its first element, so ["7","9"] becomes "7". An empty
        // list has no first element and stays in the map as a list.
        if (map["groupIds"] is List<*>) {
            (map["groupIds"] as List<String>).firstOrNull()?.let {
                map["groupIds"] = it
            }
        }
        // Unlike the JSON fetchers, this one sends a string map built from the filtered entries.
        val mFlowable = mRetrofit.getMonitorPlatformList(map.toNotNullStringMap().filter {
            it.key != "monitorFlag"
        }).compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<CommonSiteBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<CommonSiteBean>) {
                    mData.getNotOptBySuccess {
                        mView?.onGetUpdateInfoListSuc(
                            mData.result?.map {
                                MonitorSelectBean(
                                    it.platformName ?: "",
                                    it.platformLogo ?: "",
                                    it.platformType ?: "",
                                    (it.newInCountYesterday?.toLong() ?: 0) > 0 && !MonitorSelectDayViewManager.checkTodayViewHistory(
                                        "-1",
                                        it.platformType ?: ""
                                    )
                                )
                            }
                        )
                    }.getErrorMsgAndShow {
                        mView?.onGetUpdateInfoListSuc(null)
                    }

                }
            })
        addSubscribe(mFlowable)
    }

    /**
     * Copies the map, minus monitorFlag, into string parameters. groupIds is then reduced to one
     * value and bizType is fixed to SHEIN. Both puts come after putAll, so they override any
     * copied values.
     */
    private fun getUpdateSHEINSiteRegionList(map: HashMap<String, Any?>) {
        map["sortType"] = "NEW_IN_COUNT_YESTERDAY_DESC_AND_RECORD_DATE_DESC"

        val _params = HashMap<String,String>().apply {
            putAll(map.filter {
                it.key != "monitorFlag"
            }.toNotNullStringMap())
            // If groupIds is missing, is not a list or is empty, an empty string is sent;
            // ["4","5"] sends "4".
            put("groupIds", (map["groupIds"] as? List<String>)?.firstOrNull() ?: "")
            put("bizType","SHEIN")
        }

        // monitorFlag is read from the original map because _params no longer holds it. SHOP_SHEIN
        // and GOODS_SHEIN pick their own endpoints, and any other value, including null, uses the
        // region list.
        val mFlowable = when(map["monitorFlag"]){
            "SHOP_SHEIN" ->  mRetrofit.getUpdateMonitorSheInShopSiteList(_params)
            "GOODS_SHEIN" ->  mRetrofit.getUpdateMonitorSheInGoodsSiteList(_params)
            else ->   mRetrofit.getUpdateMonitorSheInSiteRegionList(_params)
        }.compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<MonitorSheInSiteRegionBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<MonitorSheInSiteRegionBean>) {
                    mData.getNotOptBySuccess {
                        mView?.onGetUpdateInfoListSuc(
                            mData.result?.map {
                                // The view check uses "-1" with platformType, the same keys as the
                                // plain site list, so a view recorded under one marks the matching
                                // item in both.
                                MonitorSelectBean(
                                    it.platformName ?: "",
                                    it.platformLogo ?: "",
                                    it.platformType ?: "",
                                    (it.newInCountYesterday?.toLong() ?: 0) > 0 && !MonitorSelectDayViewManager.checkTodayViewHistory(
                                        "-1",
                                        it.platformType ?: ""
                                    )
                                )
                            }
                        )
                    }.getErrorMsgAndShow {
                        mView?.onGetUpdateInfoListSuc(null)
                    }
                }
                // After the base error handling runs, the view also receives null, so a transport
                // error ends the same way as a failed response.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.onGetUpdateInfoListSuc(null)
                }

            })
        addSubscribe(mFlowable)
    }

    /**
     * The sortType comes from getUpdateInfoList. Items are keyed by boardId, and the view check
     * uses "-1000" with that boardId.
     */
    private fun getUpdatePinterestPaletteList(map: HashMap<String, Any?>) {
        val mFlowable =
            mRetrofit.getMonitorPinBloggerPaletteList(
                NetworkUtils.buildJsonMediaType(
                    GsonUtil.mGson.toJson(map.filter {
                        it.key != "monitorFlag"
                    })
                )
            ).compose(
                rxSchedulerHelper()
            ).subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<PaletteBean>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<PaletteBean>>) {
                    mData.getNotOptBySuccess {
                        mView?.onGetUpdateInfoListSuc(
                            mData.result?.resultList?.map {
                                // The flag here depends on yesterdayNewIn: 2 new pictures and no
                                // view today gives true.
                                MonitorSelectBean(
                                    it.boardName ?: "",
                                    it.userLogo ?: "",
                                    it.boardId ?: "",
                                    (it.yesterdayNewIn?.toLong() ?: 0) > 0 && !MonitorSelectDayViewManager.checkTodayViewHistory(
                                        "-1000",
                                        it.boardId ?: ""
                                    )
                                )
                            }
                        )
                    }.getErrorMsgAndShow {
                        mView?.onGetUpdateInfoListSuc(null)
                    }
                }

                // Transport errors also hand null to the view after the base handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.onGetUpdateInfoListSuc(null)
                }
            })

        addSubscribe(
            mFlowable
        )
    }

    /**
     * Forces page 1 with a page size of 999, so one request returns the whole list; any paging
     * values from the caller are overwritten.
     */
    private fun getUpdateBloggerList(type: String, map: HashMap<String, Any?>) {
        map["pageNo"] = "1"
        map["pageSize"] = "999"
        // "11" and "95" pick their own endpoints, and any other type goes to the Pinterest
        // endpoint. Only the "95" and default branches also pass through bloggerSchedulerHelper
        // before the shared rxSchedulerHelper.
        val mFlowable =
            when (type) {
                "11" -> mRetrofit.getUpdateMonitorInsBloggerList(
                    NetworkUtils.buildJsonMediaType(
                        GsonUtil.mGson.toJson(map.filter {
                            it.key != "monitorFlag"
                        })
                    )
                )
                "95" -> mRetrofit.getUpdateMonitorTikTokBloggerList(
                    NetworkUtils.buildJsonMediaType(
                        GsonUtil.mGson.toJson(map.filter {
                            it.key != "monitorFlag"
                        })
                    )
                ).compose(bloggerSchedulerHelper())
                else -> mRetrofit.getUpdateMonitorPinterestBloggerList(
                    NetworkUtils.buildJsonMediaType(
                        GsonUtil.mGson.toJson(map.filter {
                            it.key != "monitorFlag"
                        })
                    )
                ).compose(bloggerSchedulerHelper())
            }.compose(
                rxSchedulerHelper()
            ).subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<MonitorBloggerBean>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<MonitorBloggerBean>>) {
                    mData.getNotOptBySuccess {
                        mView?.onGetUpdateInfoListSuc(
                            mData.result?.resultList?.map {
                                // The flag is true when yesterdayBlogNum or newPinPicCount is
                                // above zero and no view is recorded today under this type and
                                // bloggerId. For example, 0 blogs and 2 new pins, not yet viewed,
                                // gives true.
                                MonitorSelectBean(
                                    it.nickName ?: "",
                                    it.headImg ?: "",
                                    it.bloggerId ?: "",
                                    if ((it.yesterdayBlogNum?.toLong() ?: 0) > 0 || (it.newPinPicCount?.toLong()
                                            ?: 0) > 0
                                    )
                                        !MonitorSelectDayViewManager.checkTodayViewHistory(
                                            type,
                                            it.bloggerId ?: ""
                                        ) else false
                                )
                            }
                        )
                    }.getErrorMsgAndShow {
                        mView?.onGetUpdateInfoListSuc(null)
                    }
                }

                // A transport error sends null to the view after the base class handles the error.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.onGetUpdateInfoListSuc(null)
                }
            })
        addSubscribe(
            mFlowable
        )
    }

}
