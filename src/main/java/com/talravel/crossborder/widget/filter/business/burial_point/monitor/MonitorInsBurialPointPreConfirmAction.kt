/*
 * Tracking action for the monitor INS filter: it adds ten social_ filter type keys to the
 * trackable set and names the event for this screen.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.monitor

import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction

class MonitorInsBurialPointPreConfirmAction : BaseBurialPointPreConfirmAction() {

    override fun injectTrackableFilterTypes(trackableFilterTypes: MutableSet<String>) {
        // These are the same nine colour and design keys as the monitor Pinterest action, plus
        // social_item_region, which the Pinterest list lacks.
        trackableFilterTypes.addAll(listOf(
            "social_item_color",
            "social_design_item_considerations_pattern",
            "social_design_item_considerations_lining",
            "social_design_item_considerations_ingredients",
            "social_design_item_considerations_technology",
            "social_design_item_considerations_silhouette",
            "social_design_item_considerations_collar_type",
            "social_design_item_considerations_sleeve_length",
            "social_design_item_considerations_sleeve_shape",
            "social_item_region"
        ))
    }

    override fun getEventId(): String {
        // Returns a fixed id, so it is the same whatever the filters or request hold.
        return "monitor_center_ins_filter_clicked"
    }

    override fun getEventName(): String {
        return "监控-INS-筛选点击"
    }
}
