/*
 * Orders gallery beans by childEntityIndex, ascending; compareValues sorts a null bean or null
 * index before any non-null one.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogGalleryBean
import kotlin.comparisons.compareValues

class EditInspirationPicActivityOnGetDetailSuccessSortedBy<T> : Comparator<BlogGalleryBean> {
    override fun compare(o1: BlogGalleryBean?, o2: BlogGalleryBean?): Int {
        return compareValues(o1?.childEntityIndex, o2?.childEntityIndex)
    }
}
