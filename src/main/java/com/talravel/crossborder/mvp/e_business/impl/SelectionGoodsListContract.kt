/*
 * Binds the selection goods list to the generic list contract, parameterized by its data type.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.crossborder.base.list.BaseListContract

interface SelectionGoodsListContract {

    interface View<DATA> : BaseListContract.View<DATA>

    interface Presenter<T> : BaseListContract.Presenter<T>
}
