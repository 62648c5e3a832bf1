/*
 * Drops trailing fractional zeros by string editing, e.g. 100.50 becomes 100.5 and 100.0 becomes
 * "100." then 100; any zero returns BigDecimal.ZERO.
 */
package com.talravel.crossborder.utils.ext

import java.math.BigDecimal

/**
 * 先判断是否为 0，再处理
 */
fun BigDecimal.stripTrailingZerosManually(): BigDecimal {
    // 0 的特殊处理
    if (this.compareTo(BigDecimal.ZERO) == 0) {
        return BigDecimal.ZERO  // 直接返回 0
    }
    // 非 0 则去掉小数部分末尾的 0 和多余的小数点
    var str = this.toPlainString()
    if (str.contains(".")) {
        str = str.replace("0+$".toRegex(), "").replace("\\.$".toRegex(), "")
    }
    return BigDecimal(str)
}
