/*
 * Lists team members as one flat level in the property filter layout, marking each row selected or
 * unselected against mSelectIds. The next arrow is always hidden, and rows get no click handling
 * here. selectList replaces the selection and rebinds every row.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.IconFontTextView

class TeamMemberPropertyAdapter(isMulti: Boolean) : BaseQuickAdapter<MemberInfoBean, BaseViewHolder>(R.layout.item_choose_property_filter) {
    private var mIsMulti = isMulti

    /**
     * Member ids currently chosen; only selectList replaces them.
     */
    private var mSelectIds = ArrayList<String>()


    override fun convert(helper: BaseViewHolder, item: MemberInfoBean) {
        if (mIsMulti) {
            helper.getView<ImageView>(R.id.mIvChoose)?.visibility = View.VISIBLE
            helper.getView<View>(R.id.mViewPadding)?.visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.mIvChoose)?.visibility = View.GONE
            helper.getView<View>(R.id.mViewPadding)?.visibility = View.GONE
        }

        helper.getView<IconFontTextView>(R.id.mIconNext)?.visibility = View.GONE

        helper.getView<TextView>(R.id.mTvProperty)?.text = item.name ?: ""

        // The "不限" row (no id) counts as selected only while mSelectIds is empty. E.g. with ["7"]
        // held, only the member whose id is "7" is marked.
        if (mSelectIds.contains(item.id) || (item.id.isNullOrEmpty() && item.name == "不限" && mSelectIds.size == 0)) {
            // 此成员id在 mSelectIds 列表中  或者未选择任何成员时的“不限”项
            if (mIsMulti) {
                Glide.with(helper.getView<ImageView>(R.id.mIvChoose)!!).load(R.drawable.icon_selected).into(helper.getView<ImageView>(R.id.mIvChoose)!!)
            } else {
                helper.getView<TextView>(R.id.mTvProperty)?.setTextColor(AppUtils.getResource().getColor(R.color.blue_2f54eb))
            }
        } else {
            // Unselected rows reset the text colour and the mark, since recycled views may still
            // carry the selected style.
            helper.getView<TextView>(R.id.mTvProperty)?.setTextColor(AppUtils.getResource().getColor(R.color.black_21))
            Glide.with(helper.getView<ImageView>(R.id.mIvChoose)!!).load(R.drawable.bg_circle_line_1_gray_cc_shape).into(helper.getView<ImageView>(R.id.mIvChoose)!!)
        }
    }

    fun selectList(list: ArrayList<String>) {
        // Follows the same rules as the property list: in single mode, holding more than one id
        // blocks replacement with an error toast, and an equal list skips the refresh.
        if (!mIsMulti && mSelectIds.size > 1) {
            ToastUtils.showToast(mContext.resources.getString(R.string.system_error))
            return
        }

        if (mSelectIds == list) {   //排除无用刷新  内容一致时不刷新
            return
        }

        mSelectIds.clear()
        mSelectIds.addAll(list)
        notifyDataSetChanged()
    }

}
