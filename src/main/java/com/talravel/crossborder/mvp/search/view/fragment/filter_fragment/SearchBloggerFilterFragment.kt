/*
 * Configures the blogger search filter screen, using a platform id taken from the arguments to
 * choose between two variants. The id picks the child list presenter, the default rank label, the
 * rank data source type and the category key used to preload categories and fill mCategoryList.
 * For id 11 the industry filter is a multi-select popup that reports a list of names; for any
 * other id it is a single-select popup that reports the chosen category's id. Both popups are
 * built lazily on first open, and mIndustryList carries the selection from one opening to the
 * next.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.include.view.activity.IncludeInformationActivity
import com.talravel.crossborder.mvp.search.presenter.SearchInsBloggerPresenter
import com.talravel.crossborder.mvp.search.presenter.SearchPinterestBloggerPresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

open class SearchBloggerFilterFragment : SearchFilterFragment() {

    /**
     * Id 11 selects the Ins-named presenter, category key and rank type; any other value selects
     * the Pinterest ones.
     */
    protected var mPlatformId = 11
    /**
     * Names currently selected, reapplied to whichever popup is opened next.
     */
    private val mIndustryList = mutableListOf<String>()
    protected lateinit var mInsIndustryManager: MultiSelectPopListManager

    override fun createSubFragment(): BaseFragment {
        return BloggerSubListFragment().apply {
            setChildPresenter(if (mPlatformId == 11) {
                SearchInsBloggerPresenter()
            } else SearchPinterestBloggerPresenter())
            arguments?.putParcelable("extra_key_config", BaseListFragment.Config().apply {
                paddingIsEnable = true
                rvTopDpPadding = 0
            })
        }
    }

    override fun initWidget() {
        // Set before super.initWidget so base setup sees the real id; a null bundle gives 11, but
        // a bundle without the key gives getInt's 0, which takes the non-11 branch.
        mPlatformId = arguments?.getInt("platformId") ?: 11
        super.initWidget()
        // Shows the include panel and hides the divider line under the filters.
        requireView().findViewById<View>(R.id.mClBloggerInclude).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.viewLine).visibility = View.GONE

        initIncludeBlogger()
    }

    /**
     * Open so subclasses can replace the include button's behaviour; the click passes the current
     * platform id on.
     */
    protected open fun initIncludeBlogger() {
        requireView().findViewById<TextView>(R.id.tvIncludeBlogger).apply {
            setOnClickListener { IncludeInformationActivity.start(requireContext(), mPlatformId) }
        }
    }

    override fun getDefaultRankName(): String {
        return if (mPlatformId == 11) "综合" else "收藏最多"
    }

    override fun getDefaultSelectIndustry(): String? {
        return null
    }

    override fun getRankDataSourceType(): String {
        return if (mPlatformId == 11) "TYPE_BLOGGER_INS" else "TYPE_BLOGGER_PINTEREST"
    }

    /**
     * Preloads the platform's categories so they are already available when the industry popup
     * first inflates its data.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        CategoryDataSource.preLoadSocialMediaCategory(
            if (mPlatformId == 11) CategoryDataSource.SocialMediaKeyType.TYPE_INS_HOST
            else CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_HOST
        )
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // The flag is true only for non-11 platforms, so the two variants request the category
        // list differently.
        mCategoryList.addAll(
            CategoryDataSource.getSocialMediaCategory(
                if (mPlatformId == 11) CategoryDataSource.SocialMediaKeyType.TYPE_INS_HOST
                else CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_HOST, mPlatformId != 11
            )
        )
    }

    override fun showIndustryManager(filterAnchorView: View) {
        showSingleIndustrySelector(filterAnchorView)
    }

    /**
     * Open so subclasses can pick the selector differently; by default it branches on mPlatformId.
     */
    protected open fun showSingleIndustrySelector(filterAnchorView: View) {
        if (mPlatformId == 11) {
            showInsIndustrySelector(filterAnchorView)
        } else showPinterestIndustrySelector(filterAnchorView)
    }

    protected fun showInsIndustrySelector(filterAnchorView: View) {
        // First open only: inflateIndustryData runs before the manager is built, and later opens
        // reuse the same manager.
        if (!this::mInsIndustryManager.isInitialized) {
            inflateIndustryData()
            mInsIndustryManager =
                MultiSelectPopListManager(
                    mContext!!,
                    object : SingleStyleManager.OnPopManagerCallback {
                        // Keeps the manager, mIndustryList and the badge count in step, then sends
                        // the chosen names as "industry" under "otherParams".
                        override fun onSelected(list: List<String>) {
                            mInsIndustryManager.setSelect(list)
                            mIndustryList.clear()
                            mIndustryList.addAll(list)
                            getIndustryDv().setSelectNum(list.size)
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                hashMapOf(
                                    "industry" to list.filterNotNull()
                                )
                            )
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener { getIndustryDv().shrink() }
                        }
                    })
            // Seeds the selection from the default, which is null here, so the multi-select starts
            // empty unless a subclass overrides it.
            mIndustryList.clear()
            getDefaultSelectIndustry()?.let { mIndustryList.add(it) }
        }
        // The selection is applied before showing, and the names are rebuilt from mCategoryList on
        // every open.
        mInsIndustryManager.setSelect(mIndustryList)
        mInsIndustryManager.showPopupWindow(filterAnchorView)
        val list = mCategoryList.map { it.displayName }
        mInsIndustryManager.setAdapterData(list)
    }

    protected lateinit var mPinterestIndustryManager: SimpleRankPopupManager
    /**
     * Single-select variant; unlike the Ins popup it sends the category's id rather than its name.
     */
    private fun showPinterestIndustrySelector(filterAnchorView: View) {
        if (!this::mPinterestIndustryManager.isInitialized) {
            inflateIndustryData()
            mPinterestIndustryManager =
                SimpleRankPopupManager(
                    mContext!!,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            mPinterestIndustryManager.setSelect(position)
                            val item = mCategoryList[position]
                            mIndustryList.clear()
                            // Picking "不限" clears the selection and resets the header to "行业"; any
                            // other pick is stored and shown.
                            if (item.displayName != "不限") {
                                mIndustryList.add(item.displayName)
                                getIndustryDv().setContent(item.displayName)
                            } else getIndustryDv().setContent("行业")
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                hashMapOf("industry" to item.id)
                            )
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener { getIndustryDv().shrink() }
                        }
                    })
        }
        val list = mCategoryList.map { it.displayName }
        mPinterestIndustryManager.showPopupWindow(filterAnchorView)
        mPinterestIndustryManager.setAdapterData(list)
        // Example: with nothing selected, getOrNull(0) is null, indexOf gives -1 and row 0 is
        // highlighted; a stored name no longer in the list also falls back to 0.
        val index = list.indexOf(mIndustryList.getOrNull(0))
        mPinterestIndustryManager.setSelect(if (index >= 0) index else 0)
    }
}
