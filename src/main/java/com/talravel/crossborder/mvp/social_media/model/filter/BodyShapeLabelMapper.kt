/*
 * Maps category beans to label DTOs, with the display name as label and the actual parameter as
 * value.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean

internal object BodyShapeLabelMapper : (ArrayList<SocialMediaCategoryBean>?) -> List<BaseLabelSelectionDto>?  {
    override fun invoke(result: ArrayList<SocialMediaCategoryBean>?): List<BaseLabelSelectionDto>? {
        // Null input returns null, not an empty list, and no "不限" entry is added here.
        return result?.map {
            BaseLabelSelectionDto(it.displayName, it.actualParam)
        }
    }
}
