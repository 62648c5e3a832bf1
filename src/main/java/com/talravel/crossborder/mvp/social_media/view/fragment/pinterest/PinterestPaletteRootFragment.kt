/*
 * Hosts the Pinterest palette tabs in a ViewPager, with one PinterestPaletteLibFilterFragment per
 * prefecture returned by the presenter. Injection runs first and then the presenter is attached.
 * onNavigate moves to the tab named by a navigation event and passes the event on to that tab.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.presenter.PinterestPaletteTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class PinterestPaletteRootFragment : BaseSocialMediaTitleFragment<PinterestPaletteTitlePresenter>() {
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        (mPresenter as PinterestPaletteTitlePresenter).attachView(this)
    }

    override fun enableTabSortFunction(): Boolean = true
    override fun getPlatformId(): Int = -1000
    /**
     * Tab order follows getAllPrefectures(), and each tab gets its own zone config through
     * EXTRA_PAGE_CONFIG.
     */
    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        (mPresenter as PinterestPaletteTitlePresenter).getAllPrefectures().forEach {
            tabList.add(FragmentTab(it.zoneName, FragmentHelper.newInstance(PinterestPaletteLibFilterFragment::class.java, Bundle().apply {
                putParcelable(PinterestPaletteLibFilterFragment.EXTRA_PAGE_CONFIG, it)
            })))
        }
    }

    /**
     * Only events whose currentPage is "Pinterest" are handled; all others are ignored.
     */
    override fun onNavigate(entity: NavigateEntity) {
        if (entity.currentPage == "Pinterest") {
            val destPage = entity.nextPage
            // Tabs are matched by title, so nextPage must equal a zoneName exactly; with tabs [A,
            // B] and nextPage "B", index is 1.
            val index = mTabList.indexOfFirst {
                it.title == destPage
            }
            // An unknown page leaves the current tab unchanged and does not forward the event.
            if (index == -1) return
            // The tab is switched first, then the event goes to the child only if it implements
            // INavigable.
            view?.findViewById<ViewPager>(R.id.mVp)!!.setCurrentItem(index)
            val childFragment = mTabList[index].fragment
            (childFragment as? INavigable)?.navigate(entity)
        }
    }

    override fun consumeNavigateEvent() {

    }
}
