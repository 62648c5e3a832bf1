/*
 * Builds the site detail page's feed tabs: a view pager of child feeds, a tab strip over it and a
 * get-data prompt in mFrameContent. initWidget reads the "platformType" argument and the host
 * SiteDetailActivity's configBean, then asks the overridable isIncluded, createTabs and
 * notIncludeType what to build, which lets SiteDetailBloggerTitleFragment reuse the same layout.
 * The included flag sets both the socialMediaStatus passed to every feed and whether the prompt
 * shows. notifySubList and toListSearch reach the feeds through mTabList, so they act only after
 * initWidget has filled it.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import androidx.recyclerview.widget.GridLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.e_business.impl.SiteDetailPicTitleContract
import com.talravel.crossborder.mvp.e_business.model.SiteDetailTabConfigBean
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPicTitlePresenter
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.not_include.SiteDetailBloggerNotIncludeFragment
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.adapter.SearchTabAdapter
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import kotlinx.android.synthetic.main.fragment_title_vp.*

/**
 * Site detail tab "社媒动态": the site's INS (platformId 11, with INS permission) and Pinterest
 * (platformId 50) post feeds as sub tabs. While the site's social media is not included, the
 * get-data prompt (SiteDetailBloggerNotIncludeFragment) is shown above the feeds, whose first load
 * waits until notifySubList.
 */
open class SiteDetailPicTitleFragment : BaseInjectLazyLoadFragment<SiteDetailPicTitlePresenter>(),
    SiteDetailPicTitleContract.View, BloggerDetailActivity.OnBloggerDetailToSearchListener {

    // Filled by initWidget; before that, notifySubList and toListSearch find nothing and do
    // nothing.
    private val mTabList = mutableListOf<FragmentTab>()
    private lateinit var mTabAdapter: SearchTabAdapter

    override fun getLayoutId() = R.layout.fragment_title_vp

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    // "type" of the get-data prompt
    protected open val notIncludeType = "socialMedia"

    // Whether the site's data of this tab is included; without the tab config it counts as included.
    protected open fun isIncluded(config: SiteDetailTabConfigBean?) = config?.supportSocialMedia ?: true

    // mutableMapOf keeps insertion order, so INS, when permitted, is always the first tab; without
    // INS permission the result is the single tab ["Pinterest"].
    protected open fun createTabs(platformType: String, socialMediaStatus: Boolean): List<FragmentTab> {
        val platformIds = mutableMapOf<String, Int>()
        if (DataSourcePermissionManager.hasInsPermission()) {
            platformIds["INS"] = 11
        }
        platformIds["Pinterest"] = 50
        return platformIds.map { (title, platformId) ->
            FragmentTab(
                title, FragmentHelper.newInstance(
                    SiteDetailPicFilterFragment::class.java, mapOf(
                        "platformType" to platformType,
                        "platformId" to platformId,
                        "socialMediaStatus" to socialMediaStatus
                    )
                )
            )
        }
    }

    override fun initWidget() {
        super.initWidget()
        val platformType = arguments?.getString("platformType") ?: ""
        // A host that is not SiteDetailActivity gives a null config, which isIncluded counts as
        // included, so the prompt stays hidden.
        val included = isIncluded((activity as? SiteDetailActivity)?.configBean)
        // Cleared first so that running initWidget again does not add the tabs twice.
        mTabList.clear()
        mTabList.addAll(createTabs(platformType, included))
        val titles = mTabList.map { it.title }
        // A limit equal to the tab count keeps every feed page alive, so notifySubList can reach
        // each one.
        mVp.offscreenPageLimit = mTabList.size
        mVp.adapter = RemoveableFragmentAdapter(childFragmentManager, titles.toTypedArray(), mTabList.map { it.fragment })
        // The strip shows only with two or more tabs; with one tab (Pinterest only, or the blogger
        // subclass) only the pager shows.
        mRvTabList.changeVisibleState(mTabList.size > 1)
        // One grid column per tab splits the width evenly, e.g. two tabs give two columns;
        // coerceAtLeast(1) is needed because GridLayoutManager rejects a span count below 1.
        mRvTabList.layoutManager = GridLayoutManager(activity, mTabList.size.coerceAtLeast(1))
        mTabAdapter = SearchTabAdapter().apply { setNewData(titles) }
        mRvTabList.adapter = mTabAdapter
        // The click listener and the page listener below keep the strip and the pager in step in
        // both directions.
        mTabAdapter.setOnItemClickListener { _, _, position ->
            mTabAdapter.selectItem(position)
            mVp.currentItem = position
        }
        mVp.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                mTabAdapter.selectItem(position)
            }
        })
        // Highlights the first tab to match the pager's initial page 0.
        mTabAdapter.selectItem(0)
        // commitAllowingStateLoss lets this commit go through even after the state has been saved,
        // where a plain commit would throw.
        childFragmentManager.beginTransaction().replace(
            R.id.mFrameContent, FragmentHelper.newInstance(
                SiteDetailBloggerNotIncludeFragment::class.java,
                mapOf("platformType" to platformType, "type" to notIncludeType)
            )
        ).commitAllowingStateLoss()
        // The prompt is visible only while the data is not included.
        changeRecordingStatus(!included)
    }

    /**
     * Shows the get-data prompt while the data is being recorded; a feed that returns data
     * reports false here, which hides it.
     */
    fun changeRecordingStatus(isRecording: Boolean) {
        // The safe call makes this a no-op once the view is gone.
        mFrameContent?.changeVisibleState(isRecording)
    }

    // Opens the first-load gate of every feed and reloads it.
    fun notifySubList() {
        // Only the two known feed types are forwarded; any other fragment in the list is skipped.
        mTabList.forEach {
            when (val fragment = it.fragment) {
                is SiteDetailPicFilterFragment -> fragment.notifySubList()
                is SiteDetailBloggerFilterFragment -> fragment.notifySubList()
            }
        }
    }

    // Forwards to the feed on the current page; an out-of-range index or a feed that is not a
    // listener does nothing.
    override fun toListSearch() {
        (mTabList.getOrNull(mVp.currentItem)?.fragment as? BloggerDetailActivity.OnBloggerDetailToSearchListener)?.toListSearch()
    }
}
