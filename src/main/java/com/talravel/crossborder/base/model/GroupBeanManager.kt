/*
 * Keeps an in-memory cache of each type's user and team monitoring groups. On first request it
 * fetches a type's list from the server and normalises it before caching. Every public method
 * first maps its source type through transTypeIntoGroupBeanType, so cache keys are GroupType
 * values, or the string itself when it has no mapping. getTargetGroupData fills the cache
 * asynchronously and hands the normalised TeamGroupBean to a callback. getTargetGroupBean and
 * checkIsUserMonitored resolve single groups from that cache, and the clear methods drop entries
 * so the next request fetches again.
 */
package com.talravel.crossborder.base.model

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TemuRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TikTokRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.EmptyView

object GroupBeanManager {
    /**
     * Resolved once, when the object is first accessed, so App.instance and its api component must
     * already exist by then; being a var, it can be replaced afterwards.
     */
    var mRetrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()
    /**
     * Keyed by the converted type, or by a region id for the region-based shop types (see
     * onSuccess); every stored bean has already been through transGroupData.
     */
    private val mGroupListMap: HashMap<String, TeamGroupBean> =
        hashMapOf()

    /**
     * Takes the raw source type and converts it, so either form removes the same entry.
     */
    fun clearTargetGroupMap(type: String) {
        mGroupListMap.remove(transTypeIntoGroupBeanType(type))
    }

    fun clearTargetGroupMapAll() {
        mGroupListMap.clear()
    }

    /**
     * Unknown strings come back unchanged, and every mapped result is either its own key or not a
     * key at all, so converting twice gives the same string. That lets callers pass an already
     * converted type back in. Example: "TIKTOK_BLOGGER" becomes "TIKTOK_STREAMER", which then
     * converts to itself.
     */
    fun transTypeIntoGroupBeanType(sourceType: String): String {
        val enum = when (sourceType) {
            "PLATFORM" -> GroupType.TYPE_PLATFORM
            "INS_BLOGGER" -> GroupType.TYPE_BLOGGER_INS
            "TIKTOK_BLOGGER" -> GroupType.TYPE_STREAMER_TIKTOK
            "PINTEREST_USER" -> GroupType.TYPE_USER_PINTEREST
            "PALETTE_PINTEREST" -> GroupType.TYPE_PALETTE_PINTEREST
            "SHOP" -> GroupType.TYPE_SHOP_1688
            "SHOP_SHEIN" -> GroupType.TYPE_SHOP_SHEIN
            "SHOP_TEMU" -> GroupType.TYPE_SHOP_TEMU
            "SHOP_TIKTOK" -> GroupType.TYPE_SHOP_TIKTOK
            "SHOP_ALIEXPRESS" -> GroupType.TYPE_SHOP_ALIEXPRESS
            "SHOP_AMAZON" -> GroupType.TYPE_SHOP_AMAZON
            "GOODS_AMAZON" -> GroupType.TYPE_GOODS_AMAZON
            "GOODS_SHEIN" -> GroupType.TYPE_GOODS_SHEIN
            "CATEGORY_AMAZON" -> GroupType.TYPE_CATEGORY_AMAZON
            else -> return sourceType
        }
        return enum.value
    }

    // Adds the "-1"/"-2" header groups and the "0" ungrouped entry, then caches the result per type
    fun transGroupData(sourceType: String, bean: TeamGroupBean?): TeamGroupBean? {
        val type = transTypeIntoGroupBeanType(sourceType)
        // A null bean gets only the two header groups, without the "0" entry, and is returned
        // without being stored in the cache.
        return if (bean == null) {
            TeamGroupBean(ArrayList(), ArrayList()).apply {
                this.userGroupInfoVOS?.add(
                    0,
                    BaseGroupBean().apply {
                        this.groupName = "我的监控"
                        this.id = "-1"
                        this.isUserMonitor = true
                    }
                )
                this.teamGroupInfoVOS?.add(
                    0,
                    BaseGroupBean().apply {
                        this.groupName = "团队监控"
                        this.id = "-2"
                    }
                )
            }
        } else {
            // A cached bean takes precedence over the one passed in, so a later fetch for the same
            // type does not replace the cached copy until it is cleared.
            if (mGroupListMap.containsKey(type)) {
                return mGroupListMap[type]
            } else {
                // Flags every user-side group, including the ones that came from the server.
                bean.userGroupInfoVOS?.forEach {
                    it.isUserMonitor = true
                }
                // Checking for "-1" keeps the headers from being added twice if the same bean
                // object is normalised again; "-1" goes first in the list and "0" last.
                if (bean.userGroupInfoVOS?.find {
                        it.id == "-1"
                    } == null) {
                    bean.userGroupInfoVOS?.add(
                        0,
                        BaseGroupBean().apply {
                            this.groupName = "我的监控"
                            this.id = "-1"
                            this.isUserMonitor = true
                        }
                    )
                    bean.userGroupInfoVOS?.add(
                        BaseGroupBean().apply {
                            this.groupName = "未分组"
                            this.id = "0"
                            this.isUserMonitor = true
                        }
                    )
                }

                // Same guard for the team list, keyed on "-2"; team entries are never flagged as
                // user monitored.
                if (bean.teamGroupInfoVOS?.find {
                        it.id == "-2"
                    } == null) {
                    bean.teamGroupInfoVOS?.add(
                        0,
                        BaseGroupBean().apply {
                            this.groupName = "团队监控"
                            this.id = "-2"
                        }
                    )
                    bean.teamGroupInfoVOS?.add(
                        BaseGroupBean().apply {
                            this.groupName = "未分组"
                            this.id = "0"
                        }
                    )
                }
                mGroupListMap[type] = bean
                return bean
            }
        }
    }

