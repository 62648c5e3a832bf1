/*
 * Accepts tab select and reselect callbacks from the flyco tab layout and does nothing for either.
 */
package com.talravel.crossborder.mvp.picture_detail.view.fragment

import com.flyco.tablayout.listener.OnTabSelectListener

internal class PicViewPageTabListener : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

}
