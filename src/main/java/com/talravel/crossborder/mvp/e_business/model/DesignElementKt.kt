@file:JvmName("DesignElementKt")

package com.talravel.crossborder.mvp.e_business.model

/**
 * True if any listed element has grandchildren; an empty list gives false.
 */
fun List<DesignElement>.hasSecondChild(): Boolean {
    return any {
        it.hasSecondChild()
    }
}
