/*
 * Seller-name selector screen: it injects its presenter, attaches itself as the view, copies the
 * caller's platform type into the presenter and shows a seller-name title bar.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity

import com.talravel.crossborder.base.filter.BaseSelectorListActivity
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.SellerNamesSelectorListPresenter
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport

/**
 * <pre>
 *     desc  : 卖家选择
 * </pre>
 */


class SellerNamesSelectorActivity : BaseSelectorListActivity<SellerNamesSelectorListPresenter>() {
    companion object {
        const val EXTRA_PLATFORM_TYPE = "platformType"
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // Without the extra, the presenter's initial value is replaced by an empty string, which
        // is then sent as platformType.
        mPresenter.mPlatformType = intent?.getStringExtra(EXTRA_PLATFORM_TYPE) ?: ""
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
            .setTitle("卖家名称")
            .build()
    }

}
