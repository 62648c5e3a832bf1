/*
 * Integer constants for wafCheckState: NO_OP is 0 and RETRY is 1.
 */
package com.talravel.aidata.common.frame.base

object WafCheckState {

    const val NO_OP = 0

    const val RETRY = 1

}
