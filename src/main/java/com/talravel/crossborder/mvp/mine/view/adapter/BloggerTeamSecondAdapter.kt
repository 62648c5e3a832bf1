/*
 * Lists groups and colours the title of the one group whose id and monitored flag both match the
 * current selection. Callers should change the selection through setSelectedId, which rebinds the
 * whole list only when the selection actually changes.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.BaseGroupBean

class BloggerTeamSecondAdapter(layoutId: Int) : BaseQuickAdapter<BaseGroupBean, BaseViewHolder>(layoutId) {
    //选中id
    var mSelectedId: String = ""
    var mIsUserMonitored: Boolean = false
    override fun convert(helper: BaseViewHolder, item: BaseGroupBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.groupName ?: ""
        // The sign marker is always hidden here; the selection is shown only through the text
        // colour.
        helper.itemView.findViewById<View>(R.id.mViewSign).visibility = View.GONE
        // Both fields must match: a group with the selected id but a different isUserMonitor value
        // keeps the default colour.
        if (item.id == mSelectedId && this.mIsUserMonitored == item.isUserMonitor) {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(ContextCompat.getColor(mContext, R.color.app_theme_color))
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(ContextCompat.getColor(mContext, R.color.black_21))
        }
    }

    fun setSelectedId(id: String, isUserMonitored: Boolean) {
        // Returning early avoids a needless full rebind when the same pair is set again.
        if (id == this.mSelectedId && this.mIsUserMonitored == isUserMonitored) {
            return
        }
        this.mIsUserMonitored = isUserMonitored
        this.mSelectedId = id
        notifyDataSetChanged()
    }
}
