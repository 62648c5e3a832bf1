/*
 * Holds a title with a mutable count and transfer flag, defaulting to 0 and false.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

data class WorkTabEntryItem(val title:String, var num:Int = 0, var isTransmitEntry:Boolean = false) {
}
