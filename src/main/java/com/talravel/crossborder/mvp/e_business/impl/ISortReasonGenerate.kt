/*
 * Builds display text for an item under a given sort type; implementations are also Serializable.
 */
package com.talravel.crossborder.mvp.e_business.impl

import java.io.Serializable

interface ISortReasonGenerate<T> : Serializable {
    fun generate(item: T, sortType: String): CharSequence
}
