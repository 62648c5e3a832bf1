/*
 * Holds a selectable tag whose main image falls back to its first value image.
 */
package com.talravel.crossborder.mvp.fabric.model.vo

import com.talravel.aidata.common.utils.template.ISelectable

data class TagItem(
    var title: String,
    var imageUrl: String = "",
    var imageValueUrls: List<String> = emptyList(),
    var videoUrls: List<String> = emptyList(),
    var otherInfo: Map<String, Any> = emptyMap(),
    override var isSelected: Boolean = false
) : ISelectable {
    init {
        // The fallback runs only at construction: for example, a blank imageUrl with values [a, b]
        // becomes a.
        if (imageUrl.isBlank()) {
            imageUrl = imageValueUrls.firstOrNull() ?: ""
        }
    }

}
