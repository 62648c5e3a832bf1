/*
 * Holds the state of one entry in a filter dropdown: its label, a numeric type from the companion
 * constants, the chosen value, selection and display flags, and an icon string. The width cap is
 * worked out once from the type at construction. resetState clears only the user's choice.
 * enableIvDown is derived from the icon text each time it is read.
 */
package com.talravel.crossborder.widget.filter_drop_list.model

import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

/**
 * Building an item without an explicit icon reads a string resource through App.instance, so the
 * app instance must already exist.
 */
class ChooseItem(var name: String,
                 var type: Int,
                 var value: String = "",
                 var selectNum: String = "",
                 var isSelected: Boolean = false,
                 var icon: String = App.instance.getString(R.string.icon_home_down),
                 var executeAnim: Boolean = true,
                 var showSelectNum: Boolean = false,
                 var showLine: Boolean = false,
                 var unableTips: String = "",
                 var enableDisableMaskFunction: Boolean = false,
                 ) {

    /**
     * Int.MAX_VALUE means no width cap, and the init block overwrites this right after
     * construction.
     */
    var maxWidth = Int.MAX_VALUE
    /**
     * -1 marks an item that has no position assigned, and nothing in this class changes it.
     */
    var index = -1

    /**
     * Runs only at construction, so a later change to type leaves maxWidth as it was. For example,
     * type 6 gets dp2px(100f) pixels and type 7 gets Int.MAX_VALUE.
     */
    init {
        // 类目和行业限制最大宽度为 100dp
        maxWidth = if (type == 1 || type == 6) {
            AppUtils.dp2px(100f)
        } else {
            Int.MAX_VALUE
        }
    }

    /**
     * These are the values type is meant to take, and the raw 1 and 6 tested in init match
     * TYPE_CATEGORY and TYPE_INDUSTRY.
     */
    companion object{
        const val TYPE_CATEGORY = 1
        const val TYPE_STYLE = 2
        const val TYPE_PRICE = 3
        const val TYPE_RELEASE_TIME = 4
        const val TYPE_INCLUDE_TODAY = 5
        const val TYPE_INDUSTRY = 6
        const val TYPE_SORT = 7
        const val TYPE_STATISTICS_TIME = 8//聚合：日期heler
        const val TYPE_PUBLISH_TIME = 9//聚合：publish_time heler
        const val TYPE_AREA = 10//聚合区域
        const val TYPE_LIST_TYPE = 11//聚合 monitor_type网页，直播，视频
        const val TYPE_ON_SALE_TIME = 12
        const val TYPE_LEADER_BORDER = 13
        const val TYPE_GROUP = 14
        const val TYPE_SITE_RANGE = 15 //聚合监测范围
        const val TYPE_SKIN_COLOR = 16
        //达人候选词
        const val TYPE_FANS_NUM = 17 //聚合达人检测文、粉丝量
        const val TYPE_ACCOUNT_TYPE = 18
        const val TYPE_COOP_TYPE = 19
        const val TYPE_UPDATE_TIME = 20//达人更新时间heler
        //直播版单品候选词
        const val TYPE_HOT_RECOMMEND_DATE = 21
        const val TYPE_SALE_AREA = 22
        //亚马逊
        const val TYPE_COLOR = 23
        const val TYPE_SHOP_IN_RANK = 24
        const val TYPE_AMAZON_SITE_RANGE = 25
        const val TYPE_AMAZON_RANK_CHANGE_TYPE = 26
        const val TYPE_AMAZON_IN_RANK_TIMES = 27
        const val TYPE_FEATURE = 28
        const val TYPE_INCLUDE_TIME = 29
        const val TYPE_SCORE = 30
        const val TYPE_BLOGGER_SHOP = 31 //达人所选逛过的店铺
        const val TYPE_FABRIC = 32 //达人所选面料
        const val TYPE_FESTIVAL = 33
        //印花
        const val TYPE_PATTERN_TYPE = 34
        const val TYPE_POSITION_FULL_IMPRINT = 35//全印花关键词
        const val TYPE_PATTERN_COLOR = 36
    }

    /**
     * Name, type, icon, selectNum and the display flags are kept, so the item can be shown again
     * as unselected.
     */
    fun resetState() {
        isSelected = false
        value = ""
    }

    /**
     * This is recomputed on every read, and an empty or whitespace-only icon gives false.
     */
    val enableIvDown: Boolean
        get() = icon.isNotBlank()

}
