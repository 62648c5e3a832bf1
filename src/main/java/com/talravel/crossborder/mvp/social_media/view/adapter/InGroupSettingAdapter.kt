/*
 * Shows each BaseGroupBean as an item_shop_group_setting row with the group name and a selected or
 * unselected marker image.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.BaseGroupBean

class  InGroupSettingAdapter:BaseQuickAdapter<BaseGroupBean,BaseViewHolder>(R.layout.item_shop_group_setting){
    override fun convert(helper: BaseViewHolder, item: BaseGroupBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvGroupName).text =item.groupName
        // entityInGroup is nullable, and only an explicit true picks the selected icon, so null
        // and false both show unselected. Both branches set the image, so a recycled row never
        // keeps the previous item's marker.
        if (item.entityInGroup == true){
            helper.itemView.findViewById<ImageView>(R.id.mIvSelected).setImageResource(R.drawable.icon_member_share_selected)
        }else {
            helper.itemView.findViewById<ImageView>(R.id.mIvSelected).setImageResource(R.drawable.icon_member_share_unselected)
        }
    }
}
