/*
 * Extends the goods-similar filter presenter and view with one box request, taking a URL and
 * platform type, and its nullable-result callback.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.crossborder.mvp.e_business.model.ImageBoxBean

interface ZhiKuanSimilarFilterContract {

    interface Presenter<V> : GoodsSimilarFilterContract.Presenter<V> {

        fun getBox(url: String, platformType: String)

    }

    interface View : GoodsSimilarFilterContract.View {

        fun onGetBoxSuccess(url: String, result: ImageBoxBean?)

    }
}
