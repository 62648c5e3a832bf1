/*
 * A named tree node with an optional list of child nodes and its parent's name.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

import java.util.ArrayList

data class ChildrenBean(
        var children: ArrayList<ChildrenBean>?,
        val name: String?,
        var parentName: String=""
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var num: Int = 0
}
