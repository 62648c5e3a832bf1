/*
 * Handles filter dialog clicks on date-type entities: a click on the child named "自定义" opens a
 * date range picker instead of the normal selection. The picker starts from the entity's current
 * selected range. The picked range is written into the entity's custom child, selection moves to
 * that child, and the host dialog is told the entity changed. Subclasses choose which item types
 * count as dates and may pass picker options.
 */
package com.talravel.crossborder.base.filter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.widget.DatePickerManager
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.BaseFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * @Description
 *  适用于 日期item显示的逻辑
 */
abstract class BaseDateItemRegister(val activity: FragmentActivity? = null) : BaseFilterItemRegister() {
    /**
     * Created on first use. It stays null when no activity was given, and pickDate throws before
     * it would be used.
     */
    protected val mDatePickManager: DatePickerManager? by lazy {
        if (activity != null) {
            DatePickerManager.getInstance(activity)
        } else null
    }

    protected open fun pickDate(host: BaseFilterDialogFragment<*, *, *>, entity: FilterEntity<*>, selectChildItemName: String) {
        if (activity == null) {
            throw IllegalArgumentException("activity不能为空")
        }
        // Only the first selected child's item is read, cast to DateBean. With no selection, both
        // picker bounds start empty.
        val selectDate = (entity.selectChildItem.firstOrNull()?.item as DateBean?)
        // Only the first child flagged as custom gets the picked range. If none exists, the as?
        // cast gives null and the range is dropped, though the selection and notification still
        // happen.
        val customChildItem = (entity.childItems.find {
            it.isCustomItem
        } as? FilterChildItem<DateBean>)
        mDatePickManager?.datePick(selectDate?.startDate ?: "", selectDate?.endDate ?: "", object : DatePickerManager.OnDatePickCallback {
            override fun onGetDate(startDate: String, endDate: String) {
                customChildItem?.item = DateBean(startDate, endDate)
                entity.updateSelectByName("自定义")
                host.notifyEntityDataChanged(entity)
            }

            override fun onCancel() {}
        }, initDatePickParams())
    }

    /**
     * Empty by default. Subclasses override it to pass Boolean options to the picker.
     */
    protected open fun initDatePickParams(): Map<String, Boolean> {
        return mutableMapOf()
    }


    /**
     * Returns false after opening the picker for the custom child of a date entity. Every other
     * click returns true.
     */
    override fun onChildItemClick(host: BaseFilterDialogFragment<*, *, *>, view: View?, entity: FilterEntity<*>, selectChildItemName: String): Boolean {
        if (isDateItemType(entity.itemType_2) && selectChildItemName == "自定义") {
            pickDate(host, entity, selectChildItemName)
            return false
        }
        return true
    }

    /**
     * Defaults to false, so no entity opens the picker until a subclass overrides this.
     */
    open fun isDateItemType(itemType: String): Boolean {
        return false
    }
}
