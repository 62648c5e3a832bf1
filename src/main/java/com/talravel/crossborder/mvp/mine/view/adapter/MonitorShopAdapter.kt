/*
 * Binds ShopListBean rows into a layout the caller chooses. Each row gets a circular logo with a
 * fallback image, the name, and a LoadingButton plus dropdown icon that reflect userMonitored.
 * Monitored shops also get a date line built from monitorTime through DateUtils. A tap sends the
 * bean to the callback set through setOnSubscribeChangeListener and leaves the button loading
 * until the row is rebound.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LoadingButton

class MonitorShopAdapter(
    fragment: Fragment,
    layoutResId: Int
) : BaseQuickAdapter<ShopListBean, BaseViewHolder>(layoutResId) {

    var mFragment: Fragment = fragment

    var mType: String = "1"

    private var mOnSubscribeClick: ((ShopListBean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ShopListBean) {
        GlideUtil.loadUserCircle(item.logo, helper.itemView.findViewById(R.id.mIvHead),R.drawable.icon_def_error)
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.name ?: ""
        // userMonitored is nullable, and only an explicit true counts as monitored.
        val categoryStatus = item.userMonitored == true
        val subscribeButton = helper.itemView.findViewById<LoadingButton>(R.id.mTvSubscribe)
        // The site-status badge in the layout is hidden on every shop row.
        helper.itemView.findViewById<TextView>(R.id.tvSiteStatus).changeVisibleState(false)
        if (categoryStatus) {
            // The count is DateUtils.compareDate of getDate(0) against the formatted monitorTime,
            // plus one. Today's date stands in when formatToYMD gives null or empty. The join date
            // formats monitorTime, or today when monitorTime is null.
            helper.itemView.findViewById<TextView>(R.id.mTvDate).text =
                "已监控${DateUtils.compareDate(
                    DateUtils.getDate(0),
                    if (DateUtils.formatToYMD(item.monitorTime).isNullOrEmpty()) DateUtils.getTodayDate()
                        else DateUtils.formatToYMD(item.monitorTime))+1}天 · ${DateUtils.formatToYMD(item.monitorTime?:DateUtils.getTodayDate())}加入"
            subscribeButton.changeStatus(LoadingButton.STATUS_SELECTED)
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconDown).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconDown).visibility = View.GONE
            // Rows are recycled, so text left from a monitored row has to be cleared here.
            helper.itemView.findViewById<TextView>(R.id.mTvDate).text = ""
            subscribeButton.changeStatus(LoadingButton.STATUS_UNSELECTED)
        }
        subscribeButton.setOnClickListener {
            mOnSubscribeClick?.invoke(item)
            subscribeButton.changeStatus(LoadingButton.STATUS_LOADING)
        }
    }

    fun setOnSubscribeChangeListener(function: (ShopListBean) -> Unit) {
        mOnSubscribeClick = function
    }
}
