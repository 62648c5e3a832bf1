/*
 * Shows a footer at the end of a paged RecyclerView list while the host is not monitored, and
 * switches the list's load-more on or off based on the monitor state. initMonitorStateListOp must
 * run first, because it sets the lateinit context and reads the host's id, type and initial state
 * from the page arguments. Each data refresh then calls
 * preProcessMonitorConfigWhenRefreshDataList, which adds or removes the footer and sets load-more.
 * onRefreshMonitorState updates the stored state from subscribe events. The footer's button does
 * not subscribe by itself; it posts a RequestSubscribedEvent on the default EventBus.
 */
package com.talravel.crossborder.mvp.social_media.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.social_media.model.event.RequestSubscribedEvent
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.widget.LoadingButton
import org.greenrobot.eventbus.EventBus

class MonitorStateListOpDelegate : MonitorStateOpContract.IMonitorStateListOp {


    private lateinit var mContext: NoMonitorContext
    private var mHostMonitorId: String = ""
    private var mHostMonitorType: String = ""
    /**
     * Whether the host is monitored. While this is true the footer is never attached and load-more
     * stays enabled.
     */
    private var mHostMonitorState: Boolean = false

    /**
     * The footer is inflated once on the first refresh and reused afterwards, so its click
     * listener and texts are set only once.
     */
    private lateinit var mNoMonitorView: View


    override fun initMonitorStateListOp(context: NoMonitorContext) {
        mContext = context
        // Clipping is turned off here and on the footer layout, so child views may draw outside
        // their bounds and padding.
        context.rvList.apply {
            clipChildren = false
            clipToPadding = false
        }
        initMonitorOpArguments(context.arguments)
    }


    private fun initMonitorOpArguments(bundle: Bundle?) {
        mHostMonitorState = bundle?.getBoolean(MonitorStateOpContract.EXTRA_INIT_MONITOR_STATE) ?: false
        mHostMonitorId = bundle?.getString(MonitorStateOpContract.EXTRA_HOST_MONITOR_ID) ?: ""
        mHostMonitorType = bundle?.getString(MonitorStateOpContract.EXTRA_HOST_MONITOR_TYPE) ?: ""
    }

    /**
     * A page counts as having no more data only when pageNo is above 1 and the data is null or
     * empty. Example: page 1 with an empty list never shows the footer. Page 2 with no data while
     * unmonitored shows the footer and disables load-more. If the adapter is not a
     * BaseQuickAdapter, only the footer button state is refreshed.
     */
    override fun preProcessMonitorConfigWhenRefreshDataList(pageNo: Int, data: List<*>?) {
        val noMoreData: Boolean = pageNo > 1 && (data == null || data.isEmpty())
        refreshMonitorViewState(noMoreData)
        val adapter = mContext.rvList.adapter as? BaseQuickAdapter<*, *> ?: return
        if (noMoreData && !mHostMonitorState) {
            adapter.setEnableLoadMore(false)

        } else {
            adapter.setEnableLoadMore(true)
        }
    }

    private fun refreshMonitorViewState(noMoreData: Boolean) {
        if (!::mNoMonitorView.isInitialized) {
            val inflater = LayoutInflater.from(mContext.activity)
            // The footer is inflated with attachToRoot set to false, so the adapter becomes its
            // parent when it is set as the footer.
            mNoMonitorView =
                inflater.inflate(R.layout.footer_no_monitor_view, mContext.rvList, false)
            mNoMonitorView.findViewById<LoadingButton>(R.id.tvMonitor)
                .setOnClickListener { EventBus.getDefault().post(RequestSubscribedEvent(mHostMonitorId, mHostMonitorType)) }
            initMonitorView(mNoMonitorView)
        }
        // The button state is refreshed on every call, so a changed monitor state shows even while
        // the footer stays attached.
        mNoMonitorView.findViewById<LoadingButton>(R.id.tvMonitor)
            .changeStatus(if (mHostMonitorState) LoadingButton.STATUS_SELECTED else LoadingButton.STATUS_UNSELECTED)
        val adapter = mContext.rvList.adapter as? BaseQuickAdapter<*, *> ?: return
        // Any other case removes the footer. This covers the host becoming monitored after the
        // footer was shown.
        if (!mHostMonitorState && noMoreData) {
            adapter.setFooterView(mNoMonitorView)
            adapter.footerLayout?.clipChildren = false
            adapter.footerLayout?.clipToPadding = false
        } else {
            adapter.removeFooterView(mNoMonitorView)
        }
    }

    private fun initMonitorView(noMonitorView: View) {
        var tipText = ""
        var unselectText = ""
        // Only the exact type PINTEREST_USER gets the first pair of texts. Every other type,
        // including an unset one, gets the second pair.
        if (mHostMonitorType == "PINTEREST_USER") {
            tipText = "更多内容请监控达人后查看~"
            unselectText = "监控达人"
        } else {
            tipText = "更多内容请监控画板后查看~"
            unselectText = "监控画板"
        }

        noMonitorView.findViewById<TextView>(R.id.tvMonitorTip).text = tipText
        noMonitorView.findViewById<LoadingButton>(R.id.tvMonitor).mUnSelectedText = unselectText
    }


    /**
     * Returns true only when both the event's id and type match this host, and stores the new
     * state in that case. The footer is not redrawn here, so the change shows on the next call to
     * preProcessMonitorConfigWhenRefreshDataList.
     */
    override fun onRefreshMonitorState(event: SubscribeStatusChangeEventBean): Boolean {
        if (event.id == mHostMonitorId && event.type == mHostMonitorType) {
            mHostMonitorState = event.isSubscribed
            return true
        }
        return false
    }

}
