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
 * Declares the filter items for the inspiration detail list and handles clicks that need more than
 * a plain selection; the activity hosts the date picker and the lazily built result manager.
 */
class InspirationDetailListFilterItemRegister(val activity: FragmentActivity) : BaseFilterItemRegister() {
    /**
     * Items are appended in display order; each itemType_2 key must match a key mapped in
     * InspirationDetailListParamsConvert or its selection is not turned into a request parameter.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        list.add(
            FilterEntity(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "Meinian_PLATFORM_SOURCE",
                itemName = "款式来源",
                defaultChildItemName = "全部款式",
                isMulti = true, isAlwaysSelectDefaultItem = true
            )
        )
        list.add(
            FilterEntity(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "Meinian_GENDER",
                itemName = "行业"
            )
        )
        // Category is tied to the industry item by key, so the industry entry must stay in the
        // list for this rule to find it.
        list.add(
            FilterEntity(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                itemType_2 = "Meinian_CATEGORY",
                itemName = "品类",
                associateRule = AssociateRule(
                    "Meinian_GENDER",
                    null,
                    false,
                    strategy = FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )
        list.add(
            FilterEntity(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType_2 = "Meinian_COLLECT_DATE",
                itemName = "采集时间"
            )
        )
        // Its rule watches "ITEM_IS_NEED_FRESH_DATA" with FILTER_ONLY_DATA_REFRESH rather than
        // another filter item, so only its data is refreshed, not its visibility.
        list.add(
            FilterEntity(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                itemType_2 = "Meinian_INSPIRATION_COLLECT_USER",
                itemName = "采集用户",
                associateRule = AssociateRule(
                        "ITEM_IS_NEED_FRESH_DATA",
                        null,
                        false,
                        strategy = FilterOpStrategy.FILTER_ONLY_DATA_REFRESH
                )
            )
        )

        //子灵感集款式显示开关
        list.add(SwitchFilterEntity(
            "Meinian_IS_SHOW_CHILD_INSPIRATION_PIC",
            itemName = "显示已加入子灵感集款式",
            itemType = FilterLayoutType.TITLE_CHECK))
        //色彩
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_4_COLUMN_ZHIYI_OLD_COLOR,
            "Meinian_design_considerations_color",
            itemName = "色彩",
            associateRule = getCommonRule()
        )
        )
        //风格
        list.add(FilterEntity(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            "Meinian_design_considerations_color_style",
            itemName = "风格",
            isMulti = true,
            associateRule = getCommonRule()
        ))
        //图案
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_pattern",
            itemName = "图案",
            isMulti = true,
            associateRule = getCommonRule()
        )
        )
        //面料
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_lining",
            itemName = "面料",
            isMulti = true,
            associateRule = getCommonRule()
        )
        )
        //辅料
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_ingredients",
            itemName = "辅料",
            isMulti = true,
            associateRule = getCommonRule()
        )
        )
        //工艺
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_technology",
            itemName = "工艺",
            isMulti = true,
            associateRule = getCommonRule()
        )
        )
        //廓形
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE",
            "廓形",
            isMulti = true,
            associateRule = getCommonRule()
        )
        )
        //领型
        list.add(FilterEntity(
            FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
            "Meinian_design_considerations_collar_type",
            itemName = "领型",
            isMulti = true,
            associateRule = getCommonRule()
        )
        )
    }

    /**
     * Every design-element item gets its own new rule instance from here, so changing the trigger
     * value or strategy here changes all eight together.
     */
    private fun getCommonRule(): AssociateRule? {
        //设计要素筛选项的显示随行业中的鞋靴选项联动
        return AssociateRule(
            "Meinian_GENDER",
            listOf("鞋靴"),
            false,
            strategy = FilterOpStrategy.FILTER_VISIBLE,
            false
        )
    }

    private val mAvoidResultManager by lazy {
        AvoidResultManager(activity)
    }

    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        when (entity.itemType_2) {
            "Meinian_COLLECT_DATE" -> {
                // Only the custom option opens the picker; any other date option falls through and
                // returns true so the default handling applies.
                if (selectChildItemName == "自定义") {
                    //弹窗选择
                    val dateBean = entity?.childItems?.getSelectItem()?.firstOrNull()?.item as DateBean?
                    val customDateItem = entity?.childItems?.find {
                        // The picked range is written into the custom child, so if no child
                        // reports isCustomItem the dates are dropped although the custom option is
                        // still selected.
                        it.isCustomItem()
                    } as FilterChildItem<DateBean>?
                    DatePickerManager.getInstance(activity).datePick(
                        dateBean?.startDate ?: "",
                        dateBean?.endDate ?: "",
                        object : DatePickerManager.OnDatePickCallback {
                            // Runs after the picker closes, so the selection is applied here
                            // rather than by the default click handling.
                            override fun onGetDate(startDate: String, endDate: String) {
                                val newDateBean = DateBean(
                                    startDate,
                                    endDate
                                )
                                customDateItem?.item = newDateBean
                                // 选中自定义项并刷新
                                entity.updateSelectByNameCollection(listOf("自定义"))
                                // Without this notify the dialog keeps showing the old selection
                                // and range.
                                host.notifyEntityDataChanged(entity)
                            }

                            // Cancelling changes nothing, and because the click already returned
                            // false the previous date selection stays.
                            override fun onCancel() {
                                //no-op
                            }
                        })
                    // Returning false stops the default selection for this click; the selection is
                    // made only once dates are picked.
                    return false
                }
            }
        }
        // True lets the base dialog apply its normal selection for every other item and option.
        return true
    }

}
