/*
 * Lists MonitorAmazonCategoryBean rows, joining each category path into one string, with a
 * LoadingButton that shows the userMonitored state. Tapping the button hands the bean to the
 * callback set through setOnSubscribeChangeListener and puts the button into its loading state.
 * The button stays loading until the row is bound again.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.widget.LoadingButton

class MonitorAmazonCategoryAdapter :
    BaseQuickAdapter<MonitorAmazonCategoryBean, BaseViewHolder>(R.layout.item_monitor_amazon_category) {

    private var mOnSubscribeClick: ((MonitorAmazonCategoryBean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MonitorAmazonCategoryBean) {
        helper.itemView.findViewById<TextView>(R.id.tvCategory).text =
            translateListToName(item.categoryNamePath)
        helper.itemView.findViewById<TextView>(R.id.tvEnglish).text =
            translateListToName(item.categoryNamePath)
        val categoryStatus = item.userMonitored
        val subscribeButton = helper.itemView.findViewById<LoadingButton>(R.id.mTvSubscribe)
        // The select icon is switched off on every bind, before the status is applied.
        subscribeButton.showSelectIcon = false
        if (categoryStatus) {
            subscribeButton.changeStatus(LoadingButton.STATUS_SELECTED)
        } else {
            subscribeButton.changeStatus(LoadingButton.STATUS_UNSELECTED)
        }
        // The listener is set again on each bind, so it always captures the bean now in this row
        // rather than one from an earlier recycled binding.
        subscribeButton.setOnClickListener {
            mOnSubscribeClick?.invoke(item)
            subscribeButton.changeStatus(LoadingButton.STATUS_LOADING)
        }

    }

    fun setOnSubscribeChangeListener(function: (MonitorAmazonCategoryBean) -> Unit) {
        mOnSubscribeClick = function
    }

    /**
     * Joins the non-null parts with ">" and no spaces: ["A", null, "B"] gives "A>B", and a null
     * list gives "".
     */
    private fun translateListToName(list: List<String?>?): String {
        list ?: return ""
        return StringBuilder().apply {
            list.forEach {
                it ?: return@forEach
                // Checking the builder instead of the index means a leading null adds no stray
                // separator.
                if (this.isEmpty()) {
                    this.append(it)
                } else {
                    this.append(">$it")
                }
            }
        }.toString()
    }
}
