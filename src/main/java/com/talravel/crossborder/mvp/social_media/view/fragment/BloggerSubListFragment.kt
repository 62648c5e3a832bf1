/*
 * Shows a vertical list of bloggers whose subscribe button and row clicks are wired to detail
 * screens, follow dialogs and subscription requests. A row click opens the blogger's detail page.
 * Toggling a monitored blogger opens a FollowSettingDialog instead of acting at once, while an
 * unmonitored one is sent straight to onSubscribeItemClick. The fragment registers with EventBus
 * in initWidget and unregisters in onDestroy. Between those calls, subscription-change events
 * update matching rows whose platform type matches the list's type.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListFragment.Companion.ListType
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.presenter.ProxyBloggerListPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.mvp.social_media.view.adapter.SearchBloggerAdapter
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BloggerSubListFragment : BaseListFragment<MonitorBloggerBean, ProxyBloggerListPresenter>() {

    private var mFollowSettingDialog: FollowSettingDialog? = null

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // Only when padding is not otherwise enabled is the top padding forced to 9.
        if (!mConfig.paddingIsEnable){
            mConfig.rvTopDpPadding = 9
        }
    }

    override fun initWidget() {
        super.initWidget()
        // This registration is paired with the unregister in onDestroy; registering the same
        // instance twice makes EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = (mAdapter?.getItem(position) as? MonitorBloggerBean) ?: return@setOnItemClickListener
            // Throws if mActivity is null at click time.
            BloggerDetailActivity.launch(mActivity!!, item.bloggerId,item.platformId)
        }
    }

    override fun onItemLongClick(position: Int) {
    }

    override fun createAdapter(): BaseQuickAdapter<MonitorBloggerBean, *> = SearchBloggerAdapter(this,R.layout.item_blogger_lib,mISortReasonGenerates)

    override fun setAdapterSubscribeClickListener() {
        super.setAdapterSubscribeClickListener()
        (mAdapter as? SearchBloggerAdapter)?.run {
            setOnSubscribeChangeListener { item, pos ->
                if (item.userMonitored == true){
                    if (mFollowSettingDialog?.isShowing == true) return@setOnSubscribeChangeListener

                    // The first callback opens group settings for this blogger, and the second
                    // forwards the toggle with the current monitored state, true here; the
                    // platform type string is passed in both type positions.
                    mFollowSettingDialog = FollowSettingDialog(requireContext(), "", { _ ->
                        onGetBloggerInGroupSuc(item.bloggerId.orEmpty(), item.platformId)
                    }, {
                        onSubscribeItemClick(getGroupBeanManagerType(item.platformId), item.bloggerId, item.userMonitored == true, getGroupBeanManagerType(item.platformId))
                    })
                    mFollowSettingDialog?.show()
                    // Rebinds the tapped row so it redraws from the item's current state.
                    this@BloggerSubListFragment.mAdapter?.notifyItemChanged(pos)
                }else{
                    // An unmonitored blogger is sent straight on with monitored state false.
                    onSubscribeItemClick(getGroupBeanManagerType(item.platformId), item.bloggerId, item.userMonitored == true, getGroupBeanManagerType(item.platformId))
                }
            }
        }
    }

    private fun onGetBloggerInGroupSuc(bloggerId: String, platformId: Int) {
        // The platform id is passed to the group dialog as text, so 95 becomes "95".
        GroupSettingDialog(requireActivity(), bloggerId,platformId.toString()).show()
    }

    override fun getListType(): ListType = ListType.NORMA_LIST

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    open fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // The whole list's type is judged from its first item; on an empty list the event is
        // ignored.
        val firstItem = mAdapter?.data?.firstOrNull() ?: return
        if (getGroupBeanManagerType(firstItem.platformId) != event.type) return
        mAdapter?.data?.let { mData ->
            mData.forEach { item ->
                if (item.bloggerId == event.id) {
                    item.userMonitored = event.isSubscribed
                    item.monitorTime = DateUtils.getTodayDate()
                }
            }
            // A full refresh redraws all rows, since any number of them may have changed.
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Maps a platform id to the type string that events carry: 11 gives "INS_BLOGGER", 95 gives
     * "TIKTOK_BLOGGER", and any other id, for example 3, gives "PINTEREST_USER".
     */
    private fun getGroupBeanManagerType(platformId: Int): String{
       return when(platformId){
            11 -> "INS_BLOGGER"
            95 -> "TIKTOK_BLOGGER"
            else -> "PINTEREST_USER"
        }
    }


}
