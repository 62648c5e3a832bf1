/*
 * Adapter for a row of selectable monitor sites, each showing an avatar, a name and a "new"
 * marker. It keeps at most one selected id in mSelectIds. selectId and clearSelect change that id
 * and redraw the whole list, and convert reads it to style each row. When nothing is selected,
 * every name is drawn as highlighted, but no row background is.
 */
package com.talravel.crossborder.mvp.monitor.view.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.widget.CircleImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.utils.GlideUtil

class MonitorSiteSelectAdapter : BaseQuickAdapter<MonitorSelectBean, BaseViewHolder>(R.layout.item_monitor_site) {

    /**
     * Holds zero or one id, because selectId clears the list before adding.
     */
    private val mSelectIds = arrayListOf<String>()

    override fun convert(helper: BaseViewHolder, item: MonitorSelectBean) {
        // The name counts as highlighted when its row is selected or when nothing is selected at
        // all.
        val select = mSelectIds.contains(item.id) || mSelectIds.isEmpty()
        helper.getView<ConstraintLayout>(R.id.cl).isSelected = mSelectIds.contains(item.id)
        helper.getView<TextView>(R.id.tvSite).isSelected = select
        helper.getView<View>(R.id.viewNew).visibility = if (item.isNew) View.VISIBLE else View.GONE

        helper.getView<CircleImageView>(R.id.ivSite)?.let {
            GlideUtil.loadUserCircle(item.url, it, R.drawable.icon_def_error)
        }
        helper.setText(R.id.tvSite, item.name)
    }

    fun selectId(id: String) {
        if (mSelectIds.contains(id)) return
        // On moving to a different id, the row that was selected before loses its "new" marker
        // before the selection moves on.
        if (mSelectIds.isNotEmpty()) {
            data.forEach {
                if (it.id == mSelectIds.getOrNull(0)) {
                    it.isNew = false
                }
            }
        }

        mSelectIds.clear()
        mSelectIds.add(id)
        notifyDataSetChanged()
    }

    fun getSelectId(): String {
        // Returns an empty string when nothing is selected.
        return mSelectIds.getOrNull(0) ?: ""
    }

    fun clearSelect() {
        mSelectIds.clear()
        notifyDataSetChanged()
    }
}
