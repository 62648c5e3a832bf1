/*
 * Same delegate as SpUtils but tied to its own file, so the companion can clear all of that file,
 * or one key, without touching other preferences.
 */
package com.talravel.aidata.common.utils

/**
 * 用户信息的 SharedPreferences 委托（文件 zhichao_user），退出登录时整体清除。
 */
class SpUserInfoUtils<T>(name: String, default: T) : SpUtils<T>(name, default, FILE_NAME) {

    companion object {
        const val FILE_NAME = "zhichao_user"

        fun clearPreference() = prefs(FILE_NAME).edit().clear().apply()

        fun clearPreference(key: String) = prefs(FILE_NAME).edit().remove(key).apply()
    }
}
