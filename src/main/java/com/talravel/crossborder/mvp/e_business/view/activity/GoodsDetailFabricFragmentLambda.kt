/*
 * Singleton position callback whose invoke ignores its argument entirely.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

internal object GoodsDetailFabricFragmentLambda: (Int) -> Unit {
    override fun invoke(position: Int) {

    }
}
