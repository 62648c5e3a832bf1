/*
 * Orders objects by the index of PictureDetailPageBean; both arguments are cast, so any other type
 * makes compare throw ClassCastException.
 */
package com.talravel.crossborder.mvp.picture_detail.view.fragment

import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailPageBean
import kotlin.comparisons.compareValues

internal class PageIndexComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int =
            compareValues((o1 as PictureDetailPageBean).index, (o2 as PictureDetailPageBean).index)
}
