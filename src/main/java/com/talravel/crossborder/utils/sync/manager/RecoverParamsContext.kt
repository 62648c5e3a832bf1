/*
 * Pairs a recover-type bit set with a parameter map; hasFlag passes both to RecoverTypeSupport.
 */
package com.talravel.crossborder.utils.sync.manager

data class RecoverParamsContext(
    var recoverType: Int,
    var params: Map<String, Any>
) {

    fun hasFlag(flag: Int) = RecoverTypeSupport.hasFlag(recoverType, flag)
}
