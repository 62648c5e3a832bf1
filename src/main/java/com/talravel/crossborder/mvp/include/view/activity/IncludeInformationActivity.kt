/*
 * Presents a tabbed pager of IncludeInfoFragment pages, one per platform id, and keeps the tab
 * styling in step with the current page. initWidget runs initViewPager before initTabLayout. The
 * first builds the titles and fragments: the INS and TikTok tabs only when
 * DataSourcePermissionManager grants them, the two Pinterest tabs always. The second binds the tab
 * strip and jumps to the page matching the platformId extra. Swipes and taps both route through
 * changeTabLayoutSelectState, and the title bar's right icon opens a one-item menu for returning
 * home, created on first use.
 */
package com.talravel.crossborder.mvp.include.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.include.view.fragment.IncludeInfoFragment
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.activity_include_information.*

class IncludeInformationActivity : BaseActivity() {

    // Fragments in tab order, parallel to mTitleList; it holds two to four entries depending on
    // permissions.
    private var mFragmentList = ArrayList<Fragment>()
    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null
    private lateinit var mTitleList: Array<String>

    companion object {
        /**
         * @param platformId 平台id
         */
        fun start(context: Context, platformId: Int = 11) {
            // platformId defaults to 11; the same "platformId" key is read back in
            // setCurrentPageItem.
            val intent = Intent(context, IncludeInformationActivity::class.java).apply {
                putExtra("platformId", platformId)
            }
            context.startActivity(intent)
        }
    }

    override fun enableAutoIdentifyLink(): Boolean = false

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
            .showRightIcon(true)
            .titleViewBackgroundColor(Color.WHITE)
            .setTitle("提交收录")
            .setRightIconOnClickListener {
                // The clicked icon is passed on as the popup's anchor.
                showMenuPopWindow(it)
            }
            .build()
    }

    override fun getLayoutId(): Int = R.layout.activity_include_information

    override fun initWidget() {
        super.initWidget()
        initViewPager()
        initTabLayout()
    }

    private fun initViewPager() {
        val tabList = ArrayList<String>()
        // Tabs are appended in a fixed order, so an index shifts when a permission is missing:
        // without INS permission, the TikTok tab moves to index 0.
        if (DataSourcePermissionManager.hasInsPermission()) {
            tabList.add("收录INS达人")
            mFragmentList.add(IncludeInfoFragment.newInstance(11))
        }
        if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
            tabList.add("收录TikTok达人")
            mFragmentList.add(IncludeInfoFragment.newInstance(95))
        }
        tabList.add("收录Pinterest达人")
        mFragmentList.add(IncludeInfoFragment.newInstance(50))
        tabList.add("收录Pinterest画板")
        mFragmentList.add(IncludeInfoFragment.newInstance(-1000))
        mTitleList = tabList.toTypedArray()

        val myFragmentPagerAdapter = RemoveableFragmentAdapter(supportFragmentManager, mTitleList, mFragmentList, false)
        mVp.adapter = myFragmentPagerAdapter
        mVp.offscreenPageLimit = mTitleList.size
        // Swipes restyle the tabs here; taps restyle them through the listener in initTabLayout.
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                changeTabLayoutSelectState(position)
            }
        })
    }

    private fun initTabLayout() {
        if (mFragmentList.size == 0) return
        mTabLayout.setViewPager(mVp)
        // Styles tab 0 up front, because setting the pager to the page it already shows does not
        // fire onPageSelected.
        changeTabLayoutSelectState(0)
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changeTabLayoutSelectState(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Runs last, so the page change it causes reaches the listener added in initViewPager and
        // restyles the chosen tab.
        setCurrentPageItem()
    }

    /**
     * 设置默认选中页面
     */
    private fun setCurrentPageItem() {
        // A missing extra falls back to 999, which leaves the Pinterest default in place.
        val platformId = intent.getIntExtra("platformId", 999)
        var tabName = "Pinterest"
        when (platformId) {
            11 -> {
                tabName = "INS"
            }
            95 -> {
                tabName = "TikTok"
            }
            -1000 -> {
                tabName = "Pinterest画板"
            }
        }
        // Picks the first title containing tabName. With all four tabs, 50 finds index 2, since
        // the plain Pinterest tab comes before the board tab, and -1000 finds index 3. If no title
        // matches, such as 11 without INS permission, page 0 is kept.
        var select = 0
        for ((index, s) in mTitleList.withIndex()) {
            if (s.contains(tabName)) {
                select = index
                break
            }
        }
        mVp.currentItem = select
    }

    private fun changeTabLayoutSelectState(position: Int) {

        // Loops by fragment count, assuming one title view per fragment. The selected tab gets
        // size 20 and bold text; every other tab reverts to 16 and regular, so only one stands
        // out.
        for (i in 0 until mFragmentList.size) {
            if (position == i) {
                mTabLayout.getTitleView(i).textSize = 20F
                mTabLayout.getTitleView(i).paint.isFakeBoldText = true
            } else {
                mTabLayout.getTitleView(i).textSize = 16F
                mTabLayout.getTitleView(i).paint.isFakeBoldText = false
            }
        }
    }

    private fun showMenuPopWindow(view: View) {
        // Created once on the first tap and reused afterwards; the item click is matched by text
        // against the same string resource that onBindData added.
        if (mSimpleMenuPopupManager == null) {
            mSimpleMenuPopupManager = SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
                override fun onBindData(data: MutableList<String>) {
                    data.add(getString(R.string.back_to_home))
                }

                override fun onItemClickListener(item: String) {
                    if (item == getString(R.string.back_to_home)) {
                        App.instance.backToFirstActivity()
                        return
                    }
                }
            })
        }
        mSimpleMenuPopupManager?.showPopupWindow(view)
    }
}
