/*
 * Handles the type drop-down popup. Picking an item switches the parent title fragment to that
 * page unless it is already shown. Dismissing the popup collapses the mDpType drop-down view.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import android.widget.PopupWindow

import com.talravel.crossborder.R
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

class TypeSelectorCallback(
    private val dataList: List<String>,
    private val fragment: MonitorBaseSiteFilterFragment
) : SimpleRankPopupManager.OnDropDownPopupCallback {
    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
        val newSite = dataList[position]
        // If the chosen type equals the current type after transTypeToRealType, the method returns
        // early. Otherwise the page changes only when the parent fragment is a
        // MonitorSiteTitleFragment.
        if (fragment.transTypeToRealType(fragment.getMonitorTitleType()) == newSite) {
            return
        }
        (fragment.parentFragment as? MonitorSiteTitleFragment)?.changePage(newSite)
    }

    override fun configWindows(window: PopupWindow) {
        window.setOnDismissListener {
            fragment.view?.findViewById<DropDownView>(R.id.mDpType)!!.shrink()
        }
    }
}
