/*
 * Defines the filter items shown in the Temu shop-library filter dialog, and handles the custom
 * date choice of the opening-time item. injectFilterItem appends six entities: three choice groups
 * and three numeric range inputs. onChildItemClick intercepts clicks whose entity itemType_2 is
 * "site_item_opening_time". For the "自定义" child it opens a date picker seeded with the current
 * selection. On confirmation it stores the dates in the custom child, selects that child by name
 * and asks the host dialog to refresh. All other clicks go to the base register.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.widget.DatePickerManager
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class TemuShopLibItemRegister(activity: FragmentActivity) : BaseCrossBorderItemRegister(activity) {

    /**
     * Kept because the constructor parameter is not a property; it is needed later to obtain the
     * DatePickerManager instance.
     */
    private val mActivity = activity

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Entities are shown in the order added: three choice groups laid out in three columns,
        // then three numeric range inputs.
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_3_COLUMN, "site_item_temu_shop_style", "主营风格"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_3_COLUMN, "site_item_manager_type", "托管类型"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_3_COLUMN, "site_item_opening_time", "开店时间"))
        // The score input is limited to a maximum of 5 with one decimal place, so 4.8 is accepted.
        list.add(
            FilterEntity<Any>(
                itemType = "site_item_interval_shop_score",
                groupName = "评分",
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                uiOption = UIOptionBean(
                    inputMaxValue = 5,
                    inputDecimalPlace = 1
                )
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_evaluate",
                groupName = "评价数"
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_fans_num",
                groupName = "粉丝数"
            )
        )
    }

    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        when (entity.itemType_2) {
            "site_item_opening_time" -> {
                // Any other opening-time child returns true straight away without reaching super;
                // only the custom choice opens the picker.
                if (selectChildItemName != "自定义") {
                    return true
                }
                // Seeds the picker with the currently selected range; if nothing is selected, both
                // dates are passed as empty strings.
                val startDate = entity.childItems.getSelectItem().firstOrNull()?.item as DateBean?
                val item = entity.childItems
                    .firstOrNull {
                        // The custom child receives the picked range; if none exists, as? gives
                        // null and the dates are not stored, although the selection update below
                        // still runs.
                        it.isCustomItem
                    } as? FilterChildItem<DateBean>
                val datePicker = DatePickerManager.getInstance(mActivity)
                datePicker.datePick(
                    startDate = startDate?.startDate ?: "",
                    endDate = startDate?.endDate ?: "",
                    callback = object : DatePickerManager.OnDatePickCallback {
                        override fun onGetDate(startDate: String, endDate: String) {
                            val dateBean = DateBean(
                                startDate = startDate,
                                endDate = endDate
                            )
                            item?.item = dateBean
                            // Marks the custom child as selected after its range is set, and the
                            // following call makes the host redraw the entity.
                            entity.updateSelectByNameCollection(
                                newValue = listOf("自定义")
                            )
                            host.notifyEntityDataChanged(entity)
                        }

                        override fun onCancel() {}

                    }
                )
                // Returns false right after opening the picker; the chosen range is applied later
                // in onGetDate, and onCancel leaves the selection as it was.
                return false
            }
        }
        // Items other than opening time, and every case not returned above, fall through to the
        // base register.
        return super.onChildItemClick(host, view, entity, selectChildItemName)
    }
}
