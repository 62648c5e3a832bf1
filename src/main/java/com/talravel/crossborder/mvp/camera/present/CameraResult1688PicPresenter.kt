/*
 * Runs a picture-based goods search against the 1688 endpoint and relies on the paging presenter
 * it extends for everything else. Before a request, setOtherCommonParams renames the
 * bloggerTypeSingle parameter to bodyTypeSingle. The request method then posts the whole parameter
 * map as JSON. On the first page only, it inserts a leading GoodsItemBean that wraps the selected
 * ImgBoxBean, provided that box's labels sort to a non-empty list. After the base class checks a
 * result, the response's param field is passed to mFunction.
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

class CameraResult1688PicPresenter : SelectionGoodsPresenter() {

    /**
     * Receives the response's param field after each checked result; while it is null, nothing is
     * notified.
     */
    var mFunction: ((List<String>?) -> Unit)? = null

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        super.setOtherCommonParams(map)
        // Copies whatever value the superclass left under the old key, or null when that key is
        // absent, then removes the old key so the JSON body carries only the new name. Returns
        // true whatever the superclass returned.
        map["bodyTypeSingle"] = map["bloggerTypeSingle"]
        map.remove("bloggerTypeSingle")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // The map is serialized here, but the pageNo and box lookups below run later, when the
        // response arrives. pageNo must equal the Int 1: a pageNo of 1 prepends the box entry,
        // while 2 or a Long 1 does not.
        return mRetrofit.picSearch1688SiteGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .map {
                    // On the first page, prepend an entry for the selected box when it has labels
                    if(map["pageNo"] == 1) {
                        val mBean = map["box"] as? ImgBoxBean
                        val bean = PictureDetailBean.BoxLabelRet()
                        bean.finalLabelArray = mBean?.finalLabelArray
                        val labelMap = AppUtils.formatLabelList(bean)
                        val sortLabel = AppUtils.sortLabel(labelMap)
                        val isAddDesign = !sortLabel.isNullOrEmpty()

                        if (isAddDesign) {
                            val goodsBean = GoodsItemBean()
                            goodsBean.mBean = mBean
                            // Inserting at index 0 shifts every server item back by one; nothing
                            // is added when result or resultList is null.
                            it.result?.resultList?.add(0, goodsBean)
                        }
                    }
                    return@map it
                }
    }

    override fun checkPicSearchParamsResult(mData: BaseResponse<BasePageResponse<GoodsItemBean>>) {
        super.checkPicSearchParamsResult(mData)
        // The as? cast only checks that param is a List, so a param that is not a list reaches the
        // callback as null.
        mFunction?.invoke(mData.result?.param as? List<String>)
    }
}
