/*
 * Shows a two-column paged grid of inspiration items with pull-to-refresh, load-more, a horizontal
 * sort bar and a filter dialog, all driving WorkTabInspirationPresenter. initWidget wires every
 * listener and registers with EventBus, and loadData requests the first page. The presenter
 * answers through onNewListResult, onAddListResult and the two error callbacks, which update the
 * adapter, the refresh spinner and the load-more state. Filter choices become a type code through
 * changeType, and sort taps become a sort code through changeStatus. setFilterNum keeps the filter
 * badge and the empty view in step with the dialog's selections.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.worktab.impl.WorkTabInspirationContract
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabInspirationPresenter
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabInspirationAdapter
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabSortAdapter
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.inspiration.WorkTabInspirationDataFetcher
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.inspiration.WorkTabInspirationFilterItemRegister
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.inspiration.WorkTabInspirationParamsConvert
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import kotlinx.android.synthetic.main.fragment_worktab_inspiration.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WorkTabInspirationFragment : BaseInjectFragment<WorkTabInspirationPresenter>(), WorkTabInspirationContract.View {

    /**
     * Created in initWidget; scrollToTop and the presenter callbacks touch it, so they must not
     * run before initWidget.
     */
    private lateinit var mAdapter: WorkTabInspirationAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_worktab_inspiration
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Attached before any request is made, so the presenter's results reach this fragment.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Lets refreshRv receive posted BaseEventBean events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
        mFilterView.setOnClickListener {
            mFilterFragment
                    .setFilterData {
                        // Cleared before copying so keys left out of the dialog's new result do
                        // not survive from an earlier selection.
                        mChooseResultParams.clear()
                        it.forEach { t, u ->
                            mChooseResultParams[t] = u
                        }
                        // "我拥有的" sends "1" and "我协作的" sends "2"; any other value, including a
                        // missing key (null), falls to "3".
                        when (mChooseResultParams["cooperType"]) {
                            "我拥有的" -> {
                                mPresenter.changeType("1")
                            }
                            "我协作的" -> {
                                mPresenter.changeType("2")
                            }
                            else -> {
                                mPresenter.changeType("3")
                            }
                        }
                        // Recomputed after every apply, because the empty view's text depends on
                        // how many filters are chosen.
                        setFilterNum()
                    }
                    .show(childFragmentManager, this.getFilterName())
        }
        val layoutManager = GridLayoutManager(requireContext(), 2)
        mRvList.layoutManager = layoutManager
        // 设置ProgressBar的颜色
        mSwList.isRefreshing = false
        mSwList.setColorSchemeColors((ContextCompat.getColor(requireActivity(), R.color.app_theme_color)))
        mSwList.setOnRefreshListener {
            // The pull gesture shows its own spinner, which onNewListResult switches off when the
            // page arrives.
            mPresenter.getFirstPictureList(false)
        }
        mAdapter = WorkTabInspirationAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as InspirationBean
            val intent = Intent(activity, InspirationDetailActivity::class.java)
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }

        mRvList.addItemDecoration(RecyclerItemDecoration(73, AppUtils.dp2px(5f)))

        // Asks for the next page. onAddListResult or onListResultNextError must then call
        // loadMoreComplete or loadMoreEnd, or the footer stays in its loading state.
        mAdapter.setOnLoadMoreListener({
            mPresenter.getNextPictureList()
        }, mRvList)
        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val rect = Rect()
                mRvList.getHitRect(rect)
            }
        })
        // Runs after mAdapter is constructed, because setFilterNum builds the empty view on the
        // adapter.
        setFilterNum()
        mRvList.adapter = mAdapter
        initSortList()
    }

    private fun initSortList() {
        // The sort bar holds four fixed labels, shown in a horizontal list.
        val sortAdapter = WorkTabSortAdapter(false)
        mRvSortList.adapter = sortAdapter
        mRvSortList.addItemDecoration(RecyclerItemDecoration(6, AppUtils.dp2px(16f)))
        mRvSortList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val sortArray = ArrayList<String>()
        sortArray.add("最近更新")
        sortArray.add("最近采集")
        sortArray.add("最近打开")
        sortArray.add("最近创建")
        sortAdapter.setNewData(sortArray)
        sortAdapter.setOnItemClickListener { _, _, position ->

            if (sortAdapter.mSelectTitle == sortAdapter.data[position]) {
                return@setOnItemClickListener
            }

            // Each label maps to a sort code: 最近更新 → "-2", 最近采集 → "-3", 最近打开 → "-9", 最近创建 → "-1".
            // For example, tapping the third item sends "-9" and then highlights that item.
            when (sortAdapter.data[position]) {
                "最近更新" -> {
                    changeStatus("-2")
                }
                "最近采集" -> {
                    changeStatus("-3")
                }
                "最近打开" -> {
                    changeStatus("-9")
                }
                "最近创建" -> {
                    changeStatus("-1")
                }
            }
            sortAdapter.selectItem(position)
        }
        // The first label is selected and the presenter's sort is set to the matching "-2"
        // directly, without changeStatus, so setup itself sends no request.
        sortAdapter.selectItem(0)
        mPresenter.mSort = "-2"
    }

    private fun setEmptyView() {
        var emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_base_empty, null, false)
        // With zero filters chosen, the title is hidden and the recommend tip is shown. With
        // exactly one filter under the default sort "-2", the empty view looks the same. Otherwise
        // the filter title and detail are shown. For example, two filters, or one filter with sort
        // "-9", show the filter tips.
        when (mFilterView.getChooseNum()) {
            0 -> {
                emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
                emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)
            }
            else -> {
                if (mFilterView.getChooseNum() != 1 || mPresenter.mSort != "-2") {
                    emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
                    emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).text = getString(R.string.filter_empty_tips)
                    emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.filter_empty_detail_tips)

                } else {
                    emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
                    emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)
                }
            }
        }
        mAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until a result arrives; onNewListResult and
        // onListResultEmptyError turn it back on.
        mAdapter.isUseEmpty(false)
    }

    @Subscribe
    fun refreshRv(event: BaseEventBean) {
        when (event.eventId) {
            // Only event id 66 reloads the first page; every other id is ignored.
            66 -> {
                mPresenter.getFirstPictureList(true)
            }
        }

    }

    fun scrollToTop() {
        // Returns early when the list is empty, so an empty list is never scrolled.
        if (mAdapter.data.isEmpty()) {
            return
        }
        mRvList?.scrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getFirstPictureList(true)
    }

    override fun onListResultNextError() {
        hideLoading()
        // A next-page failure ends paging with loadMoreEnd, so no retry footer is offered.
        mAdapter.loadMoreEnd()
    }

    override fun onListResultEmptyError() {
        hideLoading()
        // Clearing the data with the empty view enabled makes the empty view appear.
        mAdapter.isUseEmpty(true)
        mAdapter.loadMoreEnd()
        mAdapter.setNewData(null)
    }

    override fun onNewListResult(data: ArrayList<InspirationBean>?, noMore: Boolean) {
        mAdapter.isUseEmpty(true)
        hideLoading()
        // The spinner is stopped whatever triggered the load, because a pull-to-refresh may have
        // started it.
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
        when (data) {
            null -> {
                mAdapter.setNewData(null)
            }
            else -> {
                // An empty page returns before the scroll and the load-more update, leaving only
                // the empty view.
                if (data.isEmpty()) {
                    mAdapter.setNewData(null)

                    return
                }
                mAdapter.setNewData(data)
                // The list was replaced, so the view moves back to the first item.
                mRvList?.scrollToPosition(0)
                if (noMore) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
        }
    }

    override fun onAddListResult(data: ArrayList<InspirationBean>?, noMore: Boolean) {
        hideLoading()
        // A null page appends nothing, but the load-more state is still updated below so the
        // footer settles.
        if (data != null) {
            mAdapter.addData(data)
        }
        if (noMore) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    /**
     * Forwards the count to the parent's tab badge under "type_inspiration"; if the parent is not
     * a WorkTabFragment, the safe cast drops it.
     */
    override fun onGetInspirationAmountSuccess(count: Int) {
        (parentFragment as? WorkTabFragment)?.onChangeTabNum("type_inspiration", count)
    }

    override fun getFilterName(): String {
        // Also used as the tag when the filter dialog is shown.
        return "美念灵感集列表"
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Supplies the dialog with its item register, data fetcher and params converter, which
        // together define the inspiration filter items and how they become request parameters.
        mFilterFragment
                .setFilterItemRegister(WorkTabInspirationFilterItemRegister())
                .setDataFetcher(WorkTabInspirationDataFetcher())
                .setDataParamsConvert(WorkTabInspirationParamsConvert())
    }

    private fun changeStatus(sort: String) {
        // Only a non-empty list hides the loading title views and scrolls to the top; the sort
        // request is sent either way.
        if (mAdapter.data.size != 0) {
            if (mViewLoadBgTitle.visibility == View.VISIBLE) {
                mViewLoadBgTitle.visibility = View.GONE
                mViewLoadTitle.visibility = View.GONE
            }
            mRvList?.scrollToPosition(0)
        }
        mPresenter.changeStatus(sort)
    }

    private fun setFilterNum() {
        // The dialog's selected count drives both the badge and the empty view text.
        val selectedNum = mFilterFragment.getFilterSelectedNum()
        mFilterView.setNum(selectedNum)
        setEmptyView()
    }

}
