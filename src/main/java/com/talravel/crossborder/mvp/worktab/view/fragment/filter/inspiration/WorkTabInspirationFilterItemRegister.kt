/*
 * Registers the single cooperation-type group as a titled three-column grid; its type string
 * "Meinian_COOP_TYPE" is the same value the fetcher and converter compare itemType_2 against.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment.filter.inspiration

import com.talravel.crossborder.widget.filter.base.BaseFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class WorkTabInspirationFilterItemRegister : BaseFilterItemRegister() {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        //协作类型
        list.add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "Meinian_COOP_TYPE", groupName = "协作类型"))
    }
}
