/*
 * Binds cooperation members into a pickable list showing avatar, nickname and a role badge. It
 * marks the row whose userId matches mSelectedId. setId stores the chosen id and rebinds the whole
 * list, so one call moves the selection marker between rows.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class GiveInspirationToMemberAdapter(activity: Activity) : BaseQuickAdapter<CooperationMemberBean, BaseViewHolder>(R.layout.item_choose_member_to_give_inspiration) {

    private var mActivity: Activity = activity

    /**
     * Public and writable, but assigning it directly skips the refresh that setId performs.
     */
    var mSelectedId: String = ""

    /**
     * Returns early when the id is unchanged, which avoids a full rebind for a repeated choice.
     */
    fun setId(id: String) {
        if (mSelectedId == id) return
        mSelectedId = id
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: CooperationMemberBean?) {

        GlideUtil.loadUserCircle(mActivity, item?.avatar, helper.itemView.findViewById<ImageView>(R.id.mIvHeader))

        helper.itemView.findViewById<TextView>(R.id.mTvToGiveAuth).apply {
            // A null item gives a null userId, which never equals the non-null mSelectedId, so
            // that row stays unselected.
            isSelected = mSelectedId == item?.userId
        }

        helper.itemView.findViewById<TextView>(R.id.mTvMemberName).text = item?.nickName

        helper.itemView.findViewById<TextView>(R.id.mTvUserType).apply {
            visibility = View.VISIBLE
            // memberType "1" and "2" get a padded 10sp badge with a coloured background. Any other
            // value, null included, gets plain 12sp grey text with no left padding.
            when (item?.memberType) {
                "1" -> {
                    textSize = 10f
                    text = "超级管理员"
                    setPadding(AppUtils.dp2px(4f), AppUtils.dp2px(1f), AppUtils.dp2px(4f), AppUtils.dp2px(1f))
                    setTextColor(ContextCompat.getColor(mActivity, R.color.purple))
                    background = ContextCompat.getDrawable(mActivity, R.drawable.team_purple_shape)
                }
                "2" -> {
                    textSize = 10f
                    text = "管理员"
                    setPadding(AppUtils.dp2px(4f), AppUtils.dp2px(1f), AppUtils.dp2px(4f), AppUtils.dp2px(1f))
                    setTextColor(ContextCompat.getColor(mActivity, R.color.app_theme_color))
                    background = ContextCompat.getDrawable(mActivity, R.drawable.team_blue_shape)
                }
                else -> {
                    text = "普通成员"
                    setPadding(0, AppUtils.dp2px(1f), AppUtils.dp2px(4f), AppUtils.dp2px(1f))
                    setTextColor(ContextCompat.getColor(mActivity, R.color.gray_727374))
                    background = ContextCompat.getDrawable(mActivity, R.drawable.bg_translate_color)
                    textSize = 12f
                }
            }
        }

    }
}
