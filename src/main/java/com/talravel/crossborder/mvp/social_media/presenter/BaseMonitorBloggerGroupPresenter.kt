/*
 * Builds the request fields that the group endpoints expect for a blogger, shop or site ID, and
 * uses them for two presenter operations: loading an item's available groups and adding the item
 * into chosen groups. Both methods branch on string ID codes. They check literal codes first and
 * then membership in the Amazon, Temu and TikTok ID lists from SiteConfigDataSource, so the order
 * of the when branches decides which mapping applies. Each call sends an Rx request through
 * mRetrofit, subscribes with a BaseSubscriber bound to mView, and registers the subscription with
 * addSubscribe. A successful add also posts a GroupSettingChangeEventBean on EventBus.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.base.model.TeamGroupBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.impl.BaseMonitorBloggerGroupContract
import com.talravel.crossborder.mvp.social_media.model.event.GroupSettingChangeEventBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import org.greenrobot.eventbus.EventBus

class BaseMonitorBloggerGroupPresenter : RxPresenter<BaseMonitorBloggerGroupContract.View>(),
    BaseMonitorBloggerGroupContract.Presenter<BaseMonitorBloggerGroupContract.View> {

    /**
     * Resolved from the App singleton when the presenter is constructed, so App.instance must
     * already be set up by then.
     */
    var mRetrofit: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()

    override fun getRecommendGroup(
        id: String,
        sourceType: String,
        platformType: String
    ) {
        // Kotlin's when takes the first matching branch, so a literal code such as "50" maps to
        // PINTEREST_USER before any list is checked. An ID that matches no literal and no list
        // falls to the else branch, where a platformType in the TikTok list still yields SHOP.
        val oprType = GroupBeanManager.transTypeIntoGroupBeanType(
            when (sourceType) {
                "50" -> "PINTEREST_USER"
                "11" -> "INS_BLOGGER"
                "95" -> "TIKTOK_BLOGGER"
                "-1000" -> "PALETTE_PINTEREST"
                "-9" -> "GOODS_SHEIN"
                "-3", "-5", "-4", "-12" -> "SHOP"
                in SiteConfigDataSource.getAmazonPlatformIdList(),
                in SiteConfigDataSource.getTemuPlatformIdList(),
                in SiteConfigDataSource.getTikTokPlatformIdList()
                -> "SHOP"

                "-10" -> "SHOP"

                else -> if (platformType in SiteConfigDataSource.getTikTokPlatformIdList()) "SHOP" else "PLATFORM"
            }
        )
        // For "-3" and "-5" the parent is the first entry of a configured list, and first() throws
        // NoSuchElementException if that list is empty. A list member is its own parent. Example:
        // "-9", if in none of the lists, gets platformType as parent, while an unmatched code gets
        // an empty string.
        val parentId = when (sourceType) {
            "-3" -> SiteConfigDataSource.get1688PlatformIdList().first()
            "-4" -> RegionManager.getCurrentRegionId(Prefecture.TEMU)
            "-5" -> SiteConfigDataSource.getAliexpressPlatformIdList().first()
            in SiteConfigDataSource.getAmazonPlatformIdList(),
            in SiteConfigDataSource.getTemuPlatformIdList(),
            in SiteConfigDataSource.getTikTokPlatformIdList()
            -> sourceType

            else -> when {
                platformType in SiteConfigDataSource.getTikTokPlatformIdList() -> sourceType
                sourceType == "-10" || sourceType == "-9" -> platformType
                else -> ""
            }
        }
        val bizType = when (sourceType) {
            "-10", "-9" -> "SHEIN"
            else -> ""
        }
        val subscriber = mRetrofit.getTeamGroupList(oprType, id, parentId, bizType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<TeamGroupBean>>(
                mView,
                isShowLoading = true
            ) {
                override fun onSuccess(mData: BaseResponse<TeamGroupBean>) {
                    // success is nullable, so a missing flag counts as failure and is sent to
                    // onGetGroupFail with errorDesc.
                    if (mData.success == true) {
                        // User groups are added first and unconditionally, so they take precedence
                        // over team groups. Example: user [A] and team [A, B, B] give [A, B], with
                        // A taken from the user groups and only one B kept.
                        mView?.onGetGroupSuc(id, arrayListOf<BaseGroupBean>().apply {
                            mData.result?.userGroupInfoVOS?.let { addAll(it) }
                            // team groups are added only when no group with the same id is present
                            mData.result?.teamGroupInfoVOS?.forEach {
                                if (
                                    this.none { group -> group.id == it.id }
                                ) {
                                    this.add(it)
                                }

                            }
                        })
                    } else {
                        mView?.onGetGroupFail(mData.errorDesc)
                    }
                }
            })
        addSubscribe(subscriber)
    }


    override fun addIntoGroup(
        bloggerId: String,
        platformId: String,
        groupIds: ArrayList<String>,
        platformType: String
    ) {
        val params = HashMap<String, Any>()
        params["groupIds"] = groupIds
        when(platformId) {
            in listOf("-1", "11", "50", "95", "-1000") -> {
                // These five codes send a plain entityIds list with no parent entity.
                params["entityIds"] = listOf(bloggerId)
            }
            else -> {
                // All other items are sent as a single entity whose parentEntityId comes from the
                // nested when.
                params["entities"] = listOf(
                    mapOf(
                        "entityId" to bloggerId,
                        "parentEntityId" to when(platformId) {
                            "-5" -> SiteConfigDataSource.getAliexpressPlatformIdList().first()
                            in SiteConfigDataSource.getTemuPlatformIdList(),
                            in SiteConfigDataSource.getAmazonPlatformIdList(),
                            in SiteConfigDataSource.getTikTokPlatformIdList()
                            -> platformId

                            else -> when {
                                // bizType is written as a side effect while parentEntityId is
                                // evaluated. Because serialization happens later, the key is still
                                // sent. In this branch the parent is platformType itself.
                                SiteConfigDataSource.isSheIn(platformType) -> {
                                    params["bizType"] = "SHEIN"
                                    platformType
                                }
                                // This branch is reached for "-4" only when "-4" is in none of the
                                // three lists. Any other unmatched code falls back to the first
                                // 1688 entry, which also needs a non-empty list.
                                platformId == "-4" -> SiteConfigDataSource.getTemuPlatformIdList().first()
                                else -> SiteConfigDataSource.get1688PlatformIdList().first()
                            }
                        }
                    )
                )
            }
        }
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        // The endpoint follows the same first-match order. Literal shop codes and members of the
        // Amazon, Temu and TikTok lists go to updateShopInGroup. Anything else, including "-1"
        // when it is in none of the lists, goes to updateSiteInGroup.
        val subscriber =
            when(platformId) {
                "11"-> mRetrofit.updateInsBloggerInGroup(body)
                "50"-> mRetrofit.updatePinterestBloggerInGroup(body)
                "95"-> mRetrofit.updateTiktokBloggerInGroup(body)
                "-1000"-> mRetrofit.updatePaletteInGroup(body)
                "-9"-> mRetrofit.updateGoodsInGroup(body)
                "-5", "-10", "-3", "-4", "-12"-> mRetrofit.updateShopInGroup(body)
                in SiteConfigDataSource.getAmazonPlatformIdList(),
                in SiteConfigDataSource.getTemuPlatformIdList(),
                in SiteConfigDataSource.getTikTokPlatformIdList()
                    -> mRetrofit.updateShopInGroup(body)

                else-> mRetrofit.updateSiteInGroup(body)
            }
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(
                    mView,
                    true
                ) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            // The event label comes from its own when, separate from
                            // getRecommendGroup's mapping. It splits shops into SHOP_ALIEXPRESS,
                            // SHOP_TEMU, SHOP_SHEIN, SHOP_AMAZON and SHOP_TIKTOK.
                            EventBus.getDefault().post(
                                GroupSettingChangeEventBean(
                                    bloggerId, when(platformId) {
                                        "11"-> "INS_BLOGGER"
                                        "50"-> "PINTEREST_USER"
                                        "95"-> "TIKTOK_BLOGGER"
                                        "-1000"-> "PALETTE_PINTEREST"
                                        "-9"-> "GOODS_SHEIN"
                                        "-5"-> "SHOP_ALIEXPRESS"
                                        "-3"-> "SHOP"
                                        "-4"-> "SHOP_TEMU"
                                        "-10"-> "SHOP_SHEIN"
                                        in SiteConfigDataSource.getAmazonPlatformIdList()-> "SHOP_AMAZON"
                                        in SiteConfigDataSource.getTikTokPlatformIdList()-> "SHOP_TIKTOK"
                                        else-> "PLATFORM"
                                    }
                                )
                            )
                            ToastUtils.showCenterToast(
                                TipsToastUtils.SUCCESS,
                                "设置分组成功",
                                true
                            )
                            // The view is notified only on success, after the event and the toast.
                            // A failure shows only a toast.
                            mView?.onAddIntoGroupSuc()
                        } else {
                            // A null errorDesc is replaced by the default failure text. The third
                            // argument is true exactly when errorDesc is null or empty.
                            ToastUtils.showCenterToast(
                                TipsToastUtils.FAIL,
                                mData.errorDesc ?: "设置分组失败，请稍后再试",
                                mData.errorDesc.isNullOrEmpty()
                            )
                        }
                    }
                })
        addSubscribe(subscriber)
    }
}
