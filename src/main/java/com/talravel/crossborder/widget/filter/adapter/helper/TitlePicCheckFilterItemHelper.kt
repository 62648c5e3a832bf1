/*
 * Binds a single checkbox-style row backed by a SwitchFilterEntity, whose childItem Boolean holds
 * the checked state. A tap on the mask toggles that state and the check image together. The tap is
 * then reported through onChildItemClick and onAfterChildItemClick. Rebinding restores both the
 * mask state and the image from childItem.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * 带图片选中框
 */
class TitlePicCheckFilterItemHelper(
    context: Context,
    type: FilterLayoutType
) : BaseFilterItemHelper(context, type) {
    override fun convert(
        hostAdapter: FilterAdapter,
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {
        // Any row whose entity is not a SwitchFilterEntity is left unbound.
        val switchFilterEntity = item as? SwitchFilterEntity?:return
        // The disable mask is shown exactly when disableClick is true.
        changeVisibleState(
            helper.itemView.findViewById(R.id.mDisableMask),
            item.disableClick
        )
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = switchFilterEntity.groupName
        helper.itemView.findViewById<View>(R.id.viewMaskCheck).setOnClickListener {
            // A disabled row keeps its state unchanged but still reports the click to both
            // callbacks below.
            if (!switchFilterEntity.disableClick) {
                it.isSelected = !it.isSelected
                val nowSelect = it.isSelected
                switchFilterEntity.childItem = nowSelect
                setIvPic(helper.itemView.findViewById(R.id.mIvCheck), nowSelect)
            }
            // The group name is passed as the clicked value, since the row has no separate
            // children.
            onChildItemClick(
                it,
                switchFilterEntity,
                switchFilterEntity.groupName
            )
            onAfterChildItemClick(it, switchFilterEntity)
        }
        // A null childItem counts as unchecked, for both the mask and the image.
        helper.itemView.findViewById<View>(R.id.viewMaskCheck).isSelected = switchFilterEntity.childItem == true
        setIvPic(helper.itemView.findViewById(R.id.mIvCheck), switchFilterEntity.childItem == true)
    }

    private fun setIvPic(view: ImageView, isSelected: Boolean) {
        // Glide loads resource drawables here, swapping between the checked icon and a grey circle
        // outline.
        Glide.with(view)
            .load(if (isSelected) R.drawable.icon_selected else R.drawable.bg_circle_gray_cc_line_2_shape)
            .into(view)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_title_pic_check
    }

}
