/*
 * Lists bloggers related to one blogger, using Pinterest rank data and a presenter that loads
 * those related users. The base list fragment calls the overrides here: getDefaultBundle passes
 * the "bloggerId" argument into the filter's "otherParams", and getRankModel,
 * getRankDataSourceType and generateSortParams describe the sort options. initWidget adds top
 * padding to the filter bar and hides its filter list. toListSearch opens the search screen with a
 * copy of the current "otherParams" plus the sort params of the rank items named by
 * getDefaultSort.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PinterestRankModel
import com.talravel.crossborder.mvp.social_media.presenter.PinterestBloggerDetailRelativeUsersPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseBloggerListFragmentV2
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class PinterestRelativeUserFilterFragment : BaseBloggerListFragmentV2(),
    BloggerDetailActivity.OnBloggerDetailToSearchListener {
    /**
     * Each call builds a new presenter; toListSearch calls it only to read the class name it sends
     * to the search screen.
     */
    override fun getPresenter(): BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>> {
        return PinterestBloggerDetailRelativeUsersPresenter()
    }

    override fun initWidget() {
        super.initWidget()
        // Both lookups use !!, so they throw if the fragment has no view yet or the layout lacks
        // the id.
        val mClFilter = view?.findViewById<ConstraintLayout>(R.id.mClFilter)!!
        // Keeps the existing padding on every side and only adds 9dp to the top.
        mClFilter.setPadding(
            mClFilter.paddingLeft,
            mClFilter.paddingTop + AppUtils.dp2px(9f),
            mClFilter.paddingRight,
            mClFilter.paddingBottom
        )
        val mRvFilterList = view?.findViewById<View>(R.id.mRvFilterList)!!
        mRvFilterList.changeVisibleState(false)
    }

    /**
     * The sort map holds only the item's type under "sort"; an item whose type is "a" gives
     * {"sort": "a"}.
     */
    override fun generateSortParams(it: RankChildItem): Map<String, String> {
        return mapOf("sort" to it.type)
    }

    override fun getRankModel(): BaseRankModel {
        return PinterestRankModel
    }

    /**
     * The base defaults are applied first, then "otherParams" carries the blogger id, which is
     * null when the argument is missing.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        val id = arguments?.getString("bloggerId")
        fragment?.setFilterResult("otherParams", HashMap<String, String?>().apply {
            put("bloggerId", id)
        })
    }

    /**
     * toListSearch compares this name with rank item names to choose the sort params it sends.
     */
    override fun getDefaultSort(): String {
        return "收藏最多"
    }

    override fun getRankDataSourceType(): String {
        return "type_pinterest_host_detail_relative_users"
    }

    /**
     * Left empty, so this list shows no industry selector.
     */
    override fun showIndustrySelector(filterAnchorView: View, type: Int) {
        //空实现
    }

    override fun toListSearch() {
        ListSearchActivity.start(
            requireContext(),
            ListSearchTypeOptionBean(
                module = ListSearchModule.MAIN_TASK,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = ListSearchType.BLOGGER_LIST,
                        presenterName = getPresenter()?.javaClass?.name.orEmpty(),
                        map = LinkedHashMap<String, Any?>().apply {
                            // If the controller has no otherParams, the safe calls yield null and
                            // "otherParams" is stored as null.
                            put(
                                "otherParams",
                                mOutFilterController.otherParams?.toMutableMap()?.apply {
                                    // Scans every group of the rank list; if more than one item
                                    // has the default name, the later one's "sort" value replaces
                                    // the earlier one.
                                    getRankModel().getRankList(getRankDataSourceType()).forEach {
                                        it.value.forEach { item ->
                                            if (item.name == getDefaultSort()) {
                                                putAll(generateSortParams(item))
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    )
                ),
                "搜索关联达人"
            )
        )
    }

}
