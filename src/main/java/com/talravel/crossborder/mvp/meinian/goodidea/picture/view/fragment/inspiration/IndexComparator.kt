/*
 * Orders picture detail page beans by ascending index; compareValues also accepts nulls and ranks
 * them before any value.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean

/**
 * 灵感图片详情Fragment中按index排序的比较器
 */
internal class IndexComparator : Comparator<ZyPictureDetailPageBean> {
    override fun compare(o1: ZyPictureDetailPageBean, o2: ZyPictureDetailPageBean): Int {
        return compareValues(o1.index, o2.index)
    }

}
