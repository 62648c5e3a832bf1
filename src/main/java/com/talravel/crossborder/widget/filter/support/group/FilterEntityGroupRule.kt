/*
 * Describes one filter group: its default name, the item types it holds, and alternative names
 * keyed by a parameter name and value; Key.isMatch compares both parts.
 */
package com.talravel.crossborder.widget.filter.support.group

data class FilterEntityGroupRule(
    val filterGroupName: String,
    val itemTypes: List<String>,
    val filterAlternativeGroupNames: Map<Key, String> = mapOf()
) {

    data class Key(val paramsName: String, val paramsValue: String) {
        fun isMatch(paramsName: String, paramsValue: String): Boolean {
            return this.paramsName == paramsName && this.paramsValue == paramsValue
        }

        companion object {
            val PLATFORM_ID = "platformId"
        }
    }
}
