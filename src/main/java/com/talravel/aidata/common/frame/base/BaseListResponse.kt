package com.talravel.aidata.common.frame.base

/**
 * Desc 对于返回的List数据统一进行处理
 */
data class BaseListResponse<T>(
    override var errorCode: String?,
    override var errorDesc: String?,
    val result: ArrayList<T>?,
    val success: Boolean?,
    override var wafCheckState: Int = 0
) : BaseError,IWafCheck
