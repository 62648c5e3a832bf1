/*
 * Saves and restores the user's social-media tab order as a server-side filter record. Both
 * requests key the record by a selectConditionView chosen from platformId and a pageCode built
 * from the stored userId, so an order saved by requestChannelSort is read back by getChannelList
 * only for the same platform and user. The tab order travels as a JSON array string inside the
 * JSON body. Every failed, empty or disabled read falls back to the view's default channel list.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.FilterRecord
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.ChannelBean
import com.talravel.crossborder.mvp.social_media.impl.SocialMediaTitleContract
import com.talravel.crossborder.mvp.social_media.model.TabNameBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

open class InsSocialMediaTitlePresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    RxPresenter<SocialMediaTitleContract.View>(),
    SocialMediaTitleContract.Presenter<SocialMediaTitleContract.View> {


    /**
     * Stores the tabs in the given list order; the server record is what getChannelList later
     * reads.
     */
    override fun requestChannelSort(platformId: Int, tabName: List<TabNameBean>) {
        // Read from stored user info with 0 as the default, so a user with no stored id shares
        // pageCode social_media_0.
        val userId by SpUserInfoUtils("userId", 0)
        val map = LinkedHashMap<String, Any>()
        // 95 selects the TikTok view, 11 Instagram, -1000 the Pinterest palette, and any other id
        // plain Pinterest.
        map["selectConditionView"] = when(platformId){
            95 -> "tiktok_channel_sort_version_1"
            11 -> "ins_channel_sort_version_1"
            -1000 -> "pinterest_palette_channel_sort_version_1"
            else -> "pinterest_channel_sort_version_1"
        }

        val channelList= tabName.map { ChannelBean(it.tabName) }

        // The array is serialized here and then serialized again as part of the outer map, so
        // selectCondition arrives as a JSON string, not a nested array; getChannelList parses it
        // back with the same ChannelBean shape.
        val selectCondition = GsonUtil.mGson.toJson(channelList)
        map["selectCondition"] = selectCondition
        // With userId 42 this gives social_media_42.
        map["pageCode"] = "social_media_${userId}"

        val requestBody =
            NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        val reSortChannel = retrofitHelper.saveFilterRecord(requestBody)
            .compose(rxSchedulerHelper<BaseResponse<FilterRecord>>()).subscribeWith(
                object : BaseSubscriber<BaseResponse<FilterRecord>>(mView, true) {

                    override fun onSuccess(mData: BaseResponse<FilterRecord>) {
                        // mData is not inspected; any response routed to onSuccess counts as a
                        // completed re-sort.
                        mView?.onReSortChannelSuccess()
                    }
                })
        addSubscribe(reSortChannel)
    }

    override fun getChannelList(platformId: Int, enableTabSortFunction: Boolean) {
        // With sorting off, no request is made and the view's default names are shown; a null view
        // or null default list gives an empty list.
        if (!enableTabSortFunction) {
            mView?.onShowChannelList(mView?.getDefaultChannelList()?.map { TabNameBean(tabName = it) }
                ?: emptyList())
            return
        }
        val userId by SpUserInfoUtils("userId", 0)
        val map = LinkedHashMap<String, Any>()
        map["selectConditionView"] = when(platformId){
            95 -> "tiktok_channel_sort_version_1"
            11 -> "ins_channel_sort_version_1"
            -1000 -> "pinterest_palette_channel_sort_version_1"
            else -> "pinterest_channel_sort_version_1"
        }
        // The same pageCode rule as in requestChannelSort, so both calls address one record.
        map["pageCode"] = "social_media_${userId}"

        val requestBody =
            NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        val reSortChannel = retrofitHelper.getFilterRecord(requestBody)
            .compose(rxSchedulerHelper<BaseListResponse<FilterRecord>>()).subscribeWith(
                object : BaseSubscriber<BaseListResponse<FilterRecord>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<FilterRecord>) {
                        // Only the first returned record is used; a missing result or a null
                        // selectCondition makes Gson return null, which falls through to the
                        // default list.
                        val channelList =
                            GsonUtil.mGson.fromJson<List<ChannelBean>>(
                                mData.result?.firstOrNull()?.selectCondition,
                                object :
                                    TypeToken<List<ChannelBean>>() {}.type
                            )
                        showChannelList(channelList)
                    }

                    // An error still fills the tab bar, using the defaults instead of leaving it
                    // empty.
                    override fun onError() {
                        super.onError()
                        showChannelList(null)
                    }

                    private fun showChannelList(channelList: List<ChannelBean>?) {
                        // A null or empty saved order is treated like no record.
                        if (channelList.isNullOrEmpty()) {
                            mView?.onShowChannelList(mView?.getDefaultChannelList()?.map {
                                TabNameBean(
                                    tabName = it
                                )
                            } ?: emptyList())
                            return
                        }
                        mView?.onShowChannelList(channelList.map { TabNameBean(tabName = it.channel) })
                    }
                })
        addSubscribe(reSortChannel)
    }
}
