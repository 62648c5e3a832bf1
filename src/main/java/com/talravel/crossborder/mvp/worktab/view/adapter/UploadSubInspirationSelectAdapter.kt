/*
 * Lists sub-inspirations and highlights the one whose childId matches the selected id, with no
 * drill-down or group markers. setSelectedId updates the id and refreshes all rows, and each bind
 * compares the row's childId against it.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SubInspirationBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

class UploadSubInspirationSelectAdapter(context: Context, layoutRes: Int) :
    BaseQuickAdapter<SubInspirationBean, BaseViewHolder>(layoutRes) {



    var mContext = context
    override fun convert(helper: BaseViewHolder, item: SubInspirationBean) {
        bindView(helper, item)
    }

    /**
     * This field is public, so assigning it directly changes the highlight only after the next
     * refresh; setSelectedId refreshes for you.
     */
    var mSelectedId = ""

    fun setSelectedId(id: String){
        // Returns early for an unchanged id, so no redundant rebind occurs.
        if (id == mSelectedId){
            return
        }
        mSelectedId = id
        notifyDataSetChanged()
    }

    private fun bindView(helper: BaseViewHolder, item: SubInspirationBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.mTvSelected).isSelected = mSelectedId == (item.childId ?: "")
        GlideUtil.loadRoundedImage(
            item.coverUrl?:"",
            helper.itemView.findViewById<ImageView>(R.id.mIvCover),
            null,
            AppUtils.dp2px(4f),R.drawable.def_pic_empty
        )
        // These three views are hidden on every bind, so rows from this adapter never offer the
        // next action or the group icon, even though the layout contains them.
        helper.itemView.findViewById<IconFontTextView>(R.id.mIconSubNext).visibility = View.GONE
        helper.itemView.findViewById<View>(R.id.mViewNext).visibility = View.GONE
        helper.itemView.findViewById<IconFontTextView>(R.id.mIconGroup).visibility = View.GONE

    }
}
