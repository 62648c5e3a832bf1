/*
 * A FrameLayout that inflates the two-button menu layout into itself. It forwards clicks on the
 * "more" button to onMoreClick and clicks on the "hide" button to onHideClick of one listener.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talravel.crossborder.databinding.LayoutMiniProgramMenuBinding

/**
 * 小程序右上角的菜单：「更多」和「隐藏（退出小程序）」两个按钮。
 */
class MiniProgramMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnMenuClickListener {
        fun onMoreClick()

        fun onHideClick()
    }

    /**
     * With attachToParent set to true, the inflated layout goes inside this view while it is being
     * constructed.
     */
    private val mBinding = LayoutMiniProgramMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces both click handlers. A null listener leaves the buttons clickable, but
     * their clicks do nothing.
     */
    fun setOnMenuClickListener(listener: OnMenuClickListener?) {
        mBinding.mMvItvMore.setOnClickListener { listener?.onMoreClick() }
        mBinding.mMvItvHide.setOnClickListener { listener?.onHideClick() }
    }
}
