/*
 * Runs a site picker popup with three groups (quick select, hot sites, selected) on top of a
 * SiteBoundDataSource that loads site lists and a SiteBoundPopupManager that draws the groups.
 * showSiteBoundSelector builds the popup once, shows it and asks the data source to refresh.
 * Results come back through the OnResultCallback methods, which fill the groups and keep the
 * selected group's count label in step. Calls share three pieces of pending state: a quick-group
 * name applied only after updateQuickGroup(true), a Gson deep copy taken on reset, and platform
 * types from setCustomSelectItems that are applied once after the groups are filled.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.utils.template.resetSelectState

/**
 * Acts as the lifecycle observer and the data source's result callback at once, so the popup's
 * group state is only ever changed from these methods.
 */
class SiteBoundDelegate(
    val context: Context,
    private val filterQuickSelectSheInItem: Boolean = false,
    private val isPicSearchSite: Boolean = false,
) : LifecycleObserver, SiteBoundDataSource.OnResultCallback {

    /**
     * These labels are both the FirstItem keys passed to getFirstItem and the parentName given to
     * each Child, and onSecondLevelItemClickListener routes clicks by that parentName, so renaming
     * one changes both lookup and routing.
     */
    companion object {
        const val TYPE_QUICK_SELECT = "快速选择"
        const val TYPE_HOT_SITE = "热门站点"
        const val TYPE_SELECT = "已选"
    }

    private val mIsPicSearchSite: Boolean
    private val mSiteBoundDataSource = SiteBoundDataSource(isPicSearchSite)
    /**
     * Created on the first showSiteBoundSelector call; every OnResultCallback method dereferences
     * it, so they rely on that call having happened first.
     */
    private lateinit var mSiteBoundPopupManager: SiteBoundPopupManager
    /**
     * Read by quickSelectGroup only while isQuickGroupChange is true; both are cleared together
     * once consumed.
     */
    private var selectQuickGroupLocateName = ""
    private var isQuickGroupChange = false
    /**
     * Holds a deep copy of the groups taken just before a reset; cleared on confirm or when a full
     * refresh starts.
     */
    private var mSelectGroupSnapshot: List<FirstItem>? = null
    private var mPendingSelectCustomItems: List<String>? = null

    init {
        mIsPicSearchSite = isPicSearchSite
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
        mSiteBoundDataSource.mOnResultCallback = this
        mSiteBoundDataSource.filterQuickSelectSheInItem = filterQuickSelectSheInItem
    }

    fun setRequestParams(
        industry: String = "",
        regionId: String = "",
        countryList: List<String> = emptyList(),
    ) {
        mSiteBoundDataSource.updateParams(industry, regionId, countryList)
    }

    fun showSiteBoundSelector(
        anchorView: View,
        quickGroupName: String,
        resultCallback: (List<String>, String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        this.selectQuickGroupLocateName = quickGroupName
        // The popup is built once per delegate, so its callbacks keep the resultCallback and
        // onDismiss lambdas from the first call; later calls only change the anchor and the
        // pending quick-group name.
        if (!this::mSiteBoundPopupManager.isInitialized) {
            mSiteBoundPopupManager = SiteBoundPopupManager(
                context,
                object : SiteBoundPopupManager.OnDropDownPopupCallback {

                    override fun onSecondLevelItemClickListener(
                        adapter: SiteSecondAdapter,
                        position: Int,
                    ) {
                        // Items created from search or in the selected group carry another
                        // parentName and match neither branch, so clicking them does nothing here.
                        val item = adapter.getItem(position) ?: return
                        when (item.parentName) {
                            // The answer arrives later through onRefreshQuickSelectGroupSelect,
                            // which rewrites the hot-site flags and the selected group.
                            TYPE_QUICK_SELECT -> mSiteBoundDataSource.getSiteFilterListByFeature(
                                item.displayName,
                                item.id
                            )

                            TYPE_HOT_SITE -> onHotSiteItemSelected(item)
                        }
                    }

                    override fun onSelectItemRemove(child: Child) {
                        onSelectItemRemoveInSelectGroup(child)
                    }

                    override fun requestSearch(keyword: String) {
                        mSiteBoundDataSource.getSiteFilterListByKeyword(keyword)
                    }

                    override fun configWindows(window: PopupWindow?) {
                        window?.setOnDismissListener {
                            onDismiss()
                        }
                    }

                    override fun onSelectItem(selects: List<Child>) {
                        // Confirming makes the current state final, so the next open must not
                        // bring back the state from before the reset.
                        mSelectGroupSnapshot = null
                        // Reports the first selected quick-select label unless checkIsUnLimit
                        // accepts it; with nothing selected, or with the unlimited item, the
                        // reported name is empty.
                        val quickGroupName =
                            mSiteBoundPopupManager.getFirstItem(TYPE_QUICK_SELECT)?.children?.getSelectItem()
                                ?.firstOrNull()?.displayName?.takeIf { !checkIsUnLimit(it) }
                                .orEmpty()

                        resultCallback(selects.map { it.id }, quickGroupName)
                    }

                    override fun onSearchItemClickListener(item: Child) {
                        onSiteSearchItemClick(item)
                    }

                    override fun resetAll() {
                        // resetAllSelect changes the same Child objects in place, so the JSON
                        // round trip is needed for the snapshot to keep the selections from before
                        // the reset.
                        val firstData = mSiteBoundPopupManager.getData()
                        // Deep copy of the current groups via a JSON round trip
                        mSelectGroupSnapshot = GsonUtil.mGson.fromJson(
                            GsonUtil.mGson.toJson(firstData), object : TypeToken<List<FirstItem>>() {}.type
                        )
                        resetAllSelect()
                    }
                }
            )
            // Starts with three empty groups in a fixed order; the children are filled in later by
            // name through getFirstItem.
            mSiteBoundPopupManager.setAdapterData(listOf(
                TYPE_QUICK_SELECT,
                TYPE_HOT_SITE,
                TYPE_SELECT
            ).map {
                FirstItem(it)
            })
        }
        mSiteBoundPopupManager.showPopupWindow(anchorView)
        // When refreshAllData returns false no new result is coming, so the snapshot, the quick
        // group and the pending items are applied here; otherwise onGetAllDataResult does that
        // work and the old snapshot is dropped.
        if (!mSiteBoundDataSource.refreshAllData()) {
            mSelectGroupSnapshot?.let {
                mSiteBoundPopupManager.setAdapterData(it)
                mSiteBoundPopupManager.notifyDataSetChanged()
            }
            quickSelectGroup(true)
            updateSelectGroupByPendingSelectCustomItems()
        } else {
            mSelectGroupSnapshot = null
        }
    }

    /**
     * Clears the flags in every group, empties the selected group so its label reads with count 0,
     * and moves the tab back to quick select.
     */
    private fun resetAllSelect() {
        mSiteBoundPopupManager.getData()?.forEach { group ->
            group.children?.let {
                it.resetSelectState()
            }
        }
        mSiteBoundPopupManager.getFirstItem(TYPE_SELECT)?.apply {
            children = null
            displayName = "${TYPE_SELECT}(${children?.size ?: 0})"
        }
        mSiteBoundPopupManager.firstLevelClick(TYPE_QUICK_SELECT)
        mSiteBoundPopupManager.notifyDataSetChanged()
    }

    override fun onStartLoading() {
        mSiteBoundPopupManager.showLoading()
    }

    override fun onGetAllDataResult(
        hotSiteList: List<CommonSiteBean>,
        allSiteList: List<CommonSiteBean>,
    ) {
        setFirstItemValue(TYPE_HOT_SITE, hotSiteList)

        // The two SHEIN quick options appear only if at least one loaded site has a SHEIN platform
        // type.
        val hasSheinSite = allSiteList.any {
            SiteConfigDataSource.isSheIn(it.platformType.orEmpty())
        }
        buildQuickSelectGroupItem(hasSheinSite)
        // A fresh load drops whatever the selected group held, because its children may no longer
        // exist in the new lists.
        mSiteBoundPopupManager.getFirstItem(TYPE_SELECT)?.apply {
            children = null
            displayName = "${TYPE_SELECT}(${children?.size ?: 0})"
        }
        mSiteBoundPopupManager.firstLevelClick(TYPE_QUICK_SELECT)
        mSiteBoundPopupManager.notifyDataSetChanged()

        mSiteBoundPopupManager.hideLoading()
        // Runs after the quick group is rebuilt, so the stored name is matched against the new
        // children.
        quickSelectGroup()
        updateSelectGroupByPendingSelectCustomItems()
    }

    /**
     * For example, with the flag set and the name "只看有销量", that child becomes the only selected
     * quick item and a feature query starts; with a blank name and resetQuickGroupWhenEmpty true,
     * all selections are cleared instead.
     */
    private fun quickSelectGroup(resetQuickGroupWhenEmpty: Boolean = false) {
        if (isQuickGroupChange) {
            if (selectQuickGroupLocateName.isNotBlank()) {
                mSiteBoundPopupManager.getFirstItem(TYPE_QUICK_SELECT)?.apply {
                    val quickSelectItem = children?.find {
                        it.displayName == selectQuickGroupLocateName
                    }
                    if (quickSelectItem != null) {
                        children?.resetSelectState()
                        quickSelectItem.isSelected = true
                        mSiteBoundPopupManager.firstLevelClick(TYPE_QUICK_SELECT)
                        mSiteBoundDataSource.getSiteFilterListByFeature(
                            quickSelectItem.displayName,
                            quickSelectItem.id
                        )
                    }
                }
            } else if (resetQuickGroupWhenEmpty) {
                resetAllSelect()
            }
            // Consumed whether or not a match was found, so a stale name is never applied on a
            // later open.
            selectQuickGroupLocateName = ""
            isQuickGroupChange = false
        }
    }

    /**
     * Marks every hot site whose id matches a returned platformType as selected, then replaces the
     * selected group with the returned sites tagged with its own parentName.
     */
    override fun onRefreshQuickSelectGroupSelect(
        feature: String,
        siteList: List<CommonSiteBean>,
    ) {
        mSiteBoundPopupManager.getFirstItem(TYPE_HOT_SITE)?.children?.resetSelectState()
        mSiteBoundPopupManager.getFirstItem(TYPE_HOT_SITE)?.children?.forEach {
            it.isSelected = siteList.any { site -> site.platformType == it.id }
        }
        setFirstItemValue(TYPE_SELECT, siteList)?.apply {
            displayName = "${TYPE_SELECT}(${children?.size ?: 0})"
        }
        mSiteBoundPopupManager.notifyDataSetChanged()

        mSiteBoundPopupManager.hideLoading()
    }

    /**
     * Any manual toggle clears the quick-select choice, since the set no longer matches a preset.
     * Membership uses Child equality for both contains and remove.
     */
    private fun onHotSiteItemSelected(child: Child) {
        mSiteBoundPopupManager.getFirstItem(TYPE_QUICK_SELECT)?.children?.resetSelectState()
        val first = mSiteBoundPopupManager.getFirstItem(TYPE_SELECT)
        // Checking first keeps a repeated select from adding a duplicate to the selected group.
        val existItem = first?.children?.contains(child) ?: false
        val newList = first?.children?.toMutableList() ?: mutableListOf()
        if (child.isSelected) {
            if (!existItem)
                newList.add(child)
        } else newList.remove(child)
        first?.children = newList
        first?.displayName = "${TYPE_SELECT}(${first?.children?.size ?: 0})"
        mSiteBoundPopupManager.notifyDataSetChanged()
    }

    override fun onGetSearchResult(resultList: List<CommonSiteBean>, keyword: String) {
        mSiteBoundPopupManager.setSearchList(resultList.map {
            // Search results get an empty parentName, so they are handled only through
            // onSearchItemClickListener and never through the group click routing.
            Child("", it.platformName.orEmpty(), it.platformType.orEmpty())
        }, keyword)
    }

    /**
     * The search Child is a different object from the hot-site entry, so after the toggle the hot
     * entry with the same id is found by id and its flag copied over.
     */
    private fun onSiteSearchItemClick(item: Child) {
        onHotSiteItemSelected(item)
        mSiteBoundPopupManager.firstLevelClick(TYPE_SELECT)
        mSiteBoundPopupManager.getFirstItem(TYPE_HOT_SITE)?.children?.find { it.id == item.id }
            ?.apply {
                isSelected = item.isSelected
            }
        mSiteBoundPopupManager.notifyDataSetChanged()
    }

    /**
     * Also clears the quick-select choice and unchecks the hot-site entry with the same id, so the
     * hot group never shows a site as checked after it leaves the selected group.
     */
    private fun onSelectItemRemoveInSelectGroup(child: Child) {
        mSiteBoundPopupManager.getFirstItem(TYPE_QUICK_SELECT)?.children?.resetSelectState()
        val select = mSiteBoundPopupManager.getFirstItem(TYPE_SELECT)
        select?.apply {
            val newList = children?.toMutableList() ?: mutableListOf()
            newList.remove(child)
            children = newList
            mSiteBoundPopupManager.refreshSecondAdapter(this)
            displayName = "${TYPE_SELECT}(${select.children?.size ?: 0})"
        }
        mSiteBoundPopupManager.getFirstItem(TYPE_HOT_SITE)?.children?.find {
            it.id == child.id
        }?.apply {
            isSelected = false
        }
        mSiteBoundPopupManager.notifyDataSetChanged()
    }

    /**
     * Returns the group so callers can update its label, or null if no group has that name, in
     * which case nothing is set.
     */
    private fun setFirstItemValue(
        type: String,
        valueList: List<CommonSiteBean>,
    ): FirstItem? {
        return mSiteBoundPopupManager.getFirstItem(type)?.apply {
            children = valueList.map {
                Child(type, it.platformName.orEmpty(), it.platformType.orEmpty())
            }.toMutableList()
        }
    }

    /**
     * Fixed options use Child's default id, while site feature entries carry the feature value as
     * id, which getSiteFilterListByFeature receives on click.
     */
    private fun buildQuickSelectGroupItem(hasSheinSite: Boolean) {
        val quickSelectItem = mSiteBoundPopupManager.getFirstItem(TYPE_QUICK_SELECT) ?: return
        val list = mutableListOf<Child>().apply {
            add(Child(TYPE_QUICK_SELECT, "不限"))
            if (!filterQuickSelectSheInItem && hasSheinSite) {
                add(Child(TYPE_QUICK_SELECT, "只看SHEIN"))
                add(Child(TYPE_QUICK_SELECT, "不看SHEIN"))
            }
            add(Child(TYPE_QUICK_SELECT, "只看有销量"))
            add(Child(TYPE_QUICK_SELECT, "不看已监控"))
            addAll(mSiteBoundDataSource.getSiteFeatureList().map {
                Child(TYPE_QUICK_SELECT, "站点特色: ${it.label.orEmpty()}", it.value.orEmpty())
            })
        }
        quickSelectItem.children = list
    }

    fun getQuickGroupData(
        groupName: String,
        industry: String,
        regionId: String,
        countryList: List<String>,
        resultCallback: (groupName: String, List<String>) -> Unit,
    ) {
        mSiteBoundDataSource.getSiteFilterListByGroup(
            groupName,
            industry,
            regionId,
            countryList,
            resultCallback
        )
    }

    fun preLoadAllSiteList(
        industry: String,
        regionId: String,
        countryList: List<String>,
        dataCallback: ((List<CommonSiteBean>) -> Unit)? = null,
    ) {
        mSiteBoundDataSource.preLoadSiteList(industry, regionId, countryList, dataCallback)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        mSiteBoundDataSource.destroy()
        (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)
    }

    fun updateQuickGroup(update: Boolean) {
        this.isQuickGroupChange = update
    }

    fun setCustomSelectItems(platformTypes: List<String>) {
        mPendingSelectCustomItems = platformTypes
    }

    /**
     * Hot-site entries matching a pending id are taken first; remaining ids are looked up in the
     * full site list. For example, with pending ids "a" and "b" and only "a" among the hot sites,
     * "b" comes from getAllSiteBounds, and an id found in neither is dropped.
     */
    private fun updateSelectGroupByPendingSelectCustomItems() {
        if (mPendingSelectCustomItems.isNullOrEmpty()) {
            return
        }
        resetAllSelect()
        val hotGroup = mSiteBoundPopupManager.getFirstItem(TYPE_HOT_SITE)
        val selectGroup = mSiteBoundPopupManager.getFirstItem(TYPE_SELECT)
        val resultList = mutableListOf<Child>().apply {
            val inHotItems = hotGroup?.children?.filter {
                mPendingSelectCustomItems?.contains(it.id) == true
            } ?: emptyList()
            addAll(inHotItems)
        }
        // 查询总站点列表
        val customSiteList = mPendingSelectCustomItems?.filter { item ->
            resultList.none { it.id == item }
        } ?: emptyList()
        mSiteBoundDataSource.getAllSiteBounds()?.filter {
            customSiteList.contains(it.platformType)
        }?.mapTo(resultList) {
            Child("", it.platformName.orEmpty(), it.platformType.orEmpty())
        }
        // Sets the flag on the hot-site Child objects themselves, so those entries also show as
        // checked in the hot group.
        resultList.forEach { it.isSelected = true }
        selectGroup?.children = resultList
        selectGroup?.displayName = "${TYPE_SELECT}(${resultList.size})"
        // Cleared after use so the same custom set is not applied again on the next load or open.
        mPendingSelectCustomItems = null
        mSiteBoundPopupManager.notifyDataSetChanged()
    }

}
