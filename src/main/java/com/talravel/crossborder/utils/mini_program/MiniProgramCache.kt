/*
 * Keeps the ids of open mini programs in launch order, capped at MAX_CACHE_COUNT, and hands
 * evicted ids back to the caller to close.
 */
package com.talravel.crossborder.utils.mini_program

import com.talravel.aidata.common.utils.KhLog

/**
 * Description 小程序缓存管理类，用来统一管理同屏存在的小程序
 *
 *
 */

class MiniProgramCache {

    /**
     * 小程序缓存
     *
     */
    private val mMiniProgramCache = ArrayDeque<String>()
    /**
     * The cache counts as full only when its size exceeds this, so at most two ids remain after
     * cache returns.
     */
    private val MAX_CACHE_COUNT = 2

    fun isMiniProgramExist(miniProgramId: String): Boolean {
        return mMiniProgramCache.contains(miniProgramId)
    }

    fun getCacheMiniProgram(): List<String> {
        return mMiniProgramCache
    }

    /**
     * 写入缓存 如果缓存满了，则需要去除最早的一组小程序缓存，并关闭它
     *
     * @param miniProgramId
     * @param removeCallback 删除缓存的回调
     */
    fun cache(miniProgramId: String, removeCallback: (List<String>) -> Unit) {
        // A duplicate id is ignored, with no reordering and no callback.
        if (isMiniProgramExist(miniProgramId)) {
            return
        }
        mMiniProgramCache.addLast(miniProgramId)
        // Oldest ids are evicted until the cap holds. For example, with A and B cached, caching C
        // removes A and calls back with [A]. The callback also runs when nothing was evicted, with
        // an empty list.
        mutableSetOf<String>().let { mutableSet ->
            while (isFullCache()) {
                mutableSet.add(mMiniProgramCache.removeFirst())
            }
            removeCallback.invoke(mutableSet.toList())
        }
    }

    /**
     * 移出缓存
     *
     * @param miniProgramId
     */
    fun removeCache(miniProgramId: String) {
        mMiniProgramCache.remove(miniProgramId)
        KhLog.e("removeCache $miniProgramId")
    }

    private fun isFullCache(): Boolean {
        return mMiniProgramCache.size > MAX_CACHE_COUNT
    }

    fun clearAll() {
        mMiniProgramCache.clear()
    }
}
