/*
 * Runs a picture search against the Ins endpoint and feeds the results, typed as PictureBean, into
 * the generic list presenter. The request method tags the parameter map with platformId 11, posts
 * it as JSON and applies picSchedulerHelper. Then, on the first page, it inserts a leading
 * PictureBean carrying the selected ImgBoxBean when that box's labels sort to a non-empty list.
 * Once the base class has checked a result, the response's param field goes to mFunction.
 */
package com.talravel.crossborder.mvp.camera.present

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import io.reactivex.Flowable

class CameraResultInsPicPresent : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {
    /**
     * Callback for the param list of a checked response; it does nothing when unset.
     */
    var mFunction: ((List<String>?) -> Unit)? = null

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // Written into the caller's map before serialization, so the key also stays in the map
        // that was passed in.
        map["platformId"] = 11
        return mRetrofit.picSearchIns(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .compose(picSchedulerHelper())
                .map {
                    // The box is read when the response is emitted and outside the page check, but
                    // it is only used when pageNo equals the Int 1. Page 1 can gain the box entry;
                    // page 2 never does.
                    val mBean = map["box"] as? ImgBoxBean
                    // On the first page, prepend an entry for the selected box when it has labels
                    if (map["pageNo"] == 1) {
                        val bean = PictureDetailBean.BoxLabelRet()
                        bean.finalLabelArray = mBean?.finalLabelArray
                        val labelMap = AppUtils.formatLabelList(bean)
                        val sortLabel = AppUtils.sortLabel(labelMap)
                        val isAddDesign = !sortLabel.isNullOrEmpty()
                        if (isAddDesign) {
                            val goodsBean = PictureBean()
                            goodsBean.mImgBoxBean = mBean
                            // The box entry goes to index 0 ahead of the server items; a null
                            // result or resultList means no insert.
                            it.result?.resultList?.add(0, goodsBean)
                        }
                    }
                    return@map it
                }
    }

    override fun checkPicSearchParamsResult(mData: BaseResponse<BasePageResponse<PictureBean>>) {
        super.checkPicSearchParamsResult(mData)
        // The as? cast tests only for List, so any other param type is delivered as null.
        mFunction?.invoke(mData.result?.param as? List<String>)
    }
}
