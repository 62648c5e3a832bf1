/*
 * Declares the filter groups for the all-inspiration-pictures filter dialog and handles one
 * special click. injectFilterItem appends one FilterEntity per group, each giving a layout type,
 * an item type key, a title and, for some groups, a default choice or an AssociateRule linking it
 * to another item. Most design groups share the same rule tied to the Meinian_GENDER item.
 * onChildItemClick steps in only when "自定义" is tapped in the collect-date group. It opens a date
 * picker seeded with the current range. The picked range is stored on the entity and the host
 * dialog is told to redraw.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment.filter.all

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.widget.DatePickerManager
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.BaseFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType.*
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy.*
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * The activity is needed to obtain the DatePickerManager used for custom collect dates.
 */
class InspirationPicAllFilterItemRegister(
    val activity: FragmentActivity
): BaseFilterItemRegister() {
    private val mAvoidResultManager by lazy { AvoidResultManager(activity) }

    /**
     * Entries are appended in sequence to the list the caller passes in, and nothing is removed.
     * The category group depends on Meinian_GENDER through a named rule with
     * FILTER_VISIBLE_AND_REFRESH_DATA. The "来自选款助手" group uses a positional rule built on
     * "isWhalePick" with FILTER_ONLY_DATA_REFRESH.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // 排序规则
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_2_COLUMN,
                itemType = "Meinian_RANK_TYPE",
                groupName = "排序规则",
                defaultSelectName = "最新",
            )
        )
        // 款式来源
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN,
                itemType = "Meinian_PLATFORM_SOURCE",
                groupName = "款式来源",
                defaultSelectName = "全部款式",
            )
        )

        // 性别
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN,
                itemType = "Meinian_GENDER",
                groupName = "行业",
            )
        )
        // 品类
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "Meinian_CATEGORY",
                groupName = "品类",
                affectedRule = AssociateRule(
                    itemType = "Meinian_GENDER",
                    filterOpStrategy = FILTER_VISIBLE_AND_REFRESH_DATA,
                    affectedByMultiValue = false
                ),
            )
        )
        // 采集时间
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN,
                itemType = "Meinian_COLLECT_DATE",
                groupName = "采集时间"
            )
        )
        // 采集用户
        list.add(
            FilterEntity<Any>(
                TITLE_MULTI_WITH_3_COLUMN,
                itemType = "Meinian_COLLECT_USER",
                groupName = "采集用户",
            )
        )
        // 灵感集
        list.add(
            FilterEntity<Any>(
                TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "Meinian_INSPIRATION",
                groupName = "灵感集"
            )
        )
        // 是否来自选款助手
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN,
                itemType = "Meinian_FROM_CS_FLAG",
                groupName = "来自选款助手",
                affectedRule = AssociateRule("isWhalePick", emptyList(), false, FILTER_ONLY_DATA_REFRESH, false)
            )
        )

        // 色彩
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_4_COLUMN_ZHIYI_OLD_COLOR,
                itemType = "Meinian_design_considerations_color",
                groupName = "色彩",
                affectedRule = getCommonRule()
            )
        )
        // 风格
        list.add(
            FilterEntity<Any>(
                TITLE_MULTI_WITH_3_COLUMN,
                itemType = "Meinian_design_considerations_color_style",
                groupName = "风格",
                affectedRule = getCommonRule()
            )
        )
        // 图案
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "Meinian_design_considerations_pattern",
                groupName = "图案",
                affectedRule = getCommonRule()
            )
        )
        // 面料
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "Meinian_design_considerations_lining",
                groupName = "面料",
                affectedRule = getCommonRule()
            )
        )
        // 辅料
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "Meinian_design_considerations_ingredients",
                groupName = "辅料",
                affectedRule = getCommonRule()
            )
        )
        // 工艺
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "Meinian_design_considerations_technology",
                groupName = "工艺",
                affectedRule = getCommonRule()
            )
        )
        // 廓形
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN,
                itemType = "Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE",
                groupName = "廓形",
                affectedRule = getCommonRule()
            )
        )
        // 领型
        list.add(
            FilterEntity<Any>(
                TITLE_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "Meinian_design_considerations_collar_type",
                groupName = "领型",
                affectedRule = getCommonRule()
            )
        )
    }

    /**
     * Returns false after starting the custom date picker. Every other click returns true.
     */
    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        // The match uses itemType_2, not itemType.
        if (entity.itemType_2 == "Meinian_COLLECT_DATE") {
            if (selectChildItemName == "自定义") {
                // The current selection seeds the picker, so reopening "自定义" shows the range
                // chosen last time.
                val selectItem = entity.childItems.getSelectItem().firstOrNull()
                val selectDate = selectItem?.item as DateBean?
                // 自定义项并把他捆绑到data类中
                val customItem = entity.childItems.firstOrNull {
                    // The safe cast gives null when no child has isCustomItem set. The picked
                    // range is then not stored, but the selection and redraw below still run.
                    it.isCustomItem
                } as? FilterChildItem<DateBean>

                val datePickerManager = DatePickerManager.getInstance(activity)
                // With nothing selected yet, empty strings are passed as the default start and
                // end.
                val defStart = selectDate?.startDate ?: ""
                val defEnd = selectDate?.endDate ?: ""
                datePickerManager.datePick(defStart, defEnd, object : DatePickerManager.OnDatePickCallback {
                    override fun onGetDate(startDate: String, endDate: String) {
                        val bean = DateBean(startDate, endDate)
                        // The range is stored on the custom child before selecting it and
                        // notifying the host, so the redraw already sees the new dates.
                        customItem?.item = bean
                        // Selecting by the name "自定义" marks the custom child as the chosen item of
                        // this group.
                        entity.updateSelectByNameCollection(listOf("自定义"))
                        host.notifyEntityDataChanged(entity)
                    }

                    // Cancelling leaves the previous selection and range as they were.
                    override fun onCancel() {

                    }
                })
                return false
            }
        }
        return true
    }


    /**
     * All design groups share this rule. It links them to the Meinian_GENDER item with the value
     * list ["鞋靴"] and the FILTER_VISIBLE strategy, which changes their visibility but not the
     * data.
     */
    private fun getCommonRule() = AssociateRule(
        "Meinian_GENDER",
        listOf("鞋靴"),
        false,
        FILTER_VISIBLE,
        false
    )
}
