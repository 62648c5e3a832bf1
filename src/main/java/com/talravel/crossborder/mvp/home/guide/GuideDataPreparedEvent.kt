/*
 * Carries the page and guide type that a prepared guide page belongs to.
 */
package com.talravel.crossborder.mvp.home.guide

import com.talravel.crossborder.widget.new_guide.model.GuidePage

class GuideDataPreparedEvent(
    val pageType: PageType,
    val guideType: GuideType,
    val guidePage: GuidePage
)
