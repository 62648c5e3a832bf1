/*
 * Supplies the shared filter and sync behaviour for Amazon leaderboard pages: a category picker
 * opened as a separate activity, a two-level date dropdown, and category selections remembered per
 * region. Category and date choices are written into mOutFilterController under "otherParams".
 * quickSyncParams caches the current region's category ids and hands the whole region map to
 * saveParams and syncParams. lazyLoadData rebuilds the categories and filters only while
 * mDataState.isRegionInvalid is true, and an AmazonRegionSwitchEvent sets that flag again and
 * clears the selection. EventBus registration in initWidget is paired with unregistration in
 * onDestroyView.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.save.AmazonGoodsLibSaveModule
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon.AmazonLeaderBoardDefaultCategoryProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.BaseLeaderBoardPageFactory
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.amazon.AmazonLeaderBoardSyncRecover
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow.DateDropDownViewDelegate
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.dropdown.multi.BaseFirstAdapter
import com.talravel.crossborder.widget.dropdown.multi.BaseSecondAdapter
import com.talravel.crossborder.widget.dropdown.multi.TwoGradeDropDownPopupManager
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 亚马逊排行榜所有筛选组件及同步状态
 */
abstract class AmazonBaseLeaderBoardFilterFragment : PrefectureLeaderBoardGoodsFilterFragment() {

    /**
     * Filled from the "title" argument; used in log lines and in getSyncPageId, so pages with
     * different titles get different sync page ids.
     */
    protected var mTitle: String = ""

    class DataState {
        /**
         * Starts true so that the first lazyLoadData call performs the full reset.
         */
        var isRegionInvalid = true //当前站点和当前页面是否失效
    }

    protected var mDataState: DataState = DataState()

    /**
     * Lazy, so the manager is created only when the category picker is first opened.
     */
    private val mAvoidResultManager by lazy { AvoidResultManager(this@AmazonBaseLeaderBoardFilterFragment) }
    /**
     * Sent with the picker launch and checked again in the result callback.
     */
    private val REQIEST_CODE_CATEGORY_SELECTOR = 0x111

    /**
     * Created once by initDateDropDownPopupManager in initWidget; showDateSelector assumes that
     * has already run.
     */
    protected lateinit var mDateDropDownPopupManager: TwoGradeDropDownPopupManager

    /**
     * Passed to the date provider to choose which date types are offered; initInflateValue resets
     * it to 7.
     */
    protected var mSupportDateType = 7
    /**
     * Label of the selected first-level date entry; "自定义" marks a custom range and "月榜" makes the
     * display use mDateDesc.
     */
    protected var mCurrentDateFirstType: String = "日榜"

    /**
     * Start and end both default to yesterday, which is a single-day range.
     */
    protected var mStartDate: String = DateUtils.getYesterdayDate()
    protected var mEndDate: String = DateUtils.getYesterdayDate()
    /**
     * Description taken from the provider's second-level item; shown only for "月榜" and cleared on
     * a custom pick.
     */
    protected var mDateDesc: String = ""

    /**
     * Map of selected category ids keyed by region; written by quickSyncParams and merged in
     * onSyncRecoverParams.
     */
    private val mRegionCategoryCache by lazy { AmazonGoodsLibSaveModule.RegionCategoryCache() }

    override fun initVariables() {
        super.initVariables()

        mTitle = arguments?.getString("title").orEmpty()
    }

    override fun initRealTimeLeaderBoard() {
        requireView().findViewById<View>(R.id.mTvRealTimeLeaderboard).changeVisibleState(false)
    }

    override fun initWidget() {
        super.initWidget()
        initDateDropDownPopupManager()

        requireView().findViewById<SortView>(R.id.mSvDate)
            .setOnDropDownCallback(object : SortView.OnDropDownCallback {
                override fun onExpand() {
                    showDateSelector(requireView().findViewById<SortView>(R.id.mSvDate))
                }

                override fun onShrink() {

                }
            })

        EventBus.getDefault().register(this)
    }

    override fun initInflateValue() {
        mSupportDateType = 7
        mStartDate = DateUtils.getYesterdayDate()
        mEndDate = DateUtils.getYesterdayDate()
        mCurrentDateFirstType = "日榜"

        // With the defaults both dates are equal, so the text becomes "日榜 | " followed by
        // yesterday's formatted date.
        setDateContent(getDateDisplayText())
    }

