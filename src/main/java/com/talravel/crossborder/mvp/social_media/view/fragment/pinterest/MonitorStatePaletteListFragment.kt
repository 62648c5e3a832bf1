/*
 * A palette list fragment that adds monitor-state handling by delegating IMonitorStateListOp to
 * MonitorStateListOpDelegate. The delegate is set up in initVariables. It then sees each loaded
 * page before the base class does, and it decides on subscription events whether to redraw.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateListOpDelegate
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateOpContract
import com.talravel.crossborder.mvp.social_media.impl.NoMonitorContext
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PaletteListFragment
import org.greenrobot.eventbus.Subscribe

class MonitorStatePaletteListFragment : PaletteListFragment(),
    MonitorStateOpContract.IMonitorStateListOp by MonitorStateListOpDelegate() {
    override fun initVariables() {
        super.initVariables()
        // The fragment view and mRvList must already exist. If the view is null or the id is
        // missing, the !! throws.
        initMonitorStateListOp(
            NoMonitorContext(
                requireActivity(),
                view?.findViewById<RecyclerView>(R.id.mRvList)!!,
                arguments
            )
        )
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<PaletteBean>?) {
        // This runs before super, so the delegate prepares monitor config for the page before the
        // base list handles the result.
        preProcessMonitorConfigWhenRefreshDataList(pageNo, result)
        super.onGetDataListSuc(pageNo, result)
    }

    @Subscribe
    override fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        super.refreshSubUiStatus(event)
        // The list is redrawn only when the delegate reports that this event changed monitor
        // state.
        if (onRefreshMonitorState(event)) {
            notifyDataChanged()
        }
    }
}
