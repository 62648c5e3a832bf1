/*
 * Carries search filter inputs. Category ID and blogger category fields are lists of lists, and
 * every field may be null.
 */
package com.talravel.crossborder.mvp.search.model

data class SearchWordsFilterBean(
        val categoryIdList: List<List<String>>?,
        val categoryType: String?,
        //关键词
        val keyword: String?,
        //博主平台
        val blogType: String?,
        val blogCategoryList: List<List<String>>?,
        val platformTypes: List<String>?
)
