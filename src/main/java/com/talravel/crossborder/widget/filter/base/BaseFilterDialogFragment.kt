/*
 * Drives a full-screen filter dialog: it builds a list of filter entities from a register, sorts
 * and groups them, shows them through FilterAdapter, and can show a group-navigation column beside
 * them. initData builds mOriginList once per instance, restores the stored selections into
 * mDataMap, runs AssociateHelper.processList2 and schedules data requests for dirty entities
 * through onRefreshFilterItemData. When a subclass reports loaded data through notifyItemChanged,
 * that method picks the selection source: raw register params, the mDataMap snapshot, or
 * mInitSelectParams. Until the user first confirms (isSetFilterValue false), external value
 * changes go into mInitSelectParams; after that they go into the register's raw and plain params.
 * Confirming sets that flag, lets the subclass convert the choices, runs the pre-confirm actions,
 * records the selection and dismisses.
 */
package com.talravel.crossborder.widget.filter.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SoftKeyboardStateHelper
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFixDialogFragment
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.LeftRightButton
import com.talravel.crossborder.widget.SnapTopLinearLayoutManager
import com.talravel.crossborder.widget.TipPopupManager
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterNavigateAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterNavigateItem
import com.talravel.crossborder.widget.filter.adapter.helper.BaseFilterItemHelper
import com.talravel.crossborder.widget.filter.base.action.IAction
import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter.business.group.FilterEntityGroupFactory
import com.talravel.crossborder.widget.filter.business.rule.LengthRule
import com.talravel.crossborder.widget.filter.business.sort.FilterEntitySorterFactory
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.KeyWordsInputFilterEntity
import com.talravel.crossborder.widget.filter.model.PlaceHolderEntity
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean
import com.talravel.crossborder.widget.filter.record.BaseAssociatedRecordHelper
import com.talravel.crossborder.widget.filter.record.ZhiYiAssociateRecordHelper
import com.talravel.crossborder.widget.filter.support.AssociateHelper
import com.talravel.crossborder.widget.filter.support.data_convert.DefaultDataDisplayConvert
import com.talravel.crossborder.widget.filter.support.data_convert.IDataDisplayConvert
import com.talravel.crossborder.widget.filter.support.ext.getItemByItemName
import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper
import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter
import kotlinx.android.synthetic.main.fragment_image_search_filter.*

