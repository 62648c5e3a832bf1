/*
 * Orders picture detail beans by index, ascending; compareValues sorts a null bean or null index
 * before any non-null one.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import kotlin.comparisons.compareValues

class EditInspirationPicActivityOnGetDetailSuccessSortBy<T> : Comparator<ZyPictureDetailPageBean> {
    override fun compare(o1: ZyPictureDetailPageBean?, o2: ZyPictureDetailPageBean?): Int {
        return compareValues(o1?.index, o2?.index)
    }
}
