/*
 * Loads one post's detail for the picture detail screen and converts it into a BlogDetailInfoBean
 * for the view. When mPlatformId is 11, a single getInsBlogDetail call is mapped. For any other
 * id, the Pinterest pin detail and the blogger info are requested in parallel and zipped together.
 * So mPlatformId, and mBloggerId for the second path, must be set before getPictureDetail is
 * called. Both paths end in one shared subscription that hands the result or the error to the
 * view.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.exception.ViewLimitException
import com.talravel.crossborder.mvp.picture_detail.impl.PictureDetailContract
import com.talravel.crossborder.mvp.picture_detail.model.BlogDetailInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable

import javax.inject.Inject

class PictureDetailPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<PictureDetailContract.View>(), PictureDetailContract.Presenter<PictureDetailContract.View> {

    /**
     * Selects the request path and is also copied into every bean built. Only 11 selects the
     * getInsBlogDetail path; any other value, including the default 0, takes the Pinterest path.
     */
    var mPlatformId = 0
    /**
     * Read only by the Pinterest path as the getPinterestBloggerInfo argument; if it is never set,
     * the empty string is sent.
     */
    var mBloggerId = ""
    override fun getPictureDetail(blogId: String?) {
        // Both branches yield a Flowable of BaseResponse<BlogDetailInfoBean>, so the single
        // subscriber below serves either platform.
        val observable = if (mPlatformId == 11) {
            // A null blogId is sent as an empty string rather than stopping the request.
            mRetrofit.getInsBlogDetail(blogId ?: "").map {
                // The block passed to generate receives a nullable payload. Each field falls back
                // to an empty string or stays null when info or a nested object is missing.
                it.generate { info ->
                    val likeNum = info?.entityObjData?.likeNum ?: ""
                    // The comment count goes to commentNum, which the Instagram view shows.
                    val commentNum = info?.entityObjData?.commentNum ?: ""
                    val sourceTime = info?.sourceTime ?: ""
                    val title = info?.entityObjData?.textContent
                    val blogUrl = info?.entityObjData?.blogUrl
                    val logo = info?.entityObjData?.insBloggerInfo?.headImg ?: ""
                    val nickname = info?.entityObjData?.insBloggerInfo?.nickName ?: ""
                    val bloggerId = info?.entityObjData?.insBloggerInfo?.bloggerId ?: ""
                    val isIncluded = info?.entityObjData?.insBloggerInfo?.isIncluded
                    val isIncluding = info?.entityObjData?.insBloggerInfo?.isIncluding
                    // The fourth parameter, which the Pinterest branch fills with fansCount, is
                    // skipped here, so it keeps its default.
                    val infoMap = BlogDetailInfoBean.BloggerInfo(
                        bloggerId,
                        logo,
                        nickname,
                        isIncluded = isIncluded,
                        isIncluding = isIncluding
                    )
                    // The bean's blogId comes from mnEntityId, not from a field inside
                    // entityObjData.
                    val entityId = info?.mnEntityId
                    val pics = info?.images
                    BlogDetailInfoBean(
                        mPlatformId,
                        textContent = title,
                        sourceTime = sourceTime,
                        likeNum = likeNum,
                        commentNum = commentNum,
                        blogUrl = blogUrl,
                        blogId = entityId,
                        bloggerInfo = infoMap,
                        images = pics
                    )
                }
            }
        } else {
            // The pin id travels as a JSON body built from this one-entry map; a null blogId
            // becomes an empty string.
            val map = linkedMapOf<String, String>()
            map["pinId"] = blogId ?: ""
            val detail = mRetrofit.getPinterestBlogDetail(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .compose(rxSchedulerHelper())
            // Queried by mBloggerId rather than by anything in the detail response, so the two
            // calls do not wait on each other.
            val blogger = mRetrofit.getPinterestBloggerInfo(mBloggerId)
                .compose(rxSchedulerHelper())
            // Pinterest blog details don't carry the blogger info, so both requests are merged
            Flowable.zip(detail, blogger,
                { t1, t2 ->
                    val blogger = t2.result
                    // zip emits once both requests have answered, and an error from either one
                    // fails the whole stream into onError. The returned response wraps t1, so t2
                    // contributes only its result.
                    t1.generate { info ->
                        val diggCount = info?.diggCount
                        // Collect count goes to collectNum here, while the other branch fills
                        // commentNum.
                        val favCount = info?.collectCount
                        val sourceTime = info?.publishTime
                        val title = info?.title
                        val content = info?.description
                        val jumpUrl = info?.jumpUrl
                        val type = info?.noteType
                        val logo = blogger?.logo
                        val nickname = blogger?.nickName ?: ""
                        val bloggerId = blogger?.userId
                        val fansCount = blogger?.fansCount
                        val isIncluded = blogger?.isIncluded
                        val isIncluding = blogger?.isIncluding
                        val bloggerInfo = BlogDetailInfoBean.BloggerInfo(bloggerId, logo, nickname, fansCount, isIncluded, isIncluding)
                        val entityId = info?.pinId
                        val pics = info?.images
                        // Missing board info still yields a BoardInfo with an empty id and name,
                        // so the bean never gets a null board.
                        val boardId = info?.boardInfo?.boardId ?: ""
                        val boardName = info?.boardInfo?.boardName ?: ""
                        val board = BlogDetailInfoBean.BoardInfo(boardId, boardName)
                        BlogDetailInfoBean(
                            mPlatformId,
                            title = title,
                            textContent = content,
                            sourceTime = sourceTime,
                            likeNum = diggCount,
                            collectNum = favCount,
                            blogUrl = jumpUrl,
                            blogType = type,
                            blogId = entityId,
                            bloggerInfo = bloggerInfo,
                            images = pics,
                            boardInfo = board
                        )
                    }
                })
        }
        // The scheduler transform is applied here to whichever branch was built, right before
        // subscribing.
        val disposable = observable.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BlogDetailInfoBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<BlogDetailInfoBean>) {
                    mView?.onGetDetailSuccess(mData.result)
                }

                override fun onError(e: Throwable) {
                    // The base handling runs first. A ViewLimitException then also switches the
                    // view to its no-permission state, using an empty string when the exception
                    // has no message.
                    super.onError(e)
                    if (e is ViewLimitException) {
                        mView?.showNoAuthView(e.message ?: "")
                    }
                }
            })
        // Registering the disposable hands its lifetime to RxPresenter, so the request is not left
        // running unmanaged.
        addSubscribe(disposable)
    }


}
