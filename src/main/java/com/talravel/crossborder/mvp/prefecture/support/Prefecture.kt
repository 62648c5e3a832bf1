/*
 * Enumerates the supported prefectures with their type identifier, default platform type,
 * multi-region flag and sync-or-save keyword, and maps a type string back to its entry.
 */
package com.talravel.crossborder.mvp.prefecture.support

enum class Prefecture(
    val type: String,
    val defaultPlatformType: String,
    val supportMultiRegion: Boolean = false,
    val syncOrSaveKeyWord: String = ""
) {

    TEMU(PrefectureConstants.TYPE_TEMU, "803", true, "temu"),
    ALIEXPRESS(PrefectureConstants.TYPE_ALIEXPRESS, "67"),
    ALI_1688(PrefectureConstants.TYPE_ALI_1688, "9"),
    AMAZON(PrefectureConstants.TYPE_AMAZON, "4", supportMultiRegion = true),
    TIKTOK(PrefectureConstants.TYPE_TIKTOK, "3869", true, "tiktok");

    companion object {
        /**
         * Scans entries in declaration order, e.g. "com.crossborder.amazon" returns AMAZON;
         * unmatched strings return null.
         */
        fun parseByType(type: String): Prefecture? {
            Prefecture.values().forEach {
                if (it.type == type) {
                    return it
                }
            }

            return null
        }
    }
}
