/*
 * Three-way check state, with a partial state between unchecked and checked.
 */
package com.talravel.crossborder.widget.popup_manager.industry.model

enum class State {
    UNCHECKED, PARTIALLY_CHECKED, CHECKED
}
