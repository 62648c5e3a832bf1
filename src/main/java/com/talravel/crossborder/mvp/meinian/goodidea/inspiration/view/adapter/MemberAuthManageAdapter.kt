/*
 * Renders each collaborating member as a row with nickname, phone, circular avatar and a role
 * label, and decides per row whether the signed-in account may change that member's role. The
 * decision combines mHasAuthEdit, mCurrentRole and the member's role. The result sets the label
 * colour, the dropdown icon, the switch in sub mode, and whether taps reach the callback. Both the
 * switch and the role area report through the one onSelect callback, passing the bound item. The
 * caller sets mIsSub, mHasAuthEdit and mCurrentRole; they are read only in convert, so a change
 * shows once rows are rebound.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

class MemberAuthManageAdapter(activity: Activity, onSelect: (CooperationMemberBean?) -> Unit) :
    BaseQuickAdapter<CooperationMemberBean, BaseViewHolder>(R.layout.item_inspiration_member_auth_manage) {

    private var mActivity: Activity = activity
    /**
     * Receives the bound member both from a switch toggle and from a tap on the role area; the
     * switch's new checked state is not passed on.
     */
    private var mOnSelect: (CooperationMemberBean?) -> Unit = onSelect

    /**
     * Sub mode: the role control is a switch reflecting roleInherit, and the first row hides its
     * top divider.
     */
    var mIsSub = false

    /**
     * When false, no row is editable, and both the switch and the dropdown icon are hidden.
     */
    var mHasAuthEdit = false

    override fun convert(helper: BaseViewHolder, item: CooperationMemberBean?) {
        helper.itemView.findViewById<TextView>(R.id.mTvName)?.text = item?.nickName
        helper.itemView.findViewById<TextView>(R.id.mTvNumber)?.text = item?.phone
        // The avatar view is unwrapped with !!, so the item layout must contain mIvHeader.
        GlideUtil.loadUserCircle(mActivity, item?.avatar, helper.itemView.findViewById<ImageView>(R.id.mIvHeader)!!)

        //根据当前登录账号有没有权限更改对应账号
        var canEdit = false
        // An owner ("2") may edit any member who is not an owner; a reviewer ("1") may edit
        // members other than owners and reviewers; any other current role edits nobody. E.g.
        // current "1" and member "3" gives true, while member "2" gives false.
        if (mHasAuthEdit) {
            if (mCurrentRole == "2") {
                canEdit = item?.role != "2"
            } else if (mCurrentRole == "1") {
                canEdit = item?.role != "1" && item?.role != "2"
            }
        }

        var authType = ""
        when (item?.role) {
            "2" -> {
                // 拥有者
                authType = "拥有者"
            }
            "4" -> {
                // 查看者
                authType = "查看者"
            }
            "3" -> {
                // 采集者
                authType = "采集者"
            }
            "1" -> {
                // 审核者
                authType = "审核者"
            }
            else -> {
                // A null or unrecognised role lands here.
                authType = "未添加"
            }
        }

        // switch状态监听(为了可以监听  每次bind重置监听)
        helper.itemView.findViewById<Switch>(R.id.mSwitch)?.setOnCheckedChangeListener { buttonView, isChecked -> }

        if (canEdit) {
            // 修改时 texview 变色
            helper.itemView.findViewById<TextView>(R.id.mTvAuth)?.setTextColor(mContext.resources.getColor(R.color.black_4d))


            if (mIsSub) {
                helper.itemView.findViewById<Switch>(R.id.mSwitch)?.setVisibility(View.VISIBLE)
                // isChecked is set while the switch still holds the empty listener installed
                // above, so a recycled row does not fire the previous item's callback.
                helper.itemView.findViewById<Switch>(R.id.mSwitch)?.isChecked = item?.roleInherit ?: false
            } else {
                helper.itemView.findViewById<IconFontTextView>(R.id.mIvDown)?.setVisibility(View.VISIBLE)
            }
        } else {
            if (mIsSub) {
                helper.itemView.findViewById<Switch>(R.id.mSwitch)?.setVisibility(View.INVISIBLE)
            } else {
                helper.itemView.findViewById<Switch>(R.id.mSwitch)?.setVisibility(View.GONE)
            }
            //不可编辑成员
            helper.itemView.findViewById<IconFontTextView>(R.id.mIvDown)?.setVisibility(View.GONE)
            helper.itemView.findViewById<TextView>(R.id.mTvAuth)?.setTextColor(mContext.resources.getColor(R.color.gray_727374))

        }

        // 判断 top subview 是否显示
        if (mIsSub && helper.position == 0) {
            // top subview 隐藏
            helper.itemView.findViewById<View>(R.id.mViewTopLine)?.setVisibility(View.GONE)
        } else {
            // The divider is shown again explicitly because recycled rows may have had it hidden.
            helper.itemView.findViewById<View>(R.id.mViewTopLine)?.setVisibility(View.VISIBLE)
        }

        // 不带设置权限 则表示 可查看 不可设置权限（都不显示）
        if (!mHasAuthEdit) {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIvDown)?.setVisibility(View.GONE)
            helper.itemView.findViewById<Switch>(R.id.mSwitch)?.setVisibility(View.GONE)
        }

        // Attached only after every programmatic isChecked change, so only user toggles reach
        // mOnSelect.
        helper.itemView.findViewById<Switch>(R.id.mSwitch)?.setOnCheckedChangeListener { buttonView, isChecked -> mOnSelect.invoke(item) }

        helper.itemView.findViewById<TextView>(R.id.mTvAuth)?.text = authType

        // canEdit is captured for this bind, so the click uses the permission computed for this
        // row.
        helper.itemView.findViewById<View>(R.id.mViewAuth)?.setOnClickListener(View.OnClickListener {
            if (!canEdit) {// 此成员没有编辑权限  则不显示弹窗
                return@OnClickListener
            } else {
                mOnSelect.invoke(item)
                return@OnClickListener
            }
        })
    }

    /**
     * Read in convert; the default "2" lets every non-owner be edited when mHasAuthEdit is true.
     */
    var mCurrentRole: String = "2" // 默认为拥有者
}
