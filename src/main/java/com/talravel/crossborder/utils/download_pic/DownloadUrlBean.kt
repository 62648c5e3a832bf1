/*
 * Holds per-picture download state: the full URL list, the subset found usable, a stored action
 * with its enable flag, and status flags.
 */
package com.talravel.crossborder.utils.download_pic

data class DownloadUrlBean(
    val picId: String,
    val allUrl: List<String>?,
    var usableUrl: ArrayList<String>?,
    var function: (() -> Unit)? = {},
    var isFunctionEnable: Boolean = false,
    var isPinging: Boolean = false,
    var isEnable: Boolean = false,
    var isAllPicUnAble: Boolean = true
)
