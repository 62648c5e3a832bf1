/*
 * Reuses the base similar-filter upload contract without adding any members.
 */
package com.talravel.crossborder.mvp.e_business.impl

interface GoodsSimilarFilterContract {

    interface Presenter<T> : BaseSimilarFilterContract.Presenter<T>

    interface View : BaseSimilarFilterContract.View
}
