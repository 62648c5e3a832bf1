/*
 * Renders home platform prefectures. Each HomePrefectureItem becomes a card with a platform title
 * image, a view-more child click, an update dot and a nested grid of its first spanCount children.
 * The nested RecyclerView and its HomePrefectureSubAdapter are reused across binds. The dot
 * depends on per-platform count keys in AppConfig.mCountManager: isAccept decides whether it
 * shows, and a product click or a child click consumes one use through useKey.
 */
package com.talravel.crossborder.mvp.home.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.home.model.HomePrefectureItem
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.HorizontalEqualItemDecoration
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.marginLayoutParams
import com.talravel.crossborder.utils.ext.removeAllItemDecorations
import com.talravel.crossborder.widget.IconFontTextView

class HomePrefectureRootAdapter(
    val childHorizontalPadding: Int
) : BaseQuickAdapter<HomePrefectureItem, BaseViewHolder>(R.layout.adapter_home_prefecture_root) {
    override fun convert(helper: BaseViewHolder, item: HomePrefectureItem) {
        val target = helper.itemView.findViewById<LinearLayout>(R.id.ll)
        target.setPadding(
            0, AppUtils.dp2px(8f),
            0, AppUtils.dp2px(12f)
        )

        // A fixed 22dp height with adjustViewBounds and FIT_CENTER lets the title image's width
        // follow its aspect ratio.
        helper.itemView.findViewById<ImageView>(R.id.ivTitle).layoutParams.height =
            AppUtils.dp2px(22f)
        helper.itemView.findViewById<ImageView>(R.id.ivTitle).adjustViewBounds = true
        helper.itemView.findViewById<ImageView>(R.id.ivTitle).scaleType =
            ImageView.ScaleType.FIT_CENTER

        // The lists are checked in the order Amazon, Temu, TikTok, 1688. A type found in none of
        // them gets the AliExpress image, and a type found in two lists gets the earlier branch.
        helper.itemView.findViewById<ImageView>(R.id.ivTitle)
            .setImageResource(
                when {
                    SiteConfigDataSource.getAmazonPlatformIdList().contains(item.type) -> R.drawable.ic_home_text_amazon
                    SiteConfigDataSource.getTemuPlatformIdList().contains(item.type) -> R.drawable.ic_home_text_temu
                    SiteConfigDataSource.getTikTokPlatformIdList().contains(item.type) -> R.drawable.ic_home_text_tiktok
                    SiteConfigDataSource.get1688PlatformIdList().contains(item.type) -> R.drawable.ic_home_text_1688
                    else -> R.drawable.ic_home_text_aliexpress
                }
            )

        // The width depends on how many prefectures the whole list holds, not on this item: three
        // or more wrap content, and fewer fill the parent.
        helper.itemView.findViewById<LinearLayout>(R.id.ll).layoutParams.width =
            if (data.size >= 3) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        // Full width means three or more columns, and in that case the more icon loses its 6dp
        // right margin.
        val isFullWidth = item.spanCount >= 3
        helper.addOnClickListener(R.id.mViewMore)
        helper.itemView.findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.tvMore)
            .text = ""
        helper.itemView.findViewById<View>(R.id.titleBar).findViewById<ImageView>(R.id.ivTip)
            .also {
                it.changeVisibleState(true)
            }
        helper.itemView.findViewById<IconFontTextView>(R.id.ivMore).also {
            it.marginLayoutParams?.rightMargin = if (isFullWidth) 0 else AppUtils.dp2px(6f)
        }
        val space = AppUtils.dp2px(8f)
        helper.itemView.findViewById<RecyclerView>(R.id.mRvPrefectureSub).apply {
            // Reuses the sub adapter across binds, and clears its decorations first so that a
            // recycled row does not stack one more spacing decoration on every bind.
            val adapter = if (this.adapter == null) {
                HomePrefectureSubAdapter()
            } else {
                this.removeAllItemDecorations()
                this.adapter as HomePrefectureSubAdapter
            }

            this.addItemDecoration(
                HorizontalEqualItemDecoration(
                    horizontalSpace = space,
                    verticalSpace = space,
                    edgeSpace = childHorizontalPadding,
                    spanCount = item.spanCount
                )
            )

            // Example on a 1080px screen at density 3 with fewer than three prefectures: spanCount
            // 2 gives (1080-288)/4 = 198px and other counts give (1080-240)/5 = 168px. Three or
            // more prefectures fix the width at 55dp.
            adapter.setImageWidth(
                if (data.size >= 3) AppUtils.dp2px(55f) else if (item.spanCount == 2) (AppUtils.screenWidth - AppUtils.dp2px(
                    48f * 2
                )) / 4 else (AppUtils.screenWidth - AppUtils.dp2px(
                    48f + 16f * 2
                )) / 5
            )
            this.layoutManager = GridLayoutManager(mContext, item.spanCount)
            this.adapter = adapter
            // The empty view is inflated only once for each sub adapter and is shown when the item
            // has no children.
            setSubRvEmptyView(adapter, item.spanCount)
            // Only the first spanCount children are shown, so spanCount 3 with five children shows
            // three.
            adapter.setNewData(item.childItem.take(item.spanCount))
            // Entries that are not a GoodsItemBean are ignored. For the rest, one dot use is
            // consumed, the dot is refreshed, and the detail screen opens with empty strings in
            // place of a null platform or product id.
            adapter.setOnItemClickListener { _, _, position ->
                val entry = adapter.getItem(position)
                val data = entry as? GoodsItemBean ?: return@setOnItemClickListener
                consumeUpdateDotShowCount(item.type)
                helper.itemView.findViewById<ImageView>(R.id.ivPrefectUpdateDot).let {
                    it.changeVisibleState(isShowUpdateDot(item.type))
                }
                GoodsDetailActivity.start(
                    mContext,
                    data.platformType ?: "",
                    data.productId ?: ""
                )
            }
        }

        helper.itemView.findViewById<ImageView>(R.id.ivPrefectUpdateDot).let {
            it.changeVisibleState(isShowUpdateDot(item.type))
        }
    }

    /**
     * True only for Temu or TikTok types whose count key is still accepted, so every other
     * platform never shows the dot.
     */
    fun isShowUpdateDot(platformType: String): Boolean {
        return (SiteConfigDataSource.getTemuPlatformIdList().contains(platformType) && AppConfig.mCountManager.isAccept(
            "home_temu_prefecture_v17"
        )) ||
                (SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType) && AppConfig.mCountManager.isAccept(
                    "home_tiktok_prefecture_v17"
                ))
    }

    /**
     * Returns early while the dot is hidden, so uses are consumed only while it shows. TikTok is
     * checked before Temu here, which matters only for a type that appears in both lists.
     */
    private fun consumeUpdateDotShowCount(item: String) {
        if (!isShowUpdateDot(item)) return
        val countKey = when {
            SiteConfigDataSource.getTikTokPlatformIdList().contains(item) -> {
                "home_tiktok_prefecture_v17"
            }
            SiteConfigDataSource.getTemuPlatformIdList().contains(item) -> {
                "home_temu_prefecture_v17"
            }
            else -> ""
        }

        if (countKey.isNotBlank()) {
            AppConfig.mCountManager.useKey(countKey)
        }
    }

    private fun setSubRvEmptyView(adapter: HomePrefectureSubAdapter, spanCount: Int) {
        if (adapter.emptyView == null) {
            adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_prefecture_recomend_base_empty,null,false))
            adapter.isUseEmpty(true)
        }
    }

    /**
     * Wraps the caller's listener so that every child click also consumes a dot use for that row
     * and rebinds it. The caller's listener runs first, and a null listener still gets the
     * consumption.
     */
    override fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        super.setOnItemChildClickListener { adapter, view, position ->
            listener?.onItemChildClick(adapter, view, position)
            getItem(position)?.let {
                consumeUpdateDotShowCount(it.type)
                notifyItemChanged(position)
            }
        }
    }
}
