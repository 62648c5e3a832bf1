/*
 * Stateless helpers that check a string for digits, null, empty or blank, and that format a string
 * resource from the app instance with arguments.
 */
package com.talravel.aidata.common.utils

import com.talravel.aidata.common.BaseApp

/**
 * description : 字符串工具类
 */
object StringUtils {

    /**
     * 判读是否为数字
     */
    fun isDigit(value: String?): Boolean {
        // Null gives false, but an empty string gives true because there is no character to
        // reject.
        value ?: return false
        value.forEach {
            if (!Character.isDigit(it)) {
                return false
            }
        }
        return true
    }

    /**
     * 是否为空或空字符串
     */
    fun isNotNullAndEmpty(value: String?): Boolean {
        return value.isNullOrEmpty()
    }

    /**
     * 是否为空或空白字符串
     */
    fun isNullOrBlank(value: String?): Boolean {
        return value.isNullOrBlank()
    }

    /**
     * 格式化字符串
     */
    fun format(stringId: Int, vararg any: Any?): String {
        val text = BaseApp.instance.getString(stringId)
        return String.format(text, *any)
    }


}
