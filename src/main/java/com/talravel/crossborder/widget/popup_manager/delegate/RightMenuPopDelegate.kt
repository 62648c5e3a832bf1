/*
 * Shows a menu popup anchored to a view. The SimpleMenuPopupManager is created on the first call
 * and reused afterwards, so its callback and menu data are set up only once.
 */
package com.talravel.crossborder.widget.popup_manager.delegate

import android.content.Context
import android.view.View
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager

class RightMenuPopDelegate(val context: Context) {
    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null

    fun showMenuPopWindow(anchorView: View) {
        if (mSimpleMenuPopupManager == null) {
            mSimpleMenuPopupManager = SimpleMenuPopupManager(context,
                object : SimpleMenuPopupManager.OnMenuPopupCallback {
                    override fun onBindData(data: MutableList<String>) {
                        //bind data
                        data.add(context.getString(R.string.back_to_home))
                    }

                    override fun onItemClickListener(item: String) {
                        if (item == context.getString(R.string.back_to_home)) {
                        }
                    }
                })
        }
        mSimpleMenuPopupManager?.showPopupWindow(anchorView)
    }
}
