/*
 * Binds CommonSiteBean rows into a layout the caller chooses. Each row gets a circular platform
 * logo, the name, a status badge, and a LoadingButton plus dropdown icon that reflect
 * userMonitored. The badge is driven by platformStatus and exceptionStatus. Monitored sites also
 * get a day-count and join-date line built with DateUtils. A tap passes the bean to the callback
 * set through setOnSubscribeChangeListener and leaves the button loading until the row is bound
 * again.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LoadingButton

class MonitorSiteAdapter(
    fragment: Fragment,
    layoutResId: Int
) : BaseQuickAdapter<CommonSiteBean, BaseViewHolder>(layoutResId) {

    var mFragment: Fragment = fragment

    var mType: String = "1"

    private var mOnSubscribeClick: ((CommonSiteBean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CommonSiteBean) {
        GlideUtil.loadUserCircle(item.platformLogo, helper.itemView.findViewById(R.id.mIvHead),R.drawable.icon_def_error)
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.platformName ?: ""
        // A null userMonitored counts as not monitored.
        val categoryStatus = item.userMonitored ?: false
        val subscribeButton = helper.itemView.findViewById<LoadingButton>(R.id.mTvSubscribe)
        val tvSiteStatus = helper.itemView.findViewById<TextView>(R.id.tvSiteStatus)
        // OFFLINE is checked first, so a site that is both OFFLINE and EXCEPTION shows only the
        // gray offline badge. The final branch hides the badge so a recycled view does not keep an
        // old one.
        if (item.platformStatus == "OFFLINE") {
            tvSiteStatus.changeVisibleState(true)
            tvSiteStatus.text = "站点下线"
            tvSiteStatus.setTextColor(tvSiteStatus.resources.getColor(R.color.gray_727374))
            tvSiteStatus.setBackgroundResource(R.drawable.bg_corner_10_gray_727374_8_shape)
        }else if (item.exceptionStatus == "EXCEPTION"){
            tvSiteStatus.changeVisibleState(true)
            tvSiteStatus.text = "站点异常"
            tvSiteStatus.setTextColor(tvSiteStatus.resources.getColor(R.color.yellow_ffa200))
            tvSiteStatus.setBackgroundResource(R.drawable.bg_corner_10_yellow_a20014_8_shape)
        }else{
            tvSiteStatus.changeVisibleState(false)
        }
        if (categoryStatus) {
            // The count is compareDate of getDate(0) against the formatted monitorTime, plus one,
            // with today standing in when formatting gives null or empty. The join date uses today
            // only when monitorTime is null.
            helper.itemView.findViewById<TextView>(R.id.mTvDate).text =
                "已监控${DateUtils.compareDate(
                    DateUtils.getDate(0),
                    if (DateUtils.formatToYMD(item.monitorTime).isNullOrEmpty()) DateUtils.getTodayDate()
                        else DateUtils.formatToYMD(item.monitorTime))+1}天 · ${DateUtils.formatToYMD(item.monitorTime?:DateUtils.getTodayDate())}加入"
            subscribeButton.changeStatus(LoadingButton.STATUS_SELECTED)
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconDown).visibility = View.VISIBLE
        } else {
            // The date text is cleared because a recycled view may still hold a monitored site's
            // line.
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconDown).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.mTvDate).text = ""
            subscribeButton.changeStatus(LoadingButton.STATUS_UNSELECTED)
        }
        // The click listener is reassigned on every bind, so it always invokes the callback with
        // this row's current bean.
        subscribeButton.setOnClickListener {
            mOnSubscribeClick?.invoke(item)
            subscribeButton.changeStatus(LoadingButton.STATUS_LOADING)
        }
    }

    fun setOnSubscribeChangeListener(function: (CommonSiteBean) -> Unit) {
        mOnSubscribeClick = function
    }
}
