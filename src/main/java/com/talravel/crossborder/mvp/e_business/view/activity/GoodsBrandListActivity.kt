/*
 * Selector list screen backed by GoodsBrandListPresenter; initInject keeps the base setup first,
 * then injects this activity through activityComponent.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import com.talravel.crossborder.base.filter.BaseSelectorListActivity
import com.talravel.crossborder.mvp.e_business.presenter.GoodsBrandListPresenter

class GoodsBrandListActivity : BaseSelectorListActivity<GoodsBrandListPresenter>() {

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initVariables() {
        super.initVariables()
    }
}
