package com.talravel.crossborder.mvp.worktab.view.fragment.filter.smartsort

import com.talravel.crossborder.widget.filter.base.BaseFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class SmartSortAllFilterItemRegister : BaseFilterItemRegister() {
    /**
     * All three items are single-select; the industry item also forbids choosing the unlimited
     * option, so a concrete value is always required.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        //行业
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN, itemType = "Meinian_UNSUPPORT_UNLIMIT_GENDER", groupName = "行业", multiSelect = false, unlimitedCannotSelected = true))
        //采集用户
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, itemType = "Meinian_COLLECT_USER", groupName = "采集用户", multiSelect = false))
        //灵感集
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL, itemType = "Meinian_INSPIRATION", groupName = "灵感集", multiSelect = false, uiOption = UIOptionBean(isAllAddUnlimit = true)))
    }

}
