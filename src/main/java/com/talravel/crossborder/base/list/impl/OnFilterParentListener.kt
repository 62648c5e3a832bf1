/*
 * Callback that hands a parameter map to a parent through onGetData.
 */
package com.talravel.crossborder.base.list.impl

interface OnFilterParentListener {
    fun onGetData(map: Map<String, Any?>)
}
