/*
 * Reports analytics events. Every call passes the event id and name, and the params in the map
 * overload, to TrackNewLogManager.uploadInfo. Only ids found in a fixed allowlist are also sent to
 * MobclickAgent. When isEnableLog is true, a toast and a log line come first. Both overloads share
 * the allowlist and the same order of steps.
 */
package com.talravel.crossborder.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUtils

object BuriedPointUtil {
    /**
     * Allowlist of event ids that are forwarded to MobclickAgent. It is built lazily on the first
     * lookup, and contains matches exact strings, so an id must be spelled identically here to be
     * sent.
     */
    private val mIsNeedReportToUMEventList by lazy {
        ArrayList<String>().apply {
            add("monitor_center_site_page")

            add("monitor_center_ins_page")

            add("monitor_center_pin_page")

            add("ecommerce_style_picker")
            add("ecommerce_site")
            add("ecommerce_site_detail_page")
            add("ecommerce_item_detail_page")
            add("ecommerce_site_detail_rank_page")
            add("ecommerce_site_detail_whole_info_page")
            //全球社媒
            add("social_media_ins_page")
            add("scial_media_pin_page")
            add("social_medial_ins_influencer_page")
            add("social_medial_pin_influencer_page")
            add("social_medial_ins_image_detail_page")
            add("social_medial_ins_influencer_detail_page")
            add("social_medial_pin_image_detail_page")
            add("social_medial_pin_influencer_detail_page")
            //我的
            add("mine_page")
            //试用申请
            add("trial_apply_page")
        }
    }

    /**
     * Read on every buriedPoint call. The SpUtils delegate looks up key "buriedPointLogVisibility"
     * with default "".
     */
    val isEnableLog: Boolean
        get() {
            val state by SpUtils("buriedPointLogVisibility", "")
            // the stored switch is read, but logging stays off
            return state == "1" && false
        }

    /**
     * actionValue is appended to the debug toast. When it is not null or blank, it also goes to
     * MobclickAgent as the third argument.
     */
    fun buriedPoint(
        context: Context?,
        eventId: String,
        eventName: String?,
        actionValue: String? = null
    ) {
        if (isEnableLog) {
            eventName?.let { name ->
                ToastUtils.showToast("埋点 事件名 ${name} , 事件id = $eventId${if (actionValue.isNullOrBlank()) "" else actionValue}")
            }
            KhLog.e("BuriedPoint $eventName $eventId $actionValue")
        }
        // Runs for every event whether or not it is in the allowlist. The payload holds eventId
        // and eventName, and eventName may be null.
        TrackNewLogManager.uploadInfo(
            eventId, mapOf(
                "eventId" to eventId,
                "eventName" to eventName
            )
        )
        //只有指定列表值的埋点才发放到友盟
        if (mIsNeedReportToUMEventList.contains(eventId)) {
            // A null, empty or whitespace-only actionValue picks the two-argument onEvent, so a
            // blank value is never sent.
            if (actionValue.isNullOrBlank()) {
                MobclickAgent.onEvent(context, eventId);
            } else {
                MobclickAgent.onEvent(context, eventId, actionValue);
            }
        }
    }

    /**
     * Same flow, but the whole map is uploaded under "params" and passed to MobclickAgent with no
     * blank check. An empty map is still sent.
     */
    fun buriedPoint(
        context: Context?,
        eventId: String,
        eventName: String?,
        map: Map<String, String>
    ) {
        if (isEnableLog) {
            eventName?.let { name ->
                ToastUtils.showToast("埋点 事件名 ${name} , 事件id = $eventId${if (map.isEmpty()) "" else map}")
            }
            KhLog.e("BuriedPoint $eventName $eventId $map")
        }
        TrackNewLogManager.uploadInfo(
            eventId, mapOf(
                "eventId" to eventId,
                "eventName" to eventName,
                "params" to map
            )
        )
        //只有指定列表值的埋点才发放到友盟
        if (mIsNeedReportToUMEventList.contains(eventId)) {
            MobclickAgent.onEvent(context, eventId, map);
        }
    }
}
