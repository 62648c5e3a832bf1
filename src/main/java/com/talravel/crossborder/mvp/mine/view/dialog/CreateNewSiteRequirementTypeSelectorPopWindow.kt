/*
 * Implements a drop-down selector on SimpleRankPopupManager with its own layout and title view.
 * setTitle stores the chosen title, and setSelectStatus reads the adapter's selected entry to
 * decide whether the title shows a gray placeholder for the given key or that stored title in
 * black. Both touch the view only after initView has run; before that, setTitle still keeps the
 * text in mTitle.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager

class CreateNewSiteRequirementTypeSelectorPopWindow(context: Context, callback: SimpleRankPopupManager.OnDropDownPopupCallback? = null) :
    SimpleRankPopupManager(context, callback) {
    private var mTvTitle: TextView? = null
    private var mTitle:String ?= null

    override fun initView(contentView: View) {
        super.initView(contentView)
        mTvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
    }

    override fun getLayoutId(): Int {
        return R.layout.popwindow_create_new_site_requirement_type_selector
    }

    fun setTitle(title: String) {
        mTvTitle?.text = title
        mTitle = title
    }

    fun setSelectStatus(key: String) {
        // An mSelectedPosition outside the data list falls back to "不限" before the check.
        changeSelectorTitle(checkIsUnLimit(mRankAdapter.data.getOrElse(mRankAdapter.mSelectedPosition){"不限"}), mTvTitle, key, mTitle)
    }

    /**
     * For example, isUnlimit true with key "requirementType" shows the gray text 请选择需求类型. A key
     * other than the three listed turns the text gray but leaves it unchanged. When isUnlimit is
     * false, the text shows value, which is null until setTitle runs.
     */
    private fun changeSelectorTitle(isUnlimit:Boolean,tv: TextView?, key:String,value:String?) {
        if (isUnlimit) {
            tv?.setTextColor(context.resources.getColor(R.color.gray_ad))
            when(key) {
                "clientType" -> {
                    tv?.text = "请选择客户类型"
                }
                "platformCountry" -> {
                    tv?.text = "请选择需要的站点国家"
                }
                "requirementType" -> {
                    tv?.text = "请选择需求类型"
                }
            }

        } else {
            tv?.setTextColor(context.resources.getColor(R.color.black_21))
            tv?.text = value
        }

    }
}
