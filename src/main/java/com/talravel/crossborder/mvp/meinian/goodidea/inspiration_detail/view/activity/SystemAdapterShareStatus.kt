/*
 * Sends the new share status and the activity's mId to the presenter, unless the status equals the
 * current bean's shareStatus.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

/**
 *修改分享状态，状态未变化时不请求
 */
internal class SystemAdapterShareStatus(private val activity: InspirationDetailActivity) : Function1<Int, Unit> {

    override fun invoke(type: Int) {
        // If mInspirationBean is null the comparison is false, so the request is always sent.
        if (activity.mInspirationBean?.shareStatus == type){
            return
        }
        activity.mPresenter.editShareStatus(type, activity.mId)
    }
}