    // Not cached yet counts as user monitored
    fun checkIsUserMonitored(sourceType: String, id: String): Boolean {
        val type = transTypeIntoGroupBeanType(sourceType)
        if (!mGroupListMap.containsKey(type)) {
            return true
        }
        // Once a type is cached, an id counts as user monitored only when it appears in the user
        // list; a null user list gives false.
        mGroupListMap[type]?.userGroupInfoVOS?.let {
            return it.any {
                it.id == id
            }
        }
        return false
    }

    /**
     * Resolves groupId to a bean within the type and passes it to the callback, fetching the type
     * first if it is not cached.
     */
    fun getTargetGroupBean(sourceType: String, groupId: String, function: (BaseGroupBean) -> Unit) {
        val type = transTypeIntoGroupBeanType(sourceType)
        if (mGroupListMap.containsKey(type)) {
            mGroupListMap[type]?.apply {
                (if (checkIsUserMonitored(type, groupId)) {
                    this.userGroupInfoVOS
                } else {
                    this.teamGroupInfoVOS
                })?.firstOrNull {
                    it.id == groupId
                }?.let {
                    function(it)
                } ?: function(BaseGroupBean().apply {
                    this.groupName = "我的监控"
                    this.id = "-1"
                })

            }
        } else {
            // Re-enters only after a successful fetch; if the request fails or success is not
            // true, function is never called.
            getTargetGroupData(type) {
                getTargetGroupBean(type, groupId, function)
            }
        }
    }

