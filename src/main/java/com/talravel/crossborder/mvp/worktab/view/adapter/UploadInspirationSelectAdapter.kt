/*
 * Lists inspirations for the user to pick from, highlights the one whose id is selected, and can
 * offer a drill-down into child inspirations. selectId sets the current id and refreshes all rows,
 * and each bind compares the row's id with it. Tapping the next area of a row that has children
 * passes that row's bean to the callback given at construction.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

class UploadInspirationSelectAdapter(
    layoutRes: Int,
    isShowSubList: Boolean? = true,
    private var mFunction: ((InspirationBean) -> Unit)
) :BaseQuickAdapter<InspirationBean, BaseViewHolder>(layoutRes) {
    /**
     * Only an explicit false hides the drill-down; true or null keep it available for rows with
     * children.
     */
    private var mIsShowSubList  = isShowSubList

    override fun convert(helper: BaseViewHolder, item: InspirationBean) {
        bindView(helper,item)
    }

    private var mSelectedId = ""

    fun selectId(id:String){
        // Returns early when the id is unchanged, so no full refresh happens.
        if (mSelectedId == id){
            return
        }
        mSelectedId = id
        notifyDataSetChanged()
    }

    private fun bindView(helper: BaseViewHolder, item: InspirationBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.mTvSelected).isSelected = mSelectedId == (item.id?:"")
        // Uses coverImgUrl when it has text; otherwise it takes the first lastBlogList entry's
        // mainUrl, or an empty string when that list is missing or empty.
        val url = if (item.coverImgUrl.isNullOrEmpty()){
            item.lastBlogList?.getOrNull(0)?.mainUrl?:""
        }else {
            item.coverImgUrl
        }
        GlideUtil.loadRoundedImage(
            url, helper.itemView.findViewById<ImageView>(R.id.mIvCover),null,
            AppUtils.dp2px(4f),R.drawable.def_pic_empty)
        if (item.childInspirations.isNullOrEmpty() || mIsShowSubList == false){
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSubNext).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.mViewNext).visibility = View.GONE
        }else {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSubNext).visibility = View.VISIBLE
            helper.itemView.findViewById<View>(R.id.mViewNext).visibility = View.VISIBLE
            // The listener is attached only in this branch, so only rows that show the next area
            // report taps.
            helper.itemView.findViewById<View>(R.id.mViewNext).setOnClickListener {
                mFunction.invoke(item)
            }
        }

        // The group icon is hidden only when cooperation is exactly 0; a null value still shows
        // it.
        if (item.cooperation == null || item.cooperation != 0){
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconGroup).visibility = View.VISIBLE
        }else {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconGroup).visibility = View.GONE
        }
    }
}
