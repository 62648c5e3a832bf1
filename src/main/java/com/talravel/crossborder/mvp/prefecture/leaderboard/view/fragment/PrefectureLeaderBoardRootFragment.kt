/*
 * Abstract fragment that shows leaderboard pages in a ViewPager with a tab strip, and keeps the
 * style and color lists its presenter returns. Subclasses supply the pages through
 * inflateFragments and the tab titles through getTitleList, one fragment per title in the same
 * order. initWidget places the content below the parent's top area, then builds the tab layout,
 * the pager and the tab bindings. Tab taps and page swipes each update the other's selection.
 * Colors are requested on loadData, styles only through refreshStyle, and both lists are exposed
 * through the ILeaderBoardCommonDataGenerator getters.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.Style
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.IPrefectureRootHandler
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.ILeaderBoardCommonDataGenerator
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.PrefectureLeaderBoardRootContract
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.PrefectureLeaderBoardRootPresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.widget.SlideTabLayout
import kotlinx.android.synthetic.main.fragment_leader_boarder.*
import kotlinx.android.synthetic.main.layout_prefecture_leaderboard_tab.*

abstract class PrefectureLeaderBoardRootFragment :
    BaseInjectFragment<PrefectureLeaderBoardRootPresenter>(), PrefectureLeaderBoardRootContract.View,
    ILeaderBoardCommonDataGenerator {

    // Subclasses fill this in inflateFragments, and resetByRegion compares its size with the title
    // count, so it must hold exactly one fragment per title.
    protected var mFragmentList = mutableListOf<Fragment>()
    // Each presenter callback clears and refills this list, and the getters return this same
    // instance, so holders of the list see later refreshes.
    private val mColorList = mutableListOf<ColorsBean>()
    private val mStyleList = mutableListOf<Style>()

    abstract fun getTitleList(): List<String>
    abstract fun inflateFragments()

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        // Only colors are fetched on load; the style list stays empty until refreshStyle is
        // called.
        mPresenter.getColorList()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this@PrefectureLeaderBoardRootFragment)
    }

    override fun initWidget() {
        super.initWidget()
        (mCdl.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // If the parent reports 120 px of top content and dp2px(8f) gives 24, topMargin
            // becomes 144; when the parent is not an IPrefectureRootHandler, only the 8 dp gap is
            // used.
            topMargin = ((parentFragment as? IPrefectureRootHandler)?.getTopContentHeight()
                ?: 0) + AppUtils.dp2px(8f)
        }
        // The order is required: initTabLayout uses mTabLayout, which exists only after inflation,
        // and reads mVp.currentItem, which needs the adapter set by initViewPager.
        inflateTabLayout()
        initViewPager()
        initTabLayout()
    }

    protected open fun inflateTabLayout() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_prefecture_leaderboard_tab, mTabLayoutContainer)
    }

    protected open fun initViewPager() {
        // Runs before getTitleList is read and the adapter is built, so the adapter gets the
        // fragments the subclass has just added.
        inflateFragments()
        val titleList = getTitleList()
        RemoveableFragmentAdapter(childFragmentManager, titleList.toTypedArray(), mFragmentList, false).also {
            mVp.adapter = it
        }
        // Setting the limit to the page count keeps every page alive; with 4 titles, up to 4 pages
        // are kept on each side, so no page is destroyed while switching.
        mVp.offscreenPageLimit = titleList.size
        setupViewPagerWithTabs()
        mVp.currentItem = 0
    }

    protected fun resetByRegion() {
        // The pager is rebuilt only when the number of titles changes; with 3 titles and 3
        // fragments it returns early, even if the title texts differ.
        if (getTitleList().size == mFragmentList.size) {
            return
        }
        // The list is cleared first so that inflateFragments appends to an empty list and does not
        // duplicate pages.
        mFragmentList.clear()
        initViewPager()
        initTabLayout()
    }

    protected open fun setupViewPagerWithTabs() {
        mVp.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                // Keeps the highlighted tab in step with swipes.
                mTabLayout.setCurrentSelectIndex(position)
                sendPageEvent(position)
            }
        })


    }

    protected fun sendPageEvent(position: Int) {

    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Falls back to page 0 when the pager view is not available.
        sendPageEvent(mVp?.currentItem ?: 0)
    }

    override fun onGetStyleListSuc(list: List<Style>) {
        mStyleList.clear()
        // Null entries are dropped from styles, while colors below are added as they arrive.
        list?.filterNotNull()?.also { mStyleList.addAll(it) }
    }

    override fun onGetColorListSuc(list: List<ColorsBean>) {
        mColorList.clear()
        list?.also { mColorList.addAll(it) }
    }

    override val styleList: List<Style> get() {
        return mStyleList
    }

    override val colorList: List<ColorsBean> get() {
        return mColorList
    }

    override fun refreshStyle(key: String, categoryType: String) {
        // styleList keeps its previous contents until onGetStyleListSuc replaces them.
        mPresenter.getStyleList(key, categoryType)
    }

    protected open fun initTabLayout() {
        // Tabs are added in title order, so each tab index is the page index passed to the pager.
        mTabLayout.addTabs(*getTitleList().toTypedArray()).setOnTabSelectListener(object :
            SlideTabLayout.OnTabSelectListener {
            override fun onSelect(index: Int, tab: SlideTabLayout.Tab) {
                mVp.currentItem = index
            }

        })
        // Highlights the tab for the current page, which is 0 right after initViewPager.
        mTabLayout.setCurrentSelectIndex(mVp.currentItem)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_leader_boarder
    }
}
