/*
 * Adapts the picture list for the Pinterest board monitor. When the host reports no monitor
 * groups, it swaps the default empty view for a prompt that posts a navigation event. The host
 * toggles this through setEnableEmptyGroup.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.pin

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.home.support.NavigateEvent
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.utils.ext.changeVisibleState
import org.greenrobot.eventbus.EventBus

class MonitorPinterestBoardPicListFragment : PicListFragment() {
    /**
     * When true, setEmptyView installs the monitor prompt instead of the base empty view.
     */
    private var mEnableEmptyGroup: Boolean = false
    override fun onGetDataListSuc(pageNo: Int, result: List<PictureBean>?) {
        // Refreshes the empty view before the base class renders the page, so an empty result
        // shows the view that matches the current flag.
        setEmptyView()
        super.onGetDataListSuc(pageNo, result)
    }

    fun setEnableEmptyGroup(enable: Boolean) {
        mEnableEmptyGroup = enable
        setEmptyView()
        // Clears the adapter data so the newly installed empty view is what appears. Disabling the
        // flag keeps the current data.
        if (mEnableEmptyGroup) {
            mAdapter?.setNewData(null)
        }
    }

    /**
     * Inflates a new view on each call, replacing the adapter's previous empty view.
     */
    override fun setEmptyView() {
        if (mEnableEmptyGroup) {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_monitor_empty_view, null, false)
            view.findViewById<LinearLayout>(R.id.mLl).changeVisibleState(true)
            view.findViewById<LinearLayout>(R.id.mLl).setBackgroundResource(R.drawable.bg_translate_color)
            view.findViewById<TextView>(R.id.mTvToMonitor).text = "+监控画板"
            view.findViewById<TextView>(R.id.mTvToMonitor).setOnClickListener {
                // Routes to the Pinterest board section through the app-wide EventBus instead of
                // starting a screen directly.
                EventBus.getDefault().post(NavigateEvent(NavigateEntity("社媒/Pinterest/画板")))
            }
            view.findViewById<TextView>(R.id.mTvTips).text = "暂无监控画板，立即前往社媒挑选心仪画板吧~"
            mAdapter?.emptyView = view
            mAdapter?.isUseEmpty(true)
            return
        }
        super.setEmptyView()
    }
}
