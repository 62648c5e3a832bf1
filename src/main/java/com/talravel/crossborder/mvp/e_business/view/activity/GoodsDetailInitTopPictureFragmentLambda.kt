/*
 * Singleton callback accepting a BaseFragment; invoking it leaves the fragment untouched.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import com.talravel.crossborder.base.BaseFragment

internal object GoodsDetailInitTopPictureFragmentLambda : (BaseFragment) -> Unit {
    override fun invoke(fragment: BaseFragment) {

    }
}
