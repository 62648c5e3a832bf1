/*
 * Shows one entry per platform name, with a logo picked by exact name match and a corner badge
 * gated by keys in AppConfig.mCountManager. Binding only reads those keys through isAccept. A
 * click goes through the overridden setOnItemClickListener, which runs the caller's listener
 * first. It then spends one use of the row's key with useKey and rebinds that row, so the badge
 * reflects the updated count.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.ext.changeVisibleState

class MinePrefectureAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mine_prefecture) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item
        helper.itemView.findViewById<ImageView>(R.id.ivLogo)
            .run {
                // Any unmatched name, including null, falls through to the else logo.
                Glide.with(this).load(
                    when (item) {
                        "TIKTOK" -> R.drawable.ic_logo_prefecture_tiktok
                        "亚马逊" -> R.drawable.ic_logo_amazon
                        "1688" -> R.drawable.ic_logo_1688
                        "TEMU" -> R.drawable.ic_logo_temu
                        else -> R.drawable.ic_logo_aliexpress
                    }
                ).into(this)
            }
        // A null item becomes an empty string, which matches neither key, so its badge stays
        // hidden.
        val showUpdateDot = isShowUpdateDot(item.orEmpty())
        helper.itemView.findViewById<ImageView>(R.id.ivNew)
            .run {
                changeVisibleState(showUpdateDot)
            }
        helper.itemView.findViewById<ImageView>(R.id.ivNew).setImageResource(getTipsResource(item.orEmpty()))
    }

    /**
     * TIKTOK and TEMU get the new-area picture and every other name gets the update picture,
     * though only those two names can ever make the badge visible.
     */
    private fun getTipsResource(item: String): Int {
        return when (item) {
            "TIKTOK", "TEMU" -> R.drawable.ic_mine_new_area_tip
            else -> R.drawable.ic_mine_update_tip
        }
    }

    private fun isShowUpdateDot(item: String): Boolean {
        return when {
            item == "TIKTOK" && AppConfig.mCountManager.isAccept("home_tiktok_dot_v17") -> {
                true
            }

            item == "TEMU" && AppConfig.mCountManager.isAccept("home_temu_dot_v17") -> {
                true
            }

            else -> {
                false
            }
        }
    }

    private fun consumeUpdateDotShowCount(item: String) {
        // Only a name whose badge is showing spends a use. The blank-key guard keeps useKey from
        // running for any other name.
        if (!isShowUpdateDot(item)) return
        val key = when (item) {
            "TEMU" -> {
                "home_temu_dot_v17"
            }

            "TIKTOK" -> {
                "home_tiktok_dot_v17"
            }

            else -> {
                ""
            }
        }
        if (key.isNotBlank()) {
            AppConfig.mCountManager.useKey(key)
        }
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        // The caller's listener is wrapped, so a use is still spent when listener is null.
        // notifyItemChanged re-runs convert, which checks isAccept again for that row.
        super.setOnItemClickListener { adapter, view, position ->
            listener?.onItemClick(adapter, view, position)
            getItem(position)?.let {
                consumeUpdateDotShowCount(it)
                notifyItemChanged(position)
            }
        }
    }
}
