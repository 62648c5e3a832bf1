/*
 * Shows one recommendation list in a single RecyclerView, switching between a site list and a
 * blogger list depending on which presenter callback arrives. A host calls loadRecommendList to
 * store the filter value, filter type and recommend type. lazyLoadData asks the presenter for the
 * list only when the filter value or the recommend type is non-blank. Subscribe taps go through
 * changeMonitorState, which opens a follow-setting dialog for items already monitored and
 * otherwise forwards the change to the base activity. EventBus status events update the matching
 * rows of the existing adapters while the view is alive.
 */
package com.talravel.crossborder.mvp.home.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.SiteItemAdapter
import com.talravel.crossborder.mvp.home.impl.HomeRecommendContract
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendFilterItem
import com.talravel.crossborder.mvp.home.presenter.HomeRecommendListPresenter
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.mvp.social_media.view.adapter.SearchBloggerAdapter
import com.talravel.crossborder.mvp.social_media.view.adapter.TikTokBloggerAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import kotlinx.android.synthetic.main.layout_base_recycler.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeRecommendListFragment : BaseInjectLazyLoadFragment<HomeRecommendListPresenter>(), HomeRecommendContract.View {

    /**
     * Replaced on every host-list result. It may hold a TikTokBloggerAdapter, which is assigned
     * here as a SearchBloggerAdapter.
     */
    private var mHostAdapter: SearchBloggerAdapter? = null
    /**
     * Created on the first site result and reused afterwards, so its click listeners are set up
     * once.
     */
    private var mSiteItemAdapter: SiteItemAdapter? = null
    /**
     * Kept so that another tap on a monitored item does not stack a second dialog while one is
     * showing.
     */
    private var mFollowSettingDialog: FollowSettingDialog? = null
    /**
     * These stay empty until loadRecommendList runs, and they are passed to the presenter
     * together.
     */
    private var filterValue = ""
    private var filterType = ""
    private var recommendType = ""

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.layout_base_recycler

    override fun initWidget() {
        super.initWidget()
        // Registered here and unregistered in onDestroyView, so status events arrive only while
        // the view exists.
        EventBus.getDefault().register(this)
        mRvList.layoutManager = LinearLayoutManager(mContext)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // When both the filter value and the recommend type are blank, nothing is requested. A
        // non-blank filterType alone does not trigger a load.
        if (filterValue.isNotBlank() || recommendType.isNotBlank()) {
            mPresenter.getRecommendList(filterValue, filterType, recommendType)
        }
    }

    fun loadRecommendList(filterItem: HomeRecommendFilterItem?, recommendType: String) {
        this.recommendType = recommendType
        // A null filterItem clears both filter fields to empty strings instead of keeping the
        // previous values.
        filterValue = filterItem?.value ?: ""
        filterType = filterItem?.type ?: ""
        notifyDataChanged()
    }

    override fun onShowRecommendSiteList(sites: List<CommonSiteBean>?) {
        if (mSiteItemAdapter == null) {
            mSiteItemAdapter = SiteItemAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    getItem(position)?.let {
                        SiteDetailActivity.start(requireContext(), it.platformType)
                    }
                }

                setOnItemChildClickListener { _, view, position ->
                    getItem(position)?.let {
                        when (view.id) {
                            R.id.mTvSubState -> {
                                // A site uses its platformType as the target id and the fixed type
                                // PLATFORM, which refreshSubUiStatus later matches against
                                // platformType.
                                changeMonitorState(
                                    it.platformType ?: "",
                                    "PLATFORM",
                                    it.userMonitored ?: false
                                )
                            }
                        }
                    }
                }
            }
        }

        // Site rows sit flush with the edges under a 1dp top margin. The host list sets 7dp sides
        // and 6dp top, so each switch rewrites all three margins.
        mRvList.getMarginLayoutParams()?.run {
            leftMargin = 0
            rightMargin = 0
            topMargin = AppUtils.dp2px(1f)
        }
        mRvList.adapter = mSiteItemAdapter
        mSiteItemAdapter?.setNewData(sites)
    }

    override fun onShowRecommendHostList(hosts: List<MonitorBloggerBean>?) {
        // The adapter class follows whichever recommendType loadRecommendList stored last, not the
        // content of hosts.
        mHostAdapter = if (recommendType == "TikTok达人") {
            TikTokBloggerAdapter(
                this,
                compactSpacing = true
            )
        } else {
            SearchBloggerAdapter(
                this,
                layoutRes = R.layout.item_blogger_lib,
                compactSpacing = true
            )
        }.apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    BloggerDetailActivity.launch(mActivity!!, it.bloggerId, it.platformId)
                }
            }
            setOnSubscribeChangeListener { bean, _ ->
                val id = bean.bloggerId ?: ""
                // The blogger's platformId picks the event type: 11 gives INS_BLOGGER, 95 gives
                // TIKTOK_BLOGGER, and anything else gives PLATFORM.
                val type = getSubscribeStatusChangeEventType(bean.platformId)
                changeMonitorState(id, type, bean.userMonitored ?: false)
            }
        }

        mRvList.getMarginLayoutParams()?.run {
            leftMargin = AppUtils.dp2px(7f)
            rightMargin = AppUtils.dp2px(7f)
            topMargin = AppUtils.dp2px(6f)
        }

        mRvList.adapter = mHostAdapter
        mHostAdapter?.setNewData(hosts)
    }

    /**
     * For a monitored item, a FollowSettingDialog is shown with two callbacks: one opens the group
     * dialog and the other forwards to the base activity. An unmonitored item goes straight to the
     * base activity with currentMonitorState false.
     */
    fun changeMonitorState(targetId: String, monitorType: String, currentMonitorState: Boolean) {
        if (currentMonitorState) {
            // Returns early while a dialog is visible. A dismissed dialog is simply replaced by a
            // new one.
            if (mFollowSettingDialog?.isShowing == true) return
            mFollowSettingDialog =
                FollowSettingDialog(
                    supportActivity,
                    targetId,
                    {
                        onGetBloggerInGroupSuc(targetId)
                    },
                    {
                        getBaseActivity()?.onSubscribeItemClick(
                            monitorType,
                            targetId,
                            currentMonitorState,
                            monitorType
                        )
                    })
            mFollowSettingDialog?.show()
        } else {
            getBaseActivity()?.onSubscribeItemClick(
                monitorType,
                targetId,
                currentMonitorState,
                monitorType
            )
        }

    }

    private fun onGetBloggerInGroupSuc(id: String) {
        // Site -> "-1", TikTok -> "95", otherwise Instagram -> "11"
        val platformId =
            if (recommendType == "站点") "-1" else if (recommendType == "TikTok达人") "95" else "11"
        // The platform id comes from recommendType rather than from the tapped item, so it
        // reflects the list type loaded last.
        GroupSettingDialog(
            supportActivity, id, platformId
        ).show()
    }

    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Only the adapter for the event's kind is touched, and the other adapter is left
        // unchanged. A null adapter makes the update a no-op.
        when (event.type) {
            "INS_BLOGGER",
            "TIKTOK_BLOGGER" -> {
                mHostAdapter?.data?.let { list ->
                    list.forEach {
                        // Every row with a matching id is updated, so duplicates all change. Each
                        // updated row also gets today's date as its monitor time.
                        if (it.bloggerId == event.id) {
                            it.userMonitored = event.isSubscribed
                            it.monitorTime = DateUtils.getTodayDate()
                        }
                    }
                    // The whole list is refreshed because the changed positions are not tracked.
                    mHostAdapter?.notifyDataSetChanged()
                }
            }

            "PLATFORM" -> {
                mSiteItemAdapter?.let { adapter ->
                    adapter.data.forEach {
                        if (it.platformType == event.id) {
                            it.userMonitored = event.isSubscribed
                            it.monitorTime = DateUtils.getTodayDate()
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    override fun onDestroyView() {
        // Unregisters before the base teardown, matching the registration in initWidget.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * For example, platformId 95 yields TIKTOK_BLOGGER, so the resulting event later updates the
     * host list rows carrying that bloggerId.
     */
    private fun getSubscribeStatusChangeEventType(platformId: Int): String {
        return when (platformId) {
            11 -> "INS_BLOGGER"
            95 -> "TIKTOK_BLOGGER"
            else -> "PLATFORM"
        }
    }
}
