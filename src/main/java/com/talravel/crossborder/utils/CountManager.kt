/*
 * Keeps an in-memory list of keys, each with a limit and a storage choice. It checks or increments
 * per-key counters read through SpUserInfoUtils when isUserConfig is true and through SpUtils
 * otherwise. A key must be registered before isAccept or useKey will do anything with it; unknown
 * keys are rejected and not counted.
 */
package com.talravel.crossborder.utils

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils

//按 key 记录使用次数，次数在 0 到上限之间时 isAccept 返回 true
class CountManager {
    private val mList = ArrayList<CountModel>()
    val mKp = 1

    fun register(key: String, maxCount: Int, isUserConfig: Boolean = false) {
        // A duplicate registration is ignored, so the first maxCount and storage choice stay.
        if (mList.any { it.key == key }) return

        mList.add(CountModel(key, maxCount, isUserConfig))
    }

    fun isAccept(key: String): Boolean {
        val model = mList.find { it.key == key }

        return if (model == null) false else {
            if (model.isUserConfig) {
                val value = SpUserInfoUtils(key, 0).getValue(null, ::mKp)
                // The stored default is 0. With maxCount 3, counts 0, 1 and 2 are accepted and 3
                // is rejected; with maxCount 0, no count is ever accepted.
                value < model.maxCount && value >= 0
            } else {
                val value = SpUtils(key, 0).getValue(null, ::mKp)
                value < model.maxCount && value >= 0
            }
        }
    }

    fun useKey(key: String) {
        val model = mList.find { it.key == key } ?: return

        if (model.isUserConfig) {
            // count++ goes through the delegate, reading the stored value and writing back that
            // value plus one; the limit is not checked here.
            var count by SpUserInfoUtils(key, 0)
            count++
        } else {
            var count by SpUtils(key, 0)
            count++
        }
    }

    interface ICountable {
        fun registerCounter()
    }

    class CountModel(val key: String, val maxCount: Int, val isUserConfig: Boolean)
}
