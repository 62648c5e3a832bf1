/*
 * Shows the shops the user monitors on one platform: a horizontal row of filter chips (sort, an
 * optional site range, group) sits above a pull-to-refresh list. The platform name comes from the
 * "title" argument. It decides where site choices come from, and which subscribe type, platform id
 * and group type are sent. Chip choices write the sort key, group id and group type into the
 * presenter, or write platformType into the "otherParams" filter, and then reload through
 * notifyDataChanged or setFilterResult. EventBus is registered in initWidget and unregistered in
 * onDestroyView. Through it, outside subscribe changes are copied onto listed shops, and a deleted
 * current group falls back to "我的监控".
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.mine.model.rank.MyMonitorRankModel
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyShopPresenter
import com.talravel.crossborder.mvp.mine.view.adapter.MonitorShopAdapter
import com.talravel.crossborder.mvp.mine.view.popwindow.GroupChangePopWindow
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TemuRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TikTokRegionSwitchDataProvider
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import kotlinx.android.synthetic.main.fragment_subscribe_blogger_recycler.*
import kotlinx.android.synthetic.main.layout_monitor_center_empty.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.talravel.crossborder.R
import java.util.ArrayList

/**
 * 描述：监控店铺
 */
class MonitorMyShopFragment : BaseListFragment<ShopListBean, MonitorMyShopPresenter>(), BaseListContract.View<ShopListBean> {

    /**
     * Default sort label. It is the starting text of the sort chip (type 7), and initDefaultView
     * looks up a rank entry with exactly this name to get the starting mRankStatus, so the name
     * must exist in that list or first{} throws.
     */
    private var DATA_INDICATOR_RANK_DEFAULT = "最近更新"
    protected lateinit var mRankManagerDelegate: RankManagerDelegate
    protected lateinit var mSiteRangeManager: SimpleRankPopupManager
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    private var mFollowSettingDialog: FollowSettingDialog? = null
    private lateinit var mShopAdapter: MonitorShopAdapter
    /**
     * Site display name to platformType string; filled only the first time the site popup is built
     * and reused for every later opening.
     */
    private val mSiteMap = mutableMapOf<String, String>()
    /**
     * Name of the selected site. injectChooseItem sets it only for 亚马逊, TEMU and TikTok, so for
     * other platforms it stays empty; a click on the same name is ignored.
     */
    private var mSite: String = ""
    private lateinit var mGroupWindow: GroupChangePopWindow
    override fun getLayoutId(): Int {
        return R.layout.fragment_subscribe_blogger_recycler
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mIsInitPresenter = true
        mPresenter.attachView(this)

        // "-1" is the default group, which updateGroupText shows as "我的监控" with adapter type "1".
        mPresenter.mGroupId= arguments?.getString("groupId") ?: "-1"
        // Type 1 marks a user-monitored group, 0 any other here; later selections use 1 or 2
        // instead. getGroupType reads mPresenter.mType, which is set only in initWidget.
        if (GroupBeanManager.checkIsUserMonitored(getGroupType(), mPresenter.mGroupId)) {
            mPresenter.mGroupType=1
        } else {
            mPresenter.mGroupType=0
        }
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        // Strips "专区" and "店铺" from the title, e.g. "TikTok店铺" gives "TikTok"; with no argument
        // the type is "".
        mPresenter.mType = arguments?.getString("title","")
            ?.replace("专区","")
            ?.replace("店铺","")?:""
        // Order matters: initOutFilterRv builds the chip adapter that initDefaultView updates, and
        // its injectChooseItem sets mSite, which the 亚马逊 branch below looks up.
        initOutFilterRv()
        initSw()
        initDefaultView()

        // Starting platformType: TikTok and TEMU use the first region entry, falling back to the
        // first configured id; 亚马逊 maps the chosen site name; any other platform gets null.
        val platformType = when (mPresenter.mType) {
            "TikTok" -> {
                val platformId = TikTokRegionSwitchDataProvider.getData().firstOrNull()
                platformId?.platformType ?: SiteConfigDataSource.getTikTokPlatformIdList().first()
            }
            "TEMU" -> {
                val platformId = TemuRegionSwitchDataProvider.getData().firstOrNull()
                platformId?.platformType ?: SiteConfigDataSource.getTemuPlatformIdList().first()
            }
            "亚马逊" -> {
                SiteConfigDataSource.getAmazonSiteMap()[mSite] ?: ""
            }
            else -> {
                null
            }
        }
        // Platforms without a platformType leave the request parameters untouched.
        if (platformType.isNullOrEmpty())return

        //将站点信息放入参数列表
        if (otherMap?.containsKey("platformType") != true) {
            // Merges into any existing "otherParams" map rather than replacing it, so other keys
            // already there survive; nothing is written when otherMap already has platformType.
            val platformTypeMap = (mMap["otherParams"] as? HashMap<String, Any>)?:HashMap()
            platformTypeMap["platformType"] = platformType
            mMap["otherParams"] = platformTypeMap
        }
    }

