/*
 * Renders each long-press menu entry as a title plus an icon-font glyph, and picks the glyph from
 * the entry's own label text.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView

class BaseMeinianLongClickAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_meinian_long_click) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item
        // The label string selects the glyph. "审核" and "取消审核" share one icon. Any unlisted label,
        // null included, falls back to the collect icon.
        helper.itemView.findViewById<IconFontTextView>(R.id.mIcon).text = when (item) {
            "移动"-> mContext.resources.getText(R.string.icon_move_on)
            "删除"-> mContext.resources.getText(R.string.icon_zk_clear)
            "图搜"-> mContext.resources.getText(R.string.icon_camera)
            "下载"-> mContext.resources.getText(R.string.icon_download)
            "审核","取消审核"-> mContext.resources.getText(R.string.icon_check_new_member)
            else-> mContext.resources.getText(R.string.icon_inspiration_collect)
        }

    }
}