abstract class BaseFilterDialogFragment<T, V : BaseContract.BaseView, P : BaseContract.BasePresenter<V>> :
    BaseInjectFixDialogFragment<V, P>() {
    // Lets callers reuse an instance already attached under a tag rather than creating a second
    // one.
    companion object {
        fun <T : BaseFilterDialogFragment<*, *, *>> getFilterFragment(
            clazz: Class<T>,
            manager: FragmentManager,
            tag: String
        ): T {
            // When no fragment has the tag, a new instance comes from Class.newInstance, which
            // needs a public no-argument constructor. Otherwise the existing fragment is cast to T
            // without a check.
            return if (manager.findFragmentByTag(tag) == null) clazz.newInstance()
            else manager.findFragmentByTag(tag) as T
        }
    }

    // Read by initRv, when it is handed to FilterAdapter, and by uiConfigSelected for the button
    // colours. A change made after initRv affects only the buttons.
    protected var mThemeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
    // Assigned in initRv. Members that touch it, such as notifyEntityDataChanged, associateChanged
    // and scrollRvToItemTypePosition, need initView to have run first.
    protected lateinit var mAdapter: FilterAdapter
    // Assigned only in enableFilterNavigate, and only when grouping is enabled. For that reason
    // locateNavigateItem and refreshNavigateData check isInitialized before using it.
    protected lateinit var mNavigateAdapter: FilterNavigateAdapter

    //是否启用筛选分组功能
    protected var enableFilterGroup = false
    // Set to true when a navigation row is tapped and cleared when the user starts dragging the
    // list. While it is true, onScrolled skips locateNavigateItem, so the programmatic smooth
    // scroll does not move the highlight to groups it passes on the way.
    private var isChangeNavigateByClickNavigate = false
    private var isThemeStrategyLoaded = false

    // Passed to burial-point actions in doPreConfirmAction. setFilterName stores only the first
    // non-blank value.
    protected var mFilterName: String = ""

    //粘性效果：当前筛选项界面的已选数据
    private var isChooseDataChanged = false
    // initData fills it with a snapshot of the register's raw params. notifyItemChanged reads it
    // for items in the associate-change closure. The confirm path clears it before
    // coverFilterDataToMap, and doPreConfirmAction later compares it with mLastDataMap.
    protected val mDataMap = mutableMapOf<String, Any>()

    //粘性效果：上一次选择的筛选项界面已选数据
    //避免埋点数据重复上报
    protected val mLastDataMap = mutableMapOf<String, Any>()

    //筛选项界面上提供选择的其他数据
    protected val mRequestParams = mutableMapOf<String, Any>()

    //初始所有筛选选择数据
    protected val mInitSelectParams = mutableMapOf<String, Any>()

    /*初始筛选参数是否已经使用过了*/
    private val isInitParamsUsedMap = mutableMapOf<String, Boolean>()

    //默认所有筛选选择数据
    protected val mDefaultSelectParams = mutableMapOf<String, Any>()
    // When true, notifyItemChanged first applies each item type's register raw params, once per
    // type as tracked by isInitParamsUsedMap. forceBatchUpdateFilterValue sets it, and so does
    // markOuterFilterChanged once the user has confirmed.
    var setValueAfterDataInflated = false
    // setFilterData sets it when the request params differ, and forceBatchUpdateFilterValue sets
    // it as well. markOuterFilterChanged consumes the flag and resets it to false.
    private var isRequestParamsChanged: Boolean = false
    // Stays false until the first confirm click. It decides whether updateFilterItemValue,
    // resetAllFilterItemValue and forceBatchUpdateFilterValue write to mInitSelectParams or to the
    // register params, and which branch getFilterSelectedNum counts with.
    var isSetFilterValue = false
        private set

    //筛选项原始数据
    protected val mOriginList = ArrayList<FilterEntity<*>>()

    //筛选数据重置/发送之后的回调
    protected var mOnFilterChangeCallback: OnFilterChangeCallback<T> =
        object : OnFilterChangeCallback<T> {
            // Logs the map and forwards it to mCallbackFun if one has been set. It does nothing
            // more when no callback has been supplied.
            override fun onDataChanged(paramsMap: Map<String, T>) {
                KhLog.e("OnFilterChangeCallback $paramsMap")
                mCallbackFun?.invoke(paramsMap)
            }
        }

    //数据转换回调（将数据转为文本显示）
    protected var mDataDisplayConvert: IDataDisplayConvert = DefaultDataDisplayConvert()

    //参数转换backend
    protected var mParamsConvert: IParamsConvert? = null

    var mDataFetcher: BaseDataFetcher? = null
    // Forwards refresh requests scheduled by notifyFilterFetchData to the abstract
    // onRefreshFilterItemData.
    protected val mOnAssociateChangeCallbackImp = OnAssociateChangeCallbackImp()

    // initData attaches it to the entity list. onAfterClick asks it whether a clicked item should
    // trigger refreshRecommendList.
    protected var mAssociateRecordHelper: BaseAssociatedRecordHelper = ZhiYiAssociateRecordHelper()

    // Holds the item types of entities that depend on an item the user clicked during this
    // showing. initData flags them and expands the set transitively. Confirm and reset clear it,
    // and updateFilterItemValue removes the entities it invalidates.
    private val thisTimeAssociateChanged = mutableSetOf<String>()
    // Holds the transitive closure built by getUpdateDependencyTree. notifyItemChanged removes
    // each item type once it has restored that item from mDataMap.
    private val thisTimeAssociateCopyChanged = mutableSetOf<String>()

    // Run in insertion order by doPreConfirmAction on every confirm.
    private val mPreConfirmActions = mutableListOf<IAction>()

    // Without isForceUpdate, a second call while the map is still non-empty fails require with
    // IllegalArgumentException. A call with an empty map leaves the map empty, so a later call is
    // still accepted.
    fun setInitSelectParams(params: Map<String, Any>, isForceUpdate: Boolean = false) {
        require(isForceUpdate || mInitSelectParams.isEmpty()) { "已经设置过初始参数" }
        mInitSelectParams.clear()
        mInitSelectParams.putAll(params)
    }

    /**
     * 重置筛选数据时使用的默认值
     */
    fun setDefaultSelectParams(defaultParams: Map<String, Any>) {
        // These defaults are copied back in resetAllFilterItemValue, into the register params
        // after confirm or into mInitSelectParams before it.
        mDefaultSelectParams.clear();
        mDefaultSelectParams.putAll(defaultParams)
    }

    fun setAssociatedRecordHelper(helper: BaseAssociatedRecordHelper): BaseFilterDialogFragment<T, V, P> {
        mAssociateRecordHelper = helper
        return this
    }

    // If nothing was set, initData installs EmptyFilterItemRegister. getRequestParams,
    // getFilterSelectedNum and the value-update methods read it directly, so they need the setter
    // or initData to have run first.
    lateinit var mFilterItemRegister: IFilterItemRegister

    fun setFilterItemRegister(register: IFilterItemRegister): BaseFilterDialogFragment<T, V, P> {
        mFilterItemRegister = register
        return this
    }

    fun setFilterName(filterName: String): BaseFilterDialogFragment<T, V, P> {
        // Only the first non-blank name is kept. For example, setFilterName("a") followed by
        // setFilterName("b") leaves "a".
        if (mFilterName.isBlank()) {
            mFilterName = filterName
        }
        return this
    }

    fun setDataConvert(displayConvert: IDataDisplayConvert): BaseFilterDialogFragment<T, V, P> {
        mDataDisplayConvert = displayConvert
        return this
    }

    fun setDataParamsConvert(paramsConvert: IParamsConvert): BaseFilterDialogFragment<T, V, P> {
        // The given converter is wrapped in ProxyParamsConvert, so paramsConvert returns the
        // wrapper and not the object passed in.
        mParamsConvert = ProxyParamsConvert(paramsConvert)
        return this
    }

    fun addPreConfirmAction(action: IAction): BaseFilterDialogFragment<T, V, P> {
        mPreConfirmActions.add(action)
        return this
    }

    // When set, it takes priority over the register's auto-sort in reSortFilterEntityList.
    private var mUserCustomSorter: BaseFilterEntitySorter? = null
    //用户自定义分组器
    private var mUserCustomGrouper: BaseFilterEntityGrouper? = null

    fun setFilterEntitySorter(sorter: BaseFilterEntitySorter): BaseFilterDialogFragment<T, V, P> {
        mUserCustomSorter = sorter
        return this
    }

    //设置自定义数据分组
    fun setFilterEntityGrouper(grouper: BaseFilterEntityGrouper): BaseFilterDialogFragment<T, V, P> {
        // When set, it takes priority over the register's auto-grouper in
        // importFilterEntityFilterGroupName.
        mUserCustomGrouper = grouper
        return this;
    }

    fun setDataFetcher(fetcher: BaseDataFetcher): BaseFilterDialogFragment<T, V, P> {
        mDataFetcher = fetcher
        return this
    }

    val paramsConvert get() = mParamsConvert

    fun getRequestParams(key: String): Any? {
        // mRequestParams is checked first. The register params are used only when the key is
        // absent or maps to null there.
        return mRequestParams[key] ?: mFilterItemRegister.getParams().get(key)
    }

    //当前选中数量
    fun getFilterSelectedNum(): Int {
        // Rebuilds the item-type map before reading it, so the count follows the converter's
        // current configuration. A null converter leaves the map null, and then no entry passes
        // the isCountMap check.
        mParamsConvert?.buildFilterItemTypeParamsMap()
        val filterItemTypeParamsMap = mParamsConvert?.getFilterItemTypeParamsMap()

        // After a confirm, the count comes from the register's raw params, which hold the real
        // selections. Before any confirm, it comes from mInitSelectParams.
        if (isSetFilterValue) {
            val selectedParams = mFilterItemRegister.getRawParams().mParamMap
                .filter { entry ->
                    val isSelected = when (val value = entry.value) {
                        is List<*> -> {
                            // Only the first list element is tested with checkIsUnLimit. An empty
                            // list does not count.
                            value.isNotEmpty()
                                    && value.firstOrNull()?.toString()?.let { checkIsUnLimit(it) } != true
                        }

                        is Map<*, *> -> {
                            // A map counts when it is non-empty and its first key is neither blank
                            // nor an unlimited value.
                            val firstKey = value.keys.firstOrNull()?.toString()
                            value.isNotEmpty()
                                    && firstKey?.isBlank() != true
                                    && firstKey?.let { checkIsUnLimit(it) } != true
                        }

                        is Boolean -> {
                            // A Boolean entry counts as selected only when its value is false.
                            !value
                        }

                        else -> {
                            // Any other value type, such as a plain String, is not counted in this
                            // branch.
                            false
                        }
                    }
                    isSelected
                            && filterItemTypeParamsMap?.isCountMap?.get(entry.key) == true
                            && filterItemTypeParamsMap?.forceCountMap?.get(entry.key) != true
                }
            // Logs the raw entries that were not counted.
            KhLog.e(
                mFilterItemRegister.getRawParams().mParamMap
                    .filter { !selectedParams.containsKey(it.key) }
                    .toString()
            )
            // Adds one for every original entity whose type is force-counted, whether or not it
            // holds a value.
            return selectedParams.size + mOriginList.filter {
                filterItemTypeParamsMap?.forceCountMap?.get(it.itemType_2) == true
            }.size
        } else {
            // Uses a set so that several param keys mapping to one item type count once. For
            // example, two keys that both resolve to type "price" add 1.
            val set = mutableSetOf<String>()
            mInitSelectParams.filter {
                // Keeps values whose text is non-blank, lists and maps that are non-empty, and
                // Booleans that are true, which is the opposite Boolean rule from the confirmed
                // branch. An empty list prints as "[]", so the toString test alone would not
                // reject it.
                it.value.toString().isNotBlank()
                        && ((it.value as? List<*>)?.isNotEmpty() != false)
                        && ((it.value as? Map<*, *>)?.isNotEmpty() != false)
                        && ((it.value as? Boolean) != false)
            }.forEach {
                // Keys that the converter cannot map to an item type do not count.
                val itemType = filterItemTypeParamsMap?.getItemTypeByValue(it.key)
                if (!itemType.isNullOrBlank()) {
                    set.add(itemType)
                }
            }

            // Force-counted types join the same set, so a forced type that also has a value still
            // counts once.
            filterItemTypeParamsMap?.forceCountMap?.forEach {
                if (it.value) {
                    set.add(it.key)
                }
            }

            return set.size
        }
    }

    // Before confirm, values are only merged into mInitSelectParams, and the subclass is told to
    // save once entities exist. After confirm, they are written into the register and every
    // dependent entity is invalidated.
    fun updateFilterItemValue(itemType: String, params: Map<String, Any>) {
        val rawParams = mFilterItemRegister.getRawParams()
        val rawParams2 = mFilterItemRegister.getParams()
        if (!isSetFilterValue) {
            mInitSelectParams.putAll(params)
            if (mOriginList.isNotEmpty()) {
                onSaveInitParamsWhenNotSetFilterValue()
            }
            return
        } else {

            // An item type with no matching entity returns without writing anything.
            val filterEntity = mOriginList.firstOrNull { item -> item.itemType_2 == itemType }
                ?: return

            val paramsList = mutableListOf<String>()
            // Single-level entities convert to a flat name list. Multi-level ones convert to a map
            // of parent names to child name lists.
            if (!filterEntity.hasMultiLevel()) {
                mParamsConvert?.reverseConvert(params, filterEntity, paramsList)
                rawParams.updateParams(itemType, paramsList)
            } else {
                val multiLevelParamsList = mutableMapOf<String, MutableList<String>>()
                mParamsConvert?.reverseMultiLevelConvert(
                    params,
                    filterEntity,
                    multiLevelParamsList
                )
                rawParams.updateParams(itemType, multiLevelParamsList)
            }

            // Plain params are merged exactly as the caller gave them.
            rawParams2.updateParams(params)

            isChooseDataChanged = true
            val paramsMap = mParamsConvert?.getFilterItemTypeParamsMap()
            // Finds every entity whose rule depends on the updated item type.
            val affectFilterEntityList =
                mOriginList.filter { item -> item.isAssociateBy(itemType) }
            affectFilterEntityList.forEach {
                // Resetting to INITER and flagging the rule change make the dependent reload. Its
                // raw and plain params are dropped so stale choices are not restored or sent.
                it.dataState = FilterEntity.DataState.INITER
                it.isDependentInternalRuleChanged = true
                rawParams.removeParams(it.itemType_2)
                paramsMap?.get(it.itemType_2)?.let { names -> rawParams2.removeParams(*names.toTypedArray()) }
                // Removing the type means the next initData does not treat this entity as
                // click-affected, so it is not restored from the mDataMap snapshot.
                thisTimeAssociateChanged.remove(it.itemType_2)
            }

            return
        }

    }

    fun resetAllFilterItemValue() {
        // With the last snapshot cleared, the next confirm runs the burial-point actions even if
        // the choices match the previous confirm.
        mLastDataMap.clear()
        mFilterItemRegister.getParams().clearAll()
        mFilterItemRegister.getRawParams().clearAll();
        mInitSelectParams.clear()
        // After confirm, defaults go into raw params only for single-level entities whose default
        // name is not an unlimited value. Multi-level entities get no raw default here.
        if (isSetFilterValue) {
            mOriginList.filter {
                !checkIsUnLimit(it.defaultSelectName) && !it.hasMultiLevel()
            }.forEach {
                val tempList = mutableListOf<String>()
                mParamsConvert?.reverseConvert(
                    mDefaultSelectParams,
                    it, tempList
                )
                mFilterItemRegister.getRawParams().updateParams(it.itemType_2, tempList)
            }
            mFilterItemRegister.getParams().updateParams(
                mDefaultSelectParams
            )
        } else {
            // Before confirm, the defaults become the new initial selection that notifyItemChanged
            // will convert.
            mInitSelectParams.putAll(mDefaultSelectParams)
        }
        isChooseDataChanged = true
        // Every entity is reset, then the click-affected set is cleared and the direct dependents
        // of root entities are flagged for reload.
        mOriginList.forEach {
            it.reset()
        }
        thisTimeAssociateChanged.clear()

        markAllInnerDependentFilterChanged()
    }

    // Replaces all values at once. Both register stores are cleared first in either state.
    fun forceBatchUpdateFilterValue(params: Map<String, Any>) {
        mFilterItemRegister.getRawParams().clearAll()
        mFilterItemRegister.getParams().clearAll()
        // Before confirm, only mInitSelectParams is replaced, and the subclass saves if entities
        // already exist.
        if (!isSetFilterValue) {
            mInitSelectParams.clear()
            mInitSelectParams.putAll(params)
            if (mOriginList.isNotEmpty()) {
                onSaveInitParamsWhenNotSetFilterValue()
            }
            return
        }
        // The flag is raised just before markOuterFilterChanged so that every outer-rule entity is
        // marked and its init-used flag reset.
        isRequestParamsChanged = true
        markOuterFilterChanged()
        markAllInnerDependentFilterChanged()
        mOriginList.forEach {
            it.dataState = FilterEntity.DataState.INITER
        }
        mFilterItemRegister.getParams().setParams(params)
        // Rebuilds raw params for every entity, including multi-level ones, from the new map.
        mOriginList.forEach {
            val paramsList = mutableListOf<String>()
            if (!it.hasMultiLevel()) {
                mParamsConvert?.reverseConvert(
                    params,
                    it, paramsList
                )
                mFilterItemRegister.getRawParams().updateParams(it.itemType_2, paramsList)
            } else {
                val multiLevelParamsList = mutableMapOf<String, MutableList<String>>()
                mParamsConvert?.reverseMultiLevelConvert(
                    params,
                    it,
                    multiLevelParamsList
                )
                mFilterItemRegister.getRawParams()
                    .updateParams(it.itemType_2, multiLevelParamsList)
            }
        }
        // Together with clearing isInitParamsUsedMap, this makes each entity's next
        // notifyItemChanged apply the new raw values exactly once.
        setValueAfterDataInflated = true
        isInitParamsUsedMap.clear()
    }

    fun notifyEntityDataChanged(entity: FilterEntity<*>) {
        // Redraws the entity's row, then lets associateChanged recompute the visible list and
        // schedule requests for dependents.
        val index = mAdapter.data.indexOf(entity)
        mAdapter.notifyItemChanged(index)
        associateChanged(entity, true)
    }

    // Applied in initData on each showing. Blank names are ignored there.
    val mGroupNameMap = mutableMapOf<String, String>()
    /**
     * 不会触发builtInGrouper的功能生效
     */
    fun updateFilterEntityGroupName(itemType: String, groupName: String) {
        // Takes effect at the next initData. The group name is set directly, without running a
        // grouper.
        mGroupNameMap[itemType] = groupName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Back goes through requestDismissAction, so the loading guard applies. That path
             * calls dismiss rather than cancel, so onCancel does not set
             * shouldSaveInitParamsState.
             */
            override fun onBackPressed() {
                requestDismissAction()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRv()
        mLrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                // The reset button clears the adapter's choices, flags inner dependents, and
                // reprocesses the list so dirty entities are fetched again.
                mAdapter.reset()
                markAllInnerDependentFilterChanged()
                mParamsConvert?.let {
                    AssociateHelper.processList2(
                        mOriginList,
                        mRequestParams,
                        it,
                        isRequestParamsChanged
                    ).apply {
                        mAdapter.setNewData(this.filter { !it.hasNoData() })
                        notifyFilterFetchData(this)
                    }
                }
            }

            override fun onRightClick() {
                // On confirm, isSetFilterValue becomes true before coverFilterDataToMap and the
                // pre-confirm actions run. dismiss comes last, and its onDismiss then skips the
                // unconfirmed save.
                thisTimeAssociateChanged.clear()
                mDataMap.clear()
                isSetFilterValue = true

                coverFilterDataToMap()

                doPreConfirmAction()

                recordFilterSelect()
                dismiss()
            }
        })

        // The close icon and the background set the save flag before dismissing, so onDismiss
        // stores the unconfirmed state.
        val onClickListener = View.OnClickListener {
            shouldSaveInitParamsState = true
            requestDismissAction()
        }
        ivClose.setOnClickListener(onClickListener)
        viewBg.setOnClickListener(onClickListener)

        // Returns early while mOriginList is still empty. initData calls it again after the list
        // is built.
        uiConfigSelected()
    }

    // Dismiss is ignored only while the loading count is positive and the loading view is visible.
    // Either condition alone does not block it.
    private fun requestDismissAction() {
        if (mLoadingCount > 0) {
            if (mViewLoading != null && mViewLoading!!.visibility == View.VISIBLE) {
                return
            }
        }
        dismiss()
    }

    // Takes every entity affected by no rule or only by outer rules, and flags each entity whose
    // affectedRule lists it. This goes one level deep and does not follow the chain further.
    private fun markAllInnerDependentFilterChanged() {
        mOriginList.filter {
            it.entityRuleType == FilterEntity.EntityRuleType.AFFECT_BY_NO_RULE
                    || it.entityRuleType == FilterEntity.EntityRuleType.AFFECT_ONLY_BY_OUTER_RULE
        }.forEach { dependentFilterEntity ->
            mOriginList.filter { filterEntity ->
                filterEntity.affectedRule.itemTypeList.contains(dependentFilterEntity.itemType_2)
            }.forEach {
                it.isDependentInternalRuleChanged = true
                it.dataState = FilterEntity.DataState.INITER
            }
        }
    }

    // Does nothing unless request params changed. Otherwise it marks the mixed-rule and outer-only
    // entities, clears the flag, and marks their init params unused so they are applied again.
    private fun markOuterFilterChanged() {
        if (!isRequestParamsChanged) return
        val outRuleChangedItemTypeList = mutableListOf<String>()
        mOriginList.filter {
            it.entityRuleType == FilterEntity.EntityRuleType.AFFECT_BY_MIX_RULE
                    || it.entityRuleType == FilterEntity.EntityRuleType.AFFECT_ONLY_BY_OUTER_RULE
        }.forEach {
            it.isOuterParamsChanged = isRequestParamsChanged
            outRuleChangedItemTypeList.add(it.itemType_2)
        }
        isRequestParamsChanged = false

        outRuleChangedItemTypeList.forEach {
            isInitParamsUsedMap[it] = false
        }

        // After confirm, the reloaded outer-rule entities take their selection from raw register
        // params rather than mInitSelectParams.
        if (isSetFilterValue) {
            setValueAfterDataInflated = true
        }
    }

    // Map equality compares contents, so a burial-point action is skipped when the choices equal
    // the last reported ones. The first such action also updates mLastDataMap, so any later
    // burial-point action in the same pass sees equal maps and is skipped. Other actions run every
    // time.
    private fun doPreConfirmAction() {
        mPreConfirmActions.forEach {
            if (it is BaseBurialPointPreConfirmAction) {
                if (mDataMap == mLastDataMap) {
                    return@forEach
                }
                mLastDataMap.clear()
                mLastDataMap.putAll(mDataMap)
                it.bindFilterName(mFilterName)
                it.setRequestParam(mRequestParams)
            }
            it.execute(mAdapter.getRealData())
        }
    }

    // Set by cancel, the close icon and the background. onSaveInitParamsState consumes it once.
    private var shouldSaveInitParamsState = false
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        shouldSaveInitParamsState = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onSaveInitParamsState()
    }

    // Before any confirm, clears mDataMap and lets the subclass persist its initial params. The
    // flag is then reset so a repeated dismiss does nothing.
    fun onSaveInitParamsState() {
        if (shouldSaveInitParamsState) {
            if (!isSetFilterValue) {
                mDataMap.clear()
                onSaveInitParamsWhenNotSetFilterValue()
            }
            KhLog.e("onCancel $isSetFilterValue")
            shouldSaveInitParamsState = false
        }
    }


    // Created on the first tip click and reused after that.
    private lateinit var mFilterItemTipManager: TipPopupManager

    private fun initRv() {

        // The adapter captures the display converter, params converter and theme at this point, so
        // setters called after initView do not reach it. Its callback refreshes the navigation
        // column.
        mAdapter = FilterAdapter(
            requireContext(),
            mDataDisplayConvert,
            mParamsConvert,
            mThemeStrategy
        ) {
            refreshNavigateData()
        }.also {
            it.registerFilterItemHelper(FilterLayoutType.TITLE_WITH_3_COLUMN)
                .registerFilterItemHelper(FilterLayoutType.NO_TITLE_WITH_3_COLUMN)
                .registerFilterItemHelper(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN)
                .registerFilterItemHelper(FilterLayoutType.TITLE_MULTI_WITH_2_COLUMN)
                .registerFilterItemHelper(FilterLayoutType.TITLE_SWITCH)
                .registerFilterItemHelper(FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR)
                .registerFilterItemHelper(FilterLayoutType.TITLE_WITH_4_COLUMN_ZHIYI_OLD_COLOR)
                .registerFilterItemHelper(FilterLayoutType.TITLE_CHECK)
                .registerFilterItemHelper(FilterLayoutType.TITLE_SELECTOR)
                .registerFilterItemHelper(FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL)
                .registerFilterItemHelper(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL)
                .registerFilterItemHelper(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN)
                .registerFilterItemHelper(FilterLayoutType.TITLE_WITH_2_COLUMN)
                .registerFilterItemHelper(FilterLayoutType.PADDING)
                .registerFilterItemHelper(FilterLayoutType.TITLE_GROUP)
                .registerFilterItemHelper(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_AND_JUMP_SELECTOR)
                .registerFilterItemHelper(FilterLayoutType.TITLE_WITH_TWO_LEVEL_ONLY_EXPAND_LIST)
                .registerFilterItemHelper(FilterLayoutType.TITLE_WITH_KEYWORDS_INPUT)
        }

        // The same instance is captured by onExpandClick to read the visible positions.
        val layoutManager = SnapTopLinearLayoutManager(requireContext())

        mRvList.layoutManager = layoutManager
        mRvList.adapter = mAdapter

        //处理tip点击
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item: FilterEntity<*> = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // Only the tip icon inside a row is handled. Other child views fall through with no
            // action.
            when (view.id) {
                R.id.ivChildTip -> {
                    val tip = item.uiOption.dataTip
                    showFilterItemDataTipInfo(view, tip)
                }
            }
        }

        mAdapter.setChildItemClickCallback(object :
            BaseFilterItemHelper.OnChildItemClickListener {
            override fun onAfterInputChanged() {
                refreshNavigateData()
            }

            override fun onFocusOnInputEt(view: View?, item: FilterEntity<*>) {
            }

            override fun onClick(
                view: View?,
                item: FilterEntity<*>,
                selectChildItemName: String
            ): Boolean {
                // A disabled item shows its tip toast and reports false. Otherwise the register
                // handles the click, and its result is returned to the helper.
                if (item.disableClick) {
                    ToastUtils.showToast(item.uiOption.disableClickTip)
                    return false
                }
                val result = mFilterItemRegister.onChildItemClick(
                    this@BaseFilterDialogFragment,
                    view,
                    item,
                    selectChildItemName
                )
                return result
            }

            override fun onAfterClick(view: View?, item: FilterEntity<*>) {
                // Dependents of the clicked item are collapsed and recorded, so the next initData
                // restores their snapshot. associateChanged then recomputes the visible list and
                // requests their new data.
                if (mAssociateRecordHelper.isRecommendByFirstLevel(item.itemType_2)) {
                    refreshRecommendList(item)
                }
                mOriginList.filter {
                    it.affectedRule.itemTypeList.contains(item.itemType_2)
                }.also { list ->
                    if (list.isNotEmpty()) {
                        thisTimeAssociateChanged.addAll(list.map { it.itemType_2 })
                    }
                    list.forEach {
                        it.isExpand = false
                    }
                }

                associateChanged(item, false)

                refreshNavigateData()
                return
            }

            override fun onExpandClick(view: View?, item: FilterEntity<*>) {
                //看看是否需要滚动
                val i = mAdapter.data.indexOf(item)
                AppUtils.runOnUIDelayed({
                    if (isVisible && i >= 0) {
                        if ((layoutManager.findLastVisibleItemPosition() <= i)
                            || layoutManager.findFirstVisibleItemPosition() >= i
                        ) {
                            if (layoutManager.findLastVisibleItemPosition() <= i) {
                                if (item.isExpand) {
                                    mRvList.smoothScrollToPosition(i)
                                }
                            }
                        }
                    }
                }, 200)
            }
        })


    }

    //筛选项上的tip
    private fun showFilterItemDataTipInfo(anchorView: View, dataTip: UIOptionBean.DataTip?) {
        // Tips that are null or not DataTipImp are ignored.
        val tipImp = dataTip as? UIOptionBean.DataTip.DataTipImp ?: return

        if (!this::mFilterItemTipManager.isInitialized) {
            mFilterItemTipManager = TipPopupManager(requireContext())
            // The width limit uses the content view's width at the time of the first tip click.
            mFilterItemTipManager.setMaxWidth(
                content.width,
                3
            )
        }
        mFilterItemTipManager.setTip(tipImp.tip)
        mFilterItemTipManager.showPopupWindow(anchorView)
    }

    private var mCurrentEtView: View? = null
    private var mKeyBoardHeight = 0

    // When the keyboard opens, it scrolls the list so the focused edit view sits 10dp above the
    // buttons. If space still remains short, it shifts the whole content up. When the keyboard
    // closes, the shift is undone.
    private fun initEditText() {
        dialog?.window?.decorView?.let { decorView ->
            SoftKeyboardStateHelper(decorView)
                .addSoftKeyboardStateListener(object :
                    SoftKeyboardStateHelper.SoftKeyboardStateListener {
                    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                        Log.d("onFocusOnInputEt", "2${mCurrentEtView == null}")
                        mKeyBoardHeight = keyboardHeightInPx
                        if (mCurrentEtView != null) {
                            val etLocation = IntArray(2)
                            mCurrentEtView!!.getLocationOnScreen(etLocation)

                            val btLocation = IntArray(2)
                            mLrBt.getLocationOnScreen(btLocation)

                            // For example, with the edit view's top at 1500 px, a height of 100
                            // and 10dp equal to 30 px, the limit is 1630. A button top of 1600
                            // then scrolls the list by 30 px.
                            if (btLocation[1] < etLocation[1] + mCurrentEtView!!.measuredHeight + AppUtils.dp2px(
                                    10f
                                )
                            ) {
                                mRvList.scrollBy(
                                    0,
                                    etLocation[1] + mCurrentEtView!!.measuredHeight + AppUtils.dp2px(
                                        10f
                                    ) - btLocation[1]
                                )
                            }

                            // The position is read again because scrollBy has just moved the view.
                            mCurrentEtView!!.getLocationOnScreen(etLocation)

                            //底部跟屏幕底部之间的距离
                            val bottomDistance =
                                AppUtils.screenHeight - etLocation[1] - mCurrentEtView!!.measuredHeight
                            Log.d(
                                "onFocusOnInputEt",
                                "bottomDistance:$bottomDistance/AppUtils.screenHeight:${AppUtils.screenHeight}/location[1]:${etLocation[1]}/view.measuredHeight:${mCurrentEtView!!.measuredHeight}/mKeyBoardHeight:${mKeyBoardHeight}/mLrBt.measuredHeight:${mLrBt.measuredHeight}"
                            )

                            //底部距离小于键盘高度才需要偏移
                            if (bottomDistance < mKeyBoardHeight) {
                                //偏移时需要考虑到右下角按钮的高度
                                content.translationY =
                                    (-(mKeyBoardHeight - mLrBt.measuredHeight * 2 - AppUtils.dp2px(
                                        20f
                                    ))).toFloat()
                            }
                        }
                    }

                    override fun onSoftKeyboardClosed() {
                        content?.translationY = 0f
                    }
                })
        }
    }

    override fun initDialogConfig(dialog: Dialog) {
        super.initDialogConfig(dialog)
        this.mDialog = dialog
        // Full-screen window anchored at the bottom, with the filter animation, transparent bars
        // on Lollipop and later, close on an outside touch, and light status-bar icons.
        dialog.window?.attributes?.apply {
            this.width = WindowManager.LayoutParams.MATCH_PARENT
            this.height = WindowManager.LayoutParams.MATCH_PARENT
            this.gravity = Gravity.BOTTOM
            this.windowAnimations = R.style.anim_filter_dialog
        }
        //设置沉浸式
        dialog.window?.decorView?.also { view ->
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.window?.statusBarColor = Color.TRANSPARENT
                dialog.window?.navigationBarColor = Color.TRANSPARENT
            }
        }

        //设置点击外部可消失
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            StatusBarUtil.setLightMode(it)
        }
    }

    /**
     * 传入用于筛选时发起请求的参数
     */
    open fun setFilterData(
        chooseParams: Map<String, Any> = emptyMap(),
        callback: (Map<String, T>) -> Unit
    ): BaseFilterDialogFragment<T, V, P> {
        // The callback is replaced on every call. Request params are replaced and flagged only
        // when their contents differ, so reopening with equal params marks nothing as changed.
        mCallbackFun = callback
        if (chooseParams != mRequestParams) {
            isRequestParamsChanged = true
            mRequestParams.clear()
            mRequestParams.putAll(chooseParams)
        }
        return this
    }

    // Called on confirm after isSetFilterValue is set and mDataMap is cleared, and before the
    // pre-confirm actions run.
    abstract fun coverFilterDataToMap()

    /**
     * 筛选数据变更时的回调
     */
    protected var mCallbackFun: ((Map<String, T>) -> Unit)? = null

    override fun initData() {
        // Falls back to EmptyFilterItemRegister so the steps below have a register to read from.
        if (!this::mFilterItemRegister.isInitialized) {
            mFilterItemRegister = EmptyFilterItemRegister()
        }

        //初始化参数转换配置
        mParamsConvert?.initConfig()

        //有子项的筛选项
        val twoLevelList = mutableListOf<FilterEntity<*>>()

        // The list is built once per instance. Sorting runs before ids are assigned, so ids follow
        // the final order, which notifyFilterFetchData uses to order its requests. twoLevelList is
        // filled only on this first build.
        if (mOriginList.isEmpty()) {
            mFilterItemRegister.injectFilterItem(mOriginList)
            uiConfigSelected()
            processInputFilterEntityInputMaxLength(mOriginList)
            importFilterEntityFilterGroupName(mOriginList)
            reSortFilterEntityList(mOriginList)
            //多选筛选项标注
            markMultiSelectFilterItem(mOriginList)

            val itemTypeList = mOriginList.map { it.itemType_2 }

            mOriginList.forEachIndexed { index, it ->
                it.id = index
                // Rules are parsed against the full list of item types.
                it.parseRule(itemTypeList)
            }

            twoLevelList.addAll(mOriginList.filter { it.childItems.isNotEmpty() })
        }

        //使用外部指定的分组名称覆盖筛选项的分组名称
        mOriginList.forEach { filterEntity ->
            mGroupNameMap[filterEntity.itemType_2]?.also {
                // An override applies only when the mapped name is non-blank.
                if (it.isNotBlank()) {
                    filterEntity.groupName = mGroupNameMap[filterEntity.itemType_2]
                        ?: filterEntity.groupName
                }
            }

            //初始化的时候让关键词输入框为空
            if (filterEntity is KeyWordsInputFilterEntity) {
                // Keyword input is emptied on every showing.
                filterEntity.tempInput = ""
            }
        }

        // Before confirm, every entity may apply mInitSelectParams once more on its next load.
        if (!isSetFilterValue) {
            isInitParamsUsedMap.clear()
        }

        mParamsConvert?.also {
            mAssociateRecordHelper.attachOriginList(
                mOriginList,
                it, mRequestParams
            )
        }

        // Click-affected entities are flagged, then the transitive closure is computed for
        // notifyItemChanged.
        mOriginList.filter {
            thisTimeAssociateChanged.contains(it.itemType_2)
        }.forEach {
            it.isDependentInternalRuleChanged = true
        }

        getUpdateDependencyTree(thisTimeAssociateChanged)

        // The raw params are copied into mDataMap, and the subclass restores each entity from that
        // copy. A missing key passes null.
        mDataMap.clear()
        mFilterItemRegister.getRawParams().mParamMap.forEach {
            mDataMap[it.key] = it.value
        }
        mOriginList.forEach {
            overrideFilterItemData(
                it,
                mDataMap[it.itemType_2]
            )
            it.isExpand = false
        }

        // Runs before processList2, and resets isRequestParamsChanged to false before that call
        // reads it.
        markOuterFilterChanged()

        // Without a params converter, the adapter is given an empty list and nothing is fetched.
        val processedList = mParamsConvert?.let {
            AssociateHelper.processList2(mOriginList, mRequestParams, it, isRequestParamsChanged)
        } ?: emptyList()
        // Entities with no data are hidden from the adapter but still go to notifyFilterFetchData,
        // so hidden dirty ones are still requested.
        mAdapter.setNewData(processedList.filter { !it.hasNoData() })
        notifyFilterFetchData(processedList)

        //处理占位数据
        twoLevelList.filter { it is PlaceHolderEntity || it is KeyWordsInputFilterEntity }
            .filter {
                mAdapter.getRealData().contains(it) && it.affectedRule == AssociateRule.ALWAYS_SHOW
            }
            .forEach {
                notifyItemChanged(it)
            }

        twoLevelList.clear()

        // The first post scrolls to the top after layout. The nested post aligns the navigation
        // only after that scroll has been applied.
        mRvList?.post {
            //回到顶部
            mRvList?.scrollToPosition(0)
            mRvList?.post {
                locateNavigateItem()
            }
        }

        enableFilterNavigate()
    }

    abstract fun onProcessPlaceHolder(list: List<FilterEntity<*>>)

    // Returns early until entities exist. The right button's text is always white, and the other
    // colours come from the theme.
    private fun uiConfigSelected() {
        if (mOriginList.isEmpty()) {
            return
        }

        if (!isThemeStrategyLoaded) {
            isThemeStrategyLoaded = true
        }

        //重新设置按钮颜色等
        mLrBt.setButtonBg(
            mThemeStrategy.filterConfirmLeftBtBg,
            mThemeStrategy.filterConfirmRightBtBg
        )

        mLrBt.setButtonTextColor(
            mThemeStrategy.filterConfirmLeftTextResColor,
            R.color.white
        )
    }

    /**
     * 对输入框类型的筛选项的最大输入长度进行赋值
     */
    private fun processInputFilterEntityInputMaxLength(originList: List<FilterEntity<*>>) {
        // Only TITLE_INPUT_NUM_WITH_3_COLUMN entities still at -1 get a length from LengthRule.
        // Explicit values are kept.
        originList.filter { it.layoutType == FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN }.forEach {
            if (it.uiOption.inputNumSize == -1) {
                it.uiOption.inputNumSize = LengthRule.getMaxInputNumSize(it)
            }
        }
    }

    /**
     * 将筛选项分组名称初始化
     *
     * 是否需要启用分组取决于子类自定义的分组器
     */
    private fun importFilterEntityFilterGroupName(originList: List<FilterEntity<*>>) {
        // A custom grouper takes priority. Otherwise, when the register allows it, the factory
        // picks a grouper by the first entity's type, or by "" for an empty list. Grouping and
        // navigation are enabled only when a grouper is found.
        val grouper = mUserCustomGrouper ?: if (mFilterItemRegister.isEnableAutoImportFilterGroupName()) {
            FilterEntityGroupFactory.getFilterEntityGrouper(originList.firstOrNull()?.itemType_2 ?: "")
        } else null
        if (grouper == null) {
            return
        }
        //初始化分组名称key值
        grouper.inflateFilterGroupNameRule()
        //为筛选列表设置分组名称
        grouper.refreshFilterEntityFilterGroupName(
            originList,
            (mFilterItemRegister as? BaseFilterItemRegister)?.extraParams ?: emptyMap()
        )
        enableFilterGroup = true
    }

    private fun enableFilterNavigate() {
        if (!enableFilterGroup) {
            return
        }

        //设置导航布局可见
        mRvNavigate.changeVisibleState(true)
        mRvNavigate.layoutManager = LinearLayoutManager(requireContext())
        mNavigateAdapter = FilterNavigateAdapter()
        mRvNavigate.adapter = mNavigateAdapter

        // A tap scrolls to the first adapter row of that group marked isFirstItemInGroup. The flag
        // is set first so the scroll does not move the highlight.
        mNavigateAdapter.setOnItemClickListener { _, _, position ->
            //跳转到list中第一个对应此分组名称的筛选项处
            val filterNavigateItem = mNavigateAdapter.getItem(position) ?: return@setOnItemClickListener
            val index = mAdapter.data.indexOfFirst {
                filterNavigateItem.groupName == it.filterGroupName && it.isFirstItemInGroup
            }
            isChangeNavigateByClickNavigate = true
            mRvList.smoothScrollToPosition(index)
        }

        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a user drag returns highlight tracking to the scroll position.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isChangeNavigateByClickNavigate = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isChangeNavigateByClickNavigate) {
                    return
                }
                locateNavigateItem()
            }
        })

        refreshNavigateData()
    }

    /**
     * 让导航栏滚动到对应的item
     */
    private fun locateNavigateItem() {
        if (!this::mNavigateAdapter.isInitialized) {
            return
        }

        // Returns when the manager is not linear. NO_POSITION, as in an empty list, is treated as
        // row 0.
        var firstVisibleItemPosition = (mRvList!!.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            firstVisibleItemPosition = 0
        }

        val selectedNavigateItem = mNavigateAdapter.getCurrentSelectItem()

        val targetNavigateItem = mAdapter.getItem(firstVisibleItemPosition)

        // Selects the group of the first visible row, using "" when that row is missing. The
        // selection changes only when the group differs.
        if (targetNavigateItem?.filterGroupName != selectedNavigateItem?.groupName) {
            mNavigateAdapter.setCurrentSelectItem(targetNavigateItem?.filterGroupName ?: "")
        }
    }

    protected fun refreshNavigateData() {
        if (!this::mNavigateAdapter.isInitialized) {
            return
        }
        val dataList = mAdapter.data
        // groupBy keeps the order in which groups first appear, so navigation rows follow list
        // order. A row is marked when any entity in its group has a selection.
        val map = dataList.groupBy { it.filterGroupName }
        mNavigateAdapter.setNewData(
            map.map {
                FilterNavigateItem(
                    it.key,
                    it.value.any { entity -> entity.hasSelectValue() }
                )
            }
        )

        //对齐item
        locateNavigateItem()

    }

    private fun reSortFilterEntityList(originList: List<FilterEntity<*>>) {
        // A custom sorter takes priority. Otherwise the register may enable a factory sorter
        // chosen by the first entity's type.
        val sorter = mUserCustomSorter ?: if (mFilterItemRegister.isEnableAutoSort()) {
            FilterEntitySorterFactory.getFilterEntitySorter(originList.firstOrNull()?.itemType_2 ?: "")
        } else null

        if (sorter == null) {
            return
        }

        sorter.inflateSortList()
        sorter.sort(originList)
    }

    private fun markMultiSelectFilterItem(originList: List<FilterEntity<*>>) {
        // Multi-select entities get the full-width suffix "（多选）". Any ASCII "(多选)" is removed
        // first, and names already ending with the full-width suffix are skipped, so repeated
        // calls do not stack it. For example, "Size(多选)" becomes "Size（多选）".
        originList.filter { it.layoutType.isMultiSelectLayout && !it.groupName.endsWith("（多选）")  }.forEach {
            if (it.groupName.endsWith("(多选)")) {
                it.groupName = it.groupName.replace("(多选)", "")
            }
            it.groupName = it.groupName + "（多选）"
        }
    }

    private fun getUpdateDependencyTree(thisTimeAssociateChanged: MutableSet<String>) {
        // The copy starts with the clicked dependents and grows with everything that depends on
        // them. For example, if B depends on A and C depends on B, the set {A} yields {A, B, C}.
        thisTimeAssociateCopyChanged.clear()
        thisTimeAssociateCopyChanged.addAll(thisTimeAssociateChanged)
        thisTimeAssociateChanged.forEach { itemType ->
            getUpdateDependencyTreeInternal(itemType)
        }
    }

    fun getUpdateDependencyTreeInternal(itemType: String) {
        mOriginList.filter { it.affectedRule.itemTypeList.contains(itemType) }.forEach {
            // The visited check on the copy stops cycles from recursing forever.
            if (!thisTimeAssociateCopyChanged.contains(it.itemType_2)) {
                thisTimeAssociateCopyChanged.add(it.itemType_2)
                getUpdateDependencyTreeInternal(it.itemType_2)
            }
        }
    }

    private fun notifyFilterFetchData(
        currentFilterEntityList: List<FilterEntity<*>>,
        noUpdateEntityRefreshRecommendList: Boolean = false,
        affectedItemTypeList: List<String> = emptyList()
    ) {
        val notUpdateFilterEntityList =
            currentFilterEntityList.filter { it.itemType_2 in affectedItemTypeList }.toMutableList()
        // Sorts a copy by id, so requests are issued in list order. Items already REQUESTING are
        // not requested twice.
        currentFilterEntityList.toList().sortedBy { it.id }
            .filter { it.isDataDirty && it.dataState != FilterEntity.DataState.REQUESTING }
            .forEach {
                it.dataState = FilterEntity.DataState.REQUESTING
                // The request runs 50 ms later. The list of the entity's rule sources is built
                // when it runs, from mOriginList at that moment.
                mRvList.postDelayed(
                    {
                        mOnAssociateChangeCallbackImp.onRefreshData(
                            mOriginList.filter { filter -> it.affectedRule.itemTypeList.contains(filter.itemType_2) },
                            it
                        )
                    },
                    50
                )
                // What remains afterwards are the affected types that were not re-requested.
                notUpdateFilterEntityList.remove(it)
            }

        // When asked, affected entities with isRecord that were not re-requested get their
        // recommendation list refreshed instead.
        if (noUpdateEntityRefreshRecommendList) {
            notUpdateFilterEntityList.filter { it.isRecord }
                .forEach {
                    refreshRecommendList(it)
                }
        }

        KhLog.e("===>> processList")
    }

    abstract fun refreshRecommendList(item: FilterEntity<*>)

    fun associateChanged(
        updateItem: FilterEntity<*>,
        addUpdateItemToList: Boolean
    ) {
        // With no params converter, nothing happens. Otherwise the updated list replaces the
        // adapter data, and dependents of updateItem that do not need a fetch refresh their
        // recommendations.
        mParamsConvert?.let {
            AssociateHelper.associateChangedByUpdateFilterItemValue(
                updateItem,
                mOriginList,
                mAdapter.getRealData(),
                mRequestParams,
                it
            )
        }?.apply {
            mAdapter.setNewData(this.filter { !it.hasNoData() })
            notifyFilterFetchData(
                this, true,
                mOriginList.filter { it.affectedRule.itemTypeList.contains(updateItem.itemType_2) }
                    .map { it.itemType_2 })
        }
    }

    /**
     * 筛选项数据加载完成后刷新其选中状态
     */
    fun notifyItemChanged(affectedItem: FilterEntity<*>) {
        // Marks the entity loaded and clean. It then chooses where the selection comes from: raw
        // register params once after a batch or outer change, the mDataMap snapshot for
        // click-affected items, or otherwise mInitSelectParams.
        affectedItem.dataState = FilterEntity.DataState.FINISH
        affectedItem.isDataDirty = false
        affectedItem.pendingRequest = false

        when {
            setValueAfterDataInflated && isInitParamsUsedMap[affectedItem.itemType_2] != true -> {
                overrideFilterItemData(
                    affectedItem,
                    mFilterItemRegister.getRawParams().get(affectedItem.itemType_2)
                )
                isInitParamsUsedMap[affectedItem.itemType_2] = true
            }

            thisTimeAssociateCopyChanged.isNotEmpty()
                    && thisTimeAssociateCopyChanged.contains(affectedItem.itemType_2) -> {
                // The snapshot is used once. Removing the type makes later loads fall through to
                // the else branch.
                overrideFilterItemData(
                    affectedItem,
                    mDataMap[affectedItem.itemType_2]
                )
                thisTimeAssociateCopyChanged.remove(affectedItem.itemType_2)
                isInitParamsUsedMap[affectedItem.itemType_2] = true
            }

            else -> {
                if (!affectedItem.hasMultiLevel()) {
                    val tempList = mutableListOf<String>()
                    // After the init params have been used once, tempList stays empty and the
                    // default name is selected. A second load of the same entity therefore resets
                    // it to its default.
                    if (isInitParamsUsedMap[affectedItem.itemType_2] != true) {
                        mParamsConvert?.reverseConvert(
                            mInitSelectParams,
                            affectedItem,
                            tempList
                        )
                    }
                    if (tempList.isEmpty()) {
                        tempList.add(affectedItem.defaultSelectName)
                    }

                    // When the first name is the literal "自定义", the custom child's value is
                    // rebuilt from mInitSelectParams. A switch entity gets childItem true, and any
                    // other entity selects that name.
                    if (tempList.firstOrNull() == "自定义") {
                        (affectedItem.customChildItem as? FilterChildItem<Any?>)
                            ?.item = mParamsConvert?.reversePlaceHolderConvert(mInitSelectParams, affectedItem)
                        if (affectedItem is SwitchFilterEntity) {
                            affectedItem.childItem =
                                tempList.firstOrNull() == "自定义"
                        } else {
                            affectedItem.updateSelectByNameCollection(listOf("自定义"))
                        }
                    } else {
                        if (affectedItem is SwitchFilterEntity) {
                            affectedItem.childItem = false
                        } else {
                            affectedItem.updateSelectByNameCollection(tempList)
                        }
                    }
                    isInitParamsUsedMap[affectedItem.itemType_2] = true
                } else {
                    val tempMultiLevelList = mutableMapOf<String, MutableList<String>>()
                    if (isInitParamsUsedMap[affectedItem.itemType_2] != true) {
                        mParamsConvert?.reverseMultiLevelConvert(
                            mInitSelectParams,
                            affectedItem,
                            tempMultiLevelList
                        )
                    }

                    // Only the expand-list layout rebuilds a custom child for multi-level
                    // entities.
                    if (affectedItem.layoutType == FilterLayoutType.TITLE_WITH_TWO_LEVEL_ONLY_EXPAND_LIST) {
                        if (tempMultiLevelList.values.firstOrNull()?.firstOrNull()?.toString() == "自定义") {
                            (affectedItem.childItems.getItemByItemName("自定义") as? FilterChildItem<Any?>)
                                ?.item = mParamsConvert?.reversePlaceHolderConvert(mInitSelectParams, affectedItem)
                        }
                    }
                    affectedItem.updateSelectByNameCollection(tempMultiLevelList)
                    isInitParamsUsedMap[affectedItem.itemType_2] = true
                }
            }
        }

        if (!affectedItem.hasMultiLevel()) {
            affectedItem.also {
                val childItemSize = it.childItems.size
                it.uiOption.useOldExpand = false
                // The old expand style is used only for 10 to 18 children inclusive. For example,
                // 9 gives false, 10 and 18 give true, and 19 gives false.
                if (childItemSize in 10..18) {
                    it.uiOption.useOldExpand = true
                }
            }
        }
        // The subclass loads recommendations before the row is redrawn and the change is
        // propagated to dependents.
        onLoadRecommendData(affectedItem)
        notifyEntityDataChanged(affectedItem)
    }

    // Called when values arrive before the first confirm and entities exist, and on an unconfirmed
    // dismiss.
    abstract fun onSaveInitParamsWhenNotSetFilterValue()

    abstract fun onLoadRecommendData(affectedItem: FilterEntity<*>)
    // Called on confirm after the pre-confirm actions and before dismiss.
    abstract fun recordFilterSelect()

    /**
     * 联动的筛选项需要刷新数据时回调
     */
    abstract fun onRefreshFilterItemData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>)

    // selectNames is the stored value for the entity's item type, either the snapshot or raw
    // params. It can be null when nothing was stored.
    abstract fun overrideFilterItemData(
        oldItem: FilterEntity<*>,
        selectNames: Any?
    )

    override fun getContentViewId(): Int {
        return R.layout.fragment_image_search_filter
    }

    fun scrollRvToItemTypePosition(itemType: String) {
        // Does nothing when the item type is not in the adapter. Otherwise it jumps without
        // animation to its first row.
        if (!mAdapter.data.any { itemType == it.itemType_2 }) return
        val index = mAdapter.data.indexOfFirst { itemType == it.itemType_2 }
        mRvList.scrollToPosition(index)
    }

    private var mDialog: Dialog? = null

    // Contract behind mOnFilterChangeCallback. The default implementation logs and forwards the
    // map to mCallbackFun.
    interface OnFilterChangeCallback<T> {
        fun onDataChanged(paramsMap: Map<String, T>)
    }

    // An inner class, so it can call the enclosing fragment's abstract refresh method.
    inner class OnAssociateChangeCallbackImp : AssociateHelper.OnAssociateChangeCallback {
        override fun onRefreshData(
            updateItems: List<FilterEntity<*>>,
            affectedItem: FilterEntity<*>
        ) {
            this@BaseFilterDialogFragment.onRefreshFilterItemData(
                updateItems,
                affectedItem
            )
        }
    }
}
