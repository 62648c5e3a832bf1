/*
 * Extends the base picture adapter so that a row's four stat text views can be overwritten by
 * sort-reason generators, looked up by the TIP1 to TIP4 key names. A missing key leaves its view
 * as super.bindView set it. changeSortType stores the current sort name and then rebinds every
 * row, and each generator receives that name on the next bind.
 */
package com.talravel.crossborder.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.impl.IUpdateSortTypeAble
import com.talravel.crossborder.mvp.social_media.PictureBean

class ZkTikTokPictureAdapter(activity: Activity,layoutRes: Int,val _sortReasons: Map<String, ISortReasonGenerate<PictureBean>>):
    ZkBasePictureAdapter(activity, layoutRes),IUpdateSortTypeAble {
    /**
     * toMutableMap makes a new map, so later changes to the caller's map do not reach this
     * adapter.
     */
    protected val mSortReasonGenerates: MutableMap<String, ISortReasonGenerate<PictureBean>> =_sortReasons.toMutableMap()
    /**
     * Empty until changeSortType is first called, and passed to generators exactly as stored.
     */
    protected var sortName:String=""
    override fun bindView(helper: BaseViewHolder, item: PictureBean) {
        super.bindView(helper, item)
        // With no generators, the row keeps only what super.bindView wrote.
        if (mSortReasonGenerates.isEmpty()) {
            return
        }
        mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP1.name]?.let {
            helper.itemView.findViewById<TextView>(R.id.mTvVideoPlayNum).text=it.generate(item,sortName)
        }
        mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP2.name]?.let {
            helper.itemView.findViewById<TextView>(R.id.mTvLike).text=it.generate(item,sortName)
        }
        mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP3.name]?.let {
            helper.itemView.findViewById<TextView>(R.id.mTvComment).text=it.generate(item,sortName)
        }
        mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP4.name]?.let {
            helper.itemView.findViewById<TextView>(R.id.mTvCollect).text=it.generate(item,sortName)
        }
    }

    override fun changeSortType(sortType: String) {
        sortName=sortType
        // The sort name must be set before this rebind, because bindView reads it for every
        // visible row.
        notifyDataSetChanged()
    }
}
