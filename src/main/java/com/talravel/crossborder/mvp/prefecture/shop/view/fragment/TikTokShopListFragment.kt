/*
 * Adapts the shared shop-list fragment to TikTok shops. The platform id comes from the region
 * current for the TikTok prefecture, and rows are bound by TikTokShopAdapter, which gets the
 * sort-reason generator when one exists. For the follow action, a monitored shop opens
 * FollowSettingDialog, which can launch group settings or call onSubscribeItemClick. An
 * unmonitored shop goes to onSubscribeItemClick directly.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.Shop1688ListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.adapter.TikTokShopAdapter
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.widget.dialog.FollowSettingDialog

class TikTokShopListFragment:Shop1688ListFragment() {
    override fun getSubChangeType(): String {
        return "SHOP_TIKTOK"
    }

    override fun getGroupType(): String {
        return "SHOP_TIKTOK"
    }

    override fun getPlatformId(): String {
        return RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
    }

    override fun createAdapter(): BaseQuickAdapter<ShopListBean, *> {
        // The generator is handed to the adapter only when set; otherwise the no-argument
        // constructor is used.
        return if (mISortReasonGenerate != null) {
            TikTokShopAdapter(mISortReasonGenerate!!)
        } else {
            TikTokShopAdapter()
        }
    }

    // Monitored shops open the follow settings dialog; others are subscribed directly
    override fun changeMonitorState(item: ShopListBean) {
        if (item.userMonitored == true) {
            // Skipping while the dialog is already showing stops repeated taps from stacking a
            // second one.
            if (mFollowSettingDialog?.isShowing == true) {
                return
            }
            mFollowSettingDialog = FollowSettingDialog(
                requireContext(),
                item.shopId ?: "",
                { GroupSettingDialog(requireActivity(), item.shopId ?: "",item.platformType ?: "4").show()},
                {
                    onSubscribeItemClick(
                        getGroupType(),
                        item.shopId,
                        item.userMonitored ?: false,
                        getGroupType(),
                        map = mapOf("platformType" to (item.platformType ?: ""))
                    )
                },
            )

            mFollowSettingDialog?.show()

        } else {
            // The unmonitored path passes false (a null userMonitored also becomes false), with
            // platformType carried in the extra map.
            onSubscribeItemClick(
                getGroupType(),
                item.shopId,
                item.userMonitored ?: false,
                getGroupType(),
                map = mapOf("platformType" to (item.platformType ?: ""))
            )
        }
    }
}
