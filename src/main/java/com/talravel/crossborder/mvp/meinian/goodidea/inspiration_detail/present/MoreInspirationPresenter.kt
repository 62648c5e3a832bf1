/*
 * Feeds the recommended-picture list for one inspiration set, filtered by platform, into the
 * shared picture-list presenter. init stores the inspiration id, and initPlatformTitle stores the
 * platform and starts a first-page load through the inherited getFirstPictureList. getRequestFlow
 * reads both fields each time it runs, so they must be set before a load begins.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.MoreInspirationContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.old_zhiyi.base.BasePicturePresenter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import javax.inject.Inject

class MoreInspirationPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : BasePicturePresenter<MoreInspirationContract.View>(mRetrofitHelper),
    MoreInspirationContract.Presenter<MoreInspirationContract.View> {

    /**
     * Stays 0 until initPlatformTitle sets it.
     */
    private var mPlatformId: Int = 0
    var mId: String = ""
    var mUrl: String = ""
    /**
     * Sends {"inspirationId": mId, "platformId": "<id>"} as a JSON body, with the platform id
     * turned into a string. An id set by init("42", …) with platform 3 gives inspirationId "42"
     * and platformId "3".
     */
    override fun getRequestFlow(): Flowable<BaseResponse<BasePageResponse<BasePictureBean>>> {
        val map = HashMap<String, String>()
        map["inspirationId"] = mId
        map["platformId"] = mPlatformId.toString()
        return mRetrofitHelper.getRecommendBlogByInspiration(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
    }

    override fun initPlatformTitle(id: Int) {
        mPlatformId = id
        // The platform is stored first, so the request built by getRequestFlow uses the new value.
        getFirstPictureList(true)
    }

    /**
     * Null and empty inputs are both stored as "", so mId and mUrl are never null.
     */
    override fun init(id: String?, url: String?) {
        if (id.isNullOrEmpty()) {
            mId = ""
        } else {
            mId = id!!
        }

        if (url.isNullOrEmpty()) {
            mUrl = ""
        } else {
            mUrl = url!!
        }
    }

}
