/*
 * Shows a multi-select label popup as a grid-style list of tag items that opens just below an
 * anchor view, or level with its top when isAlignAnchorViewTop is set. It reuses the single-style
 * popup flow: initView installs a MultiSelectListAdapter before the base setup runs, and
 * initViewRef binds and pads the list.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.View
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class MultiSelectPopLabelManager(
    context: Context,
    callback: OnPopManagerCallback,
    val isAlignAnchorViewTop: Boolean = false
) :
    SingleStyleManager(context, callback) {
    override fun initView(contentView: View) {
        // Assigned before super.initView so any use the base setup makes of mSubAdapter finds this
        // tag-layout adapter.
        mSubAdapter = MultiSelectListAdapter(R.layout.item_category_tag_v2, false)
        super.initView(contentView)
    }


    override fun initViewRef(contentView: View) {
        mRvFliter = contentView.findViewById(R.id.mRvFliter)
        mTvReset = contentView.findViewById(R.id.mTvReset)
        mTvConfirm = contentView.findViewById(R.id.mTvConfirm)
        // The list gets 16dp side insets and 8dp at the top, with no bottom inset.
        mRvFliter.setPadding(
            AppUtils.dp2px(16f), AppUtils.dp2px(8f), AppUtils.dp2px(16f), 0
        )

        mRvFliter.addItemDecoration(
            RecyclerItemDecoration(
                61,
                AppUtils.dp2px(8f)
            )
        )
    }

    override fun configTopOffset(parent: View) {
        super.configTopOffset(parent)
        var location = IntArray(2)
        parent.getLocationOnScreen(location)

        // Anchor's screen Y minus the status bar height, plus the anchor height, puts the panel
        // just under the anchor; e.g. y=300, status bar 60, height 100 gives 340.
        var topOffset: Int =
            location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        if (isAlignAnchorViewTop) {
            // Drops the anchor height so the panel starts at the anchor's top edge; the same
            // example gives 240.
            topOffset = location[1] - StatusBarUtil.getStatusBarHeight(context)
        }
        mWindowContentView.setPadding(
            0, topOffset, 0, 0
        )
    }

    override fun getLayoutId() = R.layout.pop_window_single_style_v2
}