    /**
     * A cached bean is delivered synchronously; otherwise the callback runs later from onSuccess.
     */
    fun getTargetGroupData(sourceType: String, function: (TeamGroupBean) -> Unit) {
        val type = transTypeIntoGroupBeanType(sourceType)
        if (mGroupListMap.containsKey(type)) {
            mGroupListMap[type]?.apply(function)
        } else {
            // An empty type makes no request and never calls back.
            if (type == "") return

            // Chooses the list category sent with the request. Any type containing "SHOP", an
            // Amazon site value, or a Temu or TikTok platformType is sent as "SHOP"; "GOODS_SHEIN"
            // is sent as "GOODS"; anything else goes as itself. Example: "SHOP_TEMU" is sent as
            // "SHOP".
            val arrayType = if (type.contains("SHOP") || SiteConfigDataSource.getAmazonSiteMap().values.contains(type)) {
                GroupType.TYPE_SHOP_1688.value
            } else {
                if (TemuRegionSwitchDataProvider.getData().map { it.platformType ?: "" }
                        .contains(type)) {
                    GroupType.TYPE_SHOP_1688.value
                } else {
                    if (TikTokRegionSwitchDataProvider.getData().map { it.platformType ?: "" }
                            .contains(type)) {
                        GroupType.TYPE_SHOP_1688.value
                    } else {
                        if (type == GroupType.TYPE_GOODS_SHEIN.value) {
                            GroupType.TYPE_GOODS.value
                        } else {
                            type
                        }
                    }
                }
            }

            // The third argument is a platform or region id chosen per type, falling back to "".
            // The fourth is "SHEIN" only for the two Shein types. first() throws
            // NoSuchElementException if the 1688 or AliExpress id list is empty.
            mRetrofitHelper.getTeamGroupList(
                arrayType,
                "",
                if (type == GroupType.TYPE_SHOP_1688.value) {
                    SiteConfigDataSource.get1688PlatformIdList().first()
                } else if (type == GroupType.TYPE_SHOP_TEMU.value) {
                    RegionManager.getCurrentRegionId(Prefecture.TEMU)
                } else if (type == GroupType.TYPE_SHOP_TIKTOK.value) {
                    RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
                } else if (type == GroupType.TYPE_SHOP_ALIEXPRESS.value) {
                    SiteConfigDataSource.getAliexpressPlatformIdList().first()
                } else if (type == GroupType.TYPE_SHOP_AMAZON.value) {
                    RegionManager.getCurrentRegionId()
                } else if (SiteConfigDataSource.getAmazonSiteMap().values.contains(type)) {
                    type
                } else {
                    if (TemuRegionSwitchDataProvider.getData().map { it.platformType ?: "" }
                            .contains(type)) {
                        type
                    } else {
                        if (TikTokRegionSwitchDataProvider.getData().map { it.platformType ?: "" }
                                .contains(type)) {
                            type
                        } else {
                            ""
                        }
                    }
                },
                if (type == GroupType.TYPE_SHOP_SHEIN.value || type == GroupType.TYPE_GOODS_SHEIN.value) {
                    "SHEIN"
                } else {
                    ""
                }
            )
                .compose(rxSchedulerHelper())
                .retry(1)
                .subscribeWith(object : BaseSubscriber<BaseResponse<TeamGroupBean>>(EmptyView()) {
                    override fun onSuccess(mData: BaseResponse<TeamGroupBean>) {
                        // For the Amazon, Temu and TikTok shop types the cache key becomes the
                        // current region id rather than the type, and the type itself is used if
                        // that lookup throws. Example: a "SHOP_TEMU" result is stored under the
                        // current Temu region id.
                        val typeName = try {
                            when (type) {
                                GroupType.TYPE_SHOP_AMAZON.value -> RegionManager.getCurrentRegionId()
                                GroupType.TYPE_SHOP_TEMU.value -> RegionManager.getCurrentRegionId(Prefecture.TEMU)
                                GroupType.TYPE_SHOP_TIKTOK.value -> RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
                                else -> type
                            }
                        } catch (e: Exception) {
                            type
                        }
                        // Only a response with success == true reaches transGroupData and the
                        // callback; a null result then still yields a header-only bean.
                        if (mData.success == true) {
                            transGroupData(typeName, mData.result)?.let(function)
                        }
                    }

                    // Adds nothing beyond the base handling, so the caller's callback is not told
                    // of the failure.
                    override fun onError() {
                        super.onError()
                    }
                })
        }
    }

    /**
     * value is the cache key and the string passed to the request. Some differ from the
     * source-type keys that map to them, e.g. "PALETTE_PINTEREST" maps to TYPE_PALETTE_PINTEREST,
     * whose value is "PINTEREST_BOARD".
     */
    enum class GroupType(val value: String) {
        TYPE_PLATFORM("PLATFORM"),
        TYPE_BLOGGER_INS("INS_BLOGGER"),
        TYPE_STREAMER_TIKTOK("TIKTOK_STREAMER"),
        TYPE_USER_PINTEREST("PINTEREST_USER"),
        TYPE_PALETTE_PINTEREST("PINTEREST_BOARD"),
        TYPE_SHOP_1688("SHOP"),
        TYPE_SHOP_SHEIN("SHOP_SHEIN"),
        TYPE_SHOP_TEMU("SHOP_TEMU"),
        TYPE_SHOP_TIKTOK("SHOP_TIKTOK"),
        TYPE_SHOP_ALIEXPRESS("SHOP_ALIEXPRESS"),
        TYPE_SHOP_AMAZON("SHOP_AMAZON"),
        TYPE_GOODS_AMAZON("GOODS_AMAZON"),
        TYPE_GOODS_SHEIN("GOODS_SHEIN"),

        TYPE_GOODS("GOODS"),
        TYPE_CATEGORY_AMAZON("CATEGORY_AMAZON");

        companion object {
            /**
             * Built on first use; all values are distinct, so associateBy drops no entry.
             */
            private val valueToEnumMap: Map<String, GroupType> by lazy {
                GroupType.values().associateBy { it.value }
            }

            /**
             * Returns null for any string that is not one of the values, including source-type
             * keys such as "TIKTOK_BLOGGER".
             */
            fun fromValue(value: String): GroupType? = valueToEnumMap[value]
        }
    }
}
