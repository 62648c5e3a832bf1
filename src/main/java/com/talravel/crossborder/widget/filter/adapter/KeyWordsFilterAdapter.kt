/*
 * Shows keyword filter tags in multi-select mode, each with a close icon and a themed background.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class KeyWordsFilterAdapter : BaseFilterTypeAdapter(R.layout.adapter_keywords_filter_type) {

    init {
        isMulti = true
    }

    override fun setUiTheme(helper: BaseViewHolder) {
        super.setUiTheme(helper)
        // Registers the close icon for child-click listeners, so close taps are reported there
        // while row taps reach the empty onItemClick below and change nothing.
        helper.addOnClickListener(R.id.itvClose)
        helper.itemView.findViewById<ConstraintLayout>(R.id.mClChild)?.setBackgroundResource(themeStrategy.filterTagBg)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
