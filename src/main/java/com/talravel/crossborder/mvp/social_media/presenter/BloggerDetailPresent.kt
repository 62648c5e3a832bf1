/*
 * Loads one blogger's profile for the view and keeps the result in mBloggerInfoBean, picking the
 * backend request by the type code stored by init. Each branch runs its request through
 * addSubscribe with a BaseSubscriber bound to mView. When the response's success flag is true, the
 * view gets initBloggerInfo; otherwise it gets showError with the response's error text. Two
 * branches first copy platform-specific fields into the shared fields the view reads, one in a map
 * step and one while zipping with a second request. init should run before loadBloggerData,
 * because the type and id are only read at load time.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.social_media.impl.BloggerDetailContract
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

class BloggerDetailPresent @Inject constructor(private val mRetrofit: RetrofitHelper) :
        RxPresenter<BloggerDetailContract.View>(), BloggerDetailContract.Presenter<BloggerDetailContract.View> {

    /**
     * The default of 11 means loadBloggerData takes the first branch if init was never called. A
     * type other than 11, 95 or 50 matches no branch, so no request is made and the view gets no
     * callback.
     */
    var mType = 11
    var mId: String? = null
    var mBloggerInfoBean: BloggerInfoBean? = null

    override fun init(type: Int, id: String?) {
        mType = type
        mId = id
    }

    // Copies Pinterest-specific fields onto the common ones and flags whether related streamers exist
    private fun mergeBloggerInfo(
        resp1: BaseResponse<BloggerInfoBean>,
        resp2: BaseResponse<*>
    ): BaseResponse<BloggerInfoBean> {
        // Every copy uses a safe call, so a response with a null result passes through unchanged.
        resp1.result?.bloggerId = resp1.result?.userId
        resp1.result?.headImg = resp1.result?.logo
        resp1.result?.fansNum = resp1.result?.fansCount
        resp1.result?.followNum = resp1.result?.followCount
        resp1.result?.introduction = resp1.result?.signature

        // Here industry is expected to be a list. If it is not a List, or the list is empty,
        // mainIndustry becomes an empty string; for example, ["Beauty", "Travel"] gives "Beauty".
        resp1.result?.mainIndustry = (resp1.result?.industry as? List<*>)?.firstOrNull()?.toString().orEmpty()

        // The flag is true only when the second response's result is a BasePageResponse with a
        // non-empty resultList. A null result or a result of another type gives false.
        resp1.result?.localHasRelativeStreamer = !(resp2.result as? BasePageResponse<*>)?.resultList.isNullOrEmpty()

        return resp1
    }

    // Copies TikTok-specific fields onto the common ones
    private fun normalizeBloggerInfo(bean: BaseResponse<BloggerInfoBean>): BaseResponse<BloggerInfoBean> {
        // In this branch the displayed nickName is replaced by uniqueId.
        bean.result?.nickName = bean.result?.uniqueId
        bean.result?.bloggerId = bean.result?.userId
        bean.result?.headImg = bean.result?.logo
        bean.result?.fansNum = bean.result?.fansCount
        bean.result?.followNum = bean.result?.followCount
        bean.result?.introduction = bean.result?.signature

        bean.result?.mainIndustry = (bean.result?.industry as? List<*>)?.firstOrNull()?.toString().orEmpty()
        return bean
    }

    override fun loadBloggerData() {
        when (mType) {
            11 -> {
                // A null id is sent as an empty string rather than failing before the request.
                val flowable = mRetrofit.getBloggerInfo(mId.orEmpty())
                    .compose(rxSchedulerHelper())
                addSubscribe(flowable.subscribeWith(object :
                    BaseSubscriber<BaseResponse<BloggerInfoBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<BloggerInfoBean>) {
                        if (mData.success == true) {
                            // mainIndustry is set on the same object that is cached and passed to
                            // the view, before initBloggerInfo runs, so the view sees the derived
                            // value. For example, "A#B" gives "A", and a null industry gives an
                            // empty string.
                            mBloggerInfoBean = mData.result
                            // industry is a "#"-separated string; the first entry is the main one
                            mBloggerInfoBean?.mainIndustry = mBloggerInfoBean?.industry
                                ?.toString()
                                ?.split("#")
                                ?.firstOrNull()
                                .orEmpty()
                            mView?.initBloggerInfo(mData.result)
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }

                    // After the base handling with mView, the error is only logged.
                    // mBloggerInfoBean keeps any earlier value.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        KhLog.e(e.toString())
                    }
                }))
            }
            95 -> {
                val flowable = mRetrofit.getTikTokBloggerInfo(mId.orEmpty())
                    .map { normalizeBloggerInfo(it) }
                    .compose(rxSchedulerHelper())
                addSubscribe(flowable.subscribeWith(object :
                    BaseSubscriber<BaseResponse<BloggerInfoBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<BloggerInfoBean>) {
                        if (mData.success == true) {
                            mBloggerInfoBean = mData.result
                            mView?.initBloggerInfo(mData.result)
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        KhLog.e(e.toString())
                    }
                }))
            }

            50 -> {
                val bloggerInfoFlowable = mRetrofit.getPinterestBloggerInfo(mId.orEmpty())
                    .compose(rxSchedulerHelper())
                // These parameters are serialised with Gson into a JSON request body. One item per
                // page is enough, because only emptiness is checked.
                val relatedStreamerParams = mapOf(
                    "bloggerId" to mId,
                    "pageSize" to 1,
                    "pageNo" to 1,
                    "sort" to "COLLECT_COUNT_DESC"
                )
                val relatedStreamerFlowable = mRetrofit.getPinterestRelationUsers(
                    NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(relatedStreamerParams))
                ).compose(rxSchedulerHelper())
                // zip emits only after both requests respond, and it returns resp1, so the success
                // check reads the profile response alone. If either request errors, onError runs
                // and the profile is not shown.
                val flowable = Flowable.zip(
                    bloggerInfoFlowable,
                    relatedStreamerFlowable
                ) { resp1, resp2 ->
                    mergeBloggerInfo(resp1, resp2)
                }.compose(rxSchedulerHelper())
                addSubscribe(flowable.subscribeWith(object :
                    BaseSubscriber<BaseResponse<BloggerInfoBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<BloggerInfoBean>) {
                        if (mData.success == true) {
                            mBloggerInfoBean = mData.result
                            mView?.initBloggerInfo(mData.result)
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        KhLog.e(e.toString())
                    }
                }))
            }
        }
    }
}
