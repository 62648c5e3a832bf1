/*
 * Supplies the page request for the pattern theme list to the shared list presenter. The base
 * class passes in the parameter map, and request turns it into a JSON body with Gson and calls
 * getPatternThemeList. It then returns the paged response stream for the base class to consume.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Describe : 图案主题库 代理的presenter
 */
class ProxyPatternThemeListPresenter
@Inject constructor(val retrofitHelper: RetrofitHelper) : BaseListPresenter<PatternThemeListBean, BaseListContract.View<PatternThemeListBean>>() {
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PatternThemeListBean>>> {
        return mRetrofit.getPatternThemeList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }

}
