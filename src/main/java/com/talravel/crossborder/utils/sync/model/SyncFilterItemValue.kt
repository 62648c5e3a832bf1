/*
 * Holds one request key and its value; resetValue reports whether a non-null value was cleared.
 */
package com.talravel.crossborder.utils.sync.model

data class SyncFilterItemValue(val key: String, var value: Any? = null) {

    fun resetValue(): Boolean {
        return if (value == null) {
            false
        } else {
            value = null
            true
        }
    }

}
