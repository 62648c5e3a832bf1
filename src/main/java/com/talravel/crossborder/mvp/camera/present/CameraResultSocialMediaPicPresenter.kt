/*
 * Sends an image search to one of several social-media picture endpoints, chosen by the "type"
 * entry of a shared parameter map, and returns a page of PictureBean results. setOtherCommonParams
 * and request both edit that same map in place. request removes "type", so the TikTok-only key
 * rename can only take effect if setOtherCommonParams sees the map first. On the first page, every
 * branch may put a placeholder PictureBean holding the search box ahead of the hits. After the
 * base class checks a response, its "param" list is handed to the optional mFunction callback.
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

class CameraResultSocialMediaPicPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    /**
     * Receives the "param" list of each checked response; while it is null, nothing is notified.
     */
    var mFunction: ((MutableList<String>?) -> Unit)? =null

    /**
     * Always returns true and changes the caller's map directly.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {

        // For TikTok, the "bloggerShape" value moves to "streamerBodyType"; a missing or
        // non-String value leaves a null entry under the new key.
        if (map["type"] as? String=="TikTok"){
            map["streamerBodyType"]=map["bloggerShape"] as? String
            map.remove("bloggerShape")
        }
        // "sort_name" is dropped for every platform.
        map.remove("sort_name")
        return true
    }


    /**
     * Any type other than "Pinterest" or "TikTok", null included, goes to the Ins search.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        val type=map["type"] as? String
        // "type" is removed before serializing, so it never reaches the request body.
        map.remove("type")
        return when(type){
            "Pinterest"->{
                // Pinterest and Ins each get a fixed platformId, and TikTok gets none; this must
                // happen before toJson to be sent.
                map["platformId"]= 50
                // The whole remaining map is serialized, including "box" and "pageNo".
                val data = GsonUtil.mGson.toJson(map)

                mRetrofit.picSearchPinterest(NetworkUtils.buildJsonMediaType(data))
                    .compose(picSchedulerHelper())
                    .map {
                        val mBean = map["box"] as? ImgBoxBean
                        // Only an Int equal to 1 matches here; a Long 1 or the String "1" would
                        // skip the placeholder logic.
                        if (map["pageNo"] == 1) {
                            val bean = PictureDetailBean.BoxLabelRet()
                            bean.finalLabelArray = mBean?.finalLabelArray
                            val labelMap = AppUtils.formatLabelList(bean)
                            val sortLabel = AppUtils.sortLabel(labelMap)

                            //是否需要添加设计款单独占一行
                            val isAddDesign = sortLabel.isNotEmpty()

                            if (isAddDesign) {
                                val goodsBean = PictureBean()
                                goodsBean.mImgBoxBean = mBean
                                // Index 0 keeps the placeholder ahead of the search hits. If
                                // result or resultList is null, nothing is added and the response
                                // passes through unchanged.
                                it.result?.resultList?.add(0, goodsBean)
                            }
                        }
                        it
                    }
            }
            "TikTok"->{
                // Same request and first-page handling as Pinterest, but with no platformId added.
                val data = GsonUtil.mGson.toJson(map)
                mRetrofit.picSearchTiktok(NetworkUtils.buildJsonMediaType(data))
                    .compose(picSchedulerHelper())
                    .map {
                        val mBean = map["box"] as? ImgBoxBean
                        if (map["pageNo"] == 1) {
                            val bean = PictureDetailBean.BoxLabelRet()
                            bean.finalLabelArray = mBean?.finalLabelArray
                            val labelMap = AppUtils.formatLabelList(bean)
                            val sortLabel = AppUtils.sortLabel(labelMap)

                            //是否需要添加设计款单独占一行
                            val isAddDesign = sortLabel.isNotEmpty()

                            if (isAddDesign) {
                                val goodsBean = PictureBean()
                                goodsBean.mImgBoxBean = mBean
                                it.result?.resultList?.add(0, goodsBean)
                            }
                        }
                        it
                    }
            }
            else->{
                // The fallback platform id is set here for the Ins endpoint.
                map["platformId"]= 11
                val data = GsonUtil.mGson.toJson(map)
                mRetrofit.picSearchIns(NetworkUtils.buildJsonMediaType(data))
                    .compose(picSchedulerHelper())
                    .map {
                        val mBean = map["box"] as? ImgBoxBean
                        if (map["pageNo"] == 1) {
                            val bean = PictureDetailBean.BoxLabelRet()
                            bean.finalLabelArray = mBean?.finalLabelArray
                            val labelMap = AppUtils.formatLabelList(bean)
                            val sortLabel = AppUtils.sortLabel(labelMap)

                            //是否需要添加设计款单独占一行
                            val isAddDesign = sortLabel.isNotEmpty()

                            if (isAddDesign) {
                                val goodsBean = PictureBean()
                                goodsBean.mImgBoxBean = mBean
                                it.result?.resultList?.add(0, goodsBean)
                            }
                        }
                        it
                    }
            }
        }
    }

    /**
     * Runs the base check before notifying. The cast to MutableList<String> is unchecked, so any
     * list passes whatever its elements are; a non-list value gives null.
     */
    override fun checkPicSearchParamsResult(mData: BaseResponse<BasePageResponse<PictureBean>>) {
        super.checkPicSearchParamsResult(mData)
        mFunction?.invoke(mData.result?.param as? MutableList<String>)
    }
}
