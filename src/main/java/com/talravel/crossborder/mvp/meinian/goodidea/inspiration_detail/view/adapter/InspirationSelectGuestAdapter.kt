/*
 * Lists guests as single-choice rows. The row whose userId equals the stored id shows a tick, and
 * every row except the last shows a divider below it. selectId changes the stored id and rebinds
 * the list, and getId reads the id back.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationGuestBean

class InspirationSelectGuestAdapter(layoutId: Int) : BaseQuickAdapter<InspirationGuestBean, BaseViewHolder>(layoutId) {


    /**
     * 当前选取的id
     */
    private var mSelectedId: String = ""


    fun getId() = mSelectedId

    /**
     * Returns without refreshing when the id is already selected. Otherwise every row rebinds so
     * that the old tick clears and the new one appears.
     */
    fun selectId(selectedId: String) {
        if (mSelectedId == selectedId) return

        mSelectedId = selectedId
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: InspirationGuestBean?) {

        // A null item yields a null userId, which never matches the non-null stored id, so that
        // row shows no tick.
        if (mSelectedId == item?.userId) {
            helper.itemView.findViewById<ImageView>(R.id.mIvSelected) .visibility= View.VISIBLE
        }
        else
            helper.itemView.findViewById<ImageView>(R.id.mIvSelected) .visibility= View.GONE

        // Only the last data row hides its divider. With 3 guests, positions 0 and 1 show a line
        // and position 2 does not.
        if (helper.adapterPosition == data.size - 1) {
            helper.itemView.findViewById<View>(R.id.mViewLine) .visibility= View.GONE
        }
        else
            helper.itemView.findViewById<View>(R.id.mViewLine) .visibility= View.VISIBLE

        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item?.name
    }
}
