/*
 * Serves the pattern list from memory instead of the network. request ignores the filter map and
 * emits one successful response wrapping mCachePattern, so mCachePattern must be set before a load
 * is started. All paging fields of the response are null.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.utils.ext.toArrayList
import io.reactivex.Flowable
import javax.inject.Inject

class PatternThemeDetailListPresenter @Inject constructor() :
    BaseListPresenter<PatternAbroadBean, BaseListContract.View<PatternAbroadBean>>(),
    BaseListContract.Presenter<BaseListContract.View<PatternAbroadBean>> {

    /**
     * Patterns to display. When it is null, the emitted response carries a null resultList.
     */
    var mCachePattern: List<PatternAbroadBean>? = null

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PatternAbroadBean>>> {
        // The response is built when request is called, so a later change to mCachePattern does
        // not affect a Flowable already returned.
        return Flowable.just(
            BaseResponse<BasePageResponse<PatternAbroadBean>>(
                errorCode = "",
                errorDesc = "",
                success = true,
                result = BasePageResponse(
                    param = null,
                    boundaryId = null,
                    currentPageNo = null,
                    needCount = null,
                    pageSize = null,
                    resultCount = null,
                    resultList = mCachePattern?.toArrayList(),
                    start = null,
                    totalPageCount = null,
                    totallPageCount = null
                ),
                code = -1
            )
        )
    }

}
