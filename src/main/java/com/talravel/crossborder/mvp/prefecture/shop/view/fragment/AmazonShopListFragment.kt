/*
 * Adapts the shared shop-list fragment to Amazon shops. The platform id follows the region
 * RegionManager reports as current, and the adapter gets the sort-reason generator when one is
 * set. A row tap opens the Amazon detail screen. Following is split by state: a monitored shop
 * goes through FollowSettingDialog, whose two callbacks open group settings or call
 * onSubscribeItemClick, while an unmonitored shop goes straight to onSubscribeItemClick.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.view.adapter.AmazonShopItemAdapter
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.Shop1688ListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.activity.AmazonShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.widget.dialog.FollowSettingDialog

class AmazonShopListFragment: Shop1688ListFragment(){

    override fun getGroupType(): String {
        return "SHOP_AMAZON"
    }


    override fun getPlatformId(): String {
        // The region is read on each call, so the id matches whichever region is current when this
        // method is asked.
        return RegionManager.getCurrentRegionId()
    }

    override fun getSubChangeType(): String {
        return "SHOP_AMAZON"
    }

    override fun createAdapter(): BaseQuickAdapter<ShopListBean, *> {
        // The generator is passed only when it is non-null; a null mISortReasonGenerate falls back
        // to the no-argument constructor.
        return if (mISortReasonGenerate != null) {
            AmazonShopItemAdapter(mISortReasonGenerate!!)
        } else {
            AmazonShopItemAdapter()
        }
    }

    override fun setAdapterListener() {
        super.setAdapterListener()
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter?.getItem(position)
            if (item == null) {
                return@setOnItemClickListener
            }
            mClickEvent?.invoke()
            AmazonShopDetailActivity.start(requireContext(), item.shopId,item.platformType)
        }
    }

    // Monitored shops open the follow settings dialog; others are subscribed directly
    override fun changeMonitorState(item: ShopListBean) {
        if (item.userMonitored == true) {
            // Returning while the dialog is visible keeps a second tap from opening another
            // FollowSettingDialog over the first.
            if (mFollowSettingDialog?.isShowing == true) {
                return
            }
            mFollowSettingDialog = FollowSettingDialog(
                requireContext(),
                item.shopId ?: "",
                { GroupSettingDialog(requireActivity(), item.shopId ?: "",item.platformType ?: "4").show()},
                {
                    // This branch is reached only when userMonitored is true, so true is passed
                    // here. A null platformType is sent as an empty string in the extra map.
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
            // A null userMonitored counts as false, the same as an unmonitored shop.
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
