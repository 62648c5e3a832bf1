/*
 * Bit flags that say how recovered parameters are applied; they are combined with or and tested
 * with and.
 */
package com.talravel.crossborder.utils.sync.manager

object RecoverTypeSupport {
    /**
     * 仅同步数据到对应页面，不保存模块缓存参数
     */
    const val FLAG_ONLY_SYNC = 1 shl 0

    /**
     * 仅保存页面参数到模块缓存，不同步数据到页面
     */
    const val FLAG_ONLY_SAVE = 1 shl 1

    /**
     * 同步同步数据到页面  且 保存模块缓存参数
     */
    const val FLAG_SYNC_AND_SAVE = FLAG_ONLY_SYNC or FLAG_ONLY_SAVE
    /**
     * 快捷访问独有的处理
     */
    const val FLAG_ONLY_QUICK_ACCESS = 1 shl 2

    /**
     * True only when every bit of flag is set: hasFlag(1, 3) gives 1 and 3 = 1, which is not 3, so
     * false; hasFlag(3, 1) is true.
     */
    fun hasFlag(type: Int, flag: Int) = (type and flag) == flag

    fun addFlag(type: Int, flag: Int) = type or flag
}
