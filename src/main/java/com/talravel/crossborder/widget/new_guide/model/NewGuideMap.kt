/*
 * Keeps the guides created for each window, grouped under the WindowLifecycle they were added
 * with. Guides are added with a lifecycle but looked up by the lifecycle's window. When several
 * lifecycles share a window, only the first matching entry is used.
 */
package com.talravel.crossborder.widget.new_guide.model

import android.view.Window

import androidx.collection.ArrayMap

import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.lifecycle.WindowLifecycle

/**
 * 管理创建新手引导的集合对象
 */
class NewGuideMap {

    /**
     * An ArrayMap keyed by lifecycle, so each lookup by window scans every entry.
     */
    private val mNewGuideMap = ArrayMap<WindowLifecycle, MutableList<NewGuide>>()

    fun getWindowLifecycle(window: Window) =
        mNewGuideMap.filter { it.key.window == window }.keys.firstOrNull()

    fun getNewGuide(window: Window, type: String) =
        mNewGuideMap.filter { it.key.window == window }.values.firstOrNull()?.firstOrNull {
            it.type == type
        }

    fun getNewGuide(window: Window) =
        mNewGuideMap.filter { it.key.window == window }.values.firstOrNull() ?: emptyList()

    fun add(lifecycle: WindowLifecycle, guide: NewGuide) {
        mNewGuideMap.computeIfAbsent(lifecycle) {
            mutableListOf()
        }.add(guide)
    }

    /**
     * Removes each entry whose list contains the guide, together with all other guides in that
     * list.
     */
    fun removeByValue(value: NewGuide) {
        val key = mNewGuideMap.filter {
            it.value.contains(value)
        }.map { it.key }
        key.forEach {
            mNewGuideMap.remove(it)
        }
    }
}
