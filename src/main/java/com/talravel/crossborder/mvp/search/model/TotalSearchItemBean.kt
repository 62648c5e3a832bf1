/*
 * Holds one row of a multi-type list. The type code decides which nullable field carries the row's
 * data (site, insBloggerBean, pBloggerBean or the word strings), and list adapters read that code
 * through getItemType.
 */
package com.talravel.crossborder.mvp.search.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean

/**
 * 页面多类型数据的整合实体
 */
data class TotalSearchItemBean(
    val type: Int = TYPE_INCLUDE_TIPS,
    val site: CommonSiteBean? = null,
    val insBloggerBean: MonitorBloggerBean? = null,
    val pBloggerBean: TotalSearchPinterestBloggerBean? = null,
    val words: String? = null,
    val searchWords: String? = null
) : MultiItemEntity {

    /**
     * A row built without a type reports TYPE_INCLUDE_TIPS.
     */
    override fun getItemType(): Int = type

    companion object {
        /**
         * Default row type used by the constructor.
         */
        const val TYPE_INCLUDE_TIPS = 1

        /**
         * Row whose data is in site.
         */
        const val TYPE_SITE = 2

        /**
         * 相关ins达人
         */
        const val TYPE_INS_BLOGGER = 3

        /**
         * 相关pinterest达人
         */
        const val TYPE_PINTEREST_BLOGGER = 4

        /**
         * 热搜词条
         */
        const val TYPE_HOT_WORDS = 5
    }

}
