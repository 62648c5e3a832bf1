/*
 * Parses content JSON as a top-level array with one entry per page. Elements qualify when hrefType
 * is the string "2" and their type is listed in supportImageList; their non-blank href values are
 * collected per page or across all pages.
 */
package com.talravel.crossborder.mvp.report.view.support

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.report.model.ReportContentBeanV2

class LinkExtractorV2(contentJson: String) : BaseLinkExtractor(contentJson) {

    private var mReportContentList: List<ReportContentBeanV2>? = null

    /**
     * Element types whose links are collected; any other type is ignored even when hrefType is
     * "2".
     */
    private var supportImageList = listOf("image", "shape")

    override fun convert() {
        mReportContentList = GsonUtil.mGson.fromJson(
            contentJson,
            object : TypeToken<List<ReportContentBeanV2>>() {}.type
        )
    }

    override fun onExtractUrl(pageNo: Int, resultList: MutableList<String>) {
        mReportContentList?.getOrNull(pageNo)?.elements?.forEach { element ->
            if (element?.hrefType == "2" && supportImageList.contains(element.type)) {
                element.href?.let { href ->
                    if (href.isNotBlank()) {
                        resultList.add(href)
                    }
                }
            }
        }
    }

    override fun onExtractAllUrl(resultList: MutableList<String>) {
        // Pages are walked in array order, so the result for all pages is every page's links
        // concatenated, with duplicates kept.
        mReportContentList?.forEachIndexed { index, _ ->
            onExtractUrl(index, resultList)
        }
    }
}
