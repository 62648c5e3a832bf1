/*
 * Fills the wrapper role with a vertical LinearLayout that matches its parent in both directions,
 * with the title bar on top and the original content below it. The order of the two addView calls
 * decides which view sits on top. The title bar's height is changed only when titleViewHeightInDp
 * differs from the default -1. In that case the value is converted to pixels with
 * DensityUtils.dip2px and given to the bar as a MATCH_PARENT-width LinearLayout.LayoutParams.
 * Otherwise the bar keeps whatever layout params it already had.
 */
package com.brisafen.titlebar.core.strategy

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brisafen.titlebar.support.DensityUtils
import com.brisafen.titlebar.support.model.TitleBarViewModel

/**
 * 默认使用的titleBar添加策略：线性布局包裹原contentView及titleBar
 * titlebar和原contentView竖直排列
 */
class LinearLayoutWrapperAppendStrategy : AbsWrapperAppendStrategy<LinearLayout>() {

    // 添加titleBar view 及原contentView 到最外层布局LinearLayout中
    override fun onAppendViewToNewContent(
        parent: LinearLayout,
        titleBarView: View,
        contentView: View,
        titleBarViewModel: TitleBarViewModel
    ) {
        // 如果titleBarViewModel没有指定titleBarView的高度，那么沿用titleBarView原有的布局参数
        if (titleBarViewModel.titleViewHeightInDp != -1) {
            // 否则以指定值生成其LayoutParams
            val titleViewHeightInPx = DensityUtils.dip2px(
                parent.context,
                titleBarViewModel.titleViewHeightInDp
            )
            // This replaces the bar's layout params entirely, so any margins or weight set on it
            // earlier are dropped. For example, a height of 56 dp becomes a full-width bar whose
            // height is the pixel value that dip2px returns for the device.
            titleBarView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    titleViewHeightInPx
                )
        }
        // 将titlebarView添加到LinearLayout第一个位置
        parent.addView(titleBarView)
        // 将原contentView添加到LinearLayout第二个位置
        parent.addView(contentView)
    }

    // 最外层布局为LinearLayout，里面竖直排列titleBar和contentView
    override fun generateNewContent(context: Context): LinearLayout {
        val linearLayout = LinearLayout(context)
        // The container fills the activity's content area, so the content view below the title bar
        // gets whatever height the bar leaves.
        linearLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Vertical orientation stacks the children in the order they are added, which is what puts
        // the title bar above the content.
        linearLayout.orientation = LinearLayout.VERTICAL
        return linearLayout
    }
}
