/*
 * Fallback whose hooks do nothing, so extractUrl on it always returns an empty list.
 */
package com.talravel.crossborder.mvp.report.view.support

class ErrorLinkExtractor(contentJson: String) : BaseLinkExtractor(contentJson) {
    override fun convert() {

    }

    override fun onExtractAllUrl(resultList: MutableList<String>) {
    }

    override fun onExtractUrl(pageNo: Int, resultList: MutableList<String>) {
    }
}
