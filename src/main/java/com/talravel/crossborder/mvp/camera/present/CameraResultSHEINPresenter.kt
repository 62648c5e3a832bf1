/*
 * Sends the JSON-serialized request map to picSearchSiteSHEIN and, for the first page, puts a
 * header item holding the searched box at the front of the results when its labels sort to a
 * non-empty list. After the superclass checks a response, its param is passed to mFunction.
 */
package com.talravel.crossborder.mvp.camera.present

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.presenter.SelectionGoodsPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class CameraResultSHEINPresenter : SelectionGoodsPresenter() {
    var mFunction: ((List<String>?) -> Unit)? = null

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mRetrofit
            .picSearchSiteSHEIN(
                NetworkUtils.buildJsonMediaType(
                    GsonUtil.mGson.toJson(
                        map
                    )
                )
            )
            .map {
                // The box is read on every page, but it is only used when pageNo equals Int 1.
                val mBean = map["box"] as? ImgBoxBean

                if (map["pageNo"] == 1) {
                    val bean = PictureDetailBean.BoxLabelRet()
                    bean.finalLabelArray = mBean?.finalLabelArray
                    val labelMap = AppUtils.formatLabelList(bean)
                    val sortLabel = AppUtils.sortLabel(labelMap)
                    // Labels are taken from the box's finalLabelArray; when they format and sort
                    // to nothing, no header is added.
                    if (!sortLabel.isNullOrEmpty()) {
                        val goodsBean = GoodsItemBean()
                        goodsBean.mBean = mBean
                        // Index 0 keeps the box header ahead of the returned goods; a null result
                        // or list drops it silently.
                        it.result?.resultList?.add(0, goodsBean)
                    }
                }
                it
            }
    }

    override fun checkPicSearchParamsResult(mData: BaseResponse<BasePageResponse<GoodsItemBean>>) {
        super.checkPicSearchParamsResult(mData)

        // Runs after the superclass check; a param that is not a List arrives as null.
        mFunction?.invoke(mData.result?.param as? List<String>?)
    }
}
