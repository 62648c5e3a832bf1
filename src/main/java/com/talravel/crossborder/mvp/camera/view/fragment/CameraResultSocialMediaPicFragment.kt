/*
 * Drives the social-media branch of an image-search result screen, where the user switches the
 * result list between INS, TikTok and Pinterest pictures and sorts and filters them. The current
 * source type lives in mCurrentType: initVariables picks it from the arguments and falls back on
 * the data-source permissions, and the list-type popup changes it. Each change flows through
 * changeTypeToResetFilter, which clears sort, filter, category and publish-time state and pushes a
 * fresh result with the new type to mOutFilterController. The sort popup is built lazily from the
 * rank list of the current source and is dropped on every type change, so it is rebuilt for the
 * new source.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.camera.model.rankmodel.CameraRankModel
import com.talravel.crossborder.mvp.camera.present.CameraResultSocialMediaPicPresenter
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchInsFilterItemRegister
import com.talravel.crossborder.mvp.camera.view.fragment.filter.InsImageSearchDataFetcher
import com.talravel.crossborder.mvp.camera.view.fragment.filter.convert.ImageSearchPicParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class CameraResultSocialMediaPicFragment : CameraBaseResultFilterFragment() {


    /**
     * Holds one of the companion TYPE_ values once initVariables has run; the initial literal does
     * not equal any of them.
     */
    private var mCurrentType = "type_ins"
    protected lateinit var mGoodsTypeManager: SimpleRankPopupManager

    override fun getDefaultRankName(): String {
        return "综合"
    }

    override fun getRankDataSourceType(): String {
        // Matches by substring, so "Pinterest" maps to "type_pinterest" and "TikTok" to
        // "type_tiktok"; "INS" and any other value fall to "type_ins".
        return when {
            mCurrentType.contains(TYPE_PINTEREST) -> {
                "type_pinterest"
            }
            mCurrentType.contains(TYPE_TIKTOK) -> {
                "type_tiktok"
            }
            else -> {
                "type_ins"
            }
        }
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        // Type 9 is the publish-time item and type 11 the list-type item, both added in
        // injectChooseItem.
        when (chooseItem.type) {
            9 -> {
                showPublishTimeSelector(filterAnchorView, chooseItem)
            }
            11 -> {
                showGoodsTypeChangeManager(filterAnchorView, chooseItem.type)
            }
        }
    }

    /**
     * 显示列表类型选择器
     */
    private fun showGoodsTypeChangeManager(filterAnchorView: View, chooseItemType: Int) {
        // The popup and its list are built once, so the permissions are read only on the first
        // open.
        if (!this::mGoodsTypeManager.isInitialized) {
            val list = mutableListOf<String>()
            if (DataSourcePermissionManager.hasInsPermission()) {
                list.add(TYPE_INS)
            }
            if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
                list.add(TYPE_TIKTOK)
            }
            // Pinterest needs no permission, so the list always has at least this entry.
            list.add(TYPE_PINTEREST)
            mGoodsTypeManager = SimpleRankPopupManager(
                mContext!!,
                object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        mGoodsTypeManager.setSelect(position)
                        val selectType = list[position]
                        // Picking the type already shown only moves the highlight and keeps all
                        // filters.
                        if (mCurrentType == selectType) {
                            return
                        }

                        mCurrentType = selectType
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            selectType
                        )
                        // Called after mCurrentType is updated, because the reset writes the new
                        // type into the filter result.
                        changeTypeToResetFilter()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            // Closing the popup by any means folds the list-type item in the
                            // choose-item bar.
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }

                }
            )
            mGoodsTypeManager.setAdapterData(list)
            // Highlights the current type, for example index 1 for "TikTok" when the list is INS,
            // TikTok, Pinterest.
            mGoodsTypeManager.setSelect(list.indexOf(mCurrentType))

        }
        mGoodsTypeManager.showPopupWindow(filterAnchorView)
    }

    private fun changeTypeToResetFilter() {
        val defaultRankBean = getDefaultRankBean()
        val mSvSort = requireView().findViewById<SortView>(R.id.mSvSort)
        mSvSort.setContent(getDefaultRankName())
        val mFilterView = requireView().findViewById<FilterView>(R.id.mFilterView)
        mFilterView.setNum(0)
        mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
        mCameraCategoryAdapter?.select(0)
        // Dropping the delegate makes the next showSortSelector rebuild it from the new source's
        // rank list.
        mRankManagerDelegate = null
        // Clears the publish-time item's shown value, matching the null startDate and endDate
        // below.
        mChooseItemListAdapter.updateChooseItemValue(
            9,
            ""
        )
        // Replaces both parts of the result: an empty filter map and otherParams carrying the
        // default sort, no dates, no category and the new type.
        mOutFilterController.setFilterResult(
            mutableMapOf(
                "filter" to mutableMapOf<String, String>(),
                "otherParams" to mutableMapOf<String, String?>(
                    "sortType" to defaultRankBean?.type,
                    "sort_name" to defaultRankBean?.name,
                    "startDate" to null,
                    "endDate" to null,
                    "type" to mCurrentType,
                    "categoryName" to ""
                )
            )
        )
    }

    override fun getFilterMap(): HashMap<String, Any> {
        return hashMapOf("type" to mCurrentType)
    }

    override fun initVariables() {
        super.initVariables()
        // Absent arguments select INS, which the permission check below may still replace.
        mCurrentType = arguments?.getString("type")?: TYPE_INS
        // Only a requested source without permission is replaced. For example "INS" without INS
        // permission becomes TikTok if TikTok is allowed, otherwise Pinterest; "TikTok" without
        // TikTok permission becomes INS if allowed, otherwise Pinterest.
        if ((!DataSourcePermissionManager.hasInsPermission() && mCurrentType == TYPE_INS)
            || (!DataSourcePermissionManager.hasSocialMediaTikTokPermission() && mCurrentType == TYPE_TIKTOK)) {
            if (!DataSourcePermissionManager.hasInsPermission()) {
                if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
                    mCurrentType = TYPE_TIKTOK
                }else{
                    mCurrentType = TYPE_PINTEREST
                }
            }else{
                mCurrentType = TYPE_INS
            }
        }
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Runs after super so the chosen type is added to otherParams in the default bundle.
        mOutFilterController.setFilterResult("otherParams", mutableMapOf(
            "type" to mCurrentType
        ))
    }

    override fun initWidget() {
        super.initWidget()
        val mSvSort = requireView().findViewById<View>(R.id.mSvSort)
        mSvSort.changeVisibleState(true)
        initSort()
        // Shows the current source as the list-type item's value.
        mChooseItemListAdapter.updateChooseItemValue(
            11,
            mCurrentType
        )
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Sets up the filter dialog with the INS image-search filter items, data fetcher and
        // parameter converter.
        mFilterFragment.setFilterItemRegister(ImageSearchInsFilterItemRegister())
            .setDataFetcher(InsImageSearchDataFetcher())
            .setDataParamsConvert(ImageSearchPicParamsConvert())
    }

    private fun initSort() {
        val mSvSort = requireView().findViewById<SortView>(R.id.mSvSort)
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                // Opens the sort popup anchored on the sort view, passing choose-item type 7.
                showSortSelector(requireView().findViewById(R.id.mSvSort), 7)
            }

            // Left empty: the sort view is shrunk by the rank list's own dismiss callback instead.
            override fun onShrink() {

            }

        })
        // Starts the label at the default sort name, as changeTypeToResetFilter does.
        mSvSort.setContent(getDefaultRankName())
    }

    override fun getFilterLayoutResId(): Int {
        return R.layout.header_camera_amazon_filter
    }

    override fun getFilterName(): String {
        return "图搜-社媒"
    }

    override fun showSortSelector(filterAnchorView: View, chooseItemType: Int) {
        // The delegate is created on first open or after a type change, with the rank list of the
        // current source.
        if (!isRankManagerInit()) {
            mRankManagerDelegate = RankManagerDelegate().apply {
                generateRank(
                    requireContext(),
                    CameraRankModel.getRankList(getRankDataSourceType())
                )?.setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        val mSvSort = requireView().findViewById<SortView>(R.id.mSvSort)
                        mSvSort.setContent(item.name)
                        // Updates the label first, then lets the controller apply the chosen sort.
                        mOutFilterController.onSortItemClick(item)
                    }

                    override fun onRankListDismiss() {
                        val mSvSort = requireView().findViewById<SortView>(R.id.mSvSort)
                        mSvSort.shrink()
                    }

                })
            }

            // Only a new delegate is marked with the default sort name; a reused one keeps its
            // last selection.
            mRankManagerDelegate?.setSelectItemName(getDefaultRankName())
        }
        mRankManagerDelegate?.showRank(filterAnchorView)
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                "列表类型",
                11,
                mCurrentType
            )
        )
        // The publish-time item starts with its own title as its value.
        chooseItems.add(ChooseItem("发布时间", 9, "发布时间"))
    }

    override fun createSubFragment(): BaseFragment {
        // Each result page is a PicListFragment whose presenter hands category results back
        // through onCategoryResultReturn.
        return PicListFragment().also { picListFragment ->
            picListFragment.setChildPresenter(
                CameraResultSocialMediaPicPresenter().also { presenter ->
                    presenter.mFunction = {
                        onCategoryResultReturn(it)
                    }
                }
            )
        }
    }

    companion object {
        /**
         * These values are shown as list-type labels and sent as the "type" parameter.
         */
        const val TYPE_INS = "INS"
        const val TYPE_TIKTOK = "TikTok"
        const val TYPE_PINTEREST = "Pinterest"
    }
}
