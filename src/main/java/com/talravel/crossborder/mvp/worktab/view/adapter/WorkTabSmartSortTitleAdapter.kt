/*
 * Shows a column of sort-category titles in which exactly one row, at selectPosition, is
 * highlighted. A highlighted row gets a white background, a larger bold title and a one-shot
 * Lottie animation. Every other row gets plain styling. Changing selectPosition rebinds all rows,
 * so the old row loses the highlight and the new row replays the animation.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import kotlinx.android.synthetic.main.item_worktab_sort_title.view.*

class WorkTabSmartSortTitleAdapter(context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_worktab_sort_title) {

    var selectPosition = 0
        set(value) {
            // Assigning the current value again is ignored, so it triggers neither a rebind nor an
            // animation replay.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: String) {
        bindView(helper, item)
    }

    private fun bindView(helper: BaseViewHolder, item: String) {
        helper.itemView.mTvCategoryName.text = item

        // Every style attribute is set in both branches, so a recycled row does not keep the
        // previous row's highlight.
        if (helper.adapterPosition == selectPosition) {
            helper.itemView.mCl.setBackgroundColor(mContext.resources.getColor(R.color.white))

            helper.itemView.animation_view.visibility = View.VISIBLE
            val forthAnimation = helper.itemView.animation_view
            setComposition(forthAnimation)

            helper.itemView.mTvCategoryName.textSize = 16f
            helper.itemView.mTvCategoryName.paint.isFakeBoldText = true

        } else {
            helper.itemView.animation_view.visibility = View.GONE
            helper.itemView.mTvCategoryName.paint.isFakeBoldText = false
            helper.itemView.mTvCategoryName.textSize = 14f
            helper.itemView.mCl.setBackgroundColor(mContext.resources.getColor(R.color.black_00_00))
        }
    }

    private fun setComposition(view: LottieAnimationView) {
        // The animation is rewound to its start and played once each time the selected row binds.
        view.progress = 0f
        view.loop(false)
        // A hardware layer is used only while the animation plays and is dropped again when it
        // ends.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        })
        view.speed = 1.5f
        view.playAnimation()
    }
}
