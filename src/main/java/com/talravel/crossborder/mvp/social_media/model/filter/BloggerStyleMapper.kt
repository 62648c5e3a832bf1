/*
 * Serves as a function value mapping style category beans, when present, to label selection DTOs.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean

internal object BloggerStyleMapper :
    (ArrayList<SocialMediaCategoryBean>?) -> List<BaseLabelSelectionDto>? {
    override fun invoke(list: ArrayList<SocialMediaCategoryBean>?): List<BaseLabelSelectionDto>? {
        // Null in gives null out; otherwise one DTO per bean in the same order, built from
        // displayName and actualParam.
        return list?.map { BaseLabelSelectionDto(it.displayName, it.actualParam) }
    }
}
