/*
 * Exception that carries a required string code beside an optional message.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.error

class QuickCollectException(message: String = "",val code:String):Exception(message)
