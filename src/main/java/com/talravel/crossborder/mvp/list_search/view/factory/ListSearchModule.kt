/*
 * Named platform areas, each paired with a keyword string held in keyword.
 */
package com.talravel.crossborder.mvp.list_search.view.factory

enum class ListSearchModule(val keyword: String) {
    PREFECTURE_TEMU("temu"),
    PREFECTURE_ALIEXPRESS("aliexpress"),
    PREFECTURE_ALI_1688("1688"),
    PREFECTURE_AMAZON("amazon"),
    PREFECTURE_TIKTOK("tiktok"),
    MAIN_TASK("主站")
}
