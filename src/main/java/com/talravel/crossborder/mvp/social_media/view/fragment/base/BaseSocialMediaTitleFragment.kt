/*
 * Shows a platform's channels as tabs over a ViewPager of child fragments and keeps their order in
 * step with a channel list from the presenter. After lazy loading, the presenter is asked for the
 * channel list, and its answer comes back through onShowChannelList into initViewPager.
 * initViewPager orders the subclass-supplied tabs and builds or refreshes the adapter. The
 * optional sort dialog sends a new order to the presenter and applies it on screen at once. A
 * navigation request that arrives before any tab exists is stored and replayed after the tabs are
 * first built.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.impl.SocialMediaTitleContract
import com.talravel.crossborder.mvp.social_media.model.TabNameBean
import com.talravel.crossborder.mvp.social_media.view.dialog.HomeMainTitleSortDialog
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentTab
import kotlinx.android.synthetic.main.fragment_social_media_title.*

abstract class BaseSocialMediaTitleFragment<T : SocialMediaTitleContract.Presenter<in SocialMediaTitleContract.View>> : BaseInjectFragment<T>(), SocialMediaTitleContract.View {

    // Created on the first tap of the sort icon and reused for every later tap.
    private var mHomeMainTitleSortDialog: HomeMainTitleSortDialog? = null
    // Filled by the subclass once and then only reordered in place, so the same child fragment
    // instances live for the whole fragment.
    protected val mTabList: MutableList<FragmentTab> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_social_media_title
    }

    override fun initWidget() {
        super.initWidget()
        // This first state ignores the tab count; initViewPager recomputes it once the tabs are
        // known.
        mIconSort.changeVisibleState(enableTabSortFunction())
        mIconSort.setOnClickListener {
            sortTitle()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result arrives through onShowChannelList, which passes it to initViewPager.
        mPresenter.getChannelList(getPlatformId(), enableTabSortFunction())
    }

    protected open fun initViewPager(templateList: List<TabNameBean>) {
        // Only the first call fills the list, so later calls reorder the existing tabs and never
        // create new fragments.
        if (mTabList.isEmpty()) {
            injectFragmentTabList(mTabList)
        }
        sortTabList(mTabList, templateList)

        mTabLayout.setTextsize(14f)
        mTabLayout.setSelectTextsize(14f)
        mTabLayout.enableIndicatorView(false)
        mTabLayout.setTabResId(R.layout.layout_social_meida_title_tab)
        val ss: Array<String> = mTabList.map { it.title }.toTypedArray()
        val list = mTabList.map { it.fragment }

        //首次创建适配器，否则更新已有的适配器
        if (mVp.adapter == null) {
            val adapter = FragmentAdapter(childFragmentManager, ss, list)
            // The limit equals the tab count, so the ViewPager keeps every page alive while the
            // user swipes.
            mVp.offscreenPageLimit = mTabList.size
            mVp.adapter = adapter
            mTabLayout.setViewPager(mVp)
        } else {
            val adapter = mVp.adapter as? FragmentAdapter
            // The selected tab is tracked by title, not by index, so it survives a reorder. For
            // example, with tabs [A,B,C] and B selected, the new order [C,A,B] selects index 2.
            val currentTitle = adapter?.getTitle()?.getOrNull(mVp.currentItem) ?: ""
            adapter?.setTitle(ss)
            adapter?.setFragment(list)
            adapter?.notifyDataSetChanged()
            // The tab layout is bound again so it picks up the new titles and order.
            mTabLayout.setViewPager(mVp)
            val newIndex = if (ss.contains(currentTitle)) {
                ss.indexOf(currentTitle)
            } else {
                //说明原来的选中的不包含人在，那就直接选中第一个
                0
            }
            mVp.currentItem = newIndex
        }

        // With one tab or none, the tab strip and the sort icon are hidden.
        val isMoreThanOneVisible = ss.size > 1
        mTabLayout.changeVisibleState(isMoreThanOneVisible)

        mIconSort.changeVisibleState(isMoreThanOneVisible && enableTabSortFunction())
        // This replays the request that navigate stored while mTabList was still empty.
        if (mStartupPendingNavigateBean != null) {
            //有待跳转的数据则进行处理
            onNavigate(mStartupPendingNavigateBean!!)
            mStartupPendingNavigateBean = null
        }
    }

    // Tabs whose titles match the template follow the template's order, and the rest get
    // Int.MAX_VALUE. Because sortBy is stable, those unmatched tabs keep their relative order at
    // the end. For example, template [B,A] and tabs [A,B,C] give the keys 1, 0 and MAX, which sort
    // to [B,A,C].
    private fun sortTabList(tabList: MutableList<FragmentTab>, templateList: List<TabNameBean>) {
        //按照列表排序
        tabList.sortBy { mTab ->
            //从0开始
            templateList.indexOfFirst { it.tabName == mTab.title }
                .takeIf { it != -1 }
                //设置为整型最大，放到后面
                ?: Int.MAX_VALUE
        }
    }

    abstract fun injectFragmentTabList(tabList: MutableList<FragmentTab>)

    abstract fun getPlatformId(): Int

    private fun sortTitle() {
        if (mHomeMainTitleSortDialog == null) {
            // The chosen order is saved through the presenter and applied on screen right away; it
            // does not wait for onReSortChannelSuccess.
            mHomeMainTitleSortDialog = HomeMainTitleSortDialog(requireActivity()) { list ->
                mPresenter.requestChannelSort(getPlatformId(), list)
                //需要重新刷新列表
                initViewPager(list)
            }
        }

        // The dialog is filled with the current displayed order each time it opens.
        mHomeMainTitleSortDialog!!.setList(mTabList.map {
            TabNameBean(tabName = it.title)
        }, emptyList())
        mHomeMainTitleSortDialog!!.show()
    }

    // Titles are returned in the order currently shown.
    override fun getDefaultChannelList(): List<String> {
        return mTabList.map { it.title }
    }

    override fun onShowChannelList(tabName: List<TabNameBean>) {
        initViewPager(tabName)
    }

    override fun onReSortChannelSuccess() {
    }

    open fun enableTabSortFunction() = false

    // Requests are dropped before the presenter is set up. While no tabs exist, only the latest
    // request is kept, and it replaces any earlier one.
    override fun navigate(entity: NavigateEntity) {
        //还没有触发presenter就不用处理
        if (!mIsInitPresenter) {
            return
        }

        //说明页面数据还是初始化的状态
        if (mTabList.isEmpty()) {
            mStartupPendingNavigateBean = entity
        } else {
            super.navigate(entity)
        }
    }
}
