/*
 * Adapts a shared blogger list screen to Pinterest by supplying the presenter, rank model,
 * category source, filter dialog collaborators and sort defaults that the base fragment calls
 * into. lazyLoadData preloads the Pinterest host categories, and onInflateIndustryData appends
 * them to mCategoryList, which the industry popup reads when it is first built. Picks in the
 * industry popup and the sort menu are written as filter results under the "otherParams" group.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PinterestRankModel
import com.talravel.crossborder.mvp.social_media.presenter.PinterestBloggerListPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseBloggerListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.SocialBloggerFilterEntityGrouper
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PinterestBloggerFilterItemRegister
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.sort.SocialBloggerFilterEntitySorter
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

open class PinterestBloggerListFragment : BaseBloggerListFragment() {

    override fun initWidget() {
        super.initWidget()
        // view!! throws if this runs before the fragment's view exists. The other three paddings
        // are kept and 9dp is added to the top, so each extra call adds another 9dp.
        val mClFilter = view!!.findViewById<ConstraintLayout>(R.id.mClFilter)
        mClFilter.setPadding(mClFilter.paddingLeft, mClFilter.paddingTop+AppUtils.dp2px(9f), mClFilter.paddingRight, mClFilter.paddingBottom)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // The exposure event is sent every time the fragment becomes visible, not only the first
        // time.
        postExposeBuried()
    }

    /**
     * Left open so that a subclass can report a different page event.
     */
    protected open fun postExposeBuried() {
        BuriedPointUtil.buriedPoint(context, "social_medial_pin_influencer_page", "社媒-Pinterest-达人")
    }

    override fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // The popup manager is built only on the first call and reused after that, so its dismiss
        // and click callbacks keep the chooseItemType from that first call.
        if(!::mIndustryManager.isInitialized){
            mIndustryManager = SimpleRankPopupManager(mContext!!,object : SimpleRankPopupManager.OnDropDownPopupCallback{
                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mIndustryManager.setSelect(position)
                    val item = mCategoryList[position] as FirstItem
                    // An "unlimited" category shows as empty text in the chooser row instead of
                    // its display name.
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, if(item.displayName.checkIsUnLimit()) "" else item.displayName)
                    // takeUnless turns a blank id into null, so choosing a category with no id
                    // passes null for "industry" rather than an empty string.
                    mOutFilterController.setFilterResult("otherParams", "industry", item.id.takeUnless { it.isBlank() })
                }
            })
            inflateIndustryData()
            mIndustryManager.setAdapterData(mCategoryList.map { it.displayName })
            // If no category has the default name, indexOf gives -1, and that value is passed to
            // setSelect unchanged.
            mIndustryManager.setSelect(mCategoryList.map { it.displayName }.indexOf(defaultSelectIndustry))
        }
        mIndustryManager.showPopupWindow(filterAnchorView)
    }

    override fun getPresenter(): BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>> {
        return PinterestBloggerListPresenter()
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
    }

    override fun setDefaultSortParams(hashMap: HashMap<String, Any>, it: RankChildItem) {
        // Stores the rank item's type under "sortType", the same key that onSortItemClick sends.
        hashMap["sortType"] = it.type
    }

    override fun getRankModel(): BaseRankModel {
        return PinterestRankModel
    }

    /**
     * Must be checked with isInitialized before use, as showIndustrySelector does; reading it
     * unset throws.
     */
    protected lateinit var mIndustryManager: SimpleRankPopupManager

    private val defaultSelectIndustry: String = "不限"

    override fun lazyLoadData() {
        super.lazyLoadData()
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_HOST)
    }

    override fun onInflateIndustryData() {
        // Appends to mCategoryList rather than replacing it, passing true as the second argument.
        mCategoryList.addAll(
                CategoryDataSource.getSocialMediaCategory(
                        CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_HOST,
                        true)
        )
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Plugs in the Pinterest-specific item register and data fetcher, while params conversion,
        // grouping and sorting use the social media classes.
        mFilterFragment
                .setFilterItemRegister(PinterestBloggerFilterItemRegister(requireActivity()))
                .setDataFetcher(PinterestSocialMediaDataFetcher())
                .setDataParamsConvert(SocialMediaParamsConvert())
                .setFilterEntityGrouper(SocialBloggerFilterEntityGrouper())
                .setFilterEntitySorter(SocialBloggerFilterEntitySorter)
    }

    override fun getDefaultSort(): String = "月浏览量最多"

    override fun getFilterName(): String = "社媒-Pinterest-达人"

    override fun getRankDataSourceType(): String = "type_pinterest_host_lib"

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this@PinterestBloggerListFragment){
            override fun setFilterViewStubHeight() {
                // The safe call skips the resize while the stub has no layout params.
                mFilterViewStub.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            /**
             * Sort picks go straight to the child fragment as "otherParams" results. They are
             * dropped if that child does not implement OnFilterChangeListener.
             */
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", mapOf("sortType" to item.type))
            }
        }
    }
}
