/*
 * Builds a tabbed screen from a list of title and fragment pairs that a subclass supplies through
 * injectFragmentTabList. When the widget is set up, initViewPager fills mTabList if it is empty
 * and styles the tab strip. It then either creates a FragmentAdapter for the ViewPager or pushes
 * new titles and fragments into the existing one. On a refresh it keeps the tab whose title was
 * selected before, and it hides the tab strip when there is only one tab.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.base

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout

abstract class BaseEBusinessTitleFragment<T : BaseContract.BasePresenter<*>> : BaseInjectFragment<T>() {

    /**
     * Shared between the subclass, which fills it, and initViewPager, which reads titles and
     * fragments from it in the same order.
     */
    protected val mTabList: MutableList<FragmentTab> = ArrayList()

    override fun initWidget() {
        super.initWidget()
        initViewPager()
    }

    /**
     * Can be called again after the subclass has changed mTabList, and it then rebinds the
     * existing adapter instead of creating a new one.
     */
    protected open fun initViewPager() {
        // Filled only while empty, so a repeated call does not append the same tabs a second time.
        if (mTabList.isEmpty()) injectFragmentTabList(mTabList)

        view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mTabLayout)!!.setTextsize(14f)
        view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mTabLayout)!!.setSelectTextsize(14f)

        view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mTabLayout)!!.enableIndicatorView(false)
        view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mTabLayout)!!.setTabResId(R.layout.layout_social_meida_title_tab)

        val titleArray = mTabList.map { it.title }
        val fragmentList = mTabList.map { it.fragment }

        // A null adapter means the pages are being bound for the first time.
        if (view?.findViewById<ViewPager>(R.id.mVp)!!.adapter == null) {
            val adapter = FragmentAdapter(childFragmentManager, titleArray.toTypedArray(), fragmentList)
            // A limit equal to the tab count keeps every page in memory; with 3 tabs the limit is
            // 3, so no tab fragment is torn down when the user switches pages.
            view?.findViewById<ViewPager>(R.id.mVp)!!.offscreenPageLimit = mTabList.size
            view?.findViewById<ViewPager>(R.id.mVp)!!.adapter = adapter
            view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mTabLayout)!!.setViewPager(view?.findViewById<ViewPager>(R.id.mVp))
        } else {
            val adapter = view?.findViewById<ViewPager>(R.id.mVp)!!.adapter as? FragmentAdapter
            // The selected title is read before the data is replaced. It becomes "" if the adapter
            // is not a FragmentAdapter or the index has no title.
            val selectTitle = adapter?.getTitle()?.getOrNull(view?.findViewById<ViewPager>(R.id.mVp)!!.currentItem) ?: ""
            adapter?.setTitle(titleArray.toTypedArray())
            adapter?.setFragment(fragmentList)
            adapter?.notifyDataSetChanged()
            view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mTabLayout)!!.setViewPager(view?.findViewById<ViewPager>(R.id.mVp))
            // Reselects by title, not by position: for old titles [A,B,C] with B selected and new
            // titles [C,B], B is found at index 1; if B is gone, the first tab is selected.
            val newSelectedIndex: Int = if (selectTitle in titleArray) {
                titleArray.indexOf(selectTitle)
            } else {
                0
            }
            view?.findViewById<ViewPager>(R.id.mVp)!!.currentItem = newSelectedIndex
        }

        // The tab strip is shown only when there are at least two tabs.
        view?.findViewById<View>(R.id.mTabLayout)!!.changeVisibleState(titleArray.size > 1)

    }


    /**
     * 子类重写该方法,为fragment的标题和fragment填充数据
     */
    abstract fun injectFragmentTabList(tabList: MutableList<FragmentTab>)


    override fun getLayoutId(): Int = R.layout.fragment_e_business_title
}
