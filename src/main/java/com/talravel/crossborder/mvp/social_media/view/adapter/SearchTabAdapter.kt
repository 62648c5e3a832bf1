/*
 * Shows a row of tab titles and highlights the one equal to mSelectTitle; selectItem changes that
 * title and redraws every row. Selection is by text, so duplicate titles are highlighted together.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

/**
 * Leaving out the argument uses item_search_sub_title, while passing an explicit null uses
 * item_hot_category_tag.
 */
class SearchTabAdapter(layoutRes: Int? = R.layout.item_search_sub_title) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutRes ?: R.layout.item_hot_category_tag) {
    var mSelectTitle = ""
    private var mLayoutRes: Int? = layoutRes

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvName, item)
        helper.getView<TextView>(R.id.tvName).isSelected = item == mSelectTitle

        // With this layout, four tags share the screen width minus 24dp, and each is 8dp narrower:
        // on a 1080px screen where dp2px gives 72 and 24, the width is (1080 - 72) / 4 - 24 =
        // 228px.
        if (mLayoutRes == R.layout.item_sub_title_tag) {
            var layoutParams = helper.itemView.findViewById<TextView>(R.id.tvName).layoutParams as FrameLayout.LayoutParams
            layoutParams.width = (AppUtils.getScreenWidth() - AppUtils.dp2px(24f)) / 4 - AppUtils.dp2px(8f)
        }
    }

    fun selectItem(position: Int) {
        // A position past the end falls back to the first item; for example, position 5 in a
        // three-item list selects item 0.
        mSelectTitle = (if (data.size > position) getItem(position) else getItem(0)) ?: ""
        notifyDataSetChanged()
    }
}
