/*
 * Enumerates the two category kinds, each given a text description.
 */
package com.talravel.crossborder.widget.popup_manager.industry.model

enum class CategoryType(desc: String) {
    CROSS_BORDER("跨境品类"),
    ORIGIN("原站品类")
}
