/*
 * Builds guide ids either from a hash of the window class name plus a tag, or from a group key
 * joined to a tag.
 */
package com.talravel.crossborder.widget.new_guide.support

import android.view.Window

object IDUtils {

    fun getUniqueIdInActivity(window: Window, tag: String): String {
        return (window.javaClass.name + tag).hashCode().toString()
    }

    fun getUniqueId(groupKey: String, tag: String): String {
        return "$groupKey-$tag"
    }

}
