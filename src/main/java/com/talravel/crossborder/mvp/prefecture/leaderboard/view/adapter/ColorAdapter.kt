/*
 * Shows a grid of colour swatches, four per row, with a check mark on those whose names appear in
 * the selection list. Each swatch is either a fixed multi-colour image or a circle filled from the
 * item's hex hue, and the mark's colour is chosen against that fill so it stays readable. clearAll
 * and both select overloads change the selection and then redraw the whole list; a direct write to
 * mSelect needs a refresh by the caller. Selection is matched by colour name, not by position.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.CircleView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView

class ColorAdapter(layoutResId: Int) : BaseQuickAdapter<ColorsBean, BaseViewHolder>(layoutResId) {

    /**
     * Public and mutable; holds the names of the selected colours.
     */
    var mSelect: ArrayList<String> = arrayListOf()

    override fun convert(helper: BaseViewHolder, item: ColorsBean) {

        // Width is a quarter of the screen after 40dp of margins. For example, a 1080px screen at
        // 3x density gives (1080 − 120) / 4 = 240px.
        helper.itemView.findViewById<ConstraintLayout>(R.id.mCl).layoutParams.width =
            (AppUtils.screenWidth - AppUtils.dp2px(40f)) / 4

        val isSelected = mSelect.contains(item.name)
        if (isSelected) {
            helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected).visibility = View.GONE
        }

        // Multi-colour items hide the circle with INVISIBLE, so it still takes space, and show the
        // image; plain items show the circle and remove the image with GONE.
        if (item.isMultiColor) {
            helper.itemView.findViewById<CircleView>(R.id.mIvCircle).visibility = View.INVISIBLE
            helper.itemView.findViewById<ImageView>(R.id.ivColor).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<CircleView>(R.id.mIvCircle).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.ivColor).visibility = View.GONE
        }

        if (item.isMultiColor) {
            helper.itemView.findViewById<ImageView>(R.id.ivColor).setImageResource(com.talravel.crossborder.R.drawable.ic_multi_color)
            helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected).setTextColor(
                AppUtils.getColor(com.talravel.crossborder.R.color.white)
            )
        } else {
            // White or missing hues take the black_00_00 colour resource instead of going through
            // Color.parseColor.
            if (item.averageHue == "#FFFFFF" || item.averageHue.isNullOrBlank()) {
                helper.itemView.findViewById<CircleView>(R.id.mIvCircle)
                    .setmBgColor(mContext.resources.getColor(R.color.black_00_00))
            } else {
                helper.itemView.findViewById<CircleView>(R.id.mIvCircle)
                    .setmBgColor(Color.parseColor(item.averageHue))
            }

            // Characters 1–6 are read as RRGGBB, so the hue is expected in "#RRGGBB" form. A null
            // hue leaves the mark in whatever colour the recycled holder last had.
            when (item.averageHue) {
                null -> {
                }
                else -> {
                    // perceived brightness of the hue picks a dark or light check mark
                    val r = (item.averageHue!!.substring(1, 3)).toInt(16)
                    val g = (item.averageHue!!.substring(3, 5)).toInt(16)
                    val b = (item.averageHue!!.substring(5, 7)).toInt(16)
                    // The weighted sum runs from 0 to 255. For "#FFC000" it is 255×0.299 +
                    // 192×0.587 ≈ 189, above 128, so the mark turns dark. For "#1E3A8A" it is
                    // about 59, so the mark is white.
                    val gray = (r * 0.299 + g * 0.587 + b * 0.114)
                    if (gray > 128) {
                        helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected)
                            .setTextColor(mContext.resources.getColor(R.color.black_21))
                    } else {
                        helper.itemView.findViewById<IconFontTextView>(R.id.mTvSelected)
                            .setTextColor(mContext.resources.getColor(R.color.white))
                    }
                }
            }
        }
        helper.setText(R.id.mTvName, item.name)
    }

    fun clearAll() {
        mSelect.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the selection with the given names instead of merging them.
     */
    fun select(list:List<String>){
        mSelect.clear()
        mSelect.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Toggles one name; a null argument is stored as an empty string when added.
     */
    fun select(type: String?) {
        if (mSelect.contains(type)) {
            mSelect.remove(type)
        } else {
            mSelect.add(type ?: "")
        }
        notifyDataSetChanged()
    }
}
