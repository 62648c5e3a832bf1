/*
 * Builds the JSON filter body for a paged picture list, sends it through getInspirationDetailList,
 * and passes each page of results to the view. The caller sets labelMatrix, mType, mBaseLabel,
 * mParamMap and currentZkSitePlatforms before requests are made. getRequestFlow reads them to pick
 * which filter key to send, and onResultSuccess keeps the last item's sortValues in mSortValues.
 * getSubResult uses the same type and extra params to load a category or color list for the view.
 */
package com.talravel.crossborder.mvp.worktab.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.worktab.impl.WorkTabSmartSortResultContract
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.mvp.worktab.view.activity.WorkTabSmartSortAllActivity
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.old_zhiyi.base.BasePicturePresenter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

class WorkTabSmartSortResultPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : BasePicturePresenter<WorkTabSmartSortResultContract.View>(mRetrofit), WorkTabSmartSortResultContract.Presenter<WorkTabSmartSortResultContract.View> {
    var labelMatrix: ArrayList<String> = arrayListOf()
    var mType = 1
    var mBaseLabel: String = ""
    var mParamMap: HashMap<String, Any> = hashMapOf()
    var currentZkSitePlatforms: MutableList<String> = arrayListOf()

    override fun getRequestFlow(): Flowable<BaseResponse<BasePageResponse<BasePictureBean>>> {
        val map = hashMapOf<String, Any>().apply {
            set("pageSize", 20)
            set("start", mStart)
            set("sortOrderStatus", "0")
            set("qualityFlag", "0")
            set("duplicateFilter", false)
            set("inspirationId", "")
            // A list holding one empty string counts as no labels, so clearing it lets every later
            // size check see 0.
            if (labelMatrix.size == 1 && labelMatrix.getOrNull(0) == "")
                labelMatrix.clear()
            set("rankStatus", "1")
            // Exactly one of platformId or platformIdList is sent for the source type, chosen from
            // the first label.
            if (mType == WorkTabSmartSortAllActivity.TYPE_SOURCE) {
                remove("platformId")
                remove("platformIdList")
                if (labelMatrix[0] == "-1005") {
                    set("platformIdList", currentZkSitePlatforms.toList())
                } else {
                    set("platformId", labelMatrix[0])
                }
            } else if (mType == WorkTabSmartSortAllActivity.TYPE_TIME_LIST) {
                // When the time list has no labels, the base label is sent as a one-element time
                // list instead.
                if (labelMatrix.size == 0)
                    set("timeList", arrayOf(mBaseLabel))
                else
                    set("timeList", labelMatrix)
            } else if (labelMatrix.size != 0) {
                set("labelMatrix", arrayOf(labelMatrix))
            }

            // This is the fallback when no labels are left and the screen is not the time-list
            // type. For example, labelMatrix [""] with mBaseLabel "X" is cleared above and then
            // sent as [["X"]].
            if (labelMatrix.size == 0 && mBaseLabel != "" && mType != WorkTabSmartSortAllActivity.TYPE_TIME_LIST)//不是时间流趋势界面传的类型时传
                set("labelMatrix", arrayOf(arrayOf(mBaseLabel)))
        }

        // mParamMap is added last, so any key it shares with the defaults above, such as pageSize,
        // replaces them.
        map.putAll(mParamMap)
        val toJson = GsonUtil.mGson.toJson(map)
        val requestBody = NetworkUtils.buildJsonMediaType(toJson)
        return mRetrofit.getInspirationDetailList(requestBody)
    }

    override fun onResultSuccess(data: BaseResponse<BasePageResponse<BasePictureBean>>, start: Int) {
        val resultList = data.result?.resultList
        val isEmpty = resultList.isNullOrEmpty()
        // A start of 0 marks the first page, which resets the list and the total count; later
        // pages are appended.
        if (start == 0) {
            mView?.onGetItemTotalSuc(data.result?.resultCount ?: 0)
            mView?.onNewListResult(resultList, isEmpty)
        } else
            mView?.onAddListResult(resultList, isEmpty)

        // The cursor only advances on a non-empty page, so an empty page keeps the previous
        // mSortValues.
        if (!isEmpty) {
            mSortValues = resultList?.lastOrNull()?.sortValues
        }
    }

    override fun getSubResult(name: String) {
        val map = hashMapOf<String, Any>(
                "classifyType" to if (mType == WorkTabSmartSortAllActivity.TYPE_DESIGN_ELEMENT) "0" else "2"
        ).apply {
            putAll(mParamMap)
        }
        val toJson = GsonUtil.mGson.toJson(map)
        val requestBody = NetworkUtils.buildJsonMediaType(toJson)
        // Only the category and color types issue a request; every other type returns here without
        // subscribing.
        val flowable = when (mType) {
            WorkTabSmartSortAllActivity.TYPE_CATEGORY -> mRetrofit.getSmartSortCategoryList(requestBody)
            WorkTabSmartSortAllActivity.TYPE_COLOR -> mRetrofit.getSmartSortColorList(requestBody)
            else -> return
        }.compose(rxSchedulerHelper()).run {
            subscribeWith(object : BaseSubscriber<BaseListResponse<WorkTabSmartSortBean.ItemBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<WorkTabSmartSortBean.ItemBean>) {
                    // Only responses with success exactly true reach the view; false or null are
                    // ignored.
                    if (mData.success == true)
                        mView?.onGetItemListSuc(mData.result)
                }

            })
        }
        addSubscribe(flowable)
    }
}
