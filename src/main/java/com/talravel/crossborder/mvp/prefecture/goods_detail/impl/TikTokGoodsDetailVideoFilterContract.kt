/*
 * Empty MVP contract whose view and presenter add nothing to the base contract types.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface TikTokGoodsDetailVideoFilterContract {
    interface View : BaseContract.BaseView {}
    interface Presenter<T> : BaseContract.BasePresenter<T> {}
}
