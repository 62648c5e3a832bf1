/*
 * Rebuilds response wrappers around a mapped payload while copying the error, success and WAF
 * fields across. Each helper takes a transform lambda that converts the payload. List variants
 * pass an empty list instead of a null result, so the lambda never sees null. The page variant
 * passes its possibly null resultList through unchanged. Conversions from a list response into
 * BaseResponse set code to -1 instead of copying one.
 */
package com.talravel.crossborder.utils.ext

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse

//Base扩展
fun <S, T> BaseResponse<S>.generate(transform: (result: S) -> T) =
    BaseResponse(
        errorCode = errorCode,
        errorDesc = errorDesc,
        code = code,
        success = success,
        wafCheckState = wafCheckState,
        result = transform(result)
    )

/**
 * Maps a list response to another element type. A null result reaches transform as an empty list,
 * so a mapping transform yields an empty ArrayList rather than null.
 */
fun <S, T> BaseListResponse<S>.generate(transform: (result: List<S>) -> ArrayList<T>) =
    BaseListResponse<T>(
        errorCode = errorCode,
        errorDesc = errorDesc,
        success = success,
        wafCheckState = wafCheckState,
        result = transform(result ?: arrayListOf())
    )

/**
 * Collapses a list response into a single-value BaseResponse, for example a list reduced to a
 * count. Here transform receives an ArrayList.
 */
fun <S, T> BaseListResponse<S>.toBaseResponse(transform: (result: ArrayList<S>) -> T) =
    BaseResponse(
        errorCode = errorCode,
        errorDesc = errorDesc,
        code = -1,
        success = success,
        wafCheckState = wafCheckState,
        result = transform(result ?: arrayListOf())
    )
/**
 * Wraps the mapped list in a page response with only resultList set; the paging fields are
 * null.
 */
fun <S, T> BaseListResponse<S>.toBaseResponseWithPageResponse(transform: (result: ArrayList<S>) -> ArrayList<T>) =
    BaseResponse(
        errorCode = errorCode,
        errorDesc = errorDesc,
        code = -1,
        success = success,
        wafCheckState = wafCheckState,
        result = BasePageResponse<T>(
            param = null, boundaryId = null, currentPageNo = null, needCount = null, pageSize = null,
            resultCount = null, resultList = transform(result ?: arrayListOf()), start = null,
            totalPageCount = null, totallPageCount = null
        )
    )

/**
 * Works like the list generate, except transform receives an ArrayList instead of a List.
 */
fun <S, T> BaseListResponse<S>.toBaseListResponse(transform: (result: ArrayList<S>) -> ArrayList<T>) =
    BaseListResponse<T>(
        errorCode = errorCode,
        errorDesc = errorDesc,
        success = success,
        wafCheckState = wafCheckState,
        result = transform(result ?: arrayListOf())
    )

//PageBase扩展
fun <P, F> BasePageResponse<P>.generate(transform: (resultList: ArrayList<P>?) -> ArrayList<F>?) =
    BasePageResponse(
        param = param,
        boundaryId = boundaryId,
        currentPageNo = currentPageNo,
        start = start,
        pageSize = pageSize,
        totallPageCount = totallPageCount,
        totalPageCount = totalPageCount,
        resultCount = resultCount,
        resultList = transform(resultList),
        needCount = needCount
    )


/**
 * Builds a success response with blank error strings, success true and code -1. The result
 * defaults to null.
 */
fun <T> generateSuccessResponse(result: T? = null): BaseResponse<T> {
    return BaseResponse(errorCode = "", errorDesc = "", result = result as T, success = true, code = -1)
}
