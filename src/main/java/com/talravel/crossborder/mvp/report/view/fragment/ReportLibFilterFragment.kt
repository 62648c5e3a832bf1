/*
 * Builds a filter layer over a report list, with an industry drop-down, a search icon, a
 * horizontal sort row and a row of tag chips in a layout inflated from a view stub. Each control
 * turns its choice into an "otherParams" map. Tag and sort choices go to the out-filter
 * controller. The sort-popup, default-sort and industry choices go straight to the sub fragment, a
 * ReportListFragment with a ReportLibListPresenter, when it is an OnFilterChangeListener.
 * initWidget builds the tag row through mFilterBinding, so the filter stub must inflate after the
 * listener set in createViewByViewBinding and before initWidget runs.
 */
package com.talravel.crossborder.mvp.report.view.fragment

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.databinding.FragmentReportLibFilterLayerBinding
import com.talravel.crossborder.databinding.LayoutReportLibFilterBinding
import com.talravel.crossborder.mvp.camera.model.SortItem
import com.talravel.crossborder.mvp.camera.view.adapter.CameraSortAdapter
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.report.model.ReportRankModel
import com.talravel.crossborder.mvp.report.presenter.ReportLibListPresenter
import com.talravel.crossborder.mvp.report.view.adapter.HomeMainTrendTagsSelectAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class ReportLibFilterFragment : BaseOuterFilterFragment() {

    protected lateinit var mBinding: FragmentReportLibFilterLayerBinding
    /**
     * Assigned only by the view stub's inflate listener, so reading it before the stub inflates
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mFilterBinding: LayoutReportLibFilterBinding
    /**
     * Built on the first expand of the industry drop-down and reused after that, which is why
     * showIndustrySelector checks isInitialized.
     */
    protected lateinit var mIndustryRangeManager: SimpleRankPopupManager
    protected var mRankManagerDelegate: RankManagerDelegate? = null
    protected lateinit var mHomeMainTrendTagsSelectAdapter: HomeMainTrendTagsSelectAdapter

    override fun createViewByViewBinding() {
        super.createViewByViewBinding()
        // Needs super to have created the root view first, because the !! throws if getRootView()
        // is null.
        mBinding = FragmentReportLibFilterLayerBinding.bind(getRootView()!!)
        // The listener is registered before the stub inflates, so mFilterBinding binds the
        // inflated filter layout as soon as the stub is shown.
        mOutFilterController.filterViewStub.setOnInflateListener { stub, inflated ->
            mFilterBinding = LayoutReportLibFilterBinding.bind(inflated)
        }
    }

    override fun createOutFilterController(): OutFilterController {
        // The anonymous subclass fixes the stub height and sends sort-popup clicks back to this
        // fragment's onSortItem.
        val mOutFilterController: OutFilterController = object : OutFilterController(this) {
            override fun setFilterViewStubHeight() {
                // Changes the existing layout params in place, and `also` returns that same
                // object, so the stub takes the full height from getFilterViewStubFullHeight.
                mFilterViewStub.layoutParams.also {
                    it.height = getFilterViewStubFullHeight()
                }
            }

            override fun onSortItemClick(item: RankChildItem) {
                this@ReportLibFilterFragment.onSortItem(item)
            }

            override val layoutId: Int
                get() = R.layout.fragment_report_lib_filter_layer
        }
        return mOutFilterController
    }

    override fun initWidget() {
        super.initWidget()
        initRank()
        initTagRv()
    }

    private fun initTagRv() {

        // mutableMapOf keeps insertion order, so the chips appear in this order, and "全部报告" maps
        // to an empty id.
        val tagMap = mutableMapOf<String, String>().apply {
            put("全部报告", "")
            put("电商分析", "150")
            put("社媒洞察", "292")
            put("流行趋势", "107")
        }

        mFilterBinding.mRvTrendTags.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mHomeMainTrendTagsSelectAdapter = HomeMainTrendTagsSelectAdapter()
        mHomeMainTrendTagsSelectAdapter.setOnItemClickListener { _, view, position ->
            val mData = mHomeMainTrendTagsSelectAdapter.data
            // getOrNull drops clicks whose position is outside the data list.
            val tag = mData.getOrNull(position) ?: return@setOnItemClickListener
            mHomeMainTrendTagsSelectAdapter.selectTag(tag)

            val tagIds = mutableListOf<String>()
            val id = tagMap[tag]
            // An empty id adds nothing, so "全部报告" sends labelIdList = [] and clears the tag
            // filter, while "电商分析" sends ["150"].
            if (!id.isNullOrEmpty()) {
                tagIds.add(id)
            }

            // The tag filter goes through the controller's setFilterResult rather than straight to
            // the sub fragment.
            mOutFilterController.setFilterResult("otherParams", mutableMapOf<String, Any>().apply {
                put("labelIdList", tagIds)
            })

        }
        mFilterBinding.mRvTrendTags.addItemDecoration(
            RecyclerItemDecoration(
                78,
                AppUtils.dp2px(6f)
            )
        )
        mFilterBinding.mRvTrendTags.adapter = mHomeMainTrendTagsSelectAdapter
        // Fills the chips from the map keys after the adapter is attached, so their order matches
        // tagMap.
        mHomeMainTrendTagsSelectAdapter.setNewData(tagMap.keys.toList())
    }

    private fun toListSearch() {

        // Opens the search screen with the controller's current otherParams and filterParams, so a
        // search keeps the active filters, and the search text is sent under "fuzzySearchWord".
        ListSearchActivity.start(
            requireContext(), ListSearchTypeOptionBean(
                ListSearchModule.MAIN_TASK, listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.REPORT_LIST,
                        presenterName = ReportLibListPresenter().javaClass.name,
                        map = mutableMapOf<String, Any?>().also { map ->
                            map.put("otherParams", mOutFilterController.otherParams)
                            map.put("filter", mOutFilterController.filterParams)
                        }, searchKey = "fuzzySearchWord")
                ), "搜索报告", "1"
            )
        )
    }

    protected fun getFilterViewStubFullHeight(): Int {
        // A fixed 94dp, converted to pixels for the stub height.
        return AppUtils.dp2px(94f)
    }

    protected fun onSortItem(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.apply {
            // The chosen item's type becomes rankStatus.
            setFilterResult("otherParams", mapOf("rankStatus" to item.type))
        }


    }


    private fun initRank() {
        // Only expanding opens the popup; shrinking is driven by the popup's dismiss listener in
        // configWindows.
        mBinding.mDpIndustry.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showIndustrySelector()
            }

            override fun onShrink() {
            }

        })

        mBinding.mIconSearch.setOnClickListener {
            toListSearch()
        }

        initSort()
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // After the base defaults are applied, the first item under "排序" becomes the starting
        // rankStatus, and nothing happens if that key is missing or its list is empty.
        ReportRankModel.getRankList("type_report_lib")["排序"]?.firstOrNull()
            ?.let { onSortItem(it) }
    }

    protected fun initSort() {
        mBinding.mRvSort.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val sortAdapter = CameraSortAdapter()
        mBinding.mRvSort.adapter = sortAdapter
        sortAdapter.setOnItemClickListener { adapter, _, position ->

            val item = adapter.getItem(position) as? SortItem ?: return@setOnItemClickListener
            val name = item.name
            val params = mutableMapOf<String, Any>()
            // Matches the clicked chip by display name against the first group of the rank map and
            // takes that item's type as rankStatus, so params stays empty when there is no first
            // group.
            val rank = ReportRankModel.getRankList("type_report_lib").toList()
                .firstOrNull()
                ?.second
                ?.first {
                    it.name == name
                }
            rank?.apply { params.put("rankStatus", type) }
            mOutFilterController.setFilterResult("otherParams", params)
        }
        val sortList = mutableListOf<SortItem>()
        // Each item of the first rank group becomes a chip, flagged as selected only when its name
        // is "最新".
        ReportRankModel.getRankList("type_report_lib").toList().first()
            .second.forEach {
                val select = it.name == "最新"
                sortList.add(SortItem(it.name, it.type, 1, select))
            }
        sortAdapter.setNewData(sortList)
        // Marks "最新" as the selected chip in the adapter to match the flags set above.
        sortAdapter.select("最新")
    }

    private fun showIndustrySelector() {
        // The map is rebuilt on each call, but the callback keeps the one from the first call,
        // because the manager is built only once.
        val mIndustryMap = mapOf("全部" to "", "女装" to "16", "男装" to "30", "居家服" to "1625")
        if (!this::mIndustryRangeManager.isInitialized) {
            mIndustryRangeManager = SimpleRankPopupManager(
                mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        val item = adapter.getItem(position) as? String
                        // Records the clicked position as the popup's selection.
                        mIndustryRangeManager.setSelect(position)
                        // "全部" puts the drop-down label back to "行业" instead of showing the item
                        // name.
                        if (item == "全部") {
                            mBinding.mDpIndustry.setContent("行业")
                        } else {
                            mBinding.mDpIndustry.setContent(item ?: "")
                        }
                        (mOutFilterController.subFragment as? OnFilterChangeListener)?.apply {
                            setFilterResult("otherParams", mutableMapOf<String, Any>().apply {
                                // A name missing from the map, or a null item, sends an empty
                                // rootCategoryId, the same value as "全部".
                                put("rootCategoryId", mIndustryMap[item] ?: "")
                            })
                        }


                    }

                    override fun configWindows(window: PopupWindow) {
                        // Shrinking the drop-down when the popup is dismissed keeps its expanded
                        // state in line with the popup.
                        window.setOnDismissListener {
                            mBinding.mDpIndustry.shrink()
                        }
                    }
                }
            )
        }
        mIndustryRangeManager.showPopupWindow(mBinding.mDpIndustry)
        // The data is set after the popup is shown and is reset on every expand.
        mIndustryRangeManager.setAdapterData(mIndustryMap.keys.toMutableList())
    }


    override fun createSubFragment(): BaseFragment {
        // The list under the filters gets its own ReportLibListPresenter instance.
        return ReportListFragment().also {
            it.setChildPresenter(ReportLibListPresenter())
        }
    }

    override fun getFilterLayoutResId(): Int {
        return R.layout.layout_report_lib_filter
    }
}
