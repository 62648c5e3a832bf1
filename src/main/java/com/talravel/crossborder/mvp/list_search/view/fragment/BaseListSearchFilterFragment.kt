/*
 * Base for a search screen that owns an outer filter and a sub list. initWidget loads the option
 * bean from the "extra_key_params" argument before the parent setup runs. Typed text is held as
 * pending keywords. On lazy load, the pending keywords are written into the "otherParams" filter
 * group, and the shared first-lazy-load condition of the sub list is marked as met.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.out_filter.BaseOuterFilterFragment
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener

import kotlin.collections.mapOf

abstract class BaseListSearchFilterFragment : BaseOuterFilterFragment(),
    OnSearchTextChangeListener {

    protected var mOptionBean: ListSearchTypeOptionBean.SubOptionBean? = null

    private val mKeyWords = "keywords"

    /** 具体的列表模块的首次懒加载条件 **/
    protected val mSubFragmentFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    override fun getFilterLayoutResId(): Int {
        return 0
    }

    protected var mSearchType: String = ""

    /**
     * The "otherParams" and "filter" groups the option bean hands on to the sub list; empty when
     * it has none.
     */
    @Suppress("UNCHECKED_CAST")
    protected val mOtherMap: Map<String, Any?>
        get() = (mOptionBean?.map?.get("otherParams") as? Map<String, Any?>).orEmpty()

    /**
     * Same shape as mOtherMap, read from the "filter" group. It is empty when the bean, its map or
     * the group is missing, or when the group is not a map.
     */
    @Suppress("UNCHECKED_CAST")
    protected val mFilterMap: Map<String, Any?>
        get() = (mOptionBean?.map?.get("filter") as? Map<String, Any?>).orEmpty()
    protected var mPendingSearchKeywords = ""

    /**
     * Pending keywords are applied once, then cleared. For example, with no searchKey and "dress"
     * pending, this calls setFilterResult("otherParams", {"keyword": "dress"}). A blank but
     * non-empty string is kept pending but never applied here.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (mPendingSearchKeywords.isNotBlank()) {
            /**
             * 标记具体的列表模块首次懒加载条件已满足
             */
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(getSearchKeyWord() to mPendingSearchKeywords)
            )
            mPendingSearchKeywords = ""
        }
    }

    /**
     * An empty string clears the pending keywords without calling notifyDataChanged. Any other
     * string, including whitespace, does call it.
     */
    override fun onTextChange(string: String) {
        mPendingSearchKeywords = string
        if(string == ""){
            return
        }
        notifyDataChanged()
    }

    override fun initWidget() {
        // The bean is only replaced when the argument is present, so an earlier value survives a
        // missing argument.
        arguments?.getParcelable<ListSearchTypeOptionBean.SubOptionBean>(
            "extra_key_params"
        )?.let {
            mOptionBean = it
        }

        super.initWidget()
    }

    /**
     * The filter key used for the keywords: the option's searchKey, or "keyword" when the bean or
     * its searchKey is null.
     */
    protected open fun getSearchKeyWord(): String {
        return mOptionBean?.searchKey ?: "keyword"
    }
}