    private fun initDefaultView() {
        // The matching group bean sets the group chip text and, through updateGroupText, the
        // adapter's monitor type.
        GroupBeanManager.getTargetGroupBean(getGroupType(), mPresenter.mGroupId) {
            mChooseItemListAdapter.updateChooseItemValue(14, updateGroupText(it))
        }
        //调整默认排序规则
        mChooseItemListAdapter.updateChooseItemValue(7, DATA_INDICATOR_RANK_DEFAULT)
        // Uses the type of the rank entry named like the default label as the sort key; if "排序"
        // does not hold a list, the key is "".
        mPresenter.mRankStatus = (MyMonitorRankModel.getRankList("TYPE_SHOP")["排序"] as? List<RankChildItem>)?.run {
            first { it.name == DATA_INDICATOR_RANK_DEFAULT }.type ?: ""
        }?:""
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // No item animator, so chip value updates redraw without change animations.
        mRvFilterList.itemAnimator = null
        mRvFilterList.setPadding(AppUtils.dp2px(4f),0,0,0)
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal).apply {
            bindToRecyclerView(mRvFilterList)
            mRvFilterList.adapter = this
            setNewData(ArrayList<ChooseItem>().apply {
                injectChooseItem(this)
            })
            // Dispatches by chip type, then scrolls so the tapped chip stays in view.
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { item ->
                    onOuterChooseItemClick(mRvFilterList, item)
                }
                mRvFilterList.scrollToPosition(position)
            }
        }
    }

    /**
     * Chip types are 7 for sort, 25 for site range and 14 for group; onOuterChooseItemClick and
     * the update calls elsewhere rely on these numbers.
     */
    private fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
                ChooseItem("排序", 7, DATA_INDICATOR_RANK_DEFAULT, "", false, getString(R.string.icon_rank), false, false, false, "", false)
        )

        if (mPresenter.mType == "亚马逊" || mPresenter.mType == "TEMU" || mPresenter.mType == "TikTok") {
            // Starting site name. For 亚马逊 it is the first site-map key. For TikTok it is the first
            // region name, else the name of the config whose type equals the first configured id,
            // else a fixed name. For TEMU it is the first region name, else the name of the first
            // configured id.
            mSite = when (mPresenter.mType) {
                "亚马逊" -> {
                    SiteConfigDataSource.getAmazonSiteMap().keys.first()
                }
                "TikTok" -> {
                    TikTokRegionSwitchDataProvider.getData().firstOrNull()?.platformName
                        ?: SiteConfigDataSource.getTikTokSiteConfig().first {
                            it.platformType == SiteConfigDataSource.getTikTokPlatformIdList().first()
                        }.platformName
                        ?: "TikTok美国站"
                }
                else -> {
                    TemuRegionSwitchDataProvider.getData().firstOrNull()?.platformName
                        ?: SiteConfigDataSource.getTemuPlatformName(SiteConfigDataSource.getTemuPlatformIdList().first())
                }
            }

            // The site chip exists only for these three platforms; 速卖通 and others get just sort
            // and group.
            chooseItems.add(
                    ChooseItem("站点范围", 25, mSite)
            )
        }
        chooseItems.add(ChooseItem("分组", 14, "我的监控"))
    }

    /**
     * Unknown chip types are ignored.
     */
    protected fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            7 -> showRankManager()
            14 -> showGroupView(chooseItem)
            25 -> showSiteSelector(filterAnchorView, chooseItem)
        }
    }

    private fun showSiteSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        // Built only once. The popup callback captures the chooseItem from this first call, and
        // mSiteMap keeps the sites read at that moment.
        if (!::mSiteRangeManager.isInitialized) {
            mSiteMap.clear()

            when (mPresenter.mType) {
                "亚马逊" -> {
                    mSiteMap.putAll(SiteConfigDataSource.getAmazonSiteMap())
                }

                "TikTok" -> {
                    TikTokRegionSwitchDataProvider.getData().forEach {
                        // Null names or types become "" keys or values; a repeated name overwrites
                        // the earlier entry, so the map can hold fewer entries than the region
                        // data.
                        mSiteMap[it.platformName?:""] = it.platformType?:""
                    }
                }

                else -> {
                    TemuRegionSwitchDataProvider.getData().forEach {
                        mSiteMap[it.platformName?:""] = it.platformType?:""
                    }
                }
            }

            mSiteRangeManager = SimpleRankPopupManager(
                    mContext!!,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        // Marks the clicked row and shows its name on the chip, then stops if it
                        // is the current site. Otherwise it resets the group to "-1" with type 1
                        // and the group chip to "我的监控", and reloads with the new site's
                        // platformType as the only otherParams entry.
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            val item = adapter.getItem(position) as? String
                            mSiteRangeManager.setSelect(position)
                            mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, item ?: "")
                            if (mSite == item) {
                                return
                            } else {
                                mSite = item ?: ""
                                mChooseItemListAdapter.updateChooseItemValue(14, "我的监控")
                                mPresenter.mGroupId = "-1"
                                mPresenter.mGroupType = 1
                                val platformType = mSiteMap[mSite] ?: ""

                                setFilterResult(
                                        mutableMapOf<String, Map<String, Any?>>(
                                                "otherParams" to mutableMapOf<String, Any?>(
                                                        "platformType" to platformType
                                                )
                                        )
                                )
                            }
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener {
                                // Dismissing the popup folds the site chip back.
                                mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                            }
                        }
                    }
            )
        }

        mSiteRangeManager.showPopupWindow(filterAnchorView)
        // Data is set after showing. indexOf gives -1 when mSite is not a key, e.g. a fallback
        // name missing from the region data.
        mSiteRangeManager.setAdapterData(mSiteMap.keys.toMutableList())
        //设置选中项
        mSiteRangeManager.setSelect(mSiteMap.keys.indexOf(mSite))
    }

    //显示更多分组选择
    private fun showGroupView(chooseItem: ChooseItem) {
        // Created once; its callback keeps the chooseItem passed on first use.
        if (!::mGroupWindow.isInitialized) {
            mGroupWindow = GroupChangePopWindow(requireContext(), object :  GroupChangePopWindow.OnPopManagerCallback {
                override fun onSelected(bean: BaseGroupBean) {
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, updateGroupText(bean))
                    mPresenter.mGroupId = bean.id.toString()
                    // User-monitor groups give type 1, others 2; the adapter gets the same value
                    // as a string, e.g. "2", which setEmptyView also reads.
                    mPresenter.mGroupType = if (bean.isUserMonitor){
                        1
                    }else{
                        2
                    }
                    mShopAdapter.mType = mPresenter.mGroupType.toString()
                    notifyDataChanged()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItem.type) }
                }
            })
        }
        mGroupWindow.apply {
            // Source type and current group are pushed on every opening, because a site switch can
            // change both after the window was built.
            setSourceType(getGroupType())
            setGroupId(mPresenter.mGroupId,mPresenter.mGroupType == 1)
            showPopupWindow(mClGroup)
        }
    }

    private fun showRankManager() {
        // The rank popup is built once from the "TYPE_SHOP" rank list; each pick sets the chip
        // text and sort key, then reloads.
        if (!::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(
                    requireContext(),
                    MyMonitorRankModel.getRankList("TYPE_SHOP")
            )
                    .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                        override fun onItemClick(item: RankChildItem) {
                            mChooseItemListAdapter.updateChooseItemValue(7, item.name)
                            mPresenter.mRankStatus = item.type
                            notifyDataChanged()
                        }

                        override fun onRankListDismiss() {

                        }
                    })
        }
        mRankManagerDelegate.showRank(mClGroup, DATA_INDICATOR_RANK_DEFAULT)
    }

    private fun initSw() {
        mSwList.isRefreshing = false
        mSwList.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_theme_color))
        mSwList.setOnRefreshListener {
            // Pull-to-refresh asks the presenter for the first page again.
            mPresenter.getFirstList(true)
        }
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<ShopListBean>?) {
        super.onGetDataListSuc(pageNo, result)
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
        // A null or empty page ends load-more; any non-empty page completes the current load so
        // paging can continue.
        if ((result?.size ?: 0) == 0) {
            mShopAdapter.loadMoreEnd()
        } else {
            mShopAdapter.loadMoreComplete()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun createAdapter(): BaseQuickAdapter<ShopListBean, *> {
        mShopAdapter = MonitorShopAdapter(this,R.layout.item_subscribe_blogger)
        return mShopAdapter
    }

    /**
     * Wording depends on the adapter type: "1" gives "您" and "团队监控", anything else gives "您的团队"
     * and "我的监控".
     */
    override fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_monitor_center_empty, null, false)
        emptyView.mTvNoPictureTitle.visibility = View.VISIBLE
        emptyView.mTvNoPictureTitle.text = String.format(AppUtils.getString(R.string.not_monitor_manage_title_tips), if (mShopAdapter.mType == "1") "您" else "您的团队", "站点")
        emptyView.mTvNoPicture.text = String.format(AppUtils.getString(R.string.not_monitor_manage_tips), if (mShopAdapter.mType == "1") "团队监控" else "我的监控")
        mShopAdapter.setEmptyView(emptyView)
        // The empty view is attached but kept off here.
        mShopAdapter.isUseEmpty(false)
    }

    /**
     * Subscribe key per platform, sent with subscribe clicks and compared with incoming
     * SubscribeStatusChangeEventBean types.
     */
    fun getSubscribeType(): String {
        return when (mPresenter.mType) {
            "TikTok" -> {
                "SHOP_TIKTOK"
            }
            "TEMU" -> {
                "SHOP_TEMU"
            }
            "亚马逊" -> {
                "SHOP_AMAZON"
            }
            "速卖通" -> {
                "SHOP_ALIEXPRESS"
            }
            else -> {
                "SHOP"
            }
        }
    }

    /**
     * Parses platformType from otherMap, falling back to the first configured id. toInt throws on
     * a non-numeric value, such as "". 速卖通 and all other platforms return fixed values.
     */
    private fun getPlatformId(): Int {
        return when (mPresenter.mType) {
            "TikTok" -> {
                (otherMap?.getStringValue("platformType") ?: SiteConfigDataSource.getTikTokPlatformIdList().first()).toInt()
            }
            "TEMU" -> {
                (otherMap?.getStringValue("platformType") ?: SiteConfigDataSource.getTemuPlatformIdList().first()).toInt()
            }
            "亚马逊" -> {
                (otherMap?.getStringValue("platformType") ?: SiteConfigDataSource.getAmazonPlatformIdList().first()).toInt()
            }
            "速卖通" -> {
                -5
            }
            else -> {
               -3
            }
        }
    }

    /**
     * For site-based platforms the group type is the current platformType string, "" when absent;
     * GroupBeanManager and the group window key groups by this value.
     */
    fun getGroupType(): String {
        return when (mPresenter.mType) {
            "TikTok", "TEMU", "亚马逊" -> {
                otherMap?.getStringValue("platformType") ?: ""
            }
            "速卖通" -> {
                "SHOP_ALIEXPRESS"
            }
            else -> {
                "SHOP"
            }
        }
    }

    override fun setAdapterListener() {
        // Opens shop detail with the tapped shop's id and platformType, either of which may be
        // null.
        mShopAdapter.setOnItemClickListener { _, _, position ->
            ShopDetailActivity.start(
                    requireContext(),
                    mShopAdapter.getItem(position)?.shopId,
                    mShopAdapter.getItem(position)?.platformType
            )
        }
    }

    override fun setAdapterSubscribeClickListener() {
        // A shop that is already monitored opens a FollowSettingDialog, unless one is already
        // showing. The dialog offers group setup or a cancel that goes through
        // onSubscribeItemClick. An unmonitored shop subscribes directly. Both paths fall back to
        // platformType "4" when otherMap has none.
        mShopAdapter.setOnSubscribeChangeListener { bean ->
            if (bean.userMonitored == true) {
                // 显示弹框
                if (mFollowSettingDialog != null && mFollowSettingDialog!!.isShowing) {
                    return@setOnSubscribeChangeListener
                }
                mFollowSettingDialog = FollowSettingDialog(requireContext(), bean.platformType
                    ?: "", {
                    onGetBloggerInGroupSuc(bean.shopId ?: "")
                }, {
                    onSubscribeItemClick(
                            getSubscribeType(), bean.shopId,
                            bean.userMonitored == true, getGroupType(),map = mapOf(
                            "platformType" to (otherMap?.getStringValue("platformType") ?: "4")
                    )
                    )
                })
                mFollowSettingDialog?.show()
                // Redraws the list after the dialog opens.
                mShopAdapter.notifyDataSetChanged()
            } else {
                onSubscribeItemClick(
                    getSubscribeType(), bean.shopId,
                    bean.userMonitored == true, getGroupType(),map = mapOf(
                        "platformType" to (otherMap?.getStringValue("platformType") ?: "4")
                    )
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initWidget, so the fragment receives no events once its
        // views are gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onItemLongClick(position: Int) {
    }

    //根据分组生成筛选项标题，并同步适配器的监控类型
    private fun updateGroupText(bloggerGroup: BaseGroupBean?): String {
        // Id "-1" gives "我的监控" and adapter type "1". Id "-2" gives "团队监控" and type "2". Any other
        // id gives the group name, or "我的监控" if the name is null, and leaves the adapter type
        // unchanged. A null bean ends up with "我的监控" and an unchanged type.
        var title = "我的监控"
        if (bloggerGroup?.id=="-1"){
            mShopAdapter.mType = "1"
        }else{
            title=if ( bloggerGroup?.id=="-2"){
                mShopAdapter.mType = "2"
                "团队监控"
            }else {
                bloggerGroup?.groupName?:title
            }
        }
        return title
    }


    fun onGetBloggerInGroupSuc(bloggerId: String) {
        // Opens group settings for this shop with the platform id as a string; getPlatformId can
        // throw if platformType is not numeric.
        GroupSettingDialog(requireActivity(),bloggerId,getPlatformId().toString()).show()
    }

    @Subscribe
    fun refreshSubUiStatus(eventBean: SubscribeStatusChangeEventBean) {
        // Only events for this platform's subscribe type apply; each listed shop with the event's
        // id gets the new monitor flag and today's date as its monitor time.
        if (eventBean.type == getSubscribeType()) {
            mShopAdapter.data.forEach {
                if (it.shopId == eventBean.id) {
                    it.userMonitored = eventBean.isSubscribed
                    it.monitorTime = DateUtils.getTodayDate()
                }
            }
            mShopAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onEvent(event: BaseEventBean) {
        when (event.eventId) {
            // Event 94 with "delete" carries the deleted group id. Only when it equals the current
            // group does the fragment return to "-1", type 1, and reload.
            94 -> {
                when (event.eventObjId) {
                    "delete" -> {
                        if (event.eventObj != null && event.eventObj is String) {
                            if (mPresenter.mGroupId == (event.eventObj as? String)) {
                                // Passing null gives the "我的监控" title and leaves the adapter type
                                // unchanged.
                                mChooseItemListAdapter.updateChooseItemValue(14, updateGroupText(null))
                                mPresenter.mGroupType = 1
                                mPresenter.mGroupId = "-1"
                                notifyDataChanged()
                            }
                        }
                    }
                }
            }
        }
    }
}
