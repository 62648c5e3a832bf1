/*
 * Holds the fixed string keys under which login state, user profile fields, guide flags, saved
 * filters and red-dot tips are stored and read. They sit in one object, with a nested UpdateTip
 * object for some of them. Each value is the literal stored key, so code that writes an entry and
 * code that reads it agree only when both use the same constant.
 */
package com.talravel.crossborder.constants

/**
 * sp的相关常量
 */
object SpConstants {

    /**
     * Each const val is a compile-time constant inlined into its callers. Changing a value renames
     * the stored key, so data saved under the old string is no longer found.
     */
    const val TOKEN = "token"
    const val IS_LOGIN = "isLogin"      /* 是否登录 */
    const val USER_ID = "userId"        /* 用户id */
    const val PHONE = "phone"           /* 手机号  */
    const val BLOG_ID = "blogId"        /* blogId  */
    const val ID = "id"                 /* id  */
    const val NAME = "name"             /* 名称  */
    const val PROFESSION = "profession" /* 职业id  */
    const val COMMENT = "comment"       /* 自定义职业  */
    const val AVATAR = "avatar"         /* 头像  */
    const val SEX = "sex"               /* 性别  */
    const val REGION = "region"         /* 地区id  */
    const val CITY = "city"             /* 城市id  */
    const val UNION_ID = "unionId"
    /**
     * Keys are matched case-sensitively, so this mixed-case value must be used exactly as written.
     */
    const val DEPARTMENT_NAME = "department_NAME"
    const val TEAM_NAME = "teamName"
    const val DEPARTMENT_ID = "departmentId"
    const val TEAM_ID = "teamId"        /* 团队id  */
    const val TEAM_SHARING_TYPE = "teamSharingType"
    const val INS_BIND = "ins_bind"
    const val PINTEREST_BIND = "pinterest_bind"
    const val IS_WHALE_PICK = "isWhalePick"
    const val PERMISSION_MEINIAN_SAMPLE_MANAGER = "meinian_sample_manager"
    const val USER_AUTH_CODE = "userAuthCodeList" //当前存在的权限列表
    const val GUIDE = "guide" //引导界面
    const val IS_FIRST_INSTALL_AGREE = "is_first_install_agree" //引导界面
    const val ZK_SEARCH_HISTORY = "zkSearchHistory"
    const val SEARCH_HISTORY = "searchHistory"
    const val INSPIRATION_SEARCH_HISTORY = "inspirationSearchHistory"
    const val ITEM_ID = "itemId"
    const val PLATFORM_ID = "platformId"
    const val PAGE = "page"
    const val SUB_PAGE = "subPage"
    const val ALIEXPRESS_FILTER_SAVE = "site_aliexpress_filter_save"
    const val TEMU_FILTER_SAVE = "site_temu_filter_save"
    const val SITE_SHOP_FILTER_SAVE = "site_shop_filter_save"
    const val GOODS_FILTER_SAVE = "goods_filter_save"
    const val APK_PATH = "apk_path"
    const val HTTP_TYPE = "http_type"
    const val HTTP_TYPE_VISIBILITY = "httpTypeVisibility"
    const val BURIED_POINT_LOG_VISIBILITY = "buriedPointLogVisibility"
    /**
     * The trailing comma is part of the stored key, here and in the other guide keys that end with
     * one. Retyping the key without it would name a different entry.
     */
    const val GUIDE_AGREE_PRIVACY_POLICY = "guide_AGREE_PRIVACY_POLICY,"
    const val GUIDE_REPORT_TREND_FUNCTION = "guide_REPORT_TREND_FUNCTION,"
    const val GUIDE_PALETTE_LIST_MONITOR = "guide_palette_list_monitor"
    const val GUIDE_LIST_IMAGE_SEARCH = "guide_list_image_search"

    const val USER_RECOMMEND_STATUS = "USER_RECOMMEND_STATUS"
    const val GUIDE_HISTORY_ITEM = "guide_history_item,"
    const val GUIDE_HOME_MONITOR_SELECT = "guide_HOME_MONITOR_SELECT,"
    const val GUIDE_INSPIRATION_SETTING = "guide_inspiration_setting,"
    const val BLOGGER_MONITOR_GUIDE = "BLOGGER_MONITOR_GUIDE"
    const val GUIDE_INSPIRATION_ADDED = "guide_zk_inspiration_added,"
    const val GUIDE_DESIGN_ITEM_CLICK = "guide_design_item_click,"
    const val DETAIL_PIC_COLLECT_GUIDE = "DETAIL_PIC_COLLECT_GUIDE"/* 详情页收藏引导 */
    const val ANNOTATION_DETAIL_EXPEND_GUIDE = "ANNOTATION_DETAIL_EXPEND_GUIDE"/* 标注详情收起的引导 */
    const val MEINIAN_BLOG_LIMIT = "meinian_blog_limit"/* 美年几个模块有博主相关的筛选  */

