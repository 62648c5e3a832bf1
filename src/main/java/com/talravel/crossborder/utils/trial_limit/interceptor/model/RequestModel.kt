/*
 * Holds the paging state of one request for the paging strategies: its start offset or page
 * number, its page size, how many items were already requested, its JSON body as a map, a cap of
 * 50 items, and flags for where the paging parameters sit.
 */
package com.talravel.crossborder.utils.trial_limit.interceptor.model

/**
 * 分页参数起始参数
 */
class RequestModel{
    /**
     * 分页参数初始值
     */
    var currentStart:Int?=null

    /**
     * 分页参数起始值
     */
    var currentPageNo:Int?=null

    /**
     * 当前已有请求次数，即已上传请求大小
     */
    var alreadyRequestSize:Int?=null

    /**
     * Must be set before a strategy's generateRequest or generateResponse runs, because both
     * unwrap it with !!.
     */
    var currentPageSize:Int?=null

    /**
     * 当前请求的参数集合,从Body里取
     */
    var requestMap: MutableMap<String, Any?>?=null

    /**
     * 最大请求数据量
     */
    var maxRequestSize = 50

    /**
     * 是否有分页参数在Body里
     */
    var hasPageParamsInBody = false

    /**
     * 是否有分页参数在URL里
     */
    var hasPageParamsInUrl = false

    /**
     * 所有分页参数均为null且分页参数不在URL和Body里时返回true
     */
    fun isEmpty(): Boolean {
        // A model with only a flag set, or only a body map, is not empty.
        return currentStart == null
                && currentPageNo == null
                && alreadyRequestSize == null
                && currentPageSize == null
                && requestMap == null
                && !hasPageParamsInBody
                && !hasPageParamsInUrl
    }

}
