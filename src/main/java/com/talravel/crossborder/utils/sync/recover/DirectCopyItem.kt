/*
 * Pairs one filter id with the parameter names copied unchanged under it.
 */
package com.talravel.crossborder.utils.sync.recover

class DirectCopyItem(val filterId: String, vararg paramsNames: String) {
    val paramsNameList = paramsNames.toList()
}
