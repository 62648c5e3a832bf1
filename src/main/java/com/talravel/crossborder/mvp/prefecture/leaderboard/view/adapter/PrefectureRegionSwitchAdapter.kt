/*
 * Lists platforms for a region switch, each with a logo, a shortened name, a selected highlight
 * and a "new" dot. The highlight follows the platform type last passed to select. The dot's
 * visibility check and its consumption both build a key from a prefix, chosen by platform-list
 * membership, plus the platform type. isShowNewPlatformGuide asks the count manager whether that
 * key is accepted, and the wrapped item-click listener passes it to useKey after the caller's
 * listener runs. The two prefix branches must stay in step, or the shown dot and the consumed key
 * diverge.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState

class PrefectureRegionSwitchAdapter :
    BaseQuickAdapter<SiteRelatedRegionBean.Platform, BaseViewHolder>(R.layout.adapter_amazon_region_switch) {

    private var mSelectPlatformType = ""

    override fun convert(helper: BaseViewHolder, item: SiteRelatedRegionBean.Platform) {

        // isSelected lets the layout's selector style the chosen platform, and every bind resets
        // it on the other rows.
        helper.itemView.findViewById<TextView>(R.id.tvName).isSelected =
            mSelectPlatformType == item.platformType
        helper.itemView.findViewById<TextView>(R.id.tvName).text =
            transformPlatformName(item.platformName)
        GlideUtil.loadBloggerCircle(item.logo, helper.itemView.findViewById(R.id.ivLogo))
        helper.itemView.findViewById<ImageView>(R.id.ivUpdateTip).changeVisibleState(isShowNewPlatformGuide(item))

    }

    // shows the second space-separated word of the name when there is one
    private fun transformPlatformName(platformName: String?): CharSequence? {
        // "Amazon US" yields "US"; a one-word name such as "Temu" has no second part and is
        // returned whole; null stays null.
        return platformName?.split(' ')?.getOrNull(1) ?: platformName
    }

    fun select(platformType: String) {
        mSelectPlatformType = platformType
        notifyDataSetChanged()
    }

    /**
     * The wrapper consumes the guide count on every click, even when the listener passed in is
     * null. The caller's handler runs first, and no redraw follows, so the dot updates only on the
     * next bind.
     */
    override fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            listener?.onItemClick(adapter, view, position)
            getItem(position)?.let { consumeNewPlatformGuideShowCount(it) }
        }
    }

    private fun isShowNewPlatformGuide(item: SiteRelatedRegionBean.Platform): Boolean {
        val prefix = when {
            // Temu membership is checked first, so a type found in both lists gets the Temu
            // prefix.
            SiteConfigDataSource.getTemuPlatformIdList().contains(item.platformType) -> {
                "temu_home_region_switch_dot_pre_"
            }
            SiteConfigDataSource.getTikTokPlatformIdList().contains(item.platformType) -> {
                "tiktok_home_region_switch_dot_pre_"
            }
            else -> ""
        }

        // A platform that is not a new region never shows the dot, whatever the count manager
        // returns.
        return item.isNewRegion && AppConfig.mCountManager.isAccept(prefix + item.platformType)
    }

    private fun consumeNewPlatformGuideShowCount(item: SiteRelatedRegionBean.Platform) {
        // Returns early for platforms that are not new regions, matching the condition in
        // isShowNewPlatformGuide, so the count manager is never touched for them.
        if (!item.isNewRegion) return
        val prefix = when {
            SiteConfigDataSource.getTemuPlatformIdList().contains(item.platformType) -> {
                "temu_home_region_switch_dot_pre_"
            }
            SiteConfigDataSource.getTikTokPlatformIdList().contains(item.platformType) -> {
                "tiktok_home_region_switch_dot_pre_"
            }
            else -> ""
        }
        AppConfig.mCountManager.useKey(prefix + item.platformType)
    }
}
