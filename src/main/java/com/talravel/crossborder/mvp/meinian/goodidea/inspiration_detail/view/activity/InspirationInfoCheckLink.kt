/*
 * Passes the given link string unchanged to the presenter's checkLink; it returns nothing and
 * keeps no state.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

/**
 *校验跳转链接
 */
internal class InspirationInfoCheckLink(private val activity: InspirationDetailActivity) : Function1<String, Unit> {

    override fun invoke(it: String) {
        activity.mPresenter.checkLink(it)
    }

}
