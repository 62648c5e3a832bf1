/*
 * Presenter with no methods of its own; it only ties the injected RetrofitHelper to the
 * picture-title contract's view through RxPresenter.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.SiteDetailPicTitleContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import javax.inject.Inject

class SiteDetailPicTitlePresenter @Inject constructor(val retrofit: RetrofitHelper) : RxPresenter<SiteDetailPicTitleContract.View>(), SiteDetailPicTitleContract.Presenter<SiteDetailPicTitleContract.View> {

}
