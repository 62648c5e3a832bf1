/*
 * Supplies background color pairs from a fixed list of twenty, filled once when the object is
 * first initialized; getItem cycles through that list by position.
 */
package com.talravel.crossborder.mvp.social_media.model

object BloggerPackBgColorDataSource {
    private val mList = mutableListOf<BloggerPackBgColor>()

    fun getItem(position: Int): BloggerPackBgColor {
        // The modulo wraps any non-negative position, so position 23 returns entry 3; a negative
        // position gives a negative index and throws.
        return mList[position % mList.size]
    }

    /**
     * Initializers and init blocks run in declaration order, so mList must stay declared above
     * this block.
     */
    init {
        mList.add(BloggerPackBgColor("#909199","#95969E"))
        mList.add(BloggerPackBgColor("#8E7783","#927D89"))
        mList.add(BloggerPackBgColor("#121331","#20203C"))
        mList.add(BloggerPackBgColor("#84778E","#8A7D93"))
        mList.add(BloggerPackBgColor("#8A8277","#90887D"))
        mList.add(BloggerPackBgColor("#778B89","#7A908E"))
        mList.add(BloggerPackBgColor("#777D8A","#7E8490"))
        mList.add(BloggerPackBgColor("#04243E","#103047"))
        mList.add(BloggerPackBgColor("#04383E","#114247"))
        mList.add(BloggerPackBgColor("#05093E","#111747"))
        mList.add(BloggerPackBgColor("#573A17","#604423"))
        mList.add(BloggerPackBgColor("#173A57","#234460"))
        mList.add(BloggerPackBgColor("#2B2361","#362E69"))
        mList.add(BloggerPackBgColor("#602339","#682E43"))
        mList.add(BloggerPackBgColor("#232323","#2E2E2E"))
        mList.add(BloggerPackBgColor("#3D043E","#451147"))
        mList.add(BloggerPackBgColor("#172A57","#233560"))
        mList.add(BloggerPackBgColor("#3E1104","#471F11"))
        mList.add(BloggerPackBgColor("#1F043F","#2B1147"))
        mList.add(BloggerPackBgColor("#7E8A77","#84907D"))
    }
}
