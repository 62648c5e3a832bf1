/*
 * Binds each MonitorManageDialog.Item into one row of item_more_pop_window. The title shows
 * functionName, and the icon glyph is chosen from that same name. Both title and icon are tinted
 * by hasAuth, so a row the user lacks access to is greyed out as a whole.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.MonitorManageDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView

class MoreItemManageAdapter:BaseQuickAdapter<MonitorManageDialog.Item, BaseViewHolder>(R.layout.item_more_pop_window) {
    override fun convert(helper: BaseViewHolder, item: MonitorManageDialog.Item) {
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.functionName
        // The glyph is chosen by exact string match. "下载" and "跳转原站" get their own icons, and any
        // other name falls back to icon_monitor_manage.
        helper.itemView.findViewById<IconFontTextView>(R.id.icon).text = when(item.functionName){
            "下载" -> mContext.resources.getString(R.string.icon_download)
            "跳转原站" -> mContext.resources.getString(R.string.icon_origin_jump)
            else -> mContext.resources.getString(R.string.icon_monitor_manage)
        }
        // hasAuth true gives black_21 and false gives gray_cc. The icon on the next line uses the
        // same rule, so title and glyph always share one color.
        helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(if(item.hasAuth) AppUtils.getColor(R.color.black_21) else AppUtils.getColor(R.color.gray_cc))
        helper.itemView.findViewById<IconFontTextView>(R.id.icon).setTextColor(if(item.hasAuth) AppUtils.getColor(R.color.black_21) else AppUtils.getColor(R.color.gray_cc))
    }
}
