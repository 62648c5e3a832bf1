/*
 * Tracking action for the monitor Pinterest filter. It adds nine social_ colour and design keys to
 * the trackable set, and it supplies the event id and name. Its execute override only hands off to
 * the base class.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.monitor

import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter.model.FilterEntity

class MonitorPinterestBurialPointPreConfirmAction : BaseBurialPointPreConfirmAction() {

    override fun injectTrackableFilterTypes(trackableFilterTypes: MutableSet<String>) {
        // Kotlin allows the trailing comma after the last key, and it adds no entry, so the list
        // holds nine keys.
        trackableFilterTypes.addAll(
            listOf(
                "social_item_color",
                "social_design_item_considerations_pattern",
                "social_design_item_considerations_lining",
                "social_design_item_considerations_ingredients",
                "social_design_item_considerations_technology",
                "social_design_item_considerations_silhouette",
                "social_design_item_considerations_collar_type",
                "social_design_item_considerations_sleeve_length",
                "social_design_item_considerations_sleeve_shape",
            )
        )
    }

    override fun getEventId(): String {
        return "monitor_center_pin_filter_clicked"
    }

    override fun getEventName(): String {
        return "监控-Pinterest-筛选点击"
    }

    /**
     * This only forwards to the base execute, so running the action behaves the same as if the
     * override were absent.
     */
    override fun execute(filterEntity: List<FilterEntity<*>>) {
        super.execute(filterEntity)
    }
}
