/*
 * Holds one page of typed results with paging counters; every field is nullable, so readers must
 * null-check each one.
 */
package com.talravel.aidata.common.frame.base

data class BasePageResponse<T>(
    val param: Any?,
    val boundaryId: Any?,
    val currentPageNo: Int?,
    val needCount: Boolean?,
    val pageSize: Int?,
    val resultCount: Int?,
    val resultList: ArrayList<T>?,
    val start: Int?,
    val totalPageCount: Any?,
    val totallPageCount: Any?
)
