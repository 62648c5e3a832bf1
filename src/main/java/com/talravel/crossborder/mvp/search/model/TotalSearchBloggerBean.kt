/*
 * Holds blogger search results as two nullable lists: insBloggers of MonitorBloggerBean and
 * pinterestUsers of TotalSearchPinterestBloggerBean.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import java.util.ArrayList

data class TotalSearchBloggerBean(
        //搜索结果列表
        val insBloggers: ArrayList<MonitorBloggerBean>?,
        //搜索结果列表
        val pinterestUsers: ArrayList<TotalSearchPinterestBloggerBean>?
)
