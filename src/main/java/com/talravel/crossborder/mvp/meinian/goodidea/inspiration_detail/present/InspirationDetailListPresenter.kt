/*
 * Builds paged picture-list requests for an inspiration's detail screen, looking pictures up
 * either by inspiration id or by share URL. Paging itself comes from BasePicturePresenter through
 * mStart and mSortValues. Callers set the source with init, and setMarkStatus and setRank change
 * the filters, reloading from the first page only when a value actually changes. getPictureList
 * may first resolve an all-sites platform into an id list. getRequestFlow then merges defaults,
 * filter state and mParam into a JSON body and picks the endpoint by whether mUrl is empty.
 * onResultSuccess also reports the total count.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailListContract
import com.talravel.crossborder.mvp.worktab.model.ZhiKuanSitePlatformDataSource
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.old_zhiyi.base.BasePicturePresenter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import okhttp3.RequestBody
import javax.inject.Inject

class InspirationDetailListPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    BasePicturePresenter<InspirationDetailListContract.View>(mRetrofitHelper),
    InspirationDetailListContract.Presenter<InspirationDetailListContract.View> {

    /**
     * Extra request fields that are merged last, so they override the defaults built in
     * getRequestFlow.
     */
    var mParam = mutableMapOf<String, Any>()
    var mId: String = ""
    var mRankType: String = "1"
    var mUrl: String = ""
    var mSortOrderStatus = "0"
    var mMarkStatus: String = ""

    override fun getPictureList(isShowLoading: Boolean) {
        // -1005 stands for all sites: expand it into the full platform id list first
        if (mParam["platformId"] == -1005) {
            // The site list arrives through a callback, and the page load only starts once it
            // returns. Null platform ids are dropped, so ids [1, null, 3] become platformIdList
            // [1, 3]. The recursive call then takes the else branch, because platformId has been
            // removed.
            ZhiKuanSitePlatformDataSource.getAllPlatformSites(object :
                ZhiKuanSitePlatformDataSource.OnResultCallback {
                override fun onGetData(sitePlatforms: List<ZkSitePlatformBean>) {
                    mParam.remove("platformId")
                    mParam["platformIdList"] =
                        sitePlatforms.map { it.platformId }.filterNotNull()
                    getPictureList(isShowLoading)
                }
            })
        } else {
            super.getPictureList(isShowLoading)
        }
    }

    override fun getRequestFlow()
            : Flowable<BaseResponse<BasePageResponse<BasePictureBean>>> {
        val map = hashMapOf<String, Any?>()
        map["pageSize"] = 20

        // Without a URL, inspirationId is always sent, even when empty. With a URL, shareUrl is
        // sent and inspirationId is added only if non-empty.
        mUrl.run {
            if (this == "") {
                map["inspirationId"] = mId
            } else {
                if (mId.isNotEmpty())
                    map["inspirationId"] = mId

                map["shareUrl"] = mUrl
            }
        }
        map["start"] = mStart
        map["duplicateFilter"] = false
        map["qualityFlag"] = "0"
        if (mMarkStatus != "")
            map["markStatus"] = mMarkStatus
        map["rankStatus"] = mRankType
        map["sortOrderStatus"] = mSortOrderStatus
        // Applied after the defaults, so a key such as pageSize in mParam replaces the 20 set
        // above.
        map.putAll(mParam)
        // A platformId of 0 removes the platform filter entirely. A platformId of 2 is replaced by
        // the fixed list ["2", "46"].
        if (map["platformId"] == 0) {
            map.remove("platformId")
        } else if (map["platformId"] == 2) {
            map.remove("platformId")
            map["platformIdList"] = listOf("2", "46")
        }
        // This clears any sortValues that came in through mParam when the paging state has none.
        if (mSortValues.isNullOrEmpty()) {
            map.remove("sortValues")
        } else {
            map["sortValues"] = mSortValues ?: arrayListOf<String>()
        }
        val toJson = GsonUtil.mGson.toJson(map)
        val body: RequestBody = NetworkUtils.buildJsonMediaType(toJson)
        // Must use the same mUrl test as the field selection above, so that a URL-based body goes
        // to the URL endpoint.
        return if (mUrl == "") {
            mRetrofitHelper.getInspirationDetailList(body)
        } else {
            mRetrofitHelper.getInspirationDetailListByUrl(body)
        }
    }

    override fun init(id: String?, url: String?) {
        mId = id ?: ""
        mUrl = url ?: ""
    }

    override fun setMarkStatus(markStatus: String) {
        // An unchanged value returns early, avoiding a redundant reload.
        if (mMarkStatus == markStatus) return
        mMarkStatus = markStatus
        getFirstPictureList(true)
    }

    override fun setRank(type: String, sortOrderStatus: String) {
        // The list reloads if either the rank type or the sort order differs.
        if (mRankType == type && sortOrderStatus == mSortOrderStatus) {
            return
        }
        mRankType = type
        mSortOrderStatus = sortOrderStatus
        getFirstPictureList(true)
    }

    override fun onResultSuccess(
        data: BaseResponse<BasePageResponse<BasePictureBean>>,
        start: Int
    ) {
        super.onResultSuccess(data, start)
        // A null result reports a count of 0.
        mView?.onAllPicNumReturn(data.result?.resultCount ?: 0)
    }
}
