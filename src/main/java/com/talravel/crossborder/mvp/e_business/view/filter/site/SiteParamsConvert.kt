/*
 * Registers the converters that turn site filter selections into request parameters, after the
 * base class has had its turn. Most converters come from SiteFilterParamsConvert factory methods.
 * The monitor switch is built inline from its item key, a parameter name and a flag. Both convert
 * hooks are left empty.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.site

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SiteFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SwitchFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class SiteParamsConvert : BaseCrossBorderParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Calling super first keeps whatever the base class registers in the same list, ahead of
        // these entries.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.apply {
            add(SiteFilterParamsConvert.getHotCategoryParamsConvert())
            add(SiteFilterParamsConvert.getSiteGoodStyleParamsConvert())
            add(SiteFilterParamsConvert.getMonthNewSaleCountParamsConvert())
            add(SiteFilterParamsConvert.getMonthSaleVolumeParamsConvert())
            add(SiteFilterParamsConvert.getSiteFilterParamsConvert())
            // Maps the item key site_item_ignore_monitor_site to the request field
            // filterUserMonitorPlatform, so the key must match the one in SiteItemRegister
            // character for character.
            add(SwitchFilterParamsConvert("site_item_ignore_monitor_site","filterUserMonitorPlatform",true))
            add(SiteFilterParamsConvert.getIgnoreSheinFilterParamsConvert())

        }
    }

    // Every item is handled by a converter registered above.
    override fun convert(entity: FilterEntity<*>, selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>) {
    }

    /**
     * Left empty like convert, so multi-level group selections passed here add nothing to
     * resultMap.
     */
    override fun convertMultiLevel(entity: FilterEntity<*>, selectChildItem: List<FilterChildItemGroup<*, *>>, resultMap: MutableMap<String, Any>) {
    }

}
