/*
 * Shows a vertical list of site entries on the shared list fragment base: tapping a row opens the
 * site detail screen, and tapping the collection icon starts a monitor change for that site.
 * Already-monitored sites go through a follow-setting dialog, while other sites call
 * onSubscribeItemClick directly. The fragment is registered on EventBus from initWidget until
 * onDestroyView. During that time, subscribe-status events of type "PLATFORM" rewrite the matching
 * rows. When scrolling stops, the fragment counts newly fully visible platform types that have not
 * been seen before and reports that count.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListFragment.Companion.ListType
import com.talravel.crossborder.mvp.e_business.presenter.SiteListPresenter
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.SiteItemAdapter
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SiteListFragment : BaseListFragment<CommonSiteBean, SiteListPresenter>() {

    /**
     * Kept so that a second tap while the dialog is showing opens no second dialog; a new instance
     * replaces it on each later tap.
     */
    private var mFollowSettingDialog: FollowSettingDialog? = null

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Pairs with the unregister in onDestroyView; refreshSubUiStatus only receives events
        // between these two calls.
        EventBus.getDefault().register(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): BaseQuickAdapter<CommonSiteBean, out BaseViewHolder> {
        return SiteItemAdapter()
    }

    override fun initVariables() {
        super.initVariables()
        // A 4dp top padding for the list is set only when the config has padding disabled.
        if (!mConfig.paddingIsEnable) {
            mConfig.rvTopDpPadding = 4
        }
    }

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            // The optional click callback runs before navigation; if it is null, only navigation
            // happens.
            mClickEvent?.invoke()
            SiteDetailActivity.start(requireContext(), item.platformType)
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.mIvCollection -> {
                    changeMonitorState(item)
                }
            }
        }
    }

    override fun setRvScrollListener() {
        // Needs the fragment view with mRvList to exist when called, because of the !! on the
        // lookup.
        view?.findViewById<RecyclerView>(R.id.mRvList)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当RecyclerView滑动停止时检查一次可见item
                    sendExposureEvent()
                }
            }
        })
    }

    override fun sendExposureEvent() {
        mExposureEvent?.let {
            view?.findViewById<RecyclerView>(R.id.mRvList)?.let { rvList ->
                try {
                    val layoutManager = rvList.layoutManager
                    // Any other or missing layout manager gives 0, and a -1 from "none fully
                    // visible" passes through; both then stop at the next check unless items lie
                    // past mLastPosition.
                    val lastVisibleItem =
                        (if (layoutManager is LinearLayoutManager) layoutManager else null)?.findLastCompletelyVisibleItemPosition()
                            ?: 0
                    if (lastVisibleItem <= mLastPosition) return@let
                    val tabValues = mutableListOf<String>()
                    // The window includes both ends, e.g. mLastPosition 0 and lastVisibleItem 5
                    // take items 0 to 5; a later reach to 8 takes 5 to 8, so item 5 is seen again
                    // and is filtered by the id list.
                    mAdapter?.data?.subList(mLastPosition, lastVisibleItem + 1)
                        ?.forEach {
                            // A null platformType is stored as "", so all such items together
                            // count once.
                            if (!mExposureIdList.contains(it.platformType ?: "")) {
                                tabValues.add(it.platformType ?: "")
                            }
                        }
                    // mLastPosition advances even when nothing new was found, so the next call
                    // starts from here.
                    mExposureIdList.addAll(tabValues)
                    //更新最后出现的位置
                    mLastPosition = lastVisibleItem
                    if (tabValues.size == 0) return@let
                    // Only the number of new ids is reported, not the ids themselves.
                    mExposureEvent?.invoke(tabValues.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun changeMonitorState(
        item: CommonSiteBean
    ) {
        // Only an explicitly true flag opens the dialog; false or null goes straight to
        // onSubscribeItemClick with false.
        if (item.userMonitored == true) {
            if (mFollowSettingDialog?.isShowing == true) {
                return
            }
            mFollowSettingDialog = FollowSettingDialog(
                requireContext(), item.platformType ?: "",
                {
                    onGetBloggerInGroupSuc(item.platformType ?: "")
                },
                {
                    onSubscribeItemClick(
                        "PLATFORM",
                        item.platformType,
                        item.userMonitored == true,
                        "PLATFORM"
                    )
                }
            )
            mFollowSettingDialog?.show()
        } else {
            onSubscribeItemClick(
                "PLATFORM",
                item.platformType,
                item.userMonitored == true,
                "PLATFORM"
            )
        }
    }

    private fun onGetBloggerInGroupSuc(bloggerId: String) {
        GroupSettingDialog(requireActivity(), bloggerId, "-1").show()
    }

    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Returns quietly when the adapter is missing or is not a SiteItemAdapter.
        val adapter = mAdapter as? SiteItemAdapter ?: return
        if (event.type == "PLATFORM") {
            adapter.data.forEach {
                // Every row with the event's id is updated, and monitorTime is set to today
                // whether the site was subscribed or not.
                if (it.platformType == event.id) {
                    it.userMonitored = event.isSubscribed
                    it.monitorTime = DateUtils.getTodayDate()
                }
            }
            // A full refresh, since any number of rows may have changed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getListType(): ListType {
        return ListType.NORMA_LIST
    }
}
