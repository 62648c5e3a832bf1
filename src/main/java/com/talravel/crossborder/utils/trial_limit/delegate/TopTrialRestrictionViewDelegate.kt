/*
 * Caps ranking lists at 20 items for trial users and keeps the parent's footer handling. Only the
 * title and message of the limit view are replaced with ranking-specific text.
 */
package com.talravel.crossborder.utils.trial_limit.delegate

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R

/**
 * 试用版仅展示排行榜前20条
 * */
class TopTrialRestrictionViewDelegate(context: Context, parent: RecyclerView) :
    TrialRestrictionViewDelegate(context, parent, maxDataCount = 20) {

    override fun getTrialLimitView(): View {
        // The base view already has the learn-more click wired, so only the two texts change here.
        val limitView = super.getTrialLimitView()
        val title = limitView.findViewById<TextView>(R.id.tvTitle)
        title.text = "试用版仅支持查看排行榜前20名"
        val message = limitView.findViewById<TextView>(R.id.tvMessage)
        message.text = "查看完整榜单请联系客服开通付费版或预约销售现场演示"
        return limitView
    }
}