    const val TAB_MONITOR_1688 = "tab_monitor_1688"
    const val TAB_EBUSINESS_1688 = "tab_ebusiness_1688"


    /**
     * Nesting changes only the Kotlin access path, SpConstants.UpdateTip.X. The stored keys are
     * just these strings, so they must not repeat any key in the outer object.
     */
    object UpdateTip {
        const val HOME_1688_DOT = "home_1688_dot"
        const val HOME_AMAZON_DOT = "home_amazon_dot"
        const val E_BUSINESS_TAB_FABRIC_DOT = "E_BUSINESS_TAB_FABRIC_DOT"
        const val HOME_1688_PREFECTURE = "home_1688_prefecture"
        /**
         * The suffix is part of the key. A key with a different suffix names a separate entry, and
         * values stored under it are not read through this constant.
         */
        const val HOME_TEMU_PREFECTURE = "home_temu_prefecture_v17"
        const val HOME_TIKTOK_PREFECTURE = "home_tiktok_prefecture_v17"
        const val HOME_TEMU_REGION_SWITCH_DOT = "home_temu_region_switch_dot_v17"
        const val HOME_LEFT_MENU_DOT = "home_left_menu_dot_v1"
        const val HOME_TIKTOK_REGION_SWITCH_DOT = "home_tiktok_region_switch_dot_v17"
        const val HOME_TIKTOK_DOT = "home_tiktok_dot_v17"
        const val HOME_TEMU_DOT = "home_temu_dot_v17"
        const val TIKTOK_HOME_REGION_SWITCH_DOT_PRE = "tiktok_home_region_switch_dot_pre_"
        const val TEMU_HOME_REGION_SWITCH_DOT_PRE = "temu_home_region_switch_dot_pre_"

        const val SOCIAL_MEDIA_TIKTOK = "social_media_tiktok"
        const val SOCIAL_MEDIA_INS_ACCESSORY = "social_media_ins_accessory"
        const val SOCIAL_MEDIA_INS_SOUTHEAST_ASIA = "social_media_ins_southeast_asia"
        const val GUIDE_1688_MONITOR_CLICK = "monitor_1688_click"
    }

    const val MONITOR_PAGE_USER_PAGE = "monitor_page_user_page"
    const val TEMU_HOME_LAST_PAGE = "temuHomeLastPage"/* TEMU 工作台最后一次浏览记录（推荐的款式是否更新） */
    const val TAOBAO_DATA_STORE_RANGE = "taobao_store_range"/* 淘宝存量数据统计的时间范围 */
    const val TAOBAO_QUERY_TIME_LIMIT = "taobao_query_time_limit"/* 淘宝部分查询带时间范围的开始时间限制使用的间隔时间 */

    const val IS_TRIAL_TEAM_EXPIRED = "is_trial_team_expired"/* 是否是试用团队 */
    const val MEMBER_TYPE = "memberType"/* 项目的服务类型 */
    /**
     * The stored key is the short string, not the constant name, so searching stored data for the
     * name will not find it. The same holds for the next line.
     */
    const val SERVICE_EXPIRED_END_TIME = "seet"/* 项目的过期时间 */
    const val CROSS_BORDER_SERVICE_START_TIME = "cbsst"/* 跨境服务的开始时间 */
    const val DEPARTMENT_CREATE_TIME = "department_create_time"
    const val DEEP_ENTER_TYPE = "deepEnterType"/* 入口类型 */
    const val HAS_ZXB_AUTH = "has_zxb_auth"/* 授权状态 */
    const val ENTER_TYPE = "enterType"/* 授权入口 */
    const val SHARE_URL = "shareUrl"/* 分享链接 */
    const val MEMBER_COUNT = "MEMBER_COUNT"/* 账户成员数量 */

    const val ADMIN_SHOW_CHILDREN_INSPIRATION_PICS = "ADMIN_SHOW_CHILDREN_INSPIRATION_PICS"/* 成员点灵感时是否显示成员的选图 */

}
