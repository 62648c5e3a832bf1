/*
 * Configures the palette search filter screen, whose industry filter is a single-select popup that
 * works with category names. mCategory holds the chosen name, with "" meaning no filter, and is
 * sent as "industry" under "otherParams" from loadData, after categories are inflated, and on
 * every pick. initIndustry replaces the base wiring so that expanding the industry drop-down opens
 * a lazily built popup anchored on that view. The include panel gets its own text, extra height
 * and a click that opens the include screen.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.include.view.activity.IncludeInformationActivity
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.fragment.PaletteListFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

class SearchPaletteFilterFragment : SearchFilterFragment() {
    /**
     * Chosen category name; "" stands for no industry filter and is sent as-is.
     */
    protected var mCategory = ""
    override fun getRankDataSourceType(): String {
        return "type_pinterest_palette"
    }

    override fun createSubFragment(): BaseFragment {
        return PaletteListFragment().apply {
            // Gives the new fragment a fresh Bundle so the list config always has somewhere to be
            // stored.
            arguments = Bundle()
            arguments?.putParcelable("extra_key_config", BaseListFragment.Config().apply {
                paddingIsEnable = true
                rvTopDpPadding = 1
            })
        }
    }

    override fun getDefaultRankName(): String {
        return "关注最多"
    }

    /**
     * Empty default makes initIndustry show the "行业" header.
     */
    override fun getDefaultSelectIndustry(): String? {
        return ""
    }

    override fun initWidget() {
        super.initWidget()
        requireView().findViewById<View>(R.id.mClBloggerInclude).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.viewLine).visibility = View.GONE

        initIncludeBlogger()
    }

    private fun initIncludeBlogger() {
        // 12dp in pixels, added both to the panel's height and to its bottom inset.
        val padding = AppUtils.dp2px(12f)
        requireView().findViewById<View>(R.id.mClBloggerInclude).findViewById<TextView>(R.id.tvSite).text = "没有找到想要的画板？"

        // Grows the existing height in place, so every call adds another 12dp.
        requireView().findViewById<View>(R.id.mClBloggerInclude).layoutParams.height += padding
        requireView().findViewById<View>(R.id.mClBloggerInclude).setPadding(
            requireView().findViewById<View>(R.id.mClBloggerInclude).left,
            requireView().findViewById<View>(R.id.mClBloggerInclude).top,
            requireView().findViewById<View>(R.id.mClBloggerInclude).right,
            requireView().findViewById<View>(R.id.mClBloggerInclude).bottom + padding
        )

        requireView().findViewById<TextView>(R.id.tvIncludeBlogger).apply {
            setOnClickListener { IncludeInformationActivity.start(requireContext(), -1000) }
        }
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        mCategoryList.addAll(
            CategoryDataSource.getSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB, true)
        )
        // Re-sends the current choice once the category list has been filled.
        mOutFilterController.setFilterResult("otherParams", mapOf("industry" to mCategory))
    }

    protected lateinit var mPinterestIndustryManager: SimpleRankPopupManager
    private fun showSingleIndustrySelector(filterAnchorView: View) {
        if (!this::mPinterestIndustryManager.isInitialized) {
            inflateIndustryData()
            mPinterestIndustryManager =
                SimpleRankPopupManager(
                    mContext!!,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            mPinterestIndustryManager.setSelect(position)
                            val item = mCategoryList[position]
                            // An unlimited entry maps to "", which clears the filter; any other
                            // entry keeps its display name.
                            mCategory = item.displayName.checkIsUnLimit().let {
                                if (it) {
                                    ""
                                } else item.displayName
                            } ?: ""
                            // The header falls back to "行业" when no category is chosen.
                            getIndustryDv().setContent(if (mCategory == "") "行业" else mCategory)
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                mapOf("industry" to mCategory)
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
        // Example: with mCategory "", indexOf gives -1 and row 0 is highlighted.
        val index = list.indexOf(mCategory)
        mPinterestIndustryManager.setSelect(if (index < 0) 0 else index)
    }

    override fun loadData() {
        super.loadData()
        // Sends the current category after the base load, then preloads the palette categories for
        // the popup's first inflate.
        mOutFilterController.setFilterResult("otherParams", mapOf("industry" to mCategory))
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB)
    }

    override fun initIndustry() {
        // Expanding the drop-down opens the popup; collapsing is left to the popup's dismiss
        // listener.
        getIndustryDv().setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showSingleIndustrySelector(getIndustryDv())
            }

            override fun onShrink() {
            }
        })
        getDefaultSelectIndustry()?.let {
            // Blank or unlimited defaults show the "行业" header instead of a name.
            getIndustryDv().setContent(if (it.checkIsUnLimit() || it.isEmpty()) "行业" else it)
        }
    }
}
