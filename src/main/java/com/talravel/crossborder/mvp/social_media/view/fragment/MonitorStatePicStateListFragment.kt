/*
 * Adds monitor state on top of the picture list. After the base setup, initVariables hands the
 * activity, the list's RecyclerView and the arguments to the delegated monitor operations. Each
 * successful page load goes through the delegate before the base list shows it.
 * Subscription-change events from EventBus redraw the list only when the delegate reports a
 * change. Registering in initWidget is paired with unregistering in onDestroyView.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment

import android.app.Activity
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateListOpDelegate
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateOpContract
import com.talravel.crossborder.mvp.social_media.impl.NoMonitorContext
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description: 有监控功能的 PicListFragment
 *
 */
class MonitorStatePicStateListFragment : PicListFragment(),
    MonitorStateOpContract.IMonitorStateListOp by MonitorStateListOpDelegate() {

    override fun initVariables() {
        super.initVariables()
        // Uses view!!, so this throws if it runs before the fragment's view exists.
        initMonitorStateListOp(
            NoMonitorContext(
                requireActivity() as Activity,
                view!!.findViewById(R.id.mRvList),
                arguments
            )
        )
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<PictureBean>?) {
        // Called before the base handler so the delegate sees the page's items first.
        preProcessMonitorConfigWhenRefreshDataList(pageNo, result)
        super.onGetDataListSuc(pageNo, result)
    }

    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Skips the redraw when the delegate reports that the event changed nothing.
        if (onRefreshMonitorState(event)) {
            notifyDataChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
