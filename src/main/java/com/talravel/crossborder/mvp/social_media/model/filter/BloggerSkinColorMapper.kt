/*
 * Acts as a function value that turns a nullable list of category beans into label selection DTOs.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean

internal object BloggerSkinColorMapper :
    (ArrayList<SocialMediaCategoryBean>?) -> List<BaseLabelSelectionDto>? {
    override fun invoke(list: ArrayList<SocialMediaCategoryBean>?): List<BaseLabelSelectionDto>? {
        // A null input yields null rather than an empty list; each bean maps in order, taking
        // displayName as label and actualParam as value.
        return list?.map { BaseLabelSelectionDto(it.displayName, it.actualParam) }
    }
}
