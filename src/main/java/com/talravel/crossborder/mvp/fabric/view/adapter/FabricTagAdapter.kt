/*
 * Shows selectable tags, each with an optional rounded image and a title, while itemBgRes supplies
 * a background that reacts to the row's selected state. selectItem and resetAllSelect change the
 * isSelected flags in the data list through shared helpers and then refresh the whole list.
 * Because of that, the highlight is rebuilt from the data on each bind.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.template.resetSelectState
import com.talravel.aidata.common.utils.template.singleSelect
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.fabric.model.vo.TagItem
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState

class FabricTagAdapter(
    val itemBgRes: Int = R.drawable.layer_skc_bg_color,
    @LayoutRes layoutRes: Int = R.layout.adapter_skc_tag
) : BaseQuickAdapter<TagItem, BaseViewHolder>(layoutRes) {

    override fun convert(helper: BaseViewHolder, item: TagItem) {
        val ivTag = helper.getView<ImageView>(R.id.ivTag)
        val tvTag = helper.getView<TextView>(R.id.tvTag)

        helper.itemView.setBackgroundResource(itemBgRes)
        // The image view is hidden for a blank URL, but the load call still runs with that URL.
        ivTag.changeVisibleState(item.imageUrl.isNotBlank())
        GlideUtil.loadRoundedImage(
            item.imageUrl,
            ivTag,
            radius = AppUtils.dp2px(6f)
        )

        tvTag.text = item.title

        helper.itemView.isSelected = item.isSelected
    }

    fun selectItem(position: Int) {
        // All flags are cleared before singleSelect marks the chosen position, and the full
        // refresh then rebinds every row from the updated flags.
        data.resetSelectState()
        data.singleSelect(position)
        notifyDataSetChanged()
    }

    fun resetAllSelect() {
        data.resetSelectState()
        notifyDataSetChanged()
    }
}
