package com.talravel.crossborder.utils.route

/**
 * @Description:没有权限异常
 */
class NoPermissionException : Exception()
