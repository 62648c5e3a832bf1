/*
 * Runs a full-screen popup for picking categories from one of two trees, cross-border or origin,
 * each handled by its own selector delegate kept in a map by type. Callers pass data through
 * setAdapterData, which records which trees are supported. Delegates are built only once the
 * popup's view exists: initView creates them from the stored lists and default names, then shows
 * the one matching the current type. The switch sets mCurrentCategoryType, swaps the active
 * delegate, search adapter and visible panel, and resets the new delegate. On confirm, the active
 * delegate's selection is converted and sent to the callback, and the window closes.
 */
package com.talravel.crossborder.widget.popup_manager.industry

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.utils.ext.changeInVisibleState
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.getConstraintLayoutParams
import com.talravel.crossborder.widget.popup_manager.BaseCategorySelectorDelegate
import com.talravel.crossborder.widget.popup_manager.BasePopupManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * isMultiSelect goes to both delegates and also sets the reset button's visibility.
 * isMultiSelectAllowedInIndustry and isShowEn go only to the origin delegate.
 */
class IndustrySelectorManager(
    context: Context,
    val callback: OnDropDownCallback,
    val isMultiSelect: Boolean = true,
    private val isMultiSelectAllowedInIndustry: Boolean = false,
    val isShowEn: Boolean = false
) : BasePopupManager(context) {


    /**
     * Receives the cross-border selection as industry id to second-level id to third-level ids,
     * the same nesting that transformListToIdsMap builds.
     */
    interface OnDropDownCallback {
        fun onResult(selectIds: Map<String, Map<String, List<String>>>)
        /**
         * Called from configWindow after the dismiss listener is installed, so the caller's
         * adjustments to the window come last.
         */
        fun configWindows(window: PopupWindow)
    }

    /**
     * Origin selections reach the caller only through this subtype. With a plain
     * OnDropDownCallback, confirming on the origin tree sends no result.
     */
    interface OnDropDownCallbackV2 : OnDropDownCallback {
        fun onOriginCategoryResult(selectIds: List<List<String>>) //原产地品类
    }

    /**
     * Default names handed to a delegate when it is constructed. setDefaultIndustry updates both
     * this map and any existing delegate, so it works before or after the view exists.
     */
    private var mDefaultIndustryNameMap: MutableMap<CategoryType, String> =
        mutableMapOf(CategoryType.ORIGIN to "", CategoryType.CROSS_BORDER to "女装")

    /**
     * Stored so that delegates created later in initView receive data that was passed before the
     * view existed.
     */
    private var mCrossBorderDataList: List<FirstItem>? = null
    private var mOriginDataList: List<FirstItem>? = null

    /**
     * Assigned in initView, so any public method that touches these views must run after the
     * popup's view has been prepared.
     */
    private lateinit var mRvSearch: RecyclerView
    private lateinit var mEtSearch: EditText
    private lateinit var mClContent: ConstraintLayout

    private lateinit var mCategorySwitch: Switch
    private lateinit var mCategorySwitchGroup: View
    private lateinit var mCategorySwitchMask: View

    /**
     * Only one of these two panels is visible at a time, chosen by switchCategorySelector.
     */
    private lateinit var mCrossBorderCategoryView: View //跨境品类
    private lateinit var mOriginCategoryView: View //原产地品类

    /**
     * Set by setAdapterData. Together they decide which delegates initView creates and which
     * panels and switch states switchCategorySelector shows.
     */
    private var isSupportCrossCategory = false
    private var isSupportOriginCategory = false

    /**
     * Defaults to cross-border. setAdapterData, setSelect and setOriginCategorySelect overwrite
     * it, and the switch listener keeps it in step with the switch.
     */
    private var mCurrentCategoryType: CategoryType = CategoryType.CROSS_BORDER
    /**
     * Holds one delegate per type. computeIfAbsent builds each type's delegate once, and later
     * calls reuse it.
     */
    private val mCategorySelectorMap = mutableMapOf<CategoryType, BaseCategorySelectorDelegate<*>>()
    /**
     * Null until switchCategorySelector runs, and null again if the chosen type has no delegate,
     * so every use goes through a safe call.
     */
    private var mCurrentSelectDelegate: BaseCategorySelectorDelegate<*>? = null



    /**
     * The switch logic runs first so that reset acts on the delegate that was just made current,
     * not the previous one. Setting isChecked in code to a different value also fires this
     * listener.
     */
    protected val mOnSwitchChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onCheckedChangeListener(isChecked)
        mCurrentSelectDelegate?.reset()
    }

    /**
     * Gate for createSelectorDelegate. Before initView, delegates are not built and setAdapterData
     * only stores its data.
     */
    private var isViewPrepared = false


    /**
     * Caps the content at 80% of the space below the parent's top edge. For example, screen height
     * 2000, status bar 80 and parent top at 300 give (2000 - 80 - 300) * 0.8 = 1296 px.
     */
    override fun showPopupWindow(parent: View) {
        super.showPopupWindow(parent)
        val array = IntArray(2)
        parent.getLocationOnScreen(array)
        (mClContent.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            height =
                ((AppUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(context) - array[1]) * 0.8).toInt()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_window_industry
    }

    override fun initView(contentView: View) {
        // Set before the delegate creation below, which would otherwise return null.
        isViewPrepared = true
        mRvSearch = contentView.findViewById(R.id.mRvSearchList)
        mEtSearch = contentView.findViewById<CloseEditText>(R.id.mEtSearch)
        mClContent = contentView.findViewById(R.id.mClContent)

        mCrossBorderCategoryView = contentView.findViewById<ConstraintLayout>(R.id.mCrossBorderView)
        mOriginCategoryView = contentView.findViewById<ConstraintLayout>(R.id.mOriginView)
        mCategorySwitchGroup = contentView.findViewById<Group>(R.id.mCategorySwitchGroup)
        mCategorySwitch = contentView.findViewById(R.id.mSwitch)
        mCategorySwitchMask = contentView.findViewById(R.id.mViewDisableSwitchMask)

        // Runs before any delegate exists, so the search list gets no adapter here;
        // switchCategorySelector sets it later.
        initSearchView(contentView)

        // Supported types are those given data through setAdapterData, and cross-border is created
        // first.
        val needInitCategoryList = mutableListOf<CategoryType>()
        if (isSupportCrossCategory) {
            needInitCategoryList.add(CategoryType.CROSS_BORDER)
        }
        if (isSupportOriginCategory) {
            needInitCategoryList.add(CategoryType.ORIGIN)
        }

        needInitCategoryList.forEach {
            createSelectorDelegate(it)
        }

        // The switch is set before its listener is attached, so this assignment fires nothing. The
        // direct call below switches panels without the reset that the listener adds.
        mCategorySwitch.isChecked = mCurrentCategoryType == CategoryType.ORIGIN
        onCheckedChangeListener(mCategorySwitch.isChecked)
        mCategorySwitch.setOnCheckedChangeListener(mOnSwitchChangeListener)

        // Reset visibility follows isMultiSelect. A click clears the active delegate's picks, then
        // clears every delegate's search and the search text.
        contentView.findViewById<TextView>(R.id.tvReset).changeInVisibleState(isMultiSelect)
        contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            mCurrentSelectDelegate?.reset()
            resetSearch()
        }

        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Changes still pending in the visible search list are committed to the delegate
            // first, so the converted selection below includes them.
            if (mRvSearch.visibility == View.VISIBLE) {
                mCurrentSelectDelegate?.commitSearchLastChange()
            }

            // The result is routed by the active delegate's type. An origin delegate paired with a
            // non-V2 callback sends nothing, but the window is still dismissed.
            if (mCurrentSelectDelegate is OriginCategorySelectorDelegate && callback is OnDropDownCallbackV2) {
                (callback as OnDropDownCallbackV2).onOriginCategoryResult((mCurrentSelectDelegate as OriginCategorySelectorDelegate).convertSelectData())
            } else if (mCurrentSelectDelegate is CrossBorderCategorySelectorDelegate) {
                callback.onResult((mCurrentSelectDelegate as CrossBorderCategorySelectorDelegate).convertSelectData())
            }
            mWindow?.dismiss()
        }

        // A click listener makes the content area clickable, so taps inside it are consumed here
        // instead of passing to the views behind it.
        contentView.findViewById<ConstraintLayout>(R.id.mClContent).setOnClickListener { }
    }

    /**
     * Everything is hidden and the switch disabled first, then visibility is rebuilt from the
     * support flags. With both types, the matching panel and an enabled switch are shown. With
     * cross-border only, its panel shows with no switch. With origin only, its panel shows with
     * the switch group and mask, and the switch stays disabled. With neither, all stays hidden.
     */
    private fun switchCategorySelector(currentCategoryType: CategoryType) {
        // Yields null when the type's delegate was never created, which leaves the search list
        // with no adapter.
        mCurrentSelectDelegate = mCategorySelectorMap[currentCategoryType]
        mRvSearch.adapter = mCurrentSelectDelegate?.getSearchAdapter()

        mCrossBorderCategoryView.changeVisibleState(false)
        mOriginCategoryView.changeVisibleState(false)
        mCategorySwitchGroup.changeVisibleState(false)
        mCategorySwitchGroup.changeVisibleState(false)
        mCategorySwitchMask.changeVisibleState(false)
        mCategorySwitch.isEnabled = false

        if (isSupportCrossCategory && isSupportOriginCategory) {
            if (currentCategoryType == CategoryType.CROSS_BORDER) {
                mCrossBorderCategoryView.changeVisibleState(true)
            } else {
                mOriginCategoryView.changeVisibleState(true)
            }
            mCategorySwitchGroup.changeVisibleState(true)
            mCategorySwitch.isEnabled = true
        } else if (isSupportCrossCategory) {
            //只支持跨境品类
            mCrossBorderCategoryView.changeVisibleState(true)
        } else if (isSupportOriginCategory) {
            //只支持原产地品类
            mOriginCategoryView.changeVisibleState(true)
            mCategorySwitchGroup.changeVisibleState(true)
            mCategorySwitchMask.changeVisibleState(true)
        }

        // Button layout depends on the switch group visibility that was just set, so this must
        // come last.
        updateBottomBtView()
    }

    /**
     * 这里只控制了品类选择器的切换开关
     */
    fun changeSwitchVisible(isVisible: Boolean) {
        // Only the group's visibility changes here; the mask and the switch's enabled state are
        // left as they were. This needs initView to have run, because these views are lateinit.
        mCategorySwitchGroup.changeVisibleState(isVisible)
        updateBottomBtView()
    }


    /**
     * 隐藏品类切换开关时，因为底部间距不一致，需要重新绘制关于底部的两个样式(reset/confirm)
     */
    private fun updateBottomBtView() {
        // Only GONE counts as hidden here. Any other visibility takes the fixed-width branch.
        if (mCategorySwitchGroup.visibility == View.GONE) {
            //隐藏时全部按钮均分屏幕宽度
            mWindowContentView.findViewById<TextView>(R.id.tvReset).getConstraintLayoutParams()
                ?.apply {
                    // With the switch hidden, both buttons stretch across the row: reset is
                    // anchored to the parent's left and confirm is chained after it, and
                    // MATCH_CONSTRAINT_SPREAD lets each width follow its constraints.
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
                    rightMargin = 0
                }
            mWindowContentView.findViewById<TextView>(R.id.tvConfirm).getConstraintLayoutParams()
                ?.apply {
                    leftToRight = R.id.tvReset
                    width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
                    rightMargin = AppUtils.dp2px(63f)
                }
        } else {
            //显示时接UI规范
            mWindowContentView.findViewById<TextView>(R.id.tvReset).getConstraintLayoutParams()
                ?.apply {
                    // -1 is ConstraintLayout's UNSET value. It removes the left constraint set by
                    // the other branch, so the fixed 88dp widths are no longer stretched from the
                    // parent's edge.
                    leftToLeft = -1
                    width = AppUtils.dp2px(88f)
                    rightMargin = AppUtils.dp2px(8f)
                }
            mWindowContentView.findViewById<TextView>(R.id.tvConfirm).getConstraintLayoutParams()
                ?.apply {
                    leftToRight = -1
                    width = AppUtils.dp2px(88f)
                    rightMargin = AppUtils.dp2px(20f)
                }
        }
    }

    private fun initSearchView(contentView: View) {
        //搜索列表
        contentView.findViewById<RecyclerView>(R.id.mRvSearchList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCurrentSelectDelegate?.getSearchAdapter()
        }
        //收起键盘
        contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // Clearing the text fires the watcher below, which hides the result list and the
            // cancel button and runs an empty search.
            contentView.findViewById<CloseEditText>(R.id.mEtSearch).setText("")
            contentView.findViewById<CloseEditText>(R.id.mEtSearch).clearFocus()
        }
        contentView.findViewById<CloseEditText>(R.id.mEtSearch)
            .addTextChangedListener(object : TextWatcherAdapter() {

                override fun afterTextChanged(s: Editable?) {
                    // Null text counts as empty, and surrounding spaces are trimmed, so input made
                    // only of spaces counts as no search.
                    val keywords = s?.toString()?.trim() ?: ""
                    val isDataResult = keywords.isNotBlank()
                    contentView.findViewById<RecyclerView>(R.id.mRvSearchList)
                        .changeVisibleState(isDataResult)
                    contentView.findViewById<TextView>(R.id.tvCancel)
                        .changeVisibleState(isDataResult)
                    // The delegate also receives empty keywords, so it can clear its results.
                    // Scrolling to 0 starts each new result set at the top.
                    mCurrentSelectDelegate?.onKeywordsSearch(keywords)
                    mRvSearch.scrollToPosition(0)
                }
            })
    }

    private fun createSelectorDelegate(categoryType: CategoryType): BaseCategorySelectorDelegate<*>? {
        // Returns null and builds nothing until initView has run.
        if (!isViewPrepared) return null
        // initView on the delegate runs on every call, for new and existing delegates alike. So a
        // setAdapterData call made after the view exists runs it again.
        return mCategorySelectorMap.computeIfAbsent(categoryType) {
            if (categoryType == CategoryType.ORIGIN) {
                // Data and default name are read only at creation. Later changes reach the
                // delegate through refreshData or setDefaultIndustryName.
                OriginCategorySelectorDelegate(context, mWindowContentView, isMultiSelect, mOriginDataList, mDefaultIndustryNameMap[categoryType] ?: "", isShowEn, isMultiSelectAllowedInIndustry)
            } else {
                CrossBorderCategorySelectorDelegate(context, mWindowContentView, isMultiSelect, mCrossBorderDataList, mDefaultIndustryNameMap[categoryType] ?: "女装")
            }
        }.apply {
            initView()
        }
    }

    /**
     * The top padding places the content just under the parent view: the parent's top, minus the
     * status bar, plus the parent's height. For example, top 300, status bar 80 and height 120
     * give 340 px.
     */
    override fun configTopOffset(parent: View) {
        val array = IntArray(2)
        parent.getLocationOnScreen(array)
        val child4 = array[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        mWindowContentView.setPadding(0, child4, 0, 0)
    }

    override fun createPopupWindow(): PopupWindow {
        // The window fills the screen, and the padding from configTopOffset positions the visible
        // content inside it.
        return PopupWindowExt(
            null, mWindowContentView,
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun configWindow(window: PopupWindow) {
        (window as? PopupWindowExt)?.mProxyDismissListener = object :
            PopupWindowExt.OnProxyDismissListener() {
            // On dismiss, the manager removes itself from the hosting activity's dialog list when
            // the context is a CommonActivity.
            override fun onDismiss() {
                super.onDismiss()
                ((context as? CommonActivity)?.removeDialogIntoList(this@IndustrySelectorManager))
            }
        }
        callback.configWindows(window)
    }

    /**
     * Marks one tree as supported and makes it current, without touching the other tree's flag or
     * data. Before the view exists only the fields change. After that, the delegate is created if
     * needed and refreshed with the data.
     */
    fun setAdapterData(data: List<FirstItem>, isCrossCategory: Boolean = true) {
        if (isCrossCategory) {
            mCrossBorderDataList = data
            isSupportCrossCategory = true
            mCurrentCategoryType = CategoryType.CROSS_BORDER
        } else {
            mOriginDataList = data
            isSupportOriginCategory = true
            mCurrentCategoryType = CategoryType.ORIGIN
        }

        createSelectorDelegate(mCurrentCategoryType)?.refreshData(data)
    }

    /**
     *设置品类数据时，需要传递两种品类列表以及当前品类类型，mCurrentCategoryType是IndustrySelectorManager的属性
     */
    fun setAdapterData(
        crossCategoryList: List<FirstItem>,
        originCategoryList: List<FirstItem>,
        initCategoryType: CategoryType = CategoryType.CROSS_BORDER
    ) {
        // An empty list marks its tree unsupported, so that delegate is neither created nor
        // refreshed here, although the list is still stored.
        isSupportCrossCategory = crossCategoryList.isNotEmpty()
        isSupportOriginCategory = originCategoryList.isNotEmpty()
        mCurrentCategoryType = initCategoryType
        this.mCrossBorderDataList = crossCategoryList
        this.mOriginDataList = originCategoryList

        if (isSupportCrossCategory) {
            createSelectorDelegate(CategoryType.CROSS_BORDER)?.refreshData(crossCategoryList)
        }
        if (isSupportOriginCategory) {
            createSelectorDelegate(CategoryType.ORIGIN)?.refreshData(originCategoryList)
        }
        KhLog.e("originCategoryList $originCategoryList")
        KhLog.e("originCategoryList ${mCategorySelectorMap[CategoryType.ORIGIN]}")
    }

    fun setDefaultIndustry(industry: String, categoryType: CategoryType = CategoryType.CROSS_BORDER) {
        // Stored even when no delegate exists yet, so a delegate created later starts with this
        // name.
        mDefaultIndustryNameMap[categoryType] = industry
        mCategorySelectorMap[categoryType]?.setDefaultIndustryName(industry)
    }

    fun setSelect(selectMap: Map<String, Map<String, List<String>>>, resetSearch: Boolean = true) {
        // Returns without doing anything when cross-border has no data. This method also needs
        // initView to have run, since mCategorySwitch is lateinit.
        if (!isSupportCrossCategory) return
        mCurrentCategoryType = CategoryType.CROSS_BORDER
        val isOriginCategory = mCurrentCategoryType == CategoryType.ORIGIN
        // Android fires the checked listener only when the value changes, so an already-unchecked
        // switch gets the listener called directly. In both branches it runs once, switching to
        // the cross-border delegate and resetting it before the new selection is applied.
        if (mCategorySwitch.isChecked == isOriginCategory) {
            mOnSwitchChangeListener.onCheckedChanged(mCategorySwitch, isOriginCategory)
        } else {
            mCategorySwitch.isChecked = isOriginCategory
        }
        // The selection is applied only if the switch produced a cross-border delegate.
        if (mCurrentSelectDelegate is CrossBorderCategorySelectorDelegate) {
            (mCurrentSelectDelegate as CrossBorderCategorySelectorDelegate).setSelect(selectMap, resetSearch)
        }
        // Clears the search text and every delegate's search state, not only the current one's.
        if (resetSearch){
            resetSearch()
        }
    }

    fun setOriginCategorySelect(selectIds: List<List<String>>, resetSearch: Boolean = true) {
        // Returns without doing anything when the origin tree has no data.
        if (!isSupportOriginCategory) return
        mCurrentCategoryType = CategoryType.ORIGIN
        val isOriginCategory = mCurrentCategoryType == CategoryType.ORIGIN
        // After this assignment the switch always equals isOriginCategory, so the direct listener
        // call below runs. If this assignment changed the switch, the registered listener has
        // already run once, so switching and reset happen twice.
        mCategorySwitch.isChecked = mCurrentCategoryType == CategoryType.ORIGIN
        if (mCategorySwitch.isChecked == isOriginCategory) {
            mOnSwitchChangeListener.onCheckedChanged(mCategorySwitch, isOriginCategory)
        } else {
            mCategorySwitch.isChecked = isOriginCategory
        }
        if (mCurrentSelectDelegate is OriginCategorySelectorDelegate) {
            (mCurrentSelectDelegate as OriginCategorySelectorDelegate).setSelect(selectIds, resetSearch)
        }
        if (resetSearch){
            resetSearch()
        }
    }

    private fun resetSearch() {
        // Setting empty text fires the search watcher, which hides the result list and runs an
        // empty search on the current delegate.
        mCategorySelectorMap.forEach { it.value.resetSearch() }
        mEtSearch.setText("")
        mEtSearch.clearFocus()
    }


    /**
     * Checked maps to origin and unchecked to cross-border. Every switch change comes through
     * here, and initView calls it directly once.
     */
    val onCheckedChangeListener: (Boolean) -> Unit = { isChecked ->
        mCurrentCategoryType = if (isChecked) {
            CategoryType.ORIGIN
        } else {
            CategoryType.CROSS_BORDER
        }
        switchCategorySelector(mCurrentCategoryType)
    }



    companion object {
        /**
         * 品类选择 - '确认'验证结果 - 跨境品类
         */
        fun getCrossBorderChooseItemDisplayInfo(
            dataList: List<FirstItem>, selectIds: Map<String, Map<String, List<String>>>
        ): DisplayInfo {
            // Only the first industry key is read; any further keys are ignored.
            var displayText = ""
            var selectCount = 0
            val industryId = selectIds.keys.firstOrNull() ?: ""
            val categoryMap = selectIds[industryId] ?: emptyMap()
            val industryData = getIndustryItem(dataList, industryId)
            /**
             * 限制逻辑：
             * 1. 第一个品类不限，第二和第三品类均不限，
             * 例子：
             *      第一品类不限
             *      所有商品-所有商品
             */
            if (industryId.isEmpty()) {
                var unCategory = "不限"
                // No industry gives the unlimited text with a count of 0.
                return DisplayInfo(unCategory, selectCount)
            }
            /**
             * 2. 第一个品类已选，第二和第三品类均不限，
             * 例子：
             * 女装
             * 限量-限量
             */
            if (industryId.isNotEmpty() && categoryMap.isEmpty()) {
                // An industry with no second-level picks shows the industry name alone with a
                // count of 0, or empty text if the id is not in dataList.
                return DisplayInfo(industryData?.displayName ?: "", selectCount)
            }

            if (industryData == null) {
                // An industry id missing from dataList gives empty text and 0.
                return DisplayInfo(displayText, selectCount)
            }

            val industryName = industryData.displayName ?: ""
            val secondList = getSecondCategoryList(dataList, industryId)
            if (categoryMap.keys.size == 1 && categoryMap.values.isEmpty()) {
                /**
                 * 第二品类选择，第三品类不限
                 * 例子：
                 * 女装-连衣裙
                 */
                displayText =
                    "$industryName/${secondList?.firstOrNull { it.id == categoryMap.keys.first() }?.displayName}"
            } else if (categoryMap.keys.size == 1 && categoryMap.values.isNotEmpty()) {
                /**
                 * 第二品类选择，第三品类单选
                 * 例子：
                 * 女装-连衣裙-小黑裙
                 */
                displayText =
                    "$industryName/${secondList?.firstOrNull { it.id == categoryMap.keys.first() }?.displayName}"
                // One second-level key shows the industry and second names, and the count is the
                // number of third-level picks. For example, {i: {s: [t1, t2]}} gives
                // "industry/second" and 2.
                selectCount = categoryMap.values.first().size
            } else if (categoryMap.keys.size > 1 && categoryMap.values.isNotEmpty()) {
                /**
                 * 第二品类多选，第三品类不限和单选
                 * 例子：
                 * 女装-连衣裙，裙子的选择等数量
                 */
                selectCount = categoryMap.keys.size
                // Two or more second-level keys show the industry name alone, counting keys. For
                // example, {i: {a: [], b: [x]}} gives the industry name and 2.
                displayText = industryName
            } else if (categoryMap.keys.size > 1 && categoryMap.values.isEmpty()) {
                //第二品类多选，第三品类不限
                selectCount = categoryMap.keys.size
                displayText = industryName
            }

            return DisplayInfo(displayText, selectCount)
        }


        /**
         * 品类选择 - '确认'验证结果 - 原产地品类
         */
        fun getOriginCategorySelectNum(
            dataList: List<FirstItem>, selectIds: List<List<String>>, isShowIndustry: Boolean = false
        ): DisplayInfo = OriginCategorySelectorDelegate.getMultiSelectDisplayInfo(dataList, selectIds, isShowIndustry)

        /**
         * 品类选择 - '确认'验证结果 - 原产地品类 （单选用例）
         */
        fun getOriginCategorySingleSelectNum(
            dataList: List<FirstItem>, selectIds: List<List<String>>, splitChar: String = "/"
        ): DisplayInfo = OriginCategorySelectorDelegate.getSingleSelectDisplayInfo(dataList, selectIds, splitChar)

        /**
         * 品类选择 - '确认'验证结果 - 跨境品类 （单选用例）
         */
        fun getChooseItemDisplayInfoWhenSingleSelect(
            dataList: List<FirstItem>, selectIds: Map<String, Map<String, List<String>>>
        ): DisplayInfo {
            var displayText = ""
            val industryId = selectIds.keys.firstOrNull() ?: ""
            val categoryMap = selectIds[industryId] ?: emptyMap()
            val industryData = getIndustryItem(dataList, industryId)
            /**
             * 限制逻辑：
             * 1. 第一个品类不限，第二和第三品类均不限，
             * 例子：
             *      第一品类不限
             *      所有商品-所有商品
             */
            if (industryId.isEmpty()) {
                return DisplayInfo("不限")
            }
            /**
             * 2. 第一个品类已选，第二和第三品类均不限，
             * 例子：
             * 女装
             * 限量-限量
             */
            if (industryId.isNotEmpty() && categoryMap.isEmpty()) {
                return DisplayInfo(industryData?.displayName ?: "")
            }

            // Single select reads only the first second-level key and the first third id under it.
            // Missing ones become empty strings, which match no child.
            val secondId = categoryMap.keys.firstOrNull() ?: ""
            val thirdId = categoryMap[secondId]?.firstOrNull() ?: ""
            val secondItem = industryData?.children?.find { it.id == secondId }
            val thirdItem = secondItem?.children?.find { it.id == thirdId }

            displayText += industryData?.displayName ?: ""
            // The path stops at the first level that checkIsUnLimit accepts. For industry A,
            // second B and an unlimited third, the text is A/B; an unlimited second gives just A.
            if (secondItem?.displayName?.checkIsUnLimit() != true) {
                displayText += "/${secondItem?.displayName}"
                if (thirdItem?.displayName?.checkIsUnLimit() != true) {
                    displayText += "/${thirdItem?.displayName}"
                }
            }
            return DisplayInfo(displayText)
        }

        /**
         * 根据传入的一级品类，获取当前的行业对象
         */
        fun getIndustryItem(dataList: List<FirstItem>, industryId: String): FirstItem? =
            dataList.find { it.id == industryId }

        /**
         * 根据传入的一级品类，获取当前的行业对象
         */
        fun getIndustryItemByName(dataList: List<FirstItem>, name: String): FirstItem? =
            dataList.find { it.displayName == name }


        /**
         * 获取第二品类列表
         */
        fun getSecondCategoryList(dataList: List<FirstItem>, industryId: String): MutableList<Child>? {
            // Null when the industry id is absent or the industry has no children list.
            return getIndustryItem(dataList, industryId)?.children
        }


        /**
         * 将从后端获取的两三级品类列表 转成 二级品类和三级品类映射关系的Map对象
         */
        fun transformListToIdsMap(
            list: List<List<String>>,
            limitSingleIndustry: Boolean = false
        ): Map<String, Map<String, List<String>>> {
            // mutableMapOf keeps insertion order, so "first" below means the first industry met in
            // the input.
            var idsMap = mutableMapOf<String, MutableMap<String, MutableList<String>>>()

            list.forEach {
                // Each path lists industry, second and third ids, and paths of any other length
                // are skipped. Duplicates merge: a third id is added once, and a shorter path
                // never clears deeper ids already present. For example, [[a], [a, b], [a, b, c],
                // [d, e]] gives {a: {b: [c]}, d: {e: []}}.
                when (it.size) {
                    1 -> {
                        val industryId = it[0]
                        if (!idsMap.containsKey(industryId)) {
                            idsMap[industryId] = mutableMapOf()
                        }
                    }
                    2 -> {
                        val industryId = it[0]
                        val secondId = it[1]
                        val secondCategoryMap = idsMap.getOrPut(industryId) { mutableMapOf() }
                        if (!secondCategoryMap.containsKey(secondId)) {
                            secondCategoryMap[secondId] = mutableListOf()
                        }
                    }
                    3 -> {
                        val industryId = it[0]
                        val secondId = it[1]
                        val thirdId = it[2]
                        val secondCategoryMap = idsMap.getOrPut(industryId) { mutableMapOf() }
                        val thirdList = secondCategoryMap.getOrPut(secondId) { mutableListOf() }
                        if (!thirdList.contains(thirdId)) {
                            thirdList.add(thirdId)
                        }
                    }
                }
            }

            if (limitSingleIndustry) {
                if (idsMap.keys.size > 1) {
                    // With limitSingleIndustry set, only the first industry survives, so the
                    // example above becomes {a: {b: [c]}}.
                    val key = idsMap.keys.first()
                    idsMap = idsMap.filter { it.key == key }.toMutableMap()
                }
            }

            return idsMap
        }

        /**
         * 将二三级品类Id的Map对象 转成从后端获取的两三级品类列表的格式
         */
        fun transformIdsMapToList(selectIds: Map<*, *>): List<List<String>> {
            val list = mutableListOf<List<String>>()
            // The reverse of transformListToIdsMap. A blank third-level id turns into a two-id
            // path, so the same path can appear twice. A two-level map (first id to a list of
            // second ids) gives two-id paths.
            selectIds.forEach { (first, second) ->
                val firstId = first.toString()
                // A second-level value may be a map of second id to third ids, or a plain list of
                // second ids that becomes a map with empty third lists; anything else counts as
                // empty. For example, {a: {b: [c, d], e: []}, f: [g], h: null} gives [a, b, c],
                // [a, b, d], [a, e], [f, g], [h].
                val secondMap = second as? Map<*, *> ?: (second as? List<*>)?.associateWith { emptyList<Any>() } ?: emptyMap<Any, Any>()
                if (secondMap.isEmpty()) {
                    list.add(listOf(firstId))
                } else {
                    secondMap.forEach { (secondId, thirdList) ->
                        val thirds = (thirdList as? List<*>).orEmpty()
                        if (thirds.isEmpty()) {
                            list.add(listOf(firstId, secondId.toString()))
                        } else {
                            thirds.forEach { thirdId ->
                                if (thirdId.toString().isNotBlank()) {
                                    list.add(listOf(firstId, secondId.toString(), thirdId.toString()))
                                } else {
                                    list.add(listOf(firstId, secondId.toString()))
                                }
                            }
                        }
                    }
                }
            }
            return list
        }


        /**
         * 将二级品类Id映射成 一级品类返回的格式
         */
        fun transformTwoLevelIdsMapToList(selectIds: Map<String, MutableList<String>>?): List<List<String>> {
            val list = mutableListOf<List<String>>()
            // Null input gives an empty list. A key whose ids are all empty strings, or absent,
            // gives a one-id path; otherwise each listed id is paired with the key. For example,
            // {a: [], b: [x, y]} gives [a], [b, x], [b, y].
            selectIds?.forEach {
                val secondIdFilterList = it.value.filter { it.isNotEmpty() }
                if (secondIdFilterList.isEmpty()) {
                    list.add(listOf(it.key))
                } else {
                    it.value.forEach { secondId ->
                        list.add(listOf(it.key, secondId))
                    }
                }
            }
            return list
        }


        /**
         * 将品类名称路径转成选中品类Id的Map对象
         */
        fun transformCategoryPathToSelectIdList(
            list: ArrayList<String>, dataList: List<FirstItem>
        ): Map<String, Map<String, List<String>>> {
            // Matches on display names, not ids, taking the first item or child with an equal name
            // at each level.
            val result = hashMapOf<String, Map<String, List<String>>>()
            if (list.isEmpty()) return result
            val industryItem = dataList.find { item -> item.displayName == list[0] }
            if (list.size != 1) {
                if (industryItem?.children?.none { it.displayName == list.getOrNull(1) } != true) {
                    val secondItem =
                        industryItem?.children?.find { it.displayName == list.getOrNull(1) }

                    val thirdItem =
                        secondItem?.children?.find { item -> item.displayName == list.getOrNull(2) }
                    // Two names, or a third name with no match, select the second level with no
                    // third ids. For example, [A, B, C] with all names found gives {idA: {idB:
                    // [idC]}}, and [A, B, X] gives {idA: {idB: []}}.
                    if (list.size == 2 || thirdItem == null) {
                        result[industryItem?.id ?: return result] =
                            mutableMapOf((secondItem?.id ?: "") to listOf())
                    } else {
                        // This branch is reached only when thirdItem was found, which requires
                        // secondItem and industryItem to be non-null, so the !! assertions hold.
                        result[industryItem!!.id ?: return result] =
                            mutableMapOf((secondItem!!.id ?: "") to listOf(thirdItem.id ?: ""))
                    }
                    return result
                }
            }
            // A single name, or a second name with no matching child, selects the industry alone.
            // An unknown industry or a null id returns the empty map.
            result[industryItem?.id ?: return result] = mapOf()
            return result
        }

    }
}
