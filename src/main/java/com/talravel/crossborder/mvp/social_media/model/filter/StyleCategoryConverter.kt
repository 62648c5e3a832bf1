/*
 * A function object that maps category beans to label DTOs, turning displayName into label and
 * actualParam into value.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean

internal object StyleCategoryConverter :
    Function1<ArrayList<SocialMediaCategoryBean>?, List<BaseLabelSelectionDto>?> {

    /**
     * A null input returns null, not an empty list, and the order and size of the list are kept.
     */
    override fun invoke(list: ArrayList<SocialMediaCategoryBean>?): List<BaseLabelSelectionDto>? {
        return list?.map {
            BaseLabelSelectionDto(label = it.displayName, value = it.actualParam)
        }
    }
}
