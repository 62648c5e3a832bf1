package com.talravel.crossborder.mvp.e_business.impl

/**
 * Notified when the selected SKCs change.
 */
interface ISkcChange {

    // key skcId, value url 可能为空
    fun skcChanged(map: Map<String, String>)
}
