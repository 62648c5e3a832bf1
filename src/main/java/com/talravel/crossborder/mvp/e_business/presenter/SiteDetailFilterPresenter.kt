/*
 * Presenter for a site detail filter screen that loads four separate data sets through
 * RetrofitHelper: a leaderboard map, a skin color list, Pinterest blogger ids and an Ins region
 * list. Each call wraps its request with rxSchedulerHelper, subscribes with a BaseSubscriber bound
 * to the attached view, and registers the subscription through addSubscribe. Results reach the
 * view through contract callbacks, except skin colors, which stay in a field for the view to read.
 * The platform type field is shared state that the leaderboard and Pinterest requests both send,
 * so it needs to be set before either is called.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.SiteDetailFilterContract
import com.talravel.crossborder.mvp.e_business.model.SiteDetailLeaderBorderBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ToastUtils
import javax.inject.Inject

class SiteDetailFilterPresenter @Inject constructor(
    val retrofit: RetrofitHelper
): RxPresenter<SiteDetailFilterContract.View>(),
    SiteDetailFilterContract.Presenter<SiteDetailFilterContract.View>{

    /**
     * Filled in place on each successful skin color load, so anyone holding this list reference
     * sees the new contents. It stays empty until the first success.
     */
    var mSkinColorList = java.util.ArrayList<SocialMediaCategoryBean>()
    /**
     * Sent as is by getLeaderBorderList and getPinterestUserList; the empty default goes out if
     * nothing assigns it first.
     */
    var mPlatformType = ""

    override fun getLeaderBorderList() {
        addSubscribe(retrofit.getSiteDetailLeaderBorderList(mPlatformType).compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<Map<String, List<SiteDetailLeaderBorderBean>>>>(
                    mView, true
                ) {
                override fun onSuccess(mData: BaseResponse<Map<String, List<SiteDetailLeaderBorderBean>>>) {
                    // Only an explicit true counts as success. A false or null flag falls to the
                    // toast branch, which shows nothing when errorDesc is null.
                    if (mData.success == true) {
                        mData.result?.let {
                            mView?.onGetSiteDetailLeaderBorderSuccess(it)
                        }
                    } else {
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            })
        )
    }

    override fun getSkinColor() {
        addSubscribe(retrofit.getSocialColorList("SKIN_COLOR")
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SocialMediaCategoryBean>>(mView, true){
                override fun onSuccess(mData: BaseListResponse<SocialMediaCategoryBean>) {
                    if (mData.success == true) {
                        mData.result?.let {
                            // Clearing before addAll replaces the contents rather than appending,
                            // so repeated calls do not duplicate colors.
                            mSkinColorList.clear()
                            mSkinColorList.addAll(it)
                        }
                    } else {
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            })
        )
    }

    override fun getPinterestUserList() {

        // Gson serializes this into the JSON body, for example marketingType PINTEREST plus the
        // current platform type.
        val params = HashMap<String, String>()
        with(params) {
            put("marketingType", "PINTEREST")
            put("platformType", mPlatformType)
        }

        addSubscribe(
            retrofit.getSitePinterestUserList(
                NetworkUtils.buildJsonMediaType(
                    GsonUtil.mGson.toJson(
                        params
                    )
                )
            ).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<SiteRelatedBean>>(mView, true){
                    override fun onSuccess(mData: BaseListResponse<SiteRelatedBean>) {
                        if (mData.success == true) {
                            mData.result?.let {
                                // Only blogger ids reach the view, with nulls dropped: items with
                                // ids a, null and b give the view a and b.
                                mView?.onGetPinterestUserListSuc(it.map {
                                    it.bloggerId
                                }.filterNotNull())
                            }
                        } else {
                            mData.errorDesc?.let { ToastUtils.showToast(it) }
                        }
                    }
                })
        )
    }

    override fun getInsReginList() {
        addSubscribe(
            retrofit.getInsReginList()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<SocialMediaCategoryBean>>(mView, true){
                    override fun onSuccess(mData: BaseListResponse<SocialMediaCategoryBean>) {
                        // The success flag is not consulted here, and a null result is delivered
                        // as an empty list.
                        mView?.onGetInsReginListSuc(mData.result ?: listOf())
                    }
                })
        )
    }

}
