/*
 * Builds the home recommend header from a ViewStub: a row of type tabs, a row of filter chips, and
 * the child list fragment below them. The shared state is mRecommendType plus the chip adapter's
 * mSelectTitle; every change to either calls loadRecommendList, which has the presenter turn the
 * chip name into request params. lazyLoadData asks for the chip names and loads the list once with
 * no chip selected, so it relies on initWidget having already created mListFragment.
 */
package com.talravel.crossborder.mvp.home.view.fragment

import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.home.impl.HomeRecommendFilterContract
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendFilterItem
import com.talravel.crossborder.mvp.home.presenter.HomeRecommendFilterPresenter
import com.talravel.crossborder.mvp.social_media.view.adapter.SearchTabAdapter
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

/**
 * Recommend section of the home tab: the recommend types (sites, and INS or TikTok bloggers with
 * their data source permission) as tabs, the server's recommend filters (industry or area) as
 * chips, and below them the list of the selected type and filter (HomeRecommendListFragment). No
 * selected chip means no filter.
 */
class HomeRecommendFilterFragment : BaseInjectLazyLoadFragment<HomeRecommendFilterPresenter>(),
    HomeRecommendFilterContract.View {

    /**
     * Sites always come first; initWidget appends the blogger types the user may see, e.g. with
     * both permissions [站点, INS达人, TikTok达人].
     */
    private val mRecommendTypes = mutableListOf("站点")
    private var mRecommendType = "站点"
    /**
     * Each title is highlighted by comparing it with mRecommendType, so a tab click only has to
     * call notifyDataSetChanged.
     */
    private val mTypeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_recommend_tab_layout) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tvTitle, item)
            helper.getView<TextView>(R.id.tvTitle).isSelected = item == mRecommendType
        }
    }
    private val mFilterAdapter = SearchTabAdapter()
    /**
     * Assigned at the end of initWidget, and loadRecommendList reads it, so no load may run before
     * initWidget.
     */
    private lateinit var mListFragment: HomeRecommendListFragment

    override fun getLayoutId() = R.layout.fragment_home_recommend_filter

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
        if (DataSourcePermissionManager.hasInsPermission()) mRecommendTypes.add("INS达人")
        if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) mRecommendTypes.add("TikTok达人")
        // A ViewStub inflates only once, and its layoutResource must be set before inflate is
        // called.
        val filterView = requireView().findViewById<ViewStub>(R.id.mFilterViewStub).apply {
            layoutResource = R.layout.filter_home_recommend_title
        }.inflate()
        filterView.findViewById<RecyclerView>(R.id.mRvTab).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mTypeAdapter
        }
        mTypeAdapter.setNewData(mRecommendTypes)
        mTypeAdapter.setOnItemClickListener { _, _, position ->
            mRecommendType = mRecommendTypes[position]
            mTypeAdapter.notifyDataSetChanged()
            loadRecommendList()
        }
        filterView.findViewById<RecyclerView>(R.id.mRvQuickFilter).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mFilterAdapter
        }
        // A second tap on the selected chip clears the filter.
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            if (mFilterAdapter.getItem(position) == mFilterAdapter.mSelectTitle) {
                mFilterAdapter.mSelectTitle = ""
                mFilterAdapter.notifyDataSetChanged()
            } else {
                mFilterAdapter.selectItem(position)
            }
            // Both branches reload, with the chosen chip's name or with "" after a deselect.
            loadRecommendList()
        }
        mListFragment = FragmentHelper.addOrShowFragment(
            childFragmentManager, R.id.mFlFilterLayerContent, "HomeRecommendListFragment",
            { FragmentHelper.newInstance(HomeRecommendListFragment::class.java) }
        ) as HomeRecommendListFragment
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getRecommendFilters()
        loadRecommendList()
    }

    /**
     * A null showName becomes "", and the presenter later maps the selected name back to params
     * through getFilterParamsByName.
     */
    override fun onShowRecommendFilters(items: MutableList<HomeRecommendFilterItem>) {
        mFilterAdapter.setNewData(items.map { it.showName ?: "" })
    }

    private fun loadRecommendList() {
        // mSelectTitle is "" while no chip is selected.
        mListFragment.loadRecommendList(mPresenter.getFilterParamsByName(mFilterAdapter.mSelectTitle), mRecommendType)
    }
}
