/*
 * Brand selector screen that connects its injected presenter to the shared selector list base and
 * passes the caller's platform type to it.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity

import com.talravel.crossborder.base.filter.BaseSelectorListActivity
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.AmazonBrandSelectorListPresenter

/**
 * <pre>
 *     desc  : 品牌选择器
 * </pre>
 */

class AmazonBrandSelectorListActivity : BaseSelectorListActivity<AmazonBrandSelectorListPresenter>(){

    companion object {
        const val EXTRA_PLATFORM_TYPE = "platformType"
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }


    override fun initVariables() {
        super.initVariables()
        // A missing intent or extra sets the platform type to an empty string.
        mPresenter.mPlatformType = intent?.getStringExtra(EXTRA_PLATFORM_TYPE)?:""
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }


}
