/*
 * Marks failures whose message the scan presenter shows to the view.
 */
package com.talravel.crossborder.mvp.scan.model

class OperateException(message: String) : Exception(message)
