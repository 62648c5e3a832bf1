/*
 * Runs one picture-search results list: the request map is serialized to JSON and posted to
 * picSearchPrefectureGoods. On the first page, a header item carrying the searched box is put in
 * front of the goods when that box's labels give a non-empty sorted list. After the superclass
 * checks each response, the param it returns goes to mFunction, which a caller sets.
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

class CameraResultPrefecturePresenter : SelectionGoodsPresenter() {
    var mFunction: ((List<String>?) -> Unit)? = null

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        super.setOtherCommonParams(map)
        // The superclass fills the map first, then this value moves from bloggerTypeSingle to
        // bodyTypeSingle; a missing key leaves bodyTypeSingle stored as null.
        map["bodyTypeSingle"] = map["bloggerTypeSingle"]
        map.remove("bloggerTypeSingle")

        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mRetrofit
            .picSearchPrefectureGoods(
                NetworkUtils.buildJsonMediaType(
                    GsonUtil.mGson.toJson(
                        map
                    )
                )
            )
            .map {
                // Only page one gets the header; the comparison uses equals, so a Long 1 or "1"
                // would skip it.
                if (map["pageNo"] == 1) {
                    val mBean = map["box"] as? ImgBoxBean

                    val bean = PictureDetailBean.BoxLabelRet()
                    bean.finalLabelArray = mBean?.finalLabelArray
                    val labelMap = AppUtils.formatLabelList(bean)
                    val sortLabel = AppUtils.sortLabel(labelMap)
                    // A box with no usable labels, or no box at all, adds nothing.
                    if (!sortLabel.isNullOrEmpty()) {
                        val goodsBean = GoodsItemBean()

                        goodsBean.mBean = mBean
                        it.result?.resultList?.add(0, goodsBean)
                    }
                }
                it
            }
    }

    override fun checkPicSearchParamsResult(mData: BaseResponse<BasePageResponse<GoodsItemBean>>) {
        super.checkPicSearchParamsResult(mData)

        // A param that is not a List reaches mFunction as null; element types are not checked by
        // the cast.
        mFunction?.invoke(mData.result?.param as? List<String>?)
    }
}
