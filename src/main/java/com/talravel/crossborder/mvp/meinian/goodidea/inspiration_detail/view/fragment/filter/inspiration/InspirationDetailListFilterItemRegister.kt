/*
 * Builds the filter panel for the inspiration detail list and handles custom date picking for it.
 * injectFilterItem appends the filter groups in display order. Several groups carry an
 * AssociateRule that ties them to another item: the category and design groups follow
 * "Meinian_GENDER", and the collect-user group follows "ITEM_IS_NEED_FRESH_DATA". When the "自定义"
 * child of the collect-date group is clicked, onChildItemClick opens a date picker. It then writes
 * the chosen range into the custom child, selects that child and asks the host dialog to redraw
 * the entity.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.filter.inspiration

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
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * The activity is the context for the date picker.
 */
class InspirationDetailListFilterItemRegister(val activity: FragmentActivity) : BaseFilterItemRegister() {
    /**
     * Each add appends one group, so the order of the calls is the order the groups appear in.
     * Item type keys here must match the keys in InspirationDetailListParamsConvert, or a
     * selection produces no request parameter.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The source group starts with "全部款式" as its default selection name.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "Meinian_PLATFORM_SOURCE",
                groupName = "款式来源",
                defaultSelectName = "全部款式"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "Meinian_GENDER",
                groupName = "行业"
            )
        )
        // The category group is linked to the industry ("Meinian_GENDER") group with the
        // FILTER_VISIBLE strategy and an empty value list.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "Meinian_CATEGORY",
                groupName = "品类",
                affectedRule = AssociateRule(
                    "Meinian_GENDER",
                    emptyList(),
                    false,
                    filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )
        // The collect-date group's "自定义" child is handled in onChildItemClick rather than by a
        // plain selection.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "Meinian_COLLECT_DATE",
                groupName = "采集时间"
            )
        )
        // The collect-user group is linked to "ITEM_IS_NEED_FRESH_DATA" with
        // FILTER_ONLY_DATA_REFRESH instead of a visibility strategy.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType = "Meinian_INSPIRATION_COLLECT_USER",
                groupName = "采集用户",
                affectedRule = AssociateRule(
                        "ITEM_IS_NEED_FRESH_DATA",
                        emptyList(),
                        false,
                        filterOpStrategy = FilterOpStrategy.FILTER_ONLY_DATA_REFRESH
                )
            )
        )

        //子灵感集款式显示开关
        list.add(SwitchFilterEntity(
            "Meinian_IS_SHOW_CHILD_INSPIRATION_PIC",
            groupName = "显示已加入子灵感集款式",
            layoutType = FilterLayoutType.TITLE_CHECK))
        //色彩
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_4_COLUMN_ZHIYI_OLD_COLOR,
            "Meinian_design_considerations_color",
            groupName = "色彩",
            affectedRule = getCommonRule()
        )
        )
        //风格
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            "Meinian_design_considerations_color_style",
            groupName = "风格",
            affectedRule = getCommonRule()
        ))
        //图案
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_pattern",
            groupName = "图案",
            affectedRule = getCommonRule()
        )
        )
        //面料
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_lining",
            groupName = "面料",
            affectedRule = getCommonRule()
        )
        )
        //辅料
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_ingredients",
            groupName = "辅料",
            affectedRule = getCommonRule()
        )
        )
        //工艺
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_technology",
            groupName = "工艺",
            affectedRule = getCommonRule()
        )
        )
        //廓形
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE",
            "廓形",
            affectedRule = getCommonRule()
        )
        )
        //领型
        list.add(FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_collar_type",
            groupName = "领型",
            affectedRule = getCommonRule()
        )
        )
    }

    /**
     * A new AssociateRule is built on each call, so every design group gets its own instance. Each
     * one links to "Meinian_GENDER" with the single value "鞋靴" and the FILTER_VISIBLE strategy.
     */
    private fun getCommonRule(): AssociateRule {
        //设计要素筛选项的显示随行业中的鞋靴选项联动
        return AssociateRule(
            "Meinian_GENDER",
            listOf("鞋靴"),
            false,
            FilterOpStrategy.FILTER_VISIBLE,
            false
        )
    }

    private val mAvoidResultManager by lazy {
        AvoidResultManager(activity)
    }

    /**
     * Only the "自定义" child of "Meinian_COLLECT_DATE" is intercepted. For it the method returns
     * false after opening the picker; any other entity or child name falls through to true.
     */
    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        when (entity.itemType_2) {
            "Meinian_COLLECT_DATE" -> {
                // The picker is seeded from the currently selected child's DateBean. If nothing is
                // selected, both bounds start as empty strings.
                if (selectChildItemName == "自定义") {
                    //弹窗选择
                    val dateBean = entity?.childItems?.getSelectItem()?.firstOrNull()?.item as DateBean?
                    val customDateItem = entity?.childItems?.find {
                        // The custom child is found by its isCustomItem flag, not by its name.
                        it.isCustomItem
                    } as FilterChildItem<DateBean>?
                    DatePickerManager.getInstance(activity).datePick(
                        dateBean?.startDate ?: "",
                        dateBean?.endDate ?: "",
                        object : DatePickerManager.OnDatePickCallback {
                            override fun onGetDate(startDate: String, endDate: String) {
                                val newDateBean = DateBean(
                                    startDate,
                                    endDate
                                )
                                // The new range must be stored on the custom child before it is
                                // selected, so the redraw shows the picked dates. If no custom
                                // child exists, the selection still changes but no dates are
                                // stored.
                                customDateItem?.item = newDateBean
                                // 选中自定义项并刷新
                                entity.updateSelectByNameCollection(listOf("自定义"))
                                // The host redraws only this entity. Cancelling the picker skips
                                // all of this and leaves the previous selection as it was.
                                host.notifyEntityDataChanged(entity)
                            }

                            override fun onCancel() {
                                //no-op
                            }
                        })
                    return false
                }
            }
        }
        return true
    }

}
