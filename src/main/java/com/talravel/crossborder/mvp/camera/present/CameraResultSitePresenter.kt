/*
 * Sends the JSON-serialized request map to picSearchSiteGoods and, on the first page, puts a
 * header item carrying the searched box in front of the goods when its labels sort to a non-empty
 * list. After the superclass checks each response, its param goes to mFunction.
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

class CameraResultSitePresenter : SelectionGoodsPresenter() {
    var mFunction: ((List<String>?) -> Unit)? = null

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mRetrofit
            .picSearchSiteGoods(
                NetworkUtils.buildJsonMediaType(
                    GsonUtil.mGson.toJson(
                        map
                    )
                )
            )
            .map {
                // Only page one gets the header, and only when pageNo is stored as Int 1, since
                // the check uses equals.
                if (map["pageNo"] == 1) {
                    val mBean = map["box"] as? ImgBoxBean

                    val bean = PictureDetailBean.BoxLabelRet()
                    // A missing or non-ImgBoxBean box gives null labels, which leads to no header.
                    bean.finalLabelArray = mBean?.finalLabelArray
                    val labelMap = AppUtils.formatLabelList(bean)
                    val sortLabel = AppUtils.sortLabel(labelMap)
                    if (!sortLabel.isNullOrEmpty()) {
                        val goodsBean = GoodsItemBean()
                        goodsBean.mBean = mBean
                        // Prepending at index 0 keeps the header first; a null result or list
                        // skips it.
                        it.result?.resultList?.add(0, goodsBean)
                    }
                }
                it
            }
    }

    override fun checkPicSearchParamsResult(mData: BaseResponse<BasePageResponse<GoodsItemBean>>) {
        super.checkPicSearchParamsResult(mData)

        // Runs after the superclass check; a param that is not a List arrives as null, and element
        // types go unchecked.
        mFunction?.invoke(mData.result?.param as? List<String>?)
    }
}
