/*
 * Hands the link string straight to the presenter's checkLink, the same way
 * InspirationInfoCheckLink does.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

/**
 *校验跳转链接
 */
internal class SystemAdapterCheckLink(private val activity: InspirationDetailActivity) : Function1<String, Unit> {

    override fun invoke(it: String) {
        activity.mPresenter.checkLink(it)
    }

}
