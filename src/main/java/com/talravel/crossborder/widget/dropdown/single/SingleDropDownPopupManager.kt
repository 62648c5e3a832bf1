/*
 * Fixes the shared drop-down popup manager's type parameters to the single-choice view delegate
 * and its callback. On top of the base popup callback, that callback receives the adapter and the
 * position of the tapped row.
 */
package com.talravel.crossborder.widget.dropdown.single

import android.content.Context
import com.talravel.crossborder.widget.dropdown.BaseDropDownPopupManager
import com.talravel.crossborder.widget.dropdown.multi.BaseFirstAdapter

class SingleDropDownPopupManager(
    context: Context, viewDelegate: BaseSingleDropDownViewDelegate,
    callback: OnDropDownPopupCallback? = null
) : BaseDropDownPopupManager<BaseSingleDropDownViewDelegate, SingleDropDownPopupManager.OnDropDownPopupCallback>(
    context,
    viewDelegate,
    callback
) {
    interface OnDropDownPopupCallback : BaseDropDownPopupManager.OnBaseDropDownPopupCallback {
        fun onItemClickListener(adapter: BaseFirstAdapter, position: Int)
    }
}
