/*
 * Shows monitored bloggers with an avatar, a name and, for monitored ones, a day count and the
 * date they were added. The subscribe button's look follows userMonitored. Tapping it calls the
 * listener given to setOnSubscribeChangeListener and switches the button to loading. The button
 * stays loading until the row is bound again.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LoadingButton

/**
 * 监控的博主列表
 */
class SubscribeBloggerAdapter(fragment: Fragment, layoutRes: Int) :
    BaseQuickAdapter<MonitorBloggerBean, BaseViewHolder>(layoutRes) {

    /**
     * Null until setOnSubscribeChangeListener is called. A tap before then only shows the loading
     * state.
     */
    private var mOnSubscribeClick: ((MonitorBloggerBean) -> Unit)? = null
    var mFragment: Fragment = fragment
    var mType: String = "1"
    override fun convert(helper: BaseViewHolder, item: MonitorBloggerBean) {
        // The avatar URL is requested at 40 dp and loaded as a circle through the fragment.
        val url = AppUtils.formatPictureUrlFromDp(item.headImg, 40)
        GlideUtil.loadBloggerCircle(mFragment, url, helper.itemView.findViewById<ImageView>(R.id.mIvHead))
        // The name falls back from nickname to full name, and then to an empty string.
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.nickName ?: item.fullName ?: ""

        val isMonitor = item.userMonitored ?: false
        val iconFont = helper.itemView.findViewById<LoadingButton>(R.id.mTvSubscribe)
        if (isMonitor) {
            // The day count is compareDate's result plus one. A missing or unformattable monitor
            // time is replaced by today's date.
            helper.itemView.findViewById<TextView>(R.id.mTvDate).text =
                "已监控${DateUtils.compareDate(
                    DateUtils.getDate(0),
                    if (DateUtils.formatToYMD(item.monitorTime).isNullOrEmpty()) DateUtils.getTodayDate() else DateUtils.formatToYMD(item.monitorTime)
                ) + 1}天 · ${DateUtils.formatToYMD(item.monitorTime ?: DateUtils.getTodayDate())}加入"
            iconFont.changeStatus(LoadingButton.STATUS_SELECTED)
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconDown).visibility = View.VISIBLE
        } else {
            // Rows that are not monitored hide the down icon and clear the date, because a
            // recycled row may still show them.
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconDown).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.mTvDate).text = ""
            iconFont.changeStatus(LoadingButton.STATUS_UNSELECTED)
        }
        // The listener is given the bound item. Loading is set right after the listener is called,
        // so that call does not clear it.
        iconFont.setOnClickListener {
            mOnSubscribeClick?.invoke(item)
            iconFont.changeStatus(LoadingButton.STATUS_LOADING)
        }
    }

    fun setOnSubscribeChangeListener(function: (MonitorBloggerBean) -> Unit) {
        mOnSubscribeClick = function
    }
}
