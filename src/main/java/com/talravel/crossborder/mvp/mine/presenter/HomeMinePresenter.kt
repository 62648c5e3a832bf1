/*
 * Injectable presenter that declares no members beyond those RxPresenter and its contract
 * interface supply.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.HomeMineContract
import javax.inject.Inject

class HomeMinePresenter @Inject constructor() : RxPresenter<HomeMineContract.View>(),
        HomeMineContract.Presenter<HomeMineContract.View> {
}
