/*
 * Presenter with no members of its own: it only binds the injected RetrofitHelper to the selection
 * view contract through RxPresenter's view and subscription handling.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.SelectionContract
import com.talravel.crossborder.network.helper.RetrofitHelper

import javax.inject.Inject

open class SelectionPresenter @Inject constructor(val retrofit: RetrofitHelper) : RxPresenter<SelectionContract.View>()
        , SelectionContract.Presenter<SelectionContract.View>
{
}
