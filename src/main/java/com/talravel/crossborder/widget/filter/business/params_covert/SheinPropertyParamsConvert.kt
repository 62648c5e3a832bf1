/*
 * Builds the propertiesPairList parameter for a two-level property filter. convertMultiLevel walks
 * each selected group and takes the children that getSelectItem returns for it. It pairs the
 * group's name with each child's SocialDesignLabelBean value as a PropertyParamsBean. This class
 * overrides no reverseConvert.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.mvp.e_business.model.PropertyParamsBean
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * 属性
 */
class SheinPropertyParamsConvert : BaseFilterItemParamsConvert() {

    override fun getFilterItemType(): String {
        return "site_origin_item_shein_property"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[filterItemType] = listOf("propertiesPairList")
    }

    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convertMultiLevel(entity, selectChildItem, resultMap)
        // The list is built fresh on each call and always stored, so an empty selection still
        // writes an empty list.
        val listBeans = ArrayList<PropertyParamsBean>()
        selectChildItem.forEach {
            val propertyBeans = it.children?.getSelectItem()
            // A group whose children are null, or for which getSelectItem returns nothing,
            // contributes no pair.
            propertyBeans?.forEach { beanSelected ->
                listBeans.add(
                    PropertyParamsBean(
                        it.itemName ?: "",
                        (beanSelected.item as? SocialDesignLabelBean)?.value
                            ?: ""
                    )
                )
            }
        }
        resultMap["propertiesPairList"] = listBeans
    }

}
