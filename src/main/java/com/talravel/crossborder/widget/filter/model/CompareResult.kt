/*
 * Carries a match flag, a FilterOpStrategy and an always-show flag.
 */
package com.talravel.crossborder.widget.filter.model

class CompareResult {
    private var alwaysShow: Boolean = false

    var isMatchValue: Boolean = false
    var opStrategy: FilterOpStrategy = FilterOpStrategy.FILTER_NONE

    val isAlwaysShow get() = alwaysShow

    /**
     * ORs into the flag, so once true it stays true.
     */
    fun alwaysShowState(showState: Boolean) {
        alwaysShow = showState or alwaysShow
    }

    override fun toString(): String {
        return "CompareResult(isMatchValue=$isMatchValue, opStrategy=$opStrategy)"
    }


}
