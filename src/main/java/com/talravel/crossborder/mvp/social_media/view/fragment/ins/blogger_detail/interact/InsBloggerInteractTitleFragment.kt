/*
 * Hosts a blogger's sub tabs in a ViewPager with a row of selectable titles above it. initWidget
 * builds the tabs by calling createTabs with the "bloggerId" argument. Subclasses override only
 * createTabs and reuse the pager, the title row and their syncing. Title clicks move the pager and
 * swipes move the selection, both through SearchTabAdapter.selectItem. toListSearch is passed on
 * to the current page when that page implements the listener.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact

import androidx.recyclerview.widget.GridLayoutManager
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerInteractPicPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.adapter.SearchTabAdapter
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import kotlinx.android.synthetic.main.fragment_title_vp.*

/**
 * Blogger detail tab "互动内容" (INS): the blogger's interact posts and interact bloggers as sub
 * tabs. The other blogger detail title tabs only give other sub tabs (createTabs).
 */
open class InsBloggerInteractTitleFragment : BaseFragment(), BloggerDetailActivity.OnBloggerDetailToSearchListener {

    // Rebuilt in each initWidget. Its order is the pager order, so a tab's index equals its title
    // position and page index.
    private val mTabList = mutableListOf<FragmentTab>()
    private lateinit var mTabAdapter: SearchTabAdapter

    override fun getLayoutId() = R.layout.fragment_title_vp

    // Interact posts take the id as a one-item bloggerIdList. The interact bloggers page is built
    // by FragmentHelper with bloggerId and platformId 11.
    protected open fun createTabs(bloggerId: String) = listOf(
        FragmentTab("互动帖子", subList(PicListFragment(), InsBloggerInteractPicPresenter(), "bloggerIdList" to listOf(bloggerId))),
        FragmentTab(
            "互动达人", FragmentHelper.newInstance(
                BloggerInteractBloggerFilterFragment::class.java, mapOf("bloggerId" to bloggerId, "platformId" to 11)
            )
        )
    )

    // A list of the blogger's data: the presenter loads it, otherParams names the blogger.
    protected fun <F> subList(fragment: F, presenter: BaseContract.BasePresenter<*>, otherParam: Pair<String, Any>): F
        where F : BaseFragment, F : OnFilterChangeListener = fragment.apply {
            setChildPresenter(presenter)
            // otherParams holds only the one pair; for example, "bloggerId" to "abc" gives
            // {"bloggerId": "abc"}.
            setFilterResult("otherParams", mapOf(otherParam))
        }

    override fun initWidget() {
        super.initWidget()
        mTabList.clear()
        // A missing argument gives "" as the blogger id.
        mTabList.addAll(createTabs(arguments?.getString("bloggerId") ?: ""))
        val titles = mTabList.map { it.title }
        // The limit equals the tab count, so every page stays alive once created.
        mVp.offscreenPageLimit = mTabList.size
        mVp.adapter = RemoveableFragmentAdapter(childFragmentManager, titles.toTypedArray(), mTabList.map { it.fragment })
        // With one tab the title row is hidden. The grid span equals the tab count, so titles
        // share one row, and it is kept at least 1 when there are no tabs.
        mRvTabList.changeVisibleState(mTabList.size > 1)
        mRvTabList.layoutManager = GridLayoutManager(activity, mTabList.size.coerceAtLeast(1))
        mTabAdapter = SearchTabAdapter().apply { setNewData(titles) }
        mRvTabList.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener { _, _, position ->
            mTabAdapter.selectItem(position)
            mVp.currentItem = position
        }
        mVp.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                mTabAdapter.selectItem(position)
            }
        })
        mTabAdapter.selectItem(0)
        // Only the pager is used; the layout's other content frame stays hidden.
        mFrameContent.changeVisibleState(false)
    }

    override fun toListSearch() {
        (mTabList.getOrNull(mVp.currentItem)?.fragment as? BloggerDetailActivity.OnBloggerDetailToSearchListener)?.toListSearch()
    }
}