    override fun inflateIndustryData() {
        // An existing selection is kept. Only a null or empty one is refilled, first from the
        // region cache and then from the provider default.
        if (mSelectOriginIds?.isNotEmpty() == true) return
        //把当前地址的缓存品类填充进去
        mSelectOriginIds = mRegionCategoryCache.getCache(platformType)
        if (mSelectOriginIds.isNullOrEmpty()) {
            //缓存为空 展示默认的品类
            mSelectOriginIds = AmazonLeaderBoardDefaultCategoryProvider.getDefaultCategory(platformType)
        }
    }

    override fun showIndustryManager(filterAnchorView: View, chooseItemType: Int) {
        // Bundles the region, category key name and current selection. The selector returns an
        // updated package under "extra_category_config".
        AmazonCategorySinglesSelector.CategoryInfoPackage(
            platformType,
            categoryKey.name,
            mSelectOriginIds.orEmpty(),
        ).also { cip ->
            AmazonCategorySinglesSelector.launch(
                supportActivity,
                cip,
                REQIEST_CODE_CATEGORY_SELECTOR,
                mAvoidResultManager,
                object : AvoidResultManager.OnResultCallback {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // A cancelled result, or one with another request code, leaves the
                        // selection untouched.
                        if (resultCode == Activity.RESULT_OK && requestCode == REQIEST_CODE_CATEGORY_SELECTOR) {
                            val cip =
                                data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>("extra_category_config")
                            // A null intent or package yields an empty list, which is then applied
                            // as the new selection if it differs.
                            changeSelectedCategory(newSelectIds = cip?.selectIds.orEmpty())
                            //品类更新之后触发
                            quickSyncParams()
                        }
                        // Runs for every result, including a cancel, so the choose item is folded
                        // either way.
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            )
        }
    }

    /**
     * Returns early when the lists are structurally equal, unless forceUpdate is set. Only the
     * first inner list is sent as "categoryList": for example [["a","b"],["c"]] sends ["a","b"],
     * and an empty list sends an empty list. This method does not sync, so callers run
     * quickSyncParams themselves.
     */
    protected open fun changeSelectedCategory(newSelectIds: List<List<String>>, forceUpdate: Boolean = false) {
        if (newSelectIds == mSelectOriginIds && !forceUpdate) {
            return
        }
        mSelectOriginIds = newSelectIds
        mOutFilterController.setFilterResult("otherParams",
            mapOf("categoryList" to newSelectIds.firstOrNull().orEmpty()))
        updateIndustryDisplayName(6)
    }

    override val categoryKey: CategoryDataSource.EBusinessKeyType get() = CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_LEADER_BOARD_SHOP_HOT_SALE

    override fun getCategoryData(): List<FirstItem> = CategoryDataSource.getEBusinessCategory(categoryKey, RegionManager.getCurrentRegionId(), false)

    private fun initDateDropDownPopupManager() {
        // The guard keeps a single popup manager for each fragment instance.
        if (!this::mDateDropDownPopupManager.isInitialized) {
            mDateDropDownPopupManager =
                TwoGradeDropDownPopupManager(mContext!!, DateDropDownViewDelegate(),
                    object : TwoGradeDropDownPopupManager.OnDropDownPopupCallback {
                        override fun onSecondItemClickListener(firstAdapter: BaseFirstAdapter, secondAdapter: BaseSecondAdapter, firstItemPosition: Int, secondItemPosition: Int) {
                            // A null item becomes "" and goes to onDateClick, where a null from
                            // the provider ends the click without changes.
                            val firstItem = firstAdapter.getItem(firstItemPosition) ?: ""
                            if (firstItem == "自定义") {
                                //自定义日期
                                pickDate()
                            } else {
                                onDateClick(firstItem, secondItemPosition)
                            }
                        }

                        override fun configWindows(window: PopupWindow) {
                            // Collapses the SortView however the popup is dismissed, so its
                            // expanded state follows the window.
                            window.setOnDismissListener {
                                requireView().findViewById<SortView>(R.id.mSvDate).shrink()
                            }
                        }

                    })
        }
    }

    private fun onDateClick(firstItem: String, secondItemPosition: Int) {
        val data = getDateDateProvider().getSecondDate(firstItem, secondItemPosition) ?: return
        // A change in type, start or end triggers the update. Picking the same entry again does
        // nothing, which avoids a redundant filter write.
        if (mCurrentDateFirstType != firstItem || data.startDate != mStartDate || data.endDate != mEndDate) {
            //时间变化了需要把自定义时间显示内容更新
            mCurrentDateFirstType = firstItem
            mStartDate = data.startDate
            mEndDate = data.endDate
            mDateDesc = data.desc

            //更新请求参数
            mOutFilterController.setFilterResult("otherParams", generateDateParams())
            setDateContent(getDateDisplayText())
        }
    }

    override fun setDateContent(content: String) {
        requireView().findViewById<SortView>(R.id.mSvDate).setContent(content)
    }

    override fun generateDatePickerConfigParams(): Map<String, Boolean> = emptyMap()

    /**
     * 自定义日期变更事件回调
     */
    override fun onPickCustomDate(startDate: String, endDate: String) {
        //更新当前tab
        mCurrentDateFirstType = "自定义"
        //更新下拉面板
        mStartDate = startDate
        // A custom range has no description, so mDateDesc is cleared.
        mEndDate = endDate
        mDateDesc = ""

        mOutFilterController.setFilterResult("otherParams", generateDateParams())
        setDateContent(getDateDisplayText())
    }

    /**
     * 获取当前下拉框顶部的文字展示内容
     */
    protected fun getDateDisplayText(): String {
        // These formatted copies are only for display; the fields keep their raw format.
        val startDate = DateUtils.formatToYMDHM2(mStartDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)
        val endDate = DateUtils.formatToYMDHM2(mEndDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)
        // Examples: custom with equal dates shows the raw mStartDate; a custom range shows
        // "start至end"; "月榜" shows "月榜 | desc"; another type with one day shows "日榜 | date"; a
        // range shows "type | start至end".
        return if (mCurrentDateFirstType == "自定义") {
            //自定义时间需要显示不同的丰富格式
            if (mStartDate == mEndDate) {
                mStartDate
            } else {
                "${startDate}至$endDate"
            }
        } else if (mCurrentDateFirstType == "月榜") {
            "${mCurrentDateFirstType} | $mDateDesc"
        } else if (mStartDate == mEndDate) {
            "${mCurrentDateFirstType} | $startDate"
        } else {
            "${mCurrentDateFirstType} | ${startDate}至$endDate"
        }
    }

    private fun showDateSelector(anchorView: View) {
        //获取一级数据内容
        val firstData = getDateDateProvider().getFirstDateList(mSupportDateType)
        //获取二级数据内容
        val secondData = getDateDateProvider().getSecondDateListMap(mSupportDateType)
        //获取默认选中的位置
        val selectPosition = (if (mCurrentDateFirstType == "自定义" || firstData.indexOf(mCurrentDateFirstType) < 0) {
            // A custom or unknown type opens on the first entry, so firstData must not be empty or
            // the index lookup below throws.
            0  //未找到 则默认使用第一个
        } else {
            firstData.indexOf(mCurrentDateFirstType) //找到了就用下标
        })
        //一级数据内容
        val firstType = firstData[selectPosition]
        //获取二次数据在list中的下标
        val secondPosition = getDateDateProvider().getSecondDatePosition(firstType, mStartDate, mEndDate)
        // Data is set before the selection because the positions refer to this data.
        mDateDropDownPopupManager.setAdapterData(firstData, secondData)
        mDateDropDownPopupManager.setSelect(selectPosition, secondPosition)
        mDateDropDownPopupManager.showPopupWindow(anchorView)
    }

    /**
     * Read from RegionManager on every access, so the cache keys and category lookups follow
     * region switches.
     */
    override val platformType get() = RegionManager.getCurrentRegionId()

    /**
     * 懒加载执行
     */
    override fun lazyLoadData() {
        KhLog.e("leaderboard----> lazyLoad $mTitle")
        // The reset runs inside the callback, after the categories for this region have been
        // preloaded.
        CategoryDataSource.preLoadEBusinessCategory(categoryKey, platformType) {
            if (mDataState.isRegionInvalid) {
                // Held false during the reset and set true afterwards, which gates the
                // sub-fragments' first load until the filters are rebuilt.
                mSubFragmentFirstLazyLoadDataCondition.update(false)
                //移除旧品类数据
                mOriginCategoryList.clear()
                //放入新数据
                mOriginCategoryList.addAll(CategoryDataSource.getEBusinessCategory(categoryKey, platformType, false))
                // The reset hooks run before inflateIndustryData. The selection was cleared on the
                // region switch, so it is refilled from the cache or the default.
                val defaultOuterChooseFilterParams = resetOuterChooseItemFilter()
                val defaultFilterParams = resetFilter()
                inflateIndustryData()
                //重置品类
                changeSelectedCategory(mSelectOriginIds.orEmpty(), true)
                mSubFragmentFirstLazyLoadDataCondition.update(true)
                // Replaces both the "filter" and "otherParams" groups with new maps built from the
                // reset defaults plus platformType.
                mOutFilterController.setFilterResult({ it: MutableMap<String, MutableMap<String, Any?>> ->
                    it["filter"] = defaultFilterParams.toMutableMap<String, Any?>()
                    it["otherParams"] = mutableMapOf<String, Any?>().apply {
                        put("platformType", platformType)
                        putAll(defaultOuterChooseFilterParams)
                    }
                })
                quickSyncParams()
                // Cleared last, so later lazy loads skip the reset until the next region switch.
                mDataState.isRegionInvalid = false
            }
        }
    }

    /**
    增加自定义重置外置选择器参数逻辑
     **/
    protected open fun resetOuterChooseItemFilter(): Map<String, Any?> = emptyMap()

    protected open fun resetFilter(): Map<String, Any?> = emptyMap()


    /**
     * 排行榜默认日期
     */
    abstract fun generateDateParams(): Map<String, String>

    /**
     * Quick filters, the style list and quick-filter clicks are all disabled for these pages.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        //不展示快速筛选项
    }

    override fun getStyleList() {
        //不展示款式列表
    }

    override val rankListType get() = -1

    override val categorySupportUnLimit: Boolean get() = false

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        //不进行快速筛选过
    }

    abstract fun getDateDateProvider(): BaseLeaderBoardDateDataProvider

    /**
     * All Amazon leaderboard pages share this module id; getSyncPageId tells them apart by title.
     */
    override fun getSyncModuleId(): String = "sync_type_amazon_leader_board"

    override fun createSyncPage(): SyncPage {
        return BaseLeaderBoardPageFactory.getAmazonSyncPage(getSyncPageId())
    }

    override fun getSyncPageId(): String = "Amazon排行榜-$mTitle"

    override fun createPageSyncRecover(): BaseSyncRecover = AmazonLeaderBoardSyncRecover()

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        // A missing value, or one of the wrong type, becomes an empty map.
        val queryParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any> ?: emptyMap()

        // The key depends on the region. When nothing is saved the result is an empty list, which
        // still replaces a non-empty selection.
        val savedCategoryIds = queryParams[AmazonGoodsLibSaveModule.getCategoryIdKey(platformType)]
                as? List<List<String>> ?: emptyList()
        changeSelectedCategory(savedCategoryIds, false)
        //防止新的缓存覆盖旧的
        mRegionCategoryCache.cacheAllRegionCategory(LinkedHashMap<String, Any>().apply {
            putAll(mRegionCategoryCache.getAllRegionCategory())
            putAll(queryParams)
        })
    }

    override fun quickSyncParams() {
        val queryParams = LinkedHashMap<String, Any?>()
        // Caches the current region first, then saves and syncs the full map for all regions.
        mRegionCategoryCache.cache(platformType, mSelectOriginIds.orEmpty())
        KhLog.e("leaderboard----> ${platformType} $mSelectOriginIds")
        queryParams.putAll(mRegionCategoryCache.getAllRegionCategory())
        saveParams(queryParams)
        syncParams(queryParams)
    }

    @Subscribe
    fun onSwitchRegionEvent(event: AmazonRegionSwitchEvent) {
        //重新加载品类
        KhLog.e("leaderboard----> onSwitchRegionEvent $mTitle")
        // The flag plus the cleared selection make the next lazy load rebuild the filters and
        // refill the categories for the new region.
        mDataState.isRegionInvalid = true
        mSelectOriginIds = null
        //重新加载接口
        notifyDataChanged()
    }

    override fun onDestroyView() {
        // Unregisters before the superclass tears the view down, balancing the register call in
        // initWidget.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
