/*
 * Loads the paged list of users related to a Pinterest blogger. The filter map is posted as JSON
 * without any key rewriting.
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

class PinterestBloggerDetailRelativeUsersPresenter :
    BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>(){

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // bloggerSchedulerHelper is composed onto the response stream before it is returned to the
        // base list presenter.
        return mRetrofit.getPinterestRelationUsers(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(bloggerSchedulerHelper())
    }

}
