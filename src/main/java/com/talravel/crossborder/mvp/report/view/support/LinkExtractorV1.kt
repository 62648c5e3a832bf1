/*
 * Parses content JSON as one ReportContentBean holding a page list, and collects the non-empty src
 * of each element's link data whose linkType is 2.
 */
package com.talravel.crossborder.mvp.report.view.support

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.report.model.ReportContentBean

class LinkExtractorV1(contentJson: String) : BaseLinkExtractor(contentJson) {

    private var mReportContentBean: ReportContentBean? = null

    /**
     * If parsing throws, the base class catches it, mReportContentBean stays null, and every
     * extraction adds nothing.
     */
    override fun convert() {
        mReportContentBean = GsonUtil.mGson.fromJson(
            contentJson,
            object : TypeToken<ReportContentBean>() {}.type
        )
    }

    override fun onExtractUrl(pageNo: Int, resultList: MutableList<String>) {
        // getOrNull turns an out-of-range page into no results instead of an exception, and null
        // elements are skipped.
        mReportContentBean?.page?.getOrNull(pageNo)?.elements?.forEach { element ->
            val linkData = element?.linkData
            if (linkData != null) {
                if (linkData.linkType == 2) {
                    linkData.src?.let {
                        // isNotEmpty keeps whitespace-only sources; V2 drops those with
                        // isNotBlank.
                        if (it.isNotEmpty()) {
                            resultList.add(it)
                        }
                    }
                }
            }
        }
    }

    override fun onExtractAllUrl(resultList: MutableList<String>) {
        // Pages are visited in index order and duplicate URLs are kept, so the list matches the
        // order they appear in the document.
        mReportContentBean?.page?.forEachIndexed { index, _ ->
            onExtractUrl(index, resultList)
        }
    }
}
