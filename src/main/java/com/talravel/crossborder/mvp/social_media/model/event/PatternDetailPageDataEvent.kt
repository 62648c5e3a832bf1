/*
 * Event payload that carries a pattern detail list and a selected position, both optional.
 */
package com.talravel.crossborder.mvp.social_media.model.event

import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean

class PatternDetailPageDataEvent(data: List<PatternAbroadBean>? = null, index: Int? = null) {
    var data = data
    var index = index
}
