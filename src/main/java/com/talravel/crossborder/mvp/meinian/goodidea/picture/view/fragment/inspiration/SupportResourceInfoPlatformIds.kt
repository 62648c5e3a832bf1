/*
 * Returns a new ArrayList of 13 platform ids on each call. Every id here also appears in the
 * resource-link list, while 201 is absent from the blogger list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

/**
 * 灵感空间-图片详情Fragment支持显示资源详情信息的平台id列表
 */
internal object SupportResourceInfoPlatformIds : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> {
        val list = ArrayList<Int>()

        list.add(8)
        list.add(18)
        list.add(19)
        list.add(11)
        list.add(37)
        list.add(38)
        list.add(50)
        list.add(49)
        list.add(100)
        list.add(97)
        list.add(95)
        list.add(201)
        list.add(96)
        return list
    }

}
