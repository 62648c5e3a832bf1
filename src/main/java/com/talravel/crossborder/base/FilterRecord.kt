/*
 * Immutable record of a page code and its selected filter conditions.
 */
package com.talravel.crossborder.base

data class FilterRecord(val pageCode: String?, val selectCondition: String?, val selectConditionView: String?)
