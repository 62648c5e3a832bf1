/*
 * Supplies a fixed cycle of six background drawables, each paired with the same gray placeholder
 * color, chosen by position.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

object SitePackBgColorDataSource {

    private val mList = mutableListOf<SitePackBgColor>()

    fun getItem(position: Int): SitePackBgColor {
        // Wraps non-negative positions around the six entries. For example, position 7 gives index
        // 1, the pink one.
        return mList[position % mList.size]
    }

    data class SitePackBgColor(
        val backgroundBgRes: Int,
        val noDataBackgroundPlaceHolderColor: Int = AppUtils.getColor(R.color.gray_f7),
    )

    /**
     * The order of the adds sets which drawable each position modulo six gets.
     */
    init {
        mList.add(SitePackBgColor(R.drawable.ic_site_pack_purple))
        mList.add(SitePackBgColor(R.drawable.ic_site_pack_pink))
        mList.add(SitePackBgColor(R.drawable.ic_site_pack_orange))
        mList.add(SitePackBgColor(R.drawable.ic_site_pack_blue))
        mList.add(SitePackBgColor(R.drawable.ic_site_pack_green))
        mList.add(SitePackBgColor(R.drawable.ic_site_pack_lake_green))
    }

}
