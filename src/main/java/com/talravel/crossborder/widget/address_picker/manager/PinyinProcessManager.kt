/*
 * Returns the first letter of the pinyin for a name's first character.
 */
package com.talravel.crossborder.widget.address_picker.manager

import com.github.promeg.pinyinhelper.Pinyin

/**
 * 获取首字母
 */
object PinyinProcessManager {
    fun getFirstChar(hanZiString: String?): String {
        // Null or blank input, or a first character with blank pinyin, gives an empty string.
        hanZiString ?: let { return "" }
        if (hanZiString.isBlank())
            return ""
        val pinYinStr = Pinyin.toPinyin(hanZiString[0])
        if (pinYinStr.isNullOrBlank())
            return ""
        return pinYinStr.substring(0, 1)
    }
}
