/*
 * Collects link URLs from a report's content JSON, which a subclass parses on the first extractUrl
 * call. The subclass then fills a fresh list from one page or from every page.
 */
package com.talravel.crossborder.mvp.report.view.support

abstract class BaseLinkExtractor(val contentJson: String) {

    private var isContentJsonConvert = false

    fun extractUrl(pageNo: Int = -1): List<String> {
        // The flag is set even when convert throws, so a failed parse is never retried and every
        // later call works from unparsed state.
        if (!isContentJsonConvert) {
            try {
                convert()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isContentJsonConvert = true
        }
        val linkUrlList = mutableListOf<String>()
        // The default -1 means all pages; any other value is passed to the subclass as a page
        // index.
        if (pageNo == -1) {
            onExtractAllUrl(linkUrlList)
        } else {
            onExtractUrl(pageNo, linkUrlList)
        }
        return linkUrlList
    }

    abstract fun convert()
    abstract fun onExtractAllUrl(resultList: MutableList<String>)
    abstract fun onExtractUrl(pageNo: Int, resultList: MutableList<String>)
}
