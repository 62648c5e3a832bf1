/*
 * Turns a parameter map keyed by RequestConstants into a StyleTransmitInfo for a single or
 * multi-image upload. A single upload gets a SingleUploadRequest with a fresh ID. A multi upload
 * gets a parent record holding a MultiUploadRequest, plus one single-image child per listed path,
 * each linked back by the parent's ID. Every record also carries the inspiration id and name, the
 * extra parameters as JSON and the stored user id.
 */
package com.talravel.crossborder.utils.aliyun_upload.support.factory

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.IDUtils
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.utils.aliyun_upload.model.entity.BaseUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.MultiUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.SingleUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo
import com.talravel.crossborder.utils.aliyun_upload.support.constant.RequestConstants.KEY_IMAGE_PATH
import com.talravel.crossborder.utils.aliyun_upload.support.constant.RequestConstants.KEY_IMAGE_PATH_LIST
import com.talravel.crossborder.utils.aliyun_upload.support.constant.RequestConstants.KEY_INSPIRATION_ID
import com.talravel.crossborder.utils.aliyun_upload.support.constant.RequestConstants.KEY_INSPIRATION_NAME
import com.talravel.crossborder.utils.aliyun_upload.support.constant.RequestConstants.KEY_MAIN_IMAGE_PATH
import java.io.File

object StyleTransmitInfoFactory {

    /**
     * The when covers both RequestType values as an expression, so a new type needs a branch here.
     */
    fun obtainStyleTransmitInfoFactory(requestType: BaseUploadRequest.RequestType, requestParams: Map<String, Any?>, extraParams: Map<String, Any?>): StyleTransmitInfo {
        return when (requestType) {
            BaseUploadRequest.RequestType.SINGLE -> {
                obtainSingleInfo(requestParams, extraParams)
            }
            BaseUploadRequest.RequestType.MULTI -> obtainMultiInfo(requestParams, extraParams)
        }
    }

    private fun obtainMultiInfo(params: Map<String, Any?>, extraParams: Map<String, Any?>): StyleTransmitInfo {
        // Missing or wrongly typed values fall back to an empty path and an empty list; an empty
        // list yields a parent with no children.
        val mainImagePath = params[KEY_MAIN_IMAGE_PATH] as? String ?: ""
        val pathList = params[KEY_IMAGE_PATH_LIST] as? List<String> ?: emptyList()
        // The parent starts as a single record, then its type, original path, request and imageId
        // are overwritten below.
        val styleTransmitInfo = obtainSingleInfo(params, extraParams)
        styleTransmitInfo.requestType = BaseUploadRequest.RequestType.MULTI.value
        //通用信息
        addCommonInfo(styleTransmitInfo, params, extraParams)
        //多图上传原图 使用该字段  单图使用串联单图中的原图字段
        styleTransmitInfo.originImagePath = mainImagePath
        val multiUploadRequest = MultiUploadRequest(IDUtils.createID())
        styleTransmitInfo.request = multiUploadRequest
        styleTransmitInfo.imageId = multiUploadRequest.id
        val list = ArrayList<StyleTransmitInfo>()
        // Example: paths [a, b, c] with main image b give child indexes 0, -1 and 2, so the other
        // images keep their positions and are not renumbered.
        pathList.forEachIndexed { position, it ->
            var index = position
            // Each child uses its own copy of the params, so setting KEY_IMAGE_PATH leaves the
            // caller's map unchanged.
            val cloneParams = params.toMutableMap()
            cloneParams[KEY_IMAGE_PATH] = it
            val singleInfo = obtainSingleInfo(cloneParams, extraParams)
            //上传原图标志 index 置为-1
            if (it == mainImagePath) {
                index = -1
            }
            singleInfo.parentImageId = multiUploadRequest.id
            singleInfo.imageIndexInMulti = index
            (singleInfo.request as? SingleUploadRequest)?.index = index
            list.add(singleInfo)

        }
        styleTransmitInfo.childTransmitInfoList = list
        return styleTransmitInfo
    }

    private fun addCommonInfo(
        styleTransmitInfo: StyleTransmitInfo,
        params: Map<String, Any?>,
        extraParams: Map<String, Any?>
    ) {
        val styleId = params[KEY_INSPIRATION_ID] as? String ?: ""
        val styleName = params[KEY_INSPIRATION_NAME] as? String ?: ""
        // Extra params are serialized only when present; with an empty map this method does not
        // set the field.
        if (!extraParams.isNullOrEmpty()) {
            styleTransmitInfo.extraParams = GsonUtil.mGson.toJson(extraParams)
        }
        styleTransmitInfo.inspirationId = styleId
        styleTransmitInfo.inspirationName = styleName
        // Read through the SpUserInfoUtils delegate under the key "userId", with 0 as the default.
        val userId: Int by SpUserInfoUtils("userId", 0)
        styleTransmitInfo.userid = userId
    }

    /**
     * The record's imageId is its request's ID; a missing path becomes an empty path and file
     * name.
     */
    private fun obtainSingleInfo(params: Map<String, Any?>, extraParams: Map<String, Any?>): StyleTransmitInfo {
        val imagePath = params[KEY_IMAGE_PATH] as? String ?: ""
        val singleUploadRequest = SingleUploadRequest(IDUtils.createID(), imagePath)
        val styleTransmitInfo = StyleTransmitInfo.obtain()
        styleTransmitInfo.fileName = File(imagePath).name
        styleTransmitInfo.imageId = singleUploadRequest.id
        styleTransmitInfo.originImagePath = singleUploadRequest.imagePath
        styleTransmitInfo.request = singleUploadRequest
        styleTransmitInfo.requestType = BaseUploadRequest.RequestType.SINGLE.value
        addCommonInfo(styleTransmitInfo, params, extraParams)
        return styleTransmitInfo
    }
}
