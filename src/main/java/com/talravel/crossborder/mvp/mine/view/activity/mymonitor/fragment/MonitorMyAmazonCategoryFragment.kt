/*
 * Shows the Amazon categories the user monitors, with a horizontal filter bar holding a single
 * site-range chip above the list. Choosing a site in the chip's popup stores the site name in
 * mSite and passes the site's platformType to setFilterResult under "otherParams", which also
 * seeds the default in initWidget. Pull-to-refresh asks the presenter for the first page again,
 * and the spinner is cleared when a result arrives. The fragment is registered on EventBus from
 * initWidget until onDestroyView, so subscription changes made elsewhere update the matching row's
 * monitored flag.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyAmazonCategoryPresenter
import com.talravel.crossborder.mvp.mine.view.adapter.MonitorAmazonCategoryAdapter
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import kotlinx.android.synthetic.main.fragment_subscribe_blogger_recycler.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：我的监控-亚马逊-类目
 */
class MonitorMyAmazonCategoryFragment : BaseListFragment<MonitorAmazonCategoryBean, MonitorMyAmazonCategoryPresenter>(),
    BaseListContract.View<MonitorAmazonCategoryBean> {

    /**
     * Created in createAdapter and used by the empty view, the click listeners and the EventBus
     * handler.
     */
    private lateinit var mCategoryAdapter: MonitorAmazonCategoryAdapter
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    protected lateinit var mSiteRangeManager: SimpleRankPopupManager
    /**
     * Copy of the Amazon site map, from site name to platformType, filled the first time the site
     * popup is opened.
     */
    private var mSiteMap = mutableMapOf<String, String>()
    /**
     * Starts as the first site name of the Amazon site map, so first() throws if that map is
     * empty.
     */
    private var mSite = SiteConfigDataSource.getAmazonSiteMap().keys.first()

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initVariables() {
        super.initVariables()
        // Load-more is off, so the list only ever holds what the first-page request returns.
        mConfig.enableLoadMore = false
    }

    override fun initPresenter() {
        super.initPresenter()
        mIsInitPresenter = true
        mPresenter.attachView(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        // 初始化本地filter
        initOutFilterRv()
        // 初始化sw
        initSw()
        initDefaultView()
        // 未指定站点时使用默认站点
        if (otherMap?.containsKey("platformType") != true) {
            mMap["otherParams"] = (mMap["otherParams"] as? HashMap<String, Any?>
                ?: hashMapOf()).apply {
                this["platformType"] = SiteConfigDataSource.getAmazonSiteMap()[mSite] ?: ""
            }
        }
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRvFilterList.itemAnimator = null
        mRvFilterList.setPadding(AppUtils.dp2px(4f), 0, 0, 0)
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter
        val list = mutableListOf<ChooseItem>()
        injectChooseItem(list)
        mChooseItemListAdapter.setNewData(list)
        // Each chip click opens that chip's popup, anchored to the filter RecyclerView, then
        // scrolls the bar to the clicked chip.
        mChooseItemListAdapter.setOnItemClickListener { adapter, view, position ->
            mChooseItemListAdapter.getItem(position)?.let {
                onOuterChooseItemClick(mRvFilterList, it)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    /**
     * Type 25 marks the site chip, and its shown value starts as the current mSite.
     */
    private fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem("站点范围", 25, mSite)
        )
    }

    protected fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Type 25 is the only handled chip type; clicks on any other type do nothing.
        when (chooseItem.type) {
            25 -> {
                showSiteSelector(filterAnchorView, chooseItem)
            }

            else -> {
            }
        }
    }

    private fun showSiteSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        // The popup manager is built once and reused, so mSiteMap is filled only on the first
        // open.
        if (!::mSiteRangeManager.isInitialized) {
            mSiteMap.clear()
            mSiteMap.putAll(SiteConfigDataSource.getAmazonSiteMap())
            mSiteRangeManager =
                SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        // Items that are not Strings give null, which is then stored as "" for
                        // both the chip label and mSite.
                        val type = adapter.getItem(position).let {
                            if (it is String) {
                                it
                            } else {
                                null
                            }
                        }
                        // The selection and chip label update even when the same site is chosen
                        // again; the early return only skips a new filter request.
                        mSiteRangeManager.setSelect(position)
                        mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, type ?: "")
                        if (mSite == type) {
                            return
                        }
                        mSite = type ?: ""
                        // Looks up platformType by the chosen name; a null name or an unknown key
                        // sends "".
                        setFilterResult("otherParams", mutableMapOf("platformType" to (mSiteMap[type] ?: "")))
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Closing the popup folds the site chip back, however the popup was
                        // dismissed.
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                        }
                    }

                })
        }
        // The list and selection are reset on every open, so the highlight follows the current
        // mSite; indexOf gives -1 when mSite is not a key.
        mSiteRangeManager.showPopupWindow(filterAnchorView)
        mSiteRangeManager.setAdapterData(mSiteMap.keys.toMutableList())
        mSiteRangeManager.setSelect(mSiteMap.keys.indexOf(mSite))
    }

    override fun setAdapterSubscribeClickListener() {
        // Each toggle passes "CATEGORY_AMAZON", the row's categoryId, its current userMonitored
        // value, and its platformType and categoryType, with null values sent as "".
        mCategoryAdapter.setOnSubscribeChangeListener {
            onSubscribeItemClick("CATEGORY_AMAZON",
                it.categoryId,
                it.userMonitored,
                "CATEGORY_AMAZON",
                "",
                mapOf(
                    "platformType" to (it.platformType ?: ""),
                    "categoryType" to (it.categoryType ?: "")
                )
            )
        }
    }

    private fun initSw() {
        val swList = mSwList
        swList.isRefreshing = false
        swList.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_theme_color))
        // A pull reloads from the first page through the presenter; the spinner is turned off in
        // onGetDataListSuc.
        swList.setOnRefreshListener {
            mPresenter.getFirstList(true)
        }
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<MonitorAmazonCategoryBean>?) {
        super.onGetDataListSuc(pageNo, result)
        // The spinner is cleared only after a successful load, so a failed load does not turn it
        // off here.
        if (mSwList.isRefreshing)
            mSwList.let {
                if (it.isRefreshing) {
                    it.isRefreshing = false
                }
            }
    }

    /**
     * 由子类决定RecyclerView的Adapter
     */
    override fun createAdapter(): BaseQuickAdapter<MonitorAmazonCategoryBean, *> {
        mCategoryAdapter = MonitorAmazonCategoryAdapter()
        return mCategoryAdapter
    }

    override fun setEmptyView() {
        val view = layoutInflater.run {
            // Passing a null parent means the layout's root layout params are not applied here.
            inflate(R.layout.layout_monitor_center_empty, null, false)
        }
        view.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.mTvNoPictureTitle).text =
            String.format(AppUtils.getString(R.string.not_monitor_manage_title_tips), "您", "品类")
        view.findViewById<TextView>(R.id.mTvNoPicture).text =
            String.format(AppUtils.getString(R.string.not_monitor_manage_tips), "我的监控")
        mCategoryAdapter.let {
            it.setEmptyView(view)
            // The empty view is attached but turned off here, so an empty list does not show it
            // until use is switched back on.
            it.isUseEmpty(false)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * 设置 Adapter 的监听，供子类重写
     */
    override fun setAdapterListener() {
        mCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mCategoryAdapter.getItem(position)
            // Rows with no item, or whose category is not monitored, ignore taps.
            if (null === item) {
                return@setOnItemClickListener
            }

            if (!item.userMonitored) {
                return@setOnItemClickListener
            }
            // Opens the Amazon mini program at the monitored-category path, with null platformType
            // or categoryId sent as "".
            MiniProgramManager.openMiniProgram(supportActivity, Prefecture.AMAZON.type, Bundle().apply {
                putString("platformType", item.platformType ?: "")
                putString("id", item.categoryId ?: "")
                putString("route_path", PrefecturePageTypeUtils.constructedPath(listOf("监控台", "监控类目")))
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initWidget, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus: 更新订阅状态
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Only Amazon category events are handled. The search stops at the first row whose
        // categoryId matches: that row gets the new flag and only its index is redrawn.
        if (event.type == "CATEGORY_AMAZON") {
            mCategoryAdapter.data.forEach {
                if (it.categoryId == event.id) {
                    it.userMonitored = event.isSubscribed
                    val index = mCategoryAdapter.data.indexOf(it)
                    if (index != -1) {
                        mCategoryAdapter.notifyItemChanged(index)
                        return
                    }
                }
            }
        }
    }

    override fun onItemLongClick(position: Int) {

    }

    private fun initDefaultView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscribe_blogger_recycler
    }
}
