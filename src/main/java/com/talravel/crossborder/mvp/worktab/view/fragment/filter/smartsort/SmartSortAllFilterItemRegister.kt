package com.talravel.crossborder.mvp.worktab.view.fragment.filter.smartsort

import com.talravel.crossborder.widget.filter.base.BaseFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class SmartSortAllFilterItemRegister : BaseFilterItemRegister() {
    /**
     * All three items are single-select; the industry item's type marks it as one that offers no
     * unlimited option.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        //行业
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN, itemType = "Meinian_UNSUPPORT_UNLIMIT_GENDER", groupName = "行业"))
        //采集用户
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN, itemType = "Meinian_COLLECT_USER", groupName = "采集用户"))
        //灵感集
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN_TWO_LEVEL, itemType = "Meinian_INSPIRATION", groupName = "灵感集"))
    }

}
