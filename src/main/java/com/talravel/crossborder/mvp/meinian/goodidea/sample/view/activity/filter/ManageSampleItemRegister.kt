/*
 * Declares the six sections of a sample-management filter dialog, each keyed by a string that
 * ManageSampleParamsConvert uses to map selections to request parameters. Clicks on child options
 * go through onChildItemClick. Picking the "自定义" option of the creation-time section opens a
 * date-range picker instead of selecting the option directly. When a range is chosen, it is stored
 * on that section's custom child item, the custom option is selected, and the host dialog is told
 * to refresh the entry.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.filter

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.widget.DatePickerManager
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.BaseFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class ManageSampleItemRegister(val activity: FragmentActivity) :
    BaseFilterItemRegister() {

    /**
     * The picker is obtained once from the activity passed in and reused for every custom date
     * pick.
     */
    private var mDatePickManager: DatePickerManager = DatePickerManager.getInstance(activity)

    /**
     * Entries are appended in display-list order. The sample-status entry uses the two-level
     * layout, and it is the only key the converter reads in convertMultiLevel. The designer entry
     * uses the multi-select layout, so its conversion receives every selected child.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_item_sample_source",
                "样衣来源"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_GENDER",
                "行业"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                "Meinian_item_designer",
                "设计师（多选）"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_item_sample_type",
                "样衣类型"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL,
                "Meinian_item_sample_status",
                "样衣状态"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "Meinian_item_create_time",
                "创建时间"
            )
        )

    }

    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        // This returns false only for the custom option of the creation-time section, after the
        // picker has been started. Every other click, including the other creation-time options,
        // returns true.
        when (entity.itemType_2) {
            "Meinian_item_create_time" -> {
                if (selectChildItemName == "自定义") {
                    pickDate(host, entity, selectChildItemName)
                    return false
                }
            }
        }
        return true
    }

    protected fun pickDate(
        host: BaseFilterDialogFragment<*, *, *>,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ) {
        entity ?: return
        // The current selection's range seeds the picker. When nothing is selected yet, empty
        // strings are passed as the start and end.
        val selectDate =
            entity.selectChildItem.firstOrNull()?.item as DateBean?
        val customItem =
            entity.childItems.firstOrNull { childItem -> childItem.isCustomItem }
                    as FilterChildItem<DateBean>?
        mDatePickManager.datePick(
            selectDate?.startDate ?: "", selectDate?.endDate ?: "",
            object : DatePickerManager.OnDatePickCallback {
                // Cancelling leaves the entity's selection and items unchanged.
                override fun onCancel() {
                }

                override fun onGetDate(startDate: String, endDate: String) {
                    val data = DateBean(startDate, endDate)
                    // The range is stored before the selection is updated, so the selected custom
                    // child already carries the new dates when the host refreshes the entry.
                    customItem?.item = data
                    entity.updateSelectByName("自定义")
                    host.notifyEntityDataChanged(entity)
                }
            }, mapOf("isZk" to true)
        )
    }

}
