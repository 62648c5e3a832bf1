/*
 * Builds the audit-status label from a status code and review round counts, using a map from 1 to
 * 9 to Chinese numerals that is filled once when the object initialises.
 */
package com.talravel.crossborder.mvp.worktab.view.manager

/**
 * 审核状态文案
 */
object AuditManager {
    private val numWords = mutableMapOf<Int, String>()
    private val characters = "一二三四五六七八九"

    /**
     * Numbers outside 1..9 give an empty string, so round 10 yields a label that starts directly
     * with 审.
     */
    fun getChineseNum(num: Int) = numWords[num] ?: ""

    init {
        for ((index, char) in characters.withIndex()) {
            numWords[index + 1] = char.toString() // 索引从0开始，所以需要+1
        }
    }

    fun getPermissionText(markStatus: Int?/*0待提审，1已通过，2已拒绝，3待审核*/, markTimes: Int?/*为该提交次数*/, needMarkTimes: Int?): String {
        when(markStatus) {
            0 -> {
                return "待提审"
            }

            1 -> {
                return "已通过"
            }

            // markTimes 2 with needMarkTimes 3 gives 二审拒回; a null needMarkTimes counts as 1 and
            // gives 已拒绝.
            2 -> {
                //需审核次数>1时显示第几审拒回
                return if (markTimes == null || markTimes == 0 || (needMarkTimes ?: 1) <= 1) "已拒绝" else {
                    "${getChineseNum(markTimes)}审拒回"
                }
            }

            3 -> {
                return if (markTimes == null || markTimes == 0) "待审核" else {
                    "${getChineseNum(markTimes)}审通过"
                }
            }
        }
        // A null or unknown status gives an empty string.
        return ""
    }
}
