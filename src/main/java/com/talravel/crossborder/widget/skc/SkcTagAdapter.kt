/*
 * Binds TagItem rows into a RecyclerView, setting each row's background, optional rounded logo,
 * label and selected state. SkcTagSelector owns it and mostly changes the items' isSelected flags
 * itself, then asks for a full redraw.
 */
package com.talravel.crossborder.widget.skc

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.utils.template.singleSelect
import kotlinx.android.synthetic.main.adapter_skc_tag.view.*

class SkcTagAdapter(
    @DrawableRes val itemBgRes: Int = R.drawable.layer_skc_bg_color,
    @LayoutRes layoutRes: Int = R.layout.adapter_skc_tag
) : BaseQuickAdapter<TagItem, BaseViewHolder>(layoutRes) {

    override fun convert(helper: BaseViewHolder, item: TagItem) {
        helper.itemView.setBackgroundResource(itemBgRes)
        helper.itemView.ivLogo.changeVisibleState(item.imageUrl.isNotBlank())
        GlideUtil.loadRoundedImage(item.imageUrl, helper.itemView.ivLogo,radius= AppUtils.dp2px(8f))
        // A chosen size is appended after a comma, e.g. title "Red" with selectSize "M" shows
        // "Red,M"; with no size the title stands alone.
        helper.itemView.tvName.text=if(item.selectSize.isNotBlank()) "${item.title},${item.selectSize}" else item.title
        helper.itemView.isSelected = item.isSelected
    }

    /**
     * 选中指定item
     */
    fun selectItem(position: Int) {
        // resetSelectState runs before singleSelect on the same data. Every row is then redrawn,
        // not just one, because the previously selected row changes too.
        data.resetSelectState()
        data.singleSelect(position)
        notifyDataSetChanged()
    }

    /**
     * 重置选中状态
     */
    fun resetAllSelect() {
        data.resetSelectState()
        notifyDataSetChanged()
    }

}
