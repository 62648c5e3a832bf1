/*
 * Extends the shop list with following. Tapping a row's follow area either subscribes directly or,
 * for a shop already monitored, opens a dialog offering group settings or cancelling the follow.
 * The fragment listens on the default EventBus from initWidget to onDestroy. Matching
 * subscription-change events flip the monitored flag on rows with the same shopId and redraw the
 * list. Subclasses retarget the behaviour through getGroupType, getPlatformId and
 * getSubChangeType.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.Shop1688ItemAdapter
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.dialog.FollowSettingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class Shop1688ListFragment : BaseShopListFragment() {
    /**
     * Kept so a second tap while the dialog is showing does not open another one.
     */
    protected var mFollowSettingDialog: FollowSettingDialog? = null

    override fun createAdapter(): BaseQuickAdapter<ShopListBean, *> {
        return Shop1688ItemAdapter()
    }

    override fun initWidget() {
        super.initWidget()
        // Registration here must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        val adapter = mAdapter ?: return
        // Only events whose type equals this fragment's getSubChangeType are applied, so a
        // subclass ignores events meant for the base type and vice versa.
        if (event.type == getSubChangeType()) {
            adapter.data.forEach {
                if (it.shopId == event.id) {
                    it.userMonitored = event.isSubscribed
                    // Each matching row also gets today's date as its monitorTime, whether the
                    // event subscribed or unsubscribed.
                    it.monitorTime = DateUtils.getTodayDate()
                }
            }
            // Refreshes every row, because any number of rows may share the shopId.
            adapter.notifyDataSetChanged()
        }
    }

    override fun setAdapterListener() {
        super.setAdapterListener()
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.follow_layout -> changeMonitorState(item)
            }
        }

        // Sets the row click again after the parent's setup, replacing the listener installed by
        // super with one that behaves the same way.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            mClickEvent?.invoke()
            ShopDetailActivity.start(requireContext(), item.shopId, item.platformType)
        }
    }


    protected open fun changeMonitorState(item: ShopListBean) {
        // A monitored shop gets the dialog; anything else, including a null flag, is subscribed
        // straight away.
        if (item.userMonitored == true) {
            if (mFollowSettingDialog?.isShowing == true) return
            mFollowSettingDialog = FollowSettingDialog(
                requireContext(),
                item.shopId ?: "",
                mOnSetting = {
                    onGetBloggerInGroupSuc(item)
                },
                mOnCancelFollow = {
                    onSubscribeItemClick(
                        getGroupType(),
                        item.shopId,
                        item.userMonitored == true,
                        getGroupType(),
                        map = mapOf("platformType" to (item.platformType ?: ""))
                    )
                })
            mFollowSettingDialog?.show()
        } else {
            // The current monitored flag (false here) is passed along with the group type twice
            // and the platformType in the map.
            onSubscribeItemClick(
                getGroupType(),
                item.shopId,
                item.userMonitored == true,
                getGroupType(),
                map = mapOf("platformType" to (item.platformType ?: ""))
            )
        }

    }

    protected open fun onGetBloggerInGroupSuc(bean: ShopListBean) {
        // Receives getPlatformId, so subclasses change which platform the group settings apply to.
        GroupSettingDialog(
            requireActivity(),
            bean.shopId ?: "",
            getPlatformId(),
            bean.platformType ?: ""
        ).show()
    }

    protected open fun getGroupType(): String {
        return "SHOP"
    }

    protected open fun getPlatformId(): String {
        return "-3"
    }

    protected open fun getSubChangeType(): String {
        return "SHOP"
    }
}
