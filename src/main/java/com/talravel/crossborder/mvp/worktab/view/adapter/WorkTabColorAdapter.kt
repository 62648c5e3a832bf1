/*
 * Lays out colour categories as cells a quarter of the screen wide, each with a swatch, a name and
 * a check mark. mSelect holds the selected classifyName values: select toggles one and clearAll
 * empties the list, and both then rebind every row. convert reads mSelect to show or hide the
 * check mark. It also parses the "#RRGGBB" colour to choose a dark or white check mark that stays
 * readable on the swatch.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.CircleView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView

class WorkTabColorAdapter(layoutRes: Int) :
    BaseQuickAdapter<WorkTabSmartSortBean.ItemBean, BaseViewHolder>(layoutRes){

    /**
     * Selection is matched by classifyName, so items with the same name are selected together.
     */
    var mSelect = ArrayList<String>()

    override fun convert(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        // Sets each cell to one quarter of the screen width.
        helper.itemView.findViewById<ConstraintLayout>(R.id.mCl).layoutParams.width = AppUtils.getScreenWidth()/4

        if (mSelect.contains(item.classifyName)){
            helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected)
                .visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected)
                .visibility = View.GONE
        }

        if (item.color.isNullOrBlank()){
            helper.itemView.findViewById<CircleView>(R.id.mIvCircle)
                .setmBgColor(R.color.white)
        }else{
            // The log lines already parse each channel, so a colour shorter than seven characters
            // or with non-hex digits throws here, before the swatch is set.
            Log.d("mycolor+"+helper.adapterPosition,item.color!!)

            //红色
            Log.d("mycolor",item.color!!.substring(1, 3)+"->"+item.color!!.substring(1, 3).toInt(16))
            //绿色
            Log.d("mycolor",item.color!!.substring(3, 5)+"->"+item.color!!.substring(3, 5).toInt(16))
            //蓝色
            Log.d("mycolor",item.color!!.substring(5, 7)+"->"+item.color!!.substring(5, 7).toInt(16))

            // Characters 1–6 are read as RR, GG and BB, and the weights 0.299, 0.587 and 0.114
            // give a perceived brightness.
            val red =item.color!!.substring(1, 3).toInt(16)*0.299
            val green =item.color!!.substring(3, 5).toInt(16)*0.587
            val blue =item.color!!.substring(5, 7).toInt(16)*0.114
            val sum =red+green+blue
            Log.d("mycolor",sum.toString())

            helper.itemView.findViewById<CircleView>(R.id.mIvCircle)
                .setmBgColor(Color.parseColor(item.color))

            // For example, #FF0000 gives 255 × 0.299 ≈ 76, which is 128 or less, so the check mark
            // is white. #FFFF00 gives about 226, so the check mark is dark.
            if (sum>128){
                helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected)
                    .setTextColor(mContext.resources.getColor(R.color.black_21))
            }else{
                helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected)
                    .setTextColor(mContext.resources.getColor(R.color.white))
            }
        }

        helper.setText(R.id.mTvType,item.classifyName)
    }

    /**
     * Toggles membership: a name already present is removed, otherwise it is added.
     */
    fun select(type:String?){
        if (mSelect.contains(type)){
            mSelect.remove(type)
        }else{
            // A null type is stored as an empty string.
            mSelect.add(type?:"")
        }
        // Rebinds every row, because any cell's check mark may have changed.
        notifyDataSetChanged()
    }

    fun clearAll(){
        mSelect.clear()
        notifyDataSetChanged()
    }
}
