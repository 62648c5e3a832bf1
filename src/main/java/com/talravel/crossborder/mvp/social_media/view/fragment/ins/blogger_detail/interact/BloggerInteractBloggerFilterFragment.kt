/*
 * Shows a horizontal bar of two filter chips, account type and cooperation type, above a child
 * list fragment chosen by platform id, and turns chip choices into outer filter parameters. A tap
 * on a chip opens a cached dropdown popup; picking an entry relabels the chip and pushes an
 * "otherParams" entry into mOutFilterController. Account-type options arrive asynchronously:
 * lazyLoadData asks the presenter, and onGetAccountTypeSuc fills mAccountTypeList, which the
 * account popup reads when it is first built. The blogger id from the arguments is set as an
 * "otherParams" filter in initDatas, and toListSearch forwards the current parameters to the
 * search screen.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact

import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.social_media.impl.BloggerInteractBloggerFilterContract
import com.talravel.crossborder.mvp.social_media.presenter.BloggerInteractBloggerFilterPresenter
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerInteractBloggerPresenter
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerInteractBloggerPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokBloggerListFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.mini_program.ext.isInMainTask
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import kotlinx.android.synthetic.main.layout_recommend_filter.*

/**
 * tip: 博主详情-互动达人-筛选
 */
class BloggerInteractBloggerFilterFragment : BaseOuterFilterInjectFragment<BloggerInteractBloggerFilterPresenter>(),
    BloggerInteractBloggerFilterContract.View, BloggerDetailActivity.OnBloggerDetailToSearchListener {

    // Holds the chip items; chip type 18 or 19 is the key used to relabel or fold a chip.
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    // Built on the first tap of chip 18 and reused afterwards, so its selection survives between
    // openings.
    private var mAccountTypeManager: SimpleRankPopupManager? = null
    // Options for the account popup, with "不限" first once loaded; popup positions index straight
    // into this list.
    private val mAccountTypeList = mutableListOf<BaseLabelSelectionDto>()

    // Built on the first tap of chip 19 and reused, like the account manager.
    private var mCoopTypeManager: SimpleRankPopupManager? = null

    // Defaults to 11 but is replaced by the "platformId" argument when arguments exist; it decides
    // the child fragment, the child presenter and the search type.
    private var mPlatformId: Int = 11

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            override fun setFilterViewStubHeight() {
                // Fixes the filter stub at 32dp, enough for the single chip row.
                mFilterViewStub.layoutParams?.height = AppUtils.dp2px(32f)
            }
        }
    }

    override fun initVariables() {
        super.initVariables()

        arguments?.run {
            // getInt yields 0 when the key is absent, which getChildPresenter treats like 11.
            mPlatformId = getInt("platformId")
        }

    }

    // The numbers 18 and 19 must match the cases in onOuterChooseItemClick, or a chip does nothing
    // when tapped.
    private fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.run {
            add(
                ChooseItem("账号类型", 18, "账号类型")
            )
            add(
                ChooseItem("合作类型", 19, "合作类型")
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Fills mAccountTypeList through onGetAccountTypeSuc; until that reply, the list is empty.
        mPresenter.getAccountType(mPlatformId)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()

        initOutFilterRv()
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Turning off item animation keeps chip relabels from flashing.
        mRvFilterList.itemAnimator = null

        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter

        val chooseItems = mutableListOf<ChooseItem>()
        injectChooseItem(chooseItems)
        mChooseItemListAdapter.setNewData(chooseItems)
        // After opening the popup, the tapped chip is scrolled into view.
        mChooseItemListAdapter.setOnItemClickListener { adapter, view, position ->
            mChooseItemListAdapter.getItem(position)?.let {
                onOuterChooseItemClick(mRvFilterList, it)
            }
            mRvFilterList.scrollToPosition(position)
        }

        // Hides the tip group and the inner filter view of the shared layout, leaving only the
        // chip row.
        mGroupTvRecommendTip.visibility = View.GONE
        mFilterView.visibility = View.GONE
    }

    protected fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Chip types other than 18 and 19 are ignored.
        when (val adapterChooseItemType = chooseItem.type) {
            18 -> showAccountTypePopWindow(
                filterAnchorView,
                adapterChooseItemType
            )

            19 -> showCoopTypePopWindow(
                filterAnchorView,
                chooseItem.type
            )
        }
    }

    override fun initDatas() {
        super.initDatas()
        val bloggerId = arguments?.getString("bloggerId") ?: ""
        // The list holds one id; a missing argument gives an empty string rather than null.
        mOutFilterController.setFilterResult("otherParams", mapOf("bloggerIdList" to listOf(bloggerId)))
    }

    private fun showAccountTypePopWindow(view: View, chooseItemType: Int) {
        // The manager and its adapter data are set only on first creation, so the popup shows
        // whatever mAccountTypeList held at that moment. The mContext!! call throws if the
        // fragment has no context.
        val manager = this.mAccountTypeManager ?: SimpleRankPopupManager(mContext!!,
            object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mAccountTypeManager?.setSelect(position)
                    // Position indexes mAccountTypeList, which lines up with the adapter because
                    // the labels were mapped from this list in the same order.
                    var label = mAccountTypeList[position].label ?: ""
                    val value = mAccountTypeList[position].value ?: ""
                    // When checkIsUnLimit accepts the label, the chip goes back to its title
                    // "账号类型" instead of showing the label.
                    label = if (label.checkIsUnLimit()) {
                        "账号类型"
                    } else {
                        label
                    }
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, label)
                    // A value such as "1,2" becomes ["1","2"]; an empty or null value becomes a
                    // null identityList.
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf("identityList" to (value.takeIf { it.isNotEmpty() }?.split(",")))
                    )
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        // Folding on dismiss covers both a pick and an outside tap.
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            }).apply {
            setAdapterData(mAccountTypeList.map { it.label ?: "" })
            setSelect(0)
        }.also {
            mAccountTypeManager = it
        }
        manager.showPopupWindow(view)
    }

    private fun showCoopTypePopWindow(view: View, chooseItemType: Int) {
        // The run block runs only while mCoopTypeManager is null; the options are a fixed
        // three-entry list.
        mCoopTypeManager ?: run {
            val list = arrayListOf("不限", "标记对方", "被对方标记")
            SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mCoopTypeManager?.setSelect(position)
                    val label = list[position]
                    val labelStr = if (label.checkIsUnLimit()) {
                        "合作类型"
                    } else {
                        label
                    }
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, labelStr)

                    // Maps by position text: "不限" gives null, "标记对方" gives "1", and any other
                    // label, here "被对方标记", gives "2".
                    val markType = when (label) {
                        "不限" -> null
                        "标记对方" -> "1"
                        else -> "2"
                    }
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf("markType" to markType)
                    )
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            }).apply {
                setAdapterData(list)
                setSelect(0)
            }.also {
                mCoopTypeManager = it
            }
        }
        mCoopTypeManager?.showPopupWindow(view)
    }

    override fun createSubFragment(): BaseFragment {
        // Platform 95 gets the TikTok list fragment; every other id gets BloggerSubListFragment.
        return if (this.mPlatformId == 95) {
            TikTokBloggerListFragment()
        } else {
            BloggerSubListFragment()
        }.also {
            // Each call makes a new child presenter instance for the new fragment.
            it.setChildPresenter(getChildPresenter())
        }
    }

    override fun getFilterLayoutResId(): Int {
        return R.layout.layout_recommend_filter
    }

    protected fun getChildPresenter(): BaseListPresenter<*, *> {
        // Ids 11, 0 and every other value except 95 fall back to the Ins presenter.
        return when (this.mPlatformId) {
            11 -> {
                InsBloggerInteractBloggerPresenter()
            }

            95 -> {
                TikTokBloggerInteractBloggerPresenter()
            }

            else -> {
                InsBloggerInteractBloggerPresenter()
            }
        }
    }

    override fun onGetAccountTypeSuc(list: List<BaseLabelSelectionDto>?) {
        // Clearing first keeps repeated replies from duplicating entries, and "不限" is always
        // placed at position 0, which is the initial selection in the popup.
        mAccountTypeList.clear()
        mAccountTypeList.add(BaseLabelSelectionDto("不限"))
        list?.let {
            mAccountTypeList.addAll(it)
        }
    }

    override fun toListSearch() {
        // The TikTok module is used only for platform 95 outside the main task; platform 95 inside
        // the main task, and every other platform, use MAIN_TASK.
        val moduleList = if (this.mPlatformId == 95 && !requireActivity().isInMainTask()) {
            ListSearchModule.PREFECTURE_TIKTOK
        } else {
            ListSearchModule.MAIN_TASK
        }
        ListSearchActivity.start(
            requireContext(),
            ListSearchTypeOptionBean(
                moduleList,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        if (this.mPlatformId == 95) {
                            // The search type follows the platform alone, and the presenter class
                            // name is passed so the search screen can load the same list presenter
                            // with the current otherParams and filter maps.
                            ListSearchType.TIKTOK_BLOGGER_LIST
                        } else {
                            ListSearchType.BLOGGER_LIST
                        },
                        false,
                        getChildPresenter().javaClass.name,
                        "",
                        mutableMapOf("otherParams" to mOutFilterController.otherParams, "filter" to mOutFilterController.filterParams),
                        null,
                        searchKey = "keyword"
                    )
                ),
                "搜索达人互动达人"
            )
        )
    }
}
