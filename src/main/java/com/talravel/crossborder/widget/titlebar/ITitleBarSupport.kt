/*
 * Declares the single operation that creates a title bar and attaches it.
 */
package com.talravel.crossborder.widget.titlebar

interface ITitleBarSupport {
    fun createAndAttachTitleBar()
}
