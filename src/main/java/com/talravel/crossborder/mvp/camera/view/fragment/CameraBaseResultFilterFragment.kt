/*
 * Builds the outer filter bar for a camera search result screen: a horizontal row of filter chips,
 * a "more filter" entry and a horizontal category list, all feeding one OutFilterController. Chip
 * taps open a sort popup from RankManagerDelegate or a date popup from DatePopManager, and each
 * choice is written into the controller under "otherParams" or "filter". The first category result
 * may open the bottom sheet through BottomSheetStatusHelper, and the category list is rebuilt only
 * once per image box: setBeans re-arms that rebuild. Subclasses supply the rank source and default
 * rank name, and may add chips, filter maps and chip handling.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.widget.CenterLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.camera.model.rankmodel.CameraRankModel
import com.talravel.crossborder.mvp.camera.view.adapter.CameraCategoryAdapter
import com.talravel.crossborder.mvp.camera.view.support.BottomSheetStatusHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.filter.support.BlankPresenter
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import kotlinx.android.synthetic.main.header_camera_filter.*

abstract class CameraBaseResultFilterFragment :
    BaseOuterFilterInjectFragment<BlankPresenter>(), onCameraCategoryResultReturnListener,
    OnImgBoxSelectListener {

    // Stays null until the first sort chip tap builds it in showSortSelector; isRankManagerInit
    // tests exactly this null check.
    protected var mRankManagerDelegate: RankManagerDelegate? = null

    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    // True only until the first onCategoryResultReturn, so the bottom sheet is dispatched at most
    // once per fragment instance.
    private var shouldAutoShowDialog = true
    private lateinit var mLayoutManager: CenterLayoutManager
    private val mBottomSheetStatusHelper = BottomSheetStatusHelper()

    // Gates onCategoryResultReturn so the category row is rebuilt once after each setBeans, not on
    // every result.
    private var isNeedRefreshCategory = true
    protected var mCameraCategoryAdapter: CameraCategoryAdapter? = null
    protected lateinit var mDatePopupManager: DatePopManager

    companion object {
        const val EXTRA_ENTER_TYPE = "extra_enter_type"
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = BlankPresenter
    }

    abstract fun getRankDataSourceType(): String
    abstract fun getDefaultRankName(): String

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this@CameraBaseResultFilterFragment) {

            /**
             * Pushes the chosen sort's type and name straight to mChildFragment; if the child is
             * not an OnFilterChangeListener, the safe cast yields null and nothing is sent.
             */
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult(
                    "otherParams",
                    mapOf(
                        "sortType" to item.type,
                        "sort_name" to item.name
                    )
                )
            }

            override val layoutId: Int
                get() = R.layout.fragment_scrollable_outer_filter_layer

            /**
             * Fixes the filter stub height at 71dp, converted to pixels; the cast assumes the stub
             * sits in a LinearLayout.
             */
            override fun setFilterViewStubHeight() {
                (mFilterViewStub.layoutParams as LinearLayout.LayoutParams).height = AppUtils.dp2px(71f)
            }
        }
    }


    override fun getFilterLayoutResId(): Int {
        return R.layout.header_camera_filter
    }

    // initInflateValue runs last, after the chip row, more-filter entry and category list are set
    // up, and writes the initial query parameters into mOutFilterController.
    override fun initWidget() {
        super.initWidget()
        initOutFilterRv()
        initMoreFilterView()
        initCategoryAdapter()
        initInflateValue()
    }

    private fun initMoreFilterView() {
        // With a blank filter name the more-filter entry is hidden and gets no click listener, so
        // onShowMoreFilterFragment can't be reached from it.
        if (getFilterName().isBlank()) {
            mFilterView.changeVisibleState(false)
            return
        }
        mFilterView.changeVisibleState(true)
        mFilterView.setOnClickListener { onShowMoreFilterFragment() }
    }

    // Reads the "box" argument as JSON into an ImgBoxBean and seeds mainUrl, box and searchType 0.
    // Then, independently of whether a box was given, it seeds sortType from the default rank.
    // These are two separate setFilterResult calls on "otherParams".
    protected open fun initInflateValue() {
        val json = arguments?.getString("box")
        json?.let {
            val formatData: ImgBoxBean =
                GsonUtil.mGson.fromJson<ImgBoxBean>(
                    it,
                    object : TypeToken<ImgBoxBean>() {}.type
                )
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    "mainUrl" to arguments?.getString("mainUrl"),
                    "box" to formatData,
                    "searchType" to 0
                )
            )
        }
        getDefaultRankBean()?.let {
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    "sortType" to it.type
                )
            )
        }
    }

    // Finds the first rank group whose list holds an item named getDefaultRankName(), then returns
    // the first such item from that group. Example: groups {A: [x], B: [y, def]} with default name
    // "def" pick B, then the "def" item.
    protected fun getDefaultRankBean(): RankChildItem? {
        val rankList = CameraRankModel.getRankList(getRankDataSourceType())
        return rankList[rankList.keys.filter { key ->
            return@filter rankList[key]?.any {
                it.name == getDefaultRankName()
            } == true
        }.first()]?.first { rankItem ->
            rankItem.name == getDefaultRankName()
        }
    }

    // inflateChooseInitParams runs first, before the dialog opens. On confirm, the callback stores
    // the returned selection under "filter" and refreshes the entry's count badge from the
    // dialog's selected number.
    protected open fun onShowMoreFilterFragment() {
        inflateChooseInitParams()
        mFilterFragment.setFilterData(getFilterMap()) {
            mOutFilterController.setFilterResult("filter", it)
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    // Returns an empty map by default; subclasses override it to give the more-filter dialog its
    // data.
    protected open fun getFilterMap(): HashMap<String, Any> {
        return hashMapOf()
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        // The adapter is bound to the list and also set as its adapter, so both links are in place
        // before data is loaded.
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter

        val data = arrayListOf<ChooseItem>()
        injectChooseItem(data)
        mChooseItemListAdapter.setNewData(data)

        // Looks the item up by position and forwards it with the list as popup anchor, then
        // scrolls the tapped chip into view.
        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            mChooseItemListAdapter.getItem(position)?.let {
                onOuterChooseItemClick(mRvFilterList, it)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    // Sends the default sort type and a copy of mChooseInitParams to a child listener. Every rank
    // group is scanned; if several items carry the default name, the last one scanned sets
    // sortType.
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        fragment?.setFilterResult(
            "otherParams",
            HashMap<String, Any>().apply {
                val map = CameraRankModel.getRankList(getRankDataSourceType())
                for (key in map.keys) {
                    map[key]?.let {
                        for (item in it) {
                            if (item.name == getDefaultRankName()) {
                                put("sortType", item.type)
                            }
                        }
                    }

                }
            }
        )
        fragment?.setFilterResult("filter", HashMap<String, Any>().apply {
            putAll(mChooseInitParams)
        })
    }

    // Adds a single chip of type 7, showing the default rank name as its current value;
    // onOuterChooseItemClick routes that type to the sort popup.
    protected open fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                "排序",
                7,
                getDefaultRankName(),
                icon = getString(R.string.icon_rank)
            )
        )
    }

    // Only type 7 is handled here; chips of any other type do nothing unless a subclass overrides
    // this.
    protected open fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            7 -> {
                showSortSelector(filterAnchorView,chooseItem.type)
            }
        }
    }

    // The delegate is built once from the rank list, and its selected name is set to the default
    // only at that time, so later opens keep the user's last choice. A pick updates the chip text
    // and goes through the controller to the child fragment; dismissing the popup folds the chip.
    protected open fun showSortSelector(filterAnchorView: View,chooseItemType:Int) {
        if (!isRankManagerInit()) {
            mRankManagerDelegate = RankManagerDelegate().apply {
                generateRank(
                    requireContext(),
                    CameraRankModel.getRankList(getRankDataSourceType())
                )?.setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        mChooseItemListAdapter.updateChooseItemValue(chooseItemType, item.name)
                        mOutFilterController.onSortItemClick(item)
                    }

                    override fun onRankListDismiss() {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                })
            }
            mRankManagerDelegate?.setSelectItemName(getDefaultRankName())
        }
        mRankManagerDelegate?.showRank(filterAnchorView)
    }

    protected fun isRankManagerInit() = mRankManagerDelegate != null
    private fun initCategoryAdapter() {
        mLayoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvCategory.layoutManager = mLayoutManager
        mCameraCategoryAdapter = CameraCategoryAdapter(R.layout.item_camera_result_category)
        mRvCategory.adapter = mCameraCategoryAdapter
        // Taps on the already selected position or on an empty-string entry are ignored. The "全部"
        // entry sends an empty categoryName, and any other entry sends its own text.
        mCameraCategoryAdapter?.setOnItemClickListener { _, _, position ->
            mCameraCategoryAdapter?.let {
                if (!(it.mSelectedPosition == position)) {
                    if ("" == it.data[position]) {
                        return@setOnItemClickListener
                    }
                    it.select(position)
                    val categoryName = it.data[position]
                    val params = HashMap<String, Any>()

                    when (categoryName) {
                        "全部" -> {
                            params["categoryName"] = ""
                        }
                        else -> {
                            params["categoryName"] = categoryName
                        }
                    }
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        params
                    )
                    // Smooth-scrolls only when the tapped item is not fully visible. Example:
                    // fully visible range 0..3 and a tap on 5 scrolls; a tap on 2 does not.
                    val manager = mRvCategory.layoutManager as CenterLayoutManager
                    if (position > manager.findLastCompletelyVisibleItemPosition()
                        || position < manager.findFirstCompletelyVisibleItemPosition()
                    ) {
                        manager.smoothScrollToPosition(mRvCategory, RecyclerView.State(), position)
                    }
                }
            }
        }
        mRvCategory.addItemDecoration(
            RecyclerItemDecoration(
                71,
                AppUtils.dp2px(16f)
            )
        )
    }

    // After 100 ms the shadow is hidden when the list is empty or its last index is fully visible.
    // Example: 5 items with last fully visible index 4 hides it; index 3 shows it.
    private fun checkScrollViewStatus() {
        AppUtils.runOnUIDelayed({
            val lastPosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
            if ((mCameraCategoryAdapter?.data?.size
                    ?: 0) - 1 == lastPosition || mCameraCategoryAdapter?.data.isNullOrEmpty()
            ) {
                mViewShadow?.visibility = View.GONE
            } else {
                mViewShadow?.visibility = View.VISIBLE
            }
        }, 100)
    }

    /**
     * 显示发布时间选择器
     */
    protected open fun showPublishTimeSelector(
        filterAnchorView: View,
        chooseItem: ChooseItem
    ) {
        // The manager and its callback are created only once, so they keep the chooseItem from the
        // first call. A chosen range updates the chip, stores startDate/endDate, re-selects the
        // range and calls notifyDataChanged.
        if (!this::mDatePopupManager.isInitialized) {
            mDatePopupManager = DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, dateTitle)
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf("startDate" to startDate, "endDate" to endDate)
                    )
                    mDatePopupManager.selectDate(startDate, endDate)
                    notifyDataChanged()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }
            })
            mDatePopupManager.setAdapterDateType(chooseItem.type)
        }

        // Preselects the popup from the dates currently held by the controller; a missing or
        // non-string value becomes an empty string.
        val startDate = mOutFilterController.otherParams?.get("startDate") as? String ?: ""
        val endDate = mOutFilterController.otherParams?.get("endDate") as? String ?: ""
        mDatePopupManager.selectDate(startDate, endDate)
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }

    // The bottom-sheet dispatch happens only on the first result, and only if the fragment is
    // visible at that moment. The category rebuild prepends "全部" and selects it. Example:
    // ["a","b"] becomes ["全部","a","b"] with position 0 selected; a null or empty list hides the
    // row instead.
    override fun onCategoryResultReturn(list: List<String>?) {
        if (shouldAutoShowDialog) {
            if (mIsFragmentVisible) {
                mBottomSheetStatusHelper.dispatchBottomSheetStatus(this, true)
            }
        }
        shouldAutoShowDialog = false
        if (!isNeedRefreshCategory) {
            return
        }
        isNeedRefreshCategory = false
        if (list.isNullOrEmpty()) {
            mRvCategory.visibility = View.GONE
            return
        }
        mRvCategory.visibility = View.VISIBLE
        val categoryList = arrayListOf<String>()
        categoryList.add("全部")
        categoryList.addAll(list)
        mCameraCategoryAdapter?.setNewData(categoryList)
        mCameraCategoryAdapter?.select(0)
        checkScrollViewStatus()
    }

    // Re-arms the category rebuild and replaces mainUrl and box in "otherParams"; unlike
    // initInflateValue, it sets no searchType.
    override fun setBeans(mainUrl: String, bean: ImgBoxBean) {
        isNeedRefreshCategory = true
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf("mainUrl" to mainUrl, "box" to bean)
        )
    }
}
