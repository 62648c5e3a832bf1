/*
 * Error code and description fields shared by response types such as BaseListResponse.
 */
package com.talravel.aidata.common.frame.base

/**
 * Desc 错误信息的实体类
 */
open interface BaseError{
    var errorCode: String?
    var errorDesc: String?
}
