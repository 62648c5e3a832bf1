/*
 * Sends create/edit, delete and fetch requests for groups to the backend and reacts to their
 * results. saveBloggerGroupInfo picks one Retrofit endpoint from sourceType and serialises the
 * caller's map to a JSON body. On success it shows a toast, clears the GroupBeanManager cache
 * entry for that source, posts a BaseEventBean on the default EventBus and calls the view's
 * onEditSuc. deleteBloggerGroup follows the same success path without touching the cache, and
 * getGroupInfo only sends a request when groupType is "11". Every request is wrapped by
 * rxSchedulerHelper and registered through addSubscribe, and a failed result shows a failure toast
 * with errorDesc or a fixed fallback text.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.impl.GroupManageContract
import com.talravel.crossborder.mvp.social_media.model.BloggerGroupListBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import org.greenrobot.eventbus.EventBus

class GroupManagePresenter : RxPresenter<GroupManageContract.View>(), GroupManageContract.Presenter<GroupManageContract.View> {

    /**
     * Taken from the app-wide API component when the presenter is constructed, and used by all
     * three methods to make their calls.
     */
    var mRetrofit: RetrofitHelper =
        App.instance.mApiComponent.getRetrofitHelper()

    /**
     * type "1" marks a create and anything else an edit; it only changes the toast text and the
     * action string posted on the EventBus, since create and edit use the same endpoint. For some
     * source types map is changed in place, so the caller's HashMap keeps the added keys
     * afterwards.
     */
    override fun saveBloggerGroupInfo(type: String, sourceType: String, map: HashMap<String, Any>) {
        // Branches are tested from top to bottom, so a sourceType equal to one of the earlier
        // literals never reaches the platform-list checks; anything unmatched falls through to
        // createSiteGroupInfo.
        val flowable = when (sourceType) {
            "11" -> {
                val jsonStr = GsonUtil.mGson.toJson(map)
                mRetrofit.createInsBloggerGroupInfo(NetworkUtils.buildJsonMediaType(jsonStr))
            }
            "50" -> {
                val jsonStr = GsonUtil.mGson.toJson(map)
                mRetrofit.createPinterestBloggerGroupInfo(NetworkUtils.buildJsonMediaType(jsonStr))
            }
            "-1000" -> {
                val jsonStr = GsonUtil.mGson.toJson(map)
                mRetrofit.createPaletteGroupInfo(NetworkUtils.buildJsonMediaType(jsonStr))
            }
            "95" -> {
                val jsonStr = GsonUtil.mGson.toJson(map)
                mRetrofit.createTikTokBloggerGroupInfo(NetworkUtils.buildJsonMediaType(jsonStr))
            }
            "-3",
            "-4",
            "-5",
                in SiteConfigDataSource.getTemuPlatformIdList(),
                in SiteConfigDataSource.getTikTokPlatformIdList(),
                in SiteConfigDataSource.getAmazonPlatformIdList() -> {
                // Negative codes become a real platform id before sending: "-3" takes the first id
                // of the 1688 list, "-4" the current Temu region id and "-5" the first AliExpress
                // id. Ids already found in the Temu, TikTok or Amazon lists are sent unchanged.
                // first() throws NoSuchElementException if the 1688 or AliExpress list is empty.
                val finalSourceType = when(sourceType){
                    "-3" -> SiteConfigDataSource.get1688PlatformIdList().first()
                    "-4" -> RegionManager.getCurrentRegionId(Prefecture.TEMU)
                    "-5" -> SiteConfigDataSource.getAliexpressPlatformIdList().first()
                    else -> sourceType
                }
                // Written before serialisation so the shop endpoint receives platformType inside
                // the JSON body; any platformType already in the map is overwritten.
                map["platformType"] = finalSourceType
                val jsonStr = GsonUtil.mGson.toJson(map)
                mRetrofit.createShopGroupInfo(NetworkUtils.buildJsonMediaType(jsonStr))
            }
            "-10" -> {
                // Both SHEIN codes tag the body with bizType, but "-10" goes to the shop endpoint
                // and "-9" to the goods endpoint.
                map["bizType"] = "SHEIN"
                val jsonStr = GsonUtil.mGson.toJson(map)
                mRetrofit.createShopGroupInfo(NetworkUtils.buildJsonMediaType(jsonStr))
            }
            "-9" -> {
                map["bizType"] = "SHEIN"
                val jsonStr = GsonUtil.mGson.toJson(map)
                mRetrofit.createGoodsGroupInfo(NetworkUtils.buildJsonMediaType(jsonStr))
            }
            else -> {
                val jsonStr = GsonUtil.mGson.toJson(map)
                mRetrofit.createSiteGroupInfo(NetworkUtils.buildJsonMediaType(jsonStr))
            }
        }
        addSubscribe(flowable.compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        // A null or false success flag is treated as failure, even when the call
                        // itself completed.
                        if (mData.success == true) {
                            if (type == "1") {
                                ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "新建分组成功", true)
                            } else ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "修改分组成功", true)

                            // Maps sourceType to the key under which GroupBeanManager caches
                            // groups, so the old list for that source is dropped after a save. Ids
                            // from the Amazon, Temu or TikTok lists are their own key, and any
                            // other code falls back to "PLATFORM"; for example "-4" clears
                            // "SHOP_TEMU".
                            val sourceTypeCache = when (sourceType) {
                                "-4" -> "SHOP_TEMU"
                                "-5" -> "SHOP_ALIEXPRESS"
                                "-3" -> "SHOP"
                                "-9" -> "GOODS_SHEIN"
                                "-10" -> "SHOP_SHEIN"
                                "95" -> "TIKTOK_BLOGGER"
                                "50" -> "PINTEREST_USER"
                                "-1000" -> "PALETTE_PINTEREST"
                                "11" -> "INS_BLOGGER"
                                in SiteConfigDataSource.getAmazonPlatformIdList(),
                                in SiteConfigDataSource.getTemuPlatformIdList(),
                                in SiteConfigDataSource.getTikTokPlatformIdList() -> sourceType
                                else -> "PLATFORM"
                            }

                            GroupBeanManager.clearTargetGroupMap(sourceTypeCache)
                            // The event type tells subscribers which group family changed: "11",
                            // "50" and "95" share 92, "-1000" uses 95, "-9" 91, "-1" 93 and
                            // everything else 94. The same table appears in deleteBloggerGroup, so
                            // the two must stay in step.
                            val bindEventBeanType = when(sourceType){
                                "11",
                                "50",
                                "95" -> 92
                                "-1000" -> 95
                                "-9" -> 91
                                "-1" -> 93
                                else -> 94
                            }
                            val actionBus = if (type == "1") "create" else "edit"
                            // result is forwarded only if it is a String, otherwise null is
                            // posted; sourceType travels with the event so listeners can filter on
                            // it.
                            EventBus.getDefault().post(BaseEventBean(bindEventBeanType, mData.result as? String?, actionBus, sourceType))
                            mView?.onEditSuc()
                        } else {
                            // Shows errorDesc when it is not null, otherwise the fixed fallback
                            // text; the last argument is true only when errorDesc is null or
                            // empty.
                            ToastUtils.showCenterToast(TipsToastUtils.FAIL,
                                    mData.errorDesc
                                            ?: "操作失败，请稍后再试",
                                    !(mData.errorDesc?.isNotEmpty() == true))
                        }
                    }
                })
        )
    }

    /**
     * sourceType goes straight to the delete endpoint without the translation done in
     * saveBloggerGroupInfo, and no GroupBeanManager entry is cleared here.
     */
    override fun deleteBloggerGroup(groupId: String, sourceType: String) {
        addSubscribe(mRetrofit.deleteBloggerGroup(groupId, sourceType).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "删除分组成功", true)
                            val changeEventBeanType = when(sourceType){
                                "11",
                                "50",
                                "95" -> 92
                                "-1000" -> 95
                                "-9" -> 91
                                "-1" -> 93
                                else -> 94
                            }
                            // The deleted groupId is the payload with action "delete", next to the
                            // "create" and "edit" actions posted after a save.
                            EventBus.getDefault().post(BaseEventBean(changeEventBeanType, groupId, "delete", sourceType))
                            mView?.onEditSuc()
                        } else {
                            ToastUtils.showCenterToast(TipsToastUtils.FAIL,
                                    mData.errorDesc
                                            ?: "删除分组失败，请稍后再试",
                                    !(mData.errorDesc?.isNotEmpty() == true))
                        }
                    }
                })
        )
    }

    override fun getGroupInfo(groupId: String, groupType: String) {
        // Only groupType "11" sends a request; for any other value the method returns without
        // calling the view.
        if (groupType == "11") {
            addSubscribe(mRetrofit.getBloggerGroupInfo(groupId).compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<BloggerGroupListBean.Self>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<BloggerGroupListBean.Self>) {
                            if (mData.success == true) {
                                mView?.onGetBloggerGroupInfoSuc(mData.result)
                            } else {
                                ToastUtils.showCenterToast(TipsToastUtils.FAIL,
                                        mData.errorDesc
                                                ?: "操作失败，请稍后再试",
                                        !(mData.errorDesc?.isNotEmpty() == true))
                            }
                        }
                    })
            )
        }
    }
}
