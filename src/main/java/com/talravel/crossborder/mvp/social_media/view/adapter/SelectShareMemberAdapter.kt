/*
 * Binds team members in a selectable list: avatar, department, role badge, name, phone and account
 * status, with a check mark on each member whose userId is in mIdList. setIdList replaces the
 * selection and refreshes all rows. The viewer's own member type and userId are read through
 * SpUserInfoUtils delegates on each bind; they decide phone masking and the "(我自己)" suffix on the
 * viewer's own row. Every branch sets visibility explicitly, so a recycled row does not keep a
 * badge from an earlier item.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.login.view.dialog.area_code.PhoneAreaCodeController
import com.talravel.crossborder.mvp.social_media.model.TeamManageMemberBean
import com.talravel.crossborder.utils.GlideUtil

class SelectShareMemberAdapter(activity: Activity) :
    BaseQuickAdapter<TeamManageMemberBean, BaseViewHolder>(R.layout.item_edit_group_select_member) {
    private var mActivity: Activity = activity
    /**
     * Holds the selected member userIds; convert checks membership by string equality.
     */
    var mIdList = ArrayList<String>()
    fun setIdList(idList: ArrayList<String>) {
        // ArrayList equality compares elements in order, so an identical selection skips the
        // refresh. This also returns early when the caller passes mIdList itself, which clear()
        // would otherwise empty before the copy.
        if (mIdList == idList) {
            return
        }
        // The contents are copied, so later changes to the caller's list do not change the
        // selection.
        mIdList.clear()
        mIdList.addAll(idList)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TeamManageMemberBean?) {
        GlideUtil.loadUserCircle(mActivity, item?.avatar, helper.itemView.findViewById(R.id.mIvHeader))
        // A department of "-" or a null or empty departmentId both count as no department; a null
        // item also goes to the else branch.
        if (item?.department != "-" && !item?.departmentId.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.mTvUserDepartment).text =
                item?.department
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvUserDepartment).text = "未加入部门"
        }


        val spMemberType: String by SpUserInfoUtils("memberType", "")

        helper.itemView.findViewById<TextView>(R.id.mIconCheck).isSelected =
            mIdList.contains(item?.userId)
        val mTvUserType = helper.itemView.findViewById<TextView>(R.id.mTvUserType)
        // Rows with member type "1" get a disabled check view.
        helper.itemView.findViewById<TextView>(R.id.mIconCheck).isEnabled =
            item?.memberType != "1"
        // Types "1" and "2" get coloured badges; any other type hides the badge, although its text
        // and style are still set.
        when (item?.memberType) {
            "1" -> {
                mTvUserType.visibility = View.VISIBLE
                mTvUserType.text = "超级管理员"
                mTvUserType.setTextColor(ContextCompat.getColor(mActivity, R.color.purple))
                mTvUserType.background =
                    ContextCompat.getDrawable(mActivity, R.drawable.team_purple_shape)

            }
            "2" -> {
                mTvUserType.visibility = View.VISIBLE
                mTvUserType.text = "管理员"
                mTvUserType.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.app_theme_color
                    )
                )
                mTvUserType.background =
                    ContextCompat.getDrawable(mActivity, R.drawable.team_blue_shape)
            }
            else -> {
                mTvUserType.visibility = View.GONE
                mTvUserType.text = "成员"
                mTvUserType.setTextColor(ContextCompat.getColor(mActivity, R.color.green_1ad295))
                mTvUserType.background =
                    ContextCompat.getDrawable(mActivity, R.drawable.team_green_shape)
            }
        }

        // The stored userId defaults to 0 and is compared as a string against item.userId.
        val userId by SpUserInfoUtils("userId", 0)
        helper.itemView.findViewById<TextView>(R.id.mTvMemberName).text =
            if (item?.userId == userId.toString()) item?.name + "(我自己)" else item?.name ?: ""

        // Viewers with member type "3" only see masked phone numbers
        helper.itemView.findViewById<TextView>(R.id.mTvPhone).text =
            "${item?.region} ${if (spMemberType == "3") PhoneAreaCodeController.phoneEncrypt(item?.phone ?: "") else item?.phone}"
        // Freeze statuses "2" and "3" show different badges; every other value hides the status
        // view.
        when (item?.freezeStatus) {
            "2" -> {
                helper.itemView.findViewById<TextView>(R.id.mTvStatusType).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.mTvStatusType).text = "冻结"
                helper.itemView.findViewById<TextView>(R.id.mTvStatusType)
                    .setBackgroundResource(R.drawable.bg_team_member_freeze_status_shape)
            }
            "3" -> {
                helper.itemView.findViewById<TextView>(R.id.mTvStatusType).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.mTvStatusType)
                    .setBackgroundResource(R.drawable.bg_team_member_baned_status_shape)
                helper.itemView.findViewById<TextView>(R.id.mTvStatusType).text = "禁用"
            }
            else -> {
                helper.itemView.findViewById<TextView>(R.id.mTvStatusType).visibility = View.GONE
            }
        }
    }

}
