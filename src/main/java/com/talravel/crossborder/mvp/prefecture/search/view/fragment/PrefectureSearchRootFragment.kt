/*
 * Hosts a set of search-result pages in a ViewPager with a tab strip above it, leaving the choice
 * of page titles and page fragments to a subclass. initWidget reads the search option from the
 * host activity's intent, then builds the pager, so subclasses can rely on mListSearchOption while
 * filling their lists. Keyword changes coming in through onTextChange are passed on to every page
 * that is itself an OnSearchTextChangeListener. The presenter is attached to this view in
 * initPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.fragment.ListSearchBaseFilterFragment
import com.talravel.crossborder.mvp.prefecture.search.impl.PrefectureSearchRootContract
import com.talravel.crossborder.mvp.prefecture.search.presenter.PrefectureSearchRootPresenter
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.marginLayoutParams
import kotlinx.android.synthetic.main.frag_prefecture_search_root.*

abstract class PrefectureSearchRootFragment : BaseInjectFragment<PrefectureSearchRootPresenter>(), PrefectureSearchRootContract.View, OnSearchTextChangeListener {

    // Filled by injectTitleAndFragment together with mFragment; both lists are read by index, so
    // title i labels page i.
    protected var mTitleList = arrayListOf<String>()
    // Last keyword passed on to the pages; it starts empty, so an empty first keyword is dropped
    // as a repeat.
    protected var mKeyWords = ""
    // Stays null when the activity intent carries no "extra_key_params" extra.
    protected var mListSearchOption: ListSearchTypeOptionBean? = null
    protected var mFragment = arrayListOf<Fragment>()
    protected var mTitleOptionBeanMap = mutableMapOf<String, ListSearchTypeOptionBean.SubOptionBean>()

    override fun getLayoutId(): Int {
        return R.layout.frag_prefecture_search_root
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Runs before initFragment so the option is already set when a subclass builds its pages.
        activity?.intent?.getParcelableExtra<ListSearchTypeOptionBean>("extra_key_params")?.let {
            mListSearchOption = it
        }
        initFragment()
    }


    private fun initFragment() {
        injectTitleAndFragment(mTitleList, mFragment)
        // The strip only appears with two or more pages; with a single page it is hidden and the
        // pager's top margin drops to 0 instead of 12dp.
        val isShowTab = mFragment.size > 1
        val fragmentAdapter = RemoveableFragmentAdapter(childFragmentManager, mTitleList.toTypedArray(), mFragment, false)
        mVpSearchResult.adapter = fragmentAdapter
        mStlSearch.setSelectTextsize(20f)
        mStlSearch.setViewPager(mVpSearchResult, mTitleList.toTypedArray())
        mVpSearchResult.currentItem = 0
        // A limit equal to the page count keeps every page alive, so none is torn down while
        // keywords are being forwarded.
        mVpSearchResult.offscreenPageLimit = mFragment.size
        // The strip is told about the selected page directly instead of relying on a page-change
        // callback from the line above.
        mStlSearch.onPageSelected(mVpSearchResult.currentItem)
        mStlSearch.changeVisibleState(isShowTab)
        mVpSearchResult.marginLayoutParams?.topMargin = if (isShowTab) AppUtils.dp2px(12f) else 0
    }

    // Must append titles and fragments in matching order; it is called once per initWidget, on the
    // lists held by this fragment.
    abstract fun injectTitleAndFragment(titles: ArrayList<String>, fragments: ArrayList<Fragment>)

    // Uses the same "extra_key_params" key for the sub option that the root reads from the
    // activity intent.
    protected fun getFragment(option: ListSearchTypeOptionBean.SubOptionBean): Fragment {
        val fragment = ListSearchBaseFilterFragment()
        val bundle = Bundle()
        bundle.putParcelable("extra_key_params", option)
        fragment.arguments = bundle
        return fragment
    }

    override fun onTextChange(keyword: String) {
        // A repeated keyword is ignored, so the pages are not asked to search again for the same
        // text.
        if (TextUtils.equals(mKeyWords, keyword)) {
            return
        }
        // Pages that do not implement the listener are skipped silently.
        mFragment.forEach {
            (it as? OnSearchTextChangeListener)?.onTextChange(keyword)
        }
        mKeyWords = keyword
    }

    // Intentionally empty; this root does not show an item count.
    override fun onGetItemNumSuc(num: Int?) {

    }

}
