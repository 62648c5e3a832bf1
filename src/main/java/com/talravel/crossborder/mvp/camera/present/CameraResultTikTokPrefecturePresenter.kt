/*
 * Runs an image search for goods in the TikTok area, building on SelectionGoodsPresenter's
 * parameter setup. setOtherCommonParams fills in default platform types and renames the
 * blogger-type key in the shared map. request serializes that map, and on page 1 may put a
 * GoodsItemBean holding the search box ahead of the results. After the base check, the response's
 * "param" list is forwarded to mFunction.
 */
package com.talravel.crossborder.mvp.camera.present

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.presenter.SelectionGoodsPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TikTokRegionSwitchDataProvider
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class CameraResultTikTokPrefecturePresenter : SelectionGoodsPresenter() {

    var mFunction: ((MutableList<String>?) -> Unit)?=null

    /**
     * Runs the parent's setup first, ignores what it returns, and always returns true.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        super.setOtherCommonParams(map)
        // A missing, empty or non-list value is replaced by the platformType of every entry from
        // TikTokRegionSwitchDataProvider.
        val platformTypes = map["platformTypes"] as? MutableList<Int>
        if (platformTypes.isNullOrEmpty()){
            map["platformTypes"]=TikTokRegionSwitchDataProvider.getData().map { it.platformType }
        }
        // The value moves to "bodyTypeSingle"; if "bloggerTypeSingle" was absent, the new key
        // holds null.
        map["bodyTypeSingle"]=map["bloggerTypeSingle"]
        map.remove("bloggerTypeSingle")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Unlike the social-media presenter, no scheduler transformer is composed onto this call.
        val data = GsonUtil.mGson.toJson(map)

        return mRetrofit.picSearchPrefectureGoods(NetworkUtils.buildJsonMediaType(data))
            .map {
                // Only the first page can get the leading item, so later pages are never shifted.
                if (map["pageNo"] == 1) {
                    val mBean = map["box"] as? ImgBoxBean
                    val bean = PictureDetailBean.BoxLabelRet()
                    bean.finalLabelArray = mBean?.finalLabelArray
                    val labelMap = AppUtils.formatLabelList(bean)
                    val sortLabel = AppUtils.sortLabel(labelMap)

                    //是否需要添加设计款单独占一行
                    val isAddDesign = !sortLabel.isNullOrEmpty()

                    if (isAddDesign) {
                        val goodsBean = GoodsItemBean()
                        goodsBean.mBean = mBean
                        // Goes in at index 0 ahead of the goods; if result or resultList is null,
                        // nothing is inserted.
                        it.result?.resultList?.add(0, goodsBean)
                    }
                }
                it
            }
    }

    override fun checkPicSearchParamsResult(mData: BaseResponse<BasePageResponse<GoodsItemBean>>) {
        super.checkPicSearchParamsResult(mData)
        // The unchecked cast lets any list through; a non-list param gives null to the callback.
        mFunction?.invoke(mData.result?.param as? MutableList<String>)
    }
}
