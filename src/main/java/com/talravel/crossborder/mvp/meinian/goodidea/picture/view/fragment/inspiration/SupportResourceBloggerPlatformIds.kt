/*
 * Returns a new ArrayList of 25 platform ids on each call, so a caller that edits the result
 * cannot change what later calls see. It matches the resource-link list, except that it holds 26
 * where that list holds 201.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

/**
 * 灵感空间-图片详情Fragment支持显示资源博主的平台id列表
 */
internal object SupportResourceBloggerPlatformIds : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> {
        val list = ArrayList<Int>()

        list.add(8)
        list.add(18)
        list.add(19)
        list.add(11)
        list.add(41)
        list.add(37)
        list.add(2)
        list.add(38)
        list.add(26)
        list.add(9)
        list.add(39)
        list.add(7)
        list.add(6)

        list.add(48)
        list.add(42)
        list.add(43)
        list.add(50)
        list.add(44)
        list.add(51)
        list.add(47)

        list.add(49)
        list.add(100)
        list.add(97)
        list.add(95)
        list.add(96)
        return list
    }

}
