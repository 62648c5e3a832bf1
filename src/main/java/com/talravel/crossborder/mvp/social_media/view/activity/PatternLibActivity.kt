/*
 * Hosts a tabbed pattern library in which five fixed titles each map to one ViewPager page. The
 * 精选主题 title gets a PatternThemeListFragment, and every other title gets a
 * PatternLibFilterFragment that receives the title as its "type" argument. initWidget wires the
 * title bar buttons and builds the pager before the tab strip, because the tabs bind to the
 * already-filled pager. A page listener keeps the selected tab and the search box visibility in
 * step. start and changePage pick the page by title text.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveAbleFragmentPagerAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PatternLibFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.PatternThemeListFragment
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import kotlinx.android.synthetic.main.act_pattern_lib.*

class PatternLibActivity : BaseActivity() {


    // Order matters: each title's index is its page index in mFragmentList, the adapter and the
    // tab strip, and titles are also matched by their text in initViewPager and changePage.
    private val mTitleList: ArrayList<String> by lazy {
        arrayListOf<String>("全部", "跨境热销", "品牌图案", "Pin图案", "精选主题")
    }


    // Filled once in initViewPager with one fragment per title, in title order.
    private val mFragmentList:MutableList<Fragment> = mutableListOf()
    private lateinit var mAdapter: RemoveAbleFragmentPagerAdapter
    // Built on the first menu tap and reused after that.
    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null

    companion object{
        const val EXTRA_ENTER_TYPE = "extra_enter_type"
        /**
         * title should be one of mTitleList; null or any other text opens the first page (see
         * initViewPager).
         */
        fun start(context:Context,title:String? = null){
            val intent = Intent(context,PatternLibActivity::class.java)
            intent.putExtra(EXTRA_ENTER_TYPE,title)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_pattern_lib
    }

    override fun initStatusBar() {
        super.initStatusBar()

        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initWidget() {
        super.initWidget()
        (mLlTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = StatusBarUtil.getStatusBarHeight(this@PatternLibActivity)
        }

        mLlBack.setOnClickListener {
            finish()
        }

        mClSearch.setOnClickListener {
            toSearch()
        }

        mIvMenu.setOnClickListener {
            showMenuPopWindow()
        }

        // The pager must be set up first, because initTabLayout binds the tabs to it and reads its
        // current item.
        initViewPager()
        initTabLayout()
    }

    private fun showMenuPopWindow() {
        if (mSimpleMenuPopupManager == null)
            mSimpleMenuPopupManager = SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
                override fun onBindData(data: MutableList<String>) {
                    // The click handler below matches on this same string resource.
                    data.add(getString(R.string.back_to_home))
                }

                override fun onItemClickListener(item: String) {
                    if (item == getString(R.string.back_to_home)) {
                        //返回首页
                        App.instance.backToFirstActivity()
                    }
                }
            })
        mSimpleMenuPopupManager?.showPopupWindow(mIvMenu)
    }


    // Forwards the search tap to the current page, whose fragment must implement
    // BloggerDetailActivity.OnBloggerDetailToSearchListener for the cast to succeed;
    // onPageSelected hides the search box on the PatternThemeListFragment page.
    private fun toSearch() {
        (mFragmentList[mVp.currentItem] as BloggerDetailActivity.OnBloggerDetailToSearchListener).toListSearch()
    }

    private fun initViewPager() {
        mTitleList.forEach {item->
            val fragment = if (item == "精选主题") PatternThemeListFragment() else PatternLibFilterFragment().apply {
                // A filter page learns which category to show from the "type" argument, which is
                // set to the title text itself.
                val bundle = Bundle()
                bundle.putString("type",item)
                this.arguments = bundle
            }
            mFragmentList.add(fragment)
        }
        val tempList:MutableList<String> = mTitleList.toMutableList()

        mAdapter = RemoveAbleFragmentPagerAdapter(this.supportFragmentManager,mFragmentList,mTitleList)

        mVp.adapter = mAdapter

        // Keeps every page alive: with five titles the limit is 5, so swiping never destroys a
        // page.
        mVp.offscreenPageLimit = tempList.size

        val enterType = this.intent?.getStringExtra(EXTRA_ENTER_TYPE)

        // indexOf gives -1 for a missing or unknown extra, which the next line maps to 0. For
        // example, start(context, "品牌图案") gives index 2.
        var index = mTitleList.indexOf(enterType)

        index = if (index < 0) 0 else index

        mVp.currentItem = index

        // This listener is added after the initial page is set, so it reacts only to later page
        // changes.
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mTabLayout.setCurrentTab(position)
                // The theme page offers no search, so the box is made invisible while keeping its
                // space in the layout.
                if(mFragmentList[position] is PatternThemeListFragment){
                    mClSearch.visibility = View.INVISIBLE
                }else{
                    mClSearch.visibility = View.VISIBLE
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })


    }

    private fun initTabLayout() {
        // Tab i is bound to pager page i, using the same titles.
        mTabLayout.setViewPager(mVp, mTitleList.toTypedArray())

        mTabLayout.setSelectTextsize(20f)
        mTabLayout.enableIndicatorView(false)
        //监听事件
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Restyles the tabs so the selected one gets the 20f text size.
            override fun onTabSelect(position: Int) {
                mTabLayout?.updateTabStyles(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Syncs the tab strip to the page chosen in initViewPager from the intent extra.
        mTabLayout.setCurrentTab(mVp.currentItem)
        mTabLayout?.updateTabStyles(mVp.currentItem)

    }

    // Switches to the page whose title matches, and an unknown title goes to page 0. For example,
    // changePage("Pin图案") shows page 3.
    fun changePage(title:String){
        var index = mTitleList.indexOf(title)

        index = if (index < 0) 0 else mTitleList.indexOf(title)

        mVp.currentItem = index
    }

}
