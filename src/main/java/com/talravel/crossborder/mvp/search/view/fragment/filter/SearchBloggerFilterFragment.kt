/*
 * Adapts the shared search filter screen to blogger results on one of two social platforms, chosen
 * by the platformId argument. Each platform-dependent hook branches on mPlatformId: the sub-list
 * presenter, the default rank label, the rank data source type and the category source. Industry
 * filtering opens one of two lazily built popups. Instagram gets a multi-select list that sends
 * names, and Pinterest gets a single-choice list that sends one category id. Both write to
 * mOutFilterController under "otherParams" and keep the last choice in mIndustryList so that
 * reopening restores it.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.include.view.activity.IncludeInformationActivity
import com.talravel.crossborder.mvp.search.presenter.SearchInsBloggerPresenter
import com.talravel.crossborder.mvp.search.presenter.SearchPinterestBloggerPresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

class SearchBloggerFilterFragment : SearchFilterFragment() {

    protected lateinit var mInsIndustryManager: MultiSelectPopListManager
    protected lateinit var mPinterestIndustryManager: SimpleRankPopupManager
    // 11 = Instagram, anything else = Pinterest
    private var mPlatformId: Int = 11

    /**
     * Display names of the current industry choice. It is empty when no specific industry is
     * chosen, and it survives between popup openings so the selection can be restored.
     */
    private val mIndustryList = ArrayList<String>()

    /**
     * Picks the presenter from mPlatformId, which initWidget reads from the arguments.
     */
    override fun createSubFragment(): BaseFragment {
        return BloggerSubListFragment().apply {
            setChildPresenter(if (mPlatformId == 11) SearchInsBloggerPresenter()
            else SearchPinterestBloggerPresenter())
        }
    }

    override fun initWidget() {
        // A null arguments bundle defaults to 11, but a bundle without the key yields 0 and so
        // takes the Pinterest branch. This is read before super.initWidget() so the platform hooks
        // already see it if the base class calls them there.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        super.initWidget()
        // Shows the include-blogger entry, whose tap passes the platform id to
        // IncludeInformationActivity.
        view!!.findViewById<View>(R.id.mClBloggerInclude).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.viewLine).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvIncludeBlogger).setOnClickListener {
            IncludeInformationActivity.start(requireContext(), mPlatformId)
        }
    }

    override fun getDefaultRankName(): String {
        return if (mPlatformId == 11) "综合" else "收藏最多"
    }

    override fun getDefaultSelectIndustry(): String? {
        return null
    }

    override fun getRankDataSourceType(): String {
        return if (mPlatformId == 11) "TYPE_BLOGGER_INS"
        else "TYPE_BLOGGER_PINTEREST"
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Preloads the current platform's category set; onInflateIndustryData later reads from the
        // same key.
        CategoryDataSource.preLoadSocialMediaCategory(
            if (mPlatformId == 11) CategoryDataSource.SocialMediaKeyType.TYPE_INS_HOST
            else CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_HOST)
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appends the platform's categories after the base handling; the boolean argument is true
        // only for Pinterest.
        mCategoryList.addAll(
            CategoryDataSource.getSocialMediaCategory(
                if (mPlatformId == 11) CategoryDataSource.SocialMediaKeyType.TYPE_INS_HOST
                else CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_HOST,
                mPlatformId != 11))
    }

    /**
     * 打开类目选择控件
     */
    private fun showSingleIndustrySelector(filterAnchorView: View) {
        if (mPlatformId == 11) {
            // The popup is built once per fragment. inflateIndustryData runs only on that first
            // build, and later openings reuse the manager and mCategoryList.
            if (!this::mInsIndustryManager.isInitialized) {
                inflateIndustryData()
                mInsIndustryManager = MultiSelectPopListManager(mContext!!,
                    object : SingleStyleManager.OnPopManagerCallback {
                        override fun onSelected(list: List<String>) {
                            // The confirmed names replace mIndustryList, and the drop-down shows
                            // their count; for example, three picks show 3.
                            mInsIndustryManager.setSelect(list)
                            mIndustryList.clear()
                            mIndustryList.addAll(list)
                            view!!.findViewById<DropDownView>(R.id.mDvIndustry).setSelectNum(list.size)
                            // Sends the whole name list as "industry" inside "otherParams".
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                hashMapOf("industry" to list.filterNotNull()))
                        }

                        override fun configWindows(window: PopupWindow) {
                            // Shrinks the drop-down view whenever the popup closes, whatever
                            // dismissed it.
                            window.setOnDismissListener {
                                view!!.findViewById<DropDownView>(R.id.mDvIndustry).shrink()
                            }
                        }
                    })
                // Seeds the selection only on the first build, so later openings keep the last
                // confirmed choice.
                mIndustryList.clear()
                mIndustryList.add(getDefaultRankName())
            }
            // Restores the remembered selection before showing, then loads the category names into
            // the list.
            mInsIndustryManager.setSelect(mIndustryList)
            mInsIndustryManager.showPopupWindow(filterAnchorView)
            mInsIndustryManager.setAdapterData(mCategoryList.map { it.displayName })
        } else {//Pinterest
            if (!this::mPinterestIndustryManager.isInitialized) {
                inflateIndustryData()
                mPinterestIndustryManager = SimpleRankPopupManager(mContext!!,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            mPinterestIndustryManager.setSelect(position)
                            val item = mCategoryList[position]
                            mIndustryList.clear()
                            // Choosing "不限" leaves mIndustryList empty and resets the label to
                            // "行业", but item.id is still sent as the filter value.
                            if (item.displayName != "不限") {
                                mIndustryList.add(item.displayName)
                                view!!.findViewById<DropDownView>(R.id.mDvIndustry).setContent(item.displayName)
                            } else {
                                view!!.findViewById<DropDownView>(R.id.mDvIndustry).setContent("行业")
                            }
                            // Unlike the Instagram branch, this sends a single category id instead
                            // of a list of names.
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                hashMapOf("industry" to item.id))
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener {
                                view!!.findViewById<DropDownView>(R.id.mDvIndustry).shrink()
                            }
                        }
                    })
            }
            val industrys = mCategoryList.map { it.displayName }

            mPinterestIndustryManager.showPopupWindow(filterAnchorView)
            mPinterestIndustryManager.setAdapterData(industrys)
            // Maps the remembered name back to an index. With no choice, getOrNull gives null,
            // indexOf gives -1 and the first row is selected. A name found at index 3 selects row
            // 3.
            mPinterestIndustryManager.setSelect(industrys.indexOf(mIndustryList.getOrNull(0))
                .let { if (it >= 0) it else 0 })
        }
    }

    override fun showIndustryManager(filterAnchorView: View) {
        showSingleIndustrySelector(filterAnchorView)
    }
}
