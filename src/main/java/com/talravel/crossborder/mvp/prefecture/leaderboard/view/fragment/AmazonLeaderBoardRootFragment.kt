/*
 * Hosts five Amazon leaderboard tabs: the 热销店铺榜 title gets a shop filter fragment and the other
 * four get goods filter fragments, each receiving its title as an argument. It inflates its own
 * tab layout into the container and binds it to the ViewPager, sending a page event on each
 * selection. While the view exists, it listens on the default EventBus for region switches, which
 * mark styles stale and call notifyDataChanged. lazyLoadData then refreshes styles for the current
 * region and fetches the color list only the first time.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonLeaderBoardRootFragment : PrefectureLeaderBoardRootFragment() {

    /**
     * Flags read by lazyLoadData. Styles start valid and are invalidated by region switches;
     * colors start invalid, so the first lazy load fetches them.
     */
    class DataState {
        var isStyleInvalid = false
        var isColorInvalid = true
    }

    private var mDataState = DataState()

    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroyView, because EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun getTitleList() = listOf(
        "热销店铺榜",
        "热销商品榜",
        "站内热销榜",
        "站内新品榜",
        "站内飙升榜"
    )

    /**
     * Each !! throws if the view or an id is missing, so this must run while the view and the
     * inflated tab layout exist.
     */
    override fun initTabLayout() {
        view?.findViewById<ViewPager>(R.id.mVp)!!.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mAmazonTabLayout)!!.updateTabStyles()
                sendPageEvent(position)
            }
        })
        view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mAmazonTabLayout)!!
            .setViewPager(view?.findViewById<ViewPager>(R.id.mVp), getTitleList().toTypedArray())
        view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mAmazonTabLayout)!!.setSelectTextsize(20f)
        view?.findViewById<HomeSelectSignSlidingTabLayout>(R.id.mAmazonTabLayout)!!.setTextsize(16f)
    }

    override fun inflateTabLayout() {
        // Passing a root without an attachToRoot flag attaches the tab layout to
        // mTabLayoutContainer. If the container is not found, root is null and nothing is
        // attached.
        LayoutInflater.from(mContext)
            .inflate(
                R.layout.layout_amazon_prefecture_leaderboard_tab,
                view?.findViewById<ViewGroup>(R.id.mTabLayoutContainer)
            )

    }

    override fun inflateFragments() {
        getTitleList().forEach {
            val fragment = if (it == "热销店铺榜") {
                AmazonLeaderBoardShopFilterFragment()
            } else {
                AmazonLeaderBoardGoodsFilterFragment()
            }
            fragment.arguments = Bundle().apply {
                putString("title", it)
            }
            mFragmentList.add(fragment)
        }
    }

    /**
     * Left empty; pager and tab binding happens in initTabLayout.
     */
    override fun setupViewPagerWithTabs() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent) {
        mDataState.isStyleInvalid = true
        notifyDataChanged()
    }

    override fun lazyLoadData() {
        if (mDataState.isStyleInvalid) {
            refreshStyle(RegionManager.getCurrentRegionId())
            mDataState.isStyleInvalid = false
        }

        // Nothing here sets isColorInvalid back to true, so the color list is requested once per
        // fragment instance.
        if (mDataState.isColorInvalid) {
            mPresenter.getColorList()
            mDataState.isColorInvalid = false
        }
    }

    /**
     * Left empty; loading is done in lazyLoadData.
     */
    override fun loadData() {

    }




}
