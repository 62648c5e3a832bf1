/*
 * Shows a mixed list of title rows, inspiration rows and dividers, with at most one inspiration
 * selected by id. Rows whose id appears in the list given to setCurrentInspirationIdsList are
 * marked collected on their own bean. Collected rows may then be dimmed and made unselectable,
 * depending on the constructor flag and each item's setting. Rows with children expose a next area
 * that passes the node to the callback.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.utils.adapter.AdapterItem
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

class UploadInspirationSelectAdapterV2(
    isShowSubList: Boolean? = true,
    private val disableQuickCollectItemClickState: Boolean = true,
    private var mFunction: ((InspirationTreeNodeBean) -> Unit)
) : BaseMultiItemQuickAdapter<AdapterItem<InspirationTreeNodeBean>, BaseViewHolder>(null) {

    /**
     * This is the text colour for collected, unclickable rows; gray_1f is the colour for all other
     * rows.
     */
    val cc = Color.parseColor("#FFCCCCCC")

    val gray_1f = Color.parseColor("#FF1F1F1F")

    init {
        // Type 1 binds a title and type 2 binds an inspiration node; convert leaves type 3, the
        // divider, unbound.
        addItemType(1, R.layout.item_add_to_inspiration_title)
        addItemType(2, R.layout.item_add_to_inspiration)
        addItemType(3, R.layout.item_add_to_inspiration_divider)
    }

    private var mIsShowSubList  = isShowSubList


    /**
     * Holds its own copy, so later changes to the caller's list do not reach this adapter until
     * the setter runs again.
     */
    private val mCurrentInspirationIdsList = arrayListOf<String>()

    fun setCurrentInspirationIdsList(list:ArrayList<String>) {
        mCurrentInspirationIdsList.clear()
        mCurrentInspirationIdsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: AdapterItem<InspirationTreeNodeBean>) {
        when(helper.itemViewType){
            1->{
                helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
            }
            2->{
                item.getItem()?.let {
                    bindItemData(helper, it)
                }
            }
        }

    }

    private var mSelectedId = ""

    fun toggleId(id: String): Boolean {
        // Picking the selected id clears it, and picking another id replaces it. For example, with
        // "a" selected, toggleId("a") gives "" and returns false, while toggleId("b") gives "b"
        // and returns true.
        mSelectedId = if (mSelectedId == id) "" else id
        notifyDataSetChanged()
        return mSelectedId.isNotBlank()
    }


    fun selectId(id: String) {
        if (mSelectedId == id) {
            return
        }
        mSelectedId = id
        notifyDataSetChanged()
    }

    private var mIsCollect = true
    private fun bindItemData(helper: BaseViewHolder, item: InspirationTreeNodeBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.mTvSelected).isSelected = mSelectedId == (item.id ?: "")
        GlideUtil.loadRoundedImage(
            item.coverImgUrl?:"",
            helper.itemView.findViewById<ImageView>(R.id.mIvCover), null,
            AppUtils.dp2px(4f), R.drawable.def_pic_empty
        )
        if (mCurrentInspirationIdsList.contains(item.id)){
            // This marks the bean itself, and nothing here clears the flag, so the mark stays on
            // the bean across later binds.
            item.currentCollectFlag =1

        }

        if (item.childs.isNullOrEmpty() || mIsShowSubList == false) {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSubNext).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.mViewNext).visibility = View.GONE
        } else {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSubNext).visibility = View.VISIBLE
            helper.itemView.findViewById<View>(R.id.mViewNext).visibility = View.VISIBLE
            helper.itemView.findViewById<View>(R.id.mViewNext).setOnClickListener {
                mFunction.invoke(item)
            }
        }
        // Parent directory: last path segment that differs from the item's own name
        val parentDirName = item.namePath?.split("/")?.lastOrNull { it != item.name }?:""


       // Example: a namePath of "Root/Shoes/Boots" with the name "Boots" gives "Shoes"; a namePath
       // of "Boots" gives "" and the label is hidden, as it also is whenever isSupportPath is
       // false.
       helper.itemView.findViewById<TextView>(R.id.mTvParentDirName).visibility = if (parentDirName.isNullOrBlank() || !item.isSupportPath ) View.GONE else View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.mTvParentDirName).text = "上级 | $parentDirName"

        val styleCollectUnClick = isStyleCollectUnClick(item)
        // The collected badge needs both the unclickable state and mIsCollect.
        helper.itemView.findViewById<TextView>(R.id.tvCollectState).visibility =if (styleCollectUnClick && mIsCollect) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.mTvName).setTextColor(if (styleCollectUnClick) cc else gray_1f)
        helper.itemView.findViewById<TextView>(R.id.mTvParentDirName).setTextColor(if (styleCollectUnClick) cc else gray_1f)
        helper.itemView.findViewById<ImageView>(R.id.ivCoverMask).visibility = if (styleCollectUnClick) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.mTvSelected).isEnabled = !styleCollectUnClick

    }

    private fun isStyleCollect(item: InspirationTreeNodeBean): Boolean {
        return item.currentCollectFlag != null && item.currentCollectFlag != 0
    }
    fun setIsCollect(isCollect:Boolean){
        // Nothing is refreshed here, so the new value affects only rows bound afterwards.
        mIsCollect = isCollect
    }
    fun isStyleCollectUnClick(item: InspirationTreeNodeBean) : Boolean{
        // With disableQuickCollectItemClickState true, every collected item is unclickable. With
        // it false, a collected item is unclickable only when isSupportSelectWhenCollected is
        // false; null there still allows selection.
        return isStyleCollect(item) && (this.disableQuickCollectItemClickState || item.isSupportSelectWhenCollected==false)
    }
}
