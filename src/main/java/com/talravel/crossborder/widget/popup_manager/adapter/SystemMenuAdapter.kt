/*
 * Shows each string label of a popup menu row as text plus one icon. The row is first reset to
 * vertically centred black text with both icon views hidden. It then shows either an icon-font
 * glyph, which only three labels get, or a drawable chosen from a label table and loaded with
 * Glide. For the share and sample-upload labels, a stored integer read through SpUserInfoUtils
 * decides both the drawable and the text colour.
 */
package com.talravel.crossborder.widget.popup_manager.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView

class SystemMenuAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.system_menu_item) {

    /**
     * Gravity, colour and visibility are set again on every bind because rows are recycled;
     * without these resets a row could keep the grey text, centred gravity or icon of an earlier
     * label. A null item leaves the text empty and ends in the fallback branch of the drawable
     * table.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        //文案
        helper.itemView.findViewById<TextView>(R.id.mTvDetail)?.text = item
        //图标ICON
        helper.itemView.findViewById<TextView>(R.id.mTvDetail).gravity = Gravity.CENTER_VERTICAL
        helper.itemView.findViewById<TextView>(R.id.mTvDetail)
            .setTextColor(mContext.resources.getColor(R.color.black_21))
        // Every other label yields an empty string, which sends the row down the drawable path
        // below.
        val icon = when (item) {
            "下载" -> {
                AppUtils.getString(R.string.icon_download)
            }
            "跳转原站" -> {
                AppUtils.getString(R.string.icon_origin_jump)
            }
            "切换地区" -> {
                AppUtils.getString(R.string.icon_switch_area)
            }
            else -> ""
        }
        // Both icon views start hidden, so at most one is made visible again below.
        helper.itemView.findViewById<ImageView>(R.id.mIvIcon).visibility = View.GONE
        helper.itemView.findViewById<IconFontTextView>(R.id.mItvIcon).visibility = View.GONE
        if (icon.isNotBlank()) {
            helper.itemView.findViewById<IconFontTextView>(R.id.mItvIcon).visibility = View.VISIBLE
            helper.itemView.findViewById<IconFontTextView>(R.id.mItvIcon).text = icon
        } else {
            helper.itemView.findViewById<ImageView>(R.id.mIvIcon).visibility = View.VISIBLE
            // Branches are tried top to bottom and the first equal label wins; two entries compare
            // against string resources read at bind time rather than literals.
            val pic = when (item) {
                mContext.getString(R.string.back_to_home) -> R.drawable.icon_pop_window_back
                "删除款式" -> R.drawable.icon_pop_window_delete
                "删除" -> R.drawable.icon_pop_window_delete
                "移动款式" -> R.drawable.icon_pop_window_move
                "移动" -> R.drawable.icon_pop_window_move
                "移动至" -> R.drawable.icon_pop_window_move
                "分享" -> {
                    // The value comes through the SpUserInfoUtils delegate under this key; 0 greys
                    // the text and picks the no-auth share icon, and any other value keeps black
                    // text and the normal share icon.
                    val industry: Int by SpUserInfoUtils("meinian_share_inspiration", 0)
                    if (industry == 0) {
                        helper.itemView.findViewById<TextView>(R.id.mTvDetail)
                            .setTextColor(mContext.resources.getColor(R.color.gray_cc))
                        R.drawable.icon_pop_window_no_auth_share
                    } else {
                        R.drawable.icon_pop_window_share
                    }
                }
                "置顶" -> R.drawable.icon_pop_window_set_top
                "生成样衣" -> R.drawable.icon_pop_window_create_sample
                "协作管理" -> R.drawable.icon_pop_window_manage_member
                "分组管理" -> R.drawable.icon_pop_window_group_manage
                "灵感集详情" -> R.drawable.icon_pop_window_detail
                "上传样衣" -> {
                    // Same rule as sharing, under its own key: 0 greys the label and picks the
                    // no-auth sample icon.
                    val industry: Int by SpUserInfoUtils("meinian_sample_clothing", 0)
                    if (industry == 0) {
                        helper.itemView.findViewById<TextView>(R.id.mTvDetail)
                            .setTextColor(mContext.resources.getColor(R.color.gray_cc))
                        R.drawable.icon_pop_window_no_auth_create_sample
                    } else {
                        R.drawable.icon_pop_window_create_sample
                    }
                }
                AppUtils.getResource().getString(R.string.upload_inspiration) -> R.drawable.icon_pop_window_upload_pic
                "创建灵感集", "创建子灵感集" -> R.drawable.icon_pop_window_create_inspiration
                "样衣管理" -> R.drawable.icon_pop_window_sample_manage
                "采集款式", "采集" -> R.drawable.icon_pop_window_add_into_inspiration
                "移动灵感集至" -> R.drawable.icon_pop_window_move
                "取消置顶" -> R.drawable.icon_pop_window_set_top
                "删除样衣", "清空" -> R.drawable.icon_pop_window_delete
                "部门管理" -> R.drawable.icon_pop_window_department_manage
                "退出团队", "退出协作" -> R.drawable.icon_pop_window_exit_team
                "移交团队" -> R.drawable.icon_pop_window_change_team_auth
                "添加成员" -> R.drawable.icon_pop_window_add
                "新建分组", "编辑款式" -> R.drawable.icon_pop_window_group_create
                "转让", "转让灵感集" -> R.drawable.icon_pop_window_give_inspiration
                else -> {
                    // An unmapped label hides the image and centres the text across the row; a
                    // drawable is still returned so that the when yields an Int for the Glide
                    // call.
                    helper.itemView.findViewById<ImageView>(R.id.mIvIcon).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.mTvDetail).gravity =
                        Gravity.CENTER
                    R.drawable.bg_translate_color
                }
            }
            // Glide.with(view) ties the load to that view, and into() replaces any earlier request
            // on the same recycled view.
            Glide.with(helper.itemView.findViewById<ImageView>(R.id.mIvIcon))
                .load(pic)
                .into(helper.itemView.findViewById<ImageView>(R.id.mIvIcon))
        }
    }

}
