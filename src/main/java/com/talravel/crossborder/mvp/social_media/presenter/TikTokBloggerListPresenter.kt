/*
 * Sends a TikTok blogger list search as a JSON body and runs it through bloggerSchedulerHelper.
 * Before serializing, it writes two fixed filters into the caller's map.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper
import io.reactivex.Flowable

/**
 * @Description: TikTok达人搜索
 */
class TikTokBloggerListPresenter : BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {


    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // Both keys are set on every call and replace any caller value. minShowVideoCount is sent
        // as the JSON string "1", while isPrivate is sent as the boolean false.
        map["minShowVideoCount"] = "1"
        map["isPrivate"] = false
        return mRetrofit.getTikTokBloggerList(requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .compose(bloggerSchedulerHelper())
    }

}
