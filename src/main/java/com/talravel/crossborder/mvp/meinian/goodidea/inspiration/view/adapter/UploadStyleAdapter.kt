/*
 * Shows image paths as upload tiles: an item equal to the literal "add" becomes the add-picture
 * tile, and every other item loads as a rounded local image. The add tile, when present, sits at
 * index 0, so adapter positions run one ahead of the picture list and adjustPosition maps them
 * back. mainUrl and the hide flag decide which tile shows the main-image label.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

class UploadStyleAdapter(private val mActivity: Activity,
                         private val mIsHideMainUrl:Boolean?=false,
                         private val mDeleteFunction: ((Int, String) -> Unit)? = null
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_style) {

    /**
     * convert shows the main label only on the tile whose item equals this path, so assign it
     * before the list is refreshed.
     */
    var mainUrl = ""

    /**
     * 是否有添加图片选项
     */
    fun hasAddFunction(): Boolean {
        // Only index 0 is checked, so the add tile must come first; an empty data list throws
        // IndexOutOfBoundsException here.
        return data[0] == "add"
    }

    /**
     * 返回的数据 position 在实际使用时需要
     */
    fun adjustPosition(position: Int): Int {
        // Example: data ["add", a, b] and adapter position 2 (b) give 1, which is b's index among
        // the pictures.
        return if (hasAddFunction()) {
            position - 1
        } else {
            position
        }
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item == "add") {
            helper.itemView.findViewById<ImageView>(R.id.mIvDelete).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.GONE
            helper.itemView.findViewById<IconFontTextView>(R.id.mIvAdd).visibility = View.VISIBLE
        } else {
            GlideUtil.loadRoundedFormatLocal(mActivity, item, helper.itemView.findViewById(R.id.mIvPicture),AppUtils.dp2px(4f))
            helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.mIvDelete).visibility = View.GONE
            helper.itemView.findViewById<IconFontTextView>(R.id.mIvAdd).visibility = View.GONE
            // layoutPosition counts the add tile, so a receiver that indexes the picture list may
            // need adjustPosition; a null item is passed as an empty string.
            helper.itemView.findViewById<ImageView>(R.id.mIvDelete).setOnClickListener { mDeleteFunction?.invoke(helper.layoutPosition, item.orEmpty()) }
            Log.d("mIsHideMainUrl",mIsHideMainUrl.toString())
            // A null flag counts as not hidden, because only true hides the label.
            if (mIsHideMainUrl==true){
                helper.itemView.findViewById<TextView>(R.id.mTvMainUrl).visibility = View.GONE
            }else{
                helper.itemView.findViewById<TextView>(R.id.mTvMainUrl).visibility = if (mainUrl == item) View.VISIBLE else View.GONE
            }
        }
    }
}
