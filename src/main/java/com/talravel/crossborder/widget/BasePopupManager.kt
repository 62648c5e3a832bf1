package com.talravel.crossborder.widget

/** The popup manager base under the name some callers import. */
typealias BasePopupManager = com.talravel.crossborder.widget.popup_manager.BasePopupManager
