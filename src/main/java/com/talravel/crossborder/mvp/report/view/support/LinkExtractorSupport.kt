/*
 * Chooses a parser by editor version string: "1" and "2" get their matching extractors, and any
 * other value gets the error extractor, which yields no links.
 */
package com.talravel.crossborder.mvp.report.view.support

object LinkExtractorSupport {

    fun getLinkExtractor(editorVersion: String, contentJson: String): BaseLinkExtractor {
        return when (editorVersion) {
            "1" -> {
                LinkExtractorV1(contentJson)
            }
            "2" -> {
                LinkExtractorV2(contentJson)
            }
            else -> {
                ErrorLinkExtractor(contentJson)
            }
        }
    }
}
