/*
 * Multi-select list of team members keyed by member id, working like InspirationMultAdapter.
 * mSelectType holds the chosen ids. convert marks a row's name selected and shows its check icon
 * when its id is present. select, selectList and clearList change the set and then redraw every
 * row.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.widget.IconFontTextView

class InspirationUserMultAdapter(layoutRes: Int, data: ArrayList<MemberInfoBean>) :
    BaseQuickAdapter<MemberInfoBean, BaseViewHolder>(layoutRes, data) {

    /**
     * Holds member ids, not names. It is public, so outside edits need a notify before they show.
     */
    var mSelectType = ArrayList<String>()

    override fun convert(helper: BaseViewHolder, item: MemberInfoBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvContent).isSelected =
            mSelectType.contains(item.id)
        if (!helper.itemView.findViewById<TextView>(R.id.mTvContent).isSelected) {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected).visibility =
                View.GONE
        } else {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected).visibility =
                View.VISIBLE
        }
        helper.setText(R.id.mTvContent, item.name)
    }

    /**
     * Removes the id if present and appends it if not, e.g. ["a"] with "b" becomes ["a", "b"], and
     * with "a" becomes [].
     */
    fun select(selectType: String?) {
        if (mSelectType.contains(selectType)) {
            mSelectType.remove(selectType ?: "")
        } else {
            mSelectType.add(selectType ?: "")
        }
        notifyDataSetChanged()
    }

    fun selectList(selectType: List<String>) {
        mSelectType.clear()
        mSelectType.addAll(selectType)
        // Removes the first empty entry copied from the caller's list, so a blank id from the
        // input is not kept.
        mSelectType.remove("")
        notifyDataSetChanged()
    }

    fun clearList() {
        mSelectType.clear()
        notifyDataSetChanged()
    }
}
