/*
 * Declares the entries of the inspiration picture search filter panel and handles clicks on their
 * options. injectFilterItem appends a fixed set of entries, each with a layout type, a key and a
 * label. Several entries carry an AssociateRule that links them to the entry keyed Meinian_GENDER.
 * onChildItemClick reacts only to the custom option of the collection date entry. It opens a date
 * range picker seeded with the previously chosen range; on confirmation it stores the range in the
 * custom child, selects that child and asks the host dialog to refresh the entity.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.filter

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

/**
 * 搜索页面筛选注册类
 */
class InspirationSearchPicFilterItemRegister(val activity: FragmentActivity) :
    BaseFilterItemRegister() {
    private val mAvoidResultManager: AvoidResultManager by lazy { AvoidResultManager(activity) }

    /**
     * Only appends to the given list and never clears it, so a second call adds every entry again.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_GENDER",
                "行业"
            )
        ) //性别
        // The rule points at the Meinian_GENDER entry with an empty value list and FILTER_VISIBLE,
        // so this category entry's visibility depends on that entry.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                "Meinian_CATEGORY",
                "品类",
                affectedRule = AssociateRule("Meinian_GENDER", emptyList(), false, FilterOpStrategy.FILTER_VISIBLE)
            )
        ) //品类

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_MARK_STATUS",
                "审核状态"
            )
        ) //审核状态
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "Meinian_COLLECT_USER",
                "采集用户"
            )
        ) //采集用户
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                "Meinian_INSPIRATION",
                "灵感集"
            )
        ) //灵感集
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_COLLECT_DATE",
                "采集时间"
            )
        ) //采集时间
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_STYLE_TYPE",
                "款式类型"
            )
        ) //款式类型
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "Meinian_STYLE_TAGS",
                "标签"
            )
        ) //标签
        // From here on, each design entry uses commonRule, which ties it to Meinian_GENDER with
        // the value "鞋靴".
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_4_COLUMN_ZHIYI_OLD_COLOR,
                "Meinian_design_considerations_color",
                "色彩",
                affectedRule = commonRule
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "Meinian_design_considerations_color_style",
                "风格",
                affectedRule = commonRule
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                "Meinian_design_considerations_pattern",
                "图案",
                affectedRule = commonRule
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                "Meinian_design_considerations_lining",
                "面料",
                affectedRule = commonRule
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                "Meinian_design_considerations_ingredients",
                "辅料",
                affectedRule = commonRule
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                "Meinian_design_considerations_technology",
                "工艺",
                affectedRule = commonRule
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE",
                "廓形",
                affectedRule = commonRule
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                "Meinian_design_considerations_collar_type",
                "领型",
                affectedRule = commonRule
            )
        )
    }

    // 当选择自定义属性的时候，打开日期选择dialog
    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        // Only the collection date entry is handled here. Every other entity returns true at once,
        // as does any date option other than "自定义".
        when (entity.itemType_2) {
            "Meinian_COLLECT_DATE" -> {
                // 时间的自定义值
                if (selectChildItemName != "自定义") return true
                // The selected child's item is read as a DateBean so the picker opens on the
                // previous range, or on empty start and end values when nothing is selected.
                // customItem is the first child flagged isCustomItem; if there is none, the
                // callback still changes the selection but stores no dates.
                val lastSelectItem =
                    entity.childItems.getSelectItem().firstOrNull()?.item as DateBean?
                val customItem =
                    entity.childItems.firstOrNull { it.isCustomItem } as FilterChildItem<DateBean>?
                DatePickerManager.getInstance(activity)
                    .datePick(
                        lastSelectItem?.startDate ?: "",
                        lastSelectItem?.endDate ?: "",
                        object : DatePickerManager.OnDatePickCallback {
                            override fun onGetDate(startDate: String, endDate: String) {
                                val dateBean = DateBean(startDate, endDate)
                                // The range is stored before the selection changes and before the
                                // host is notified, so the refreshed entity shows the new dates.
                                customItem?.item = dateBean
                                entity.updateSelectByNameCollection(listOf("自定义"))
                                host.notifyEntityDataChanged(entity)
                            }

                            // Cancelling changes nothing here, and the custom child keeps its
                            // earlier dates.
                            override fun onCancel() {
                            }
                        })
            }
            else -> return true
        }
        // false is returned only on the path that opened the date picker.
        return false
    }

    /**
     * This is a getter rather than a stored field, so each entry gets its own AssociateRule
     * instance. Each instance keys on Meinian_GENDER with the single value "鞋靴" and
     * FILTER_VISIBLE.
     */
    private val commonRule: AssociateRule
        get() = AssociateRule("Meinian_GENDER", listOf("鞋靴"), false, FilterOpStrategy.FILTER_VISIBLE, false)
}
