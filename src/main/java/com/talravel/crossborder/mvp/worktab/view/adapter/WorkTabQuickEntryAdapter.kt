/*
 * Binds each quick-entry tile on the work tab from a WorkTabEntryItem, setting its title, an
 * optional count badge and an icon chosen from the title text.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import kotlinx.android.synthetic.main.item_worktab_quick_entry.view.*

class WorkTabQuickEntryAdapter : BaseQuickAdapter<WorkTabEntryItem, BaseViewHolder>(R.layout.item_worktab_quick_entry) {

    override fun convert(helper: BaseViewHolder, item: WorkTabEntryItem) {
        helper.itemView.mTvQuickEntry.text = item.title

        // The count badge is only shown for transmit entries with a non-zero count
        helper.setGone(R.id.mTvNum, item.num != 0 && item.isTransmitEntry)
        // Counts above 99 are capped for display, so 150 shows "99+" while 42 shows "42".
        val textNum = if (item.num > 99) "99+" else item.num.toString()
        helper.setText(R.id.mTvNum, textNum)

        // The icon is picked by exact match on one of four fixed title strings, and any other
        // title falls back to the generic icon_use_info drawable.
        val imageId = when(item.title){
            "上传图片" -> R.drawable.ic_worktab_upload_image
            "智能分类" -> R.drawable.ic_worktab_smart_type
            "样衣管理" -> R.drawable.ic_worktab_sample_manager
            "款式查重" -> R.drawable.ic_worktab_style_duplicate
            else -> R.drawable.icon_use_info
        }

        // Glide loads the local drawable resource id into the icon view.
        Glide.with(helper.itemView.mIvQuickEntry).load(imageId).into(helper.itemView.mIvQuickEntry)

    }
}
