/*
 * Gathers shared string keys, home tab titles, image resize query prefixes, feature codes and
 * integer event codes. They live in the companion object of an interface, so they are read as
 * Constants.X with no instance. None of it has behavior. The event codes are plain Ints, and
 * several pairs share a value (91, 93, 94, 95, 96 and 101). Code that tells these events apart
 * therefore needs more context than the number alone.
 */
package com.talravel.crossborder.constants

interface Constants {
    companion object {

        /**
         * These keys are used through their literal text. Changing a value breaks anything written
         * earlier or read elsewhere under the old text, while renaming the constant does not.
         */
        const val DATA_SOURCE = "dataSource"
        const val IS_CONTAIN_TODAY = "isContainToday"
        const val IS_NOT_CONTAIN_YESTERDAY = "isNotContainYesterday"
        const val TAB = "tab"

        //首页tab 1.首页 2.监控 3.社媒 4.电商 5.美念 6.我的
        const val HOME = "首页"
        /**
         * These are the displayed Chinese titles for the home tabs numbered 2 to 6 in the comment
         * above, so a match on them depends on the exact characters.
         */
        const val HOME_MONITOR = "监控"
        const val HOME_SOCIAL_MEDIA = "社媒"
        const val HOME_E_BUSINESS = "电商"
        const val HOME_MEINIAN = "美念"
        const val HOME_MINE = "我的"

        /**
         * The prefix ends at "w_" so that a pixel width can be appended. For example url +
         * PIC_WIDTH + 200 yields "…?x-oss-process=image/resize,w_200". Both prefixes begin with
         * "?", so they fit a URL that has no query string yet.
         */
        const val PIC_WIDTH = "?x-oss-process=image/resize,w_"
        /**
         * Does the same job with a different query format, e.g. url + CDN_PIC_WIDTH + 120 gives
         * "…?image_process=resize,w_120".
         */
        const val CDN_PIC_WIDTH = "?image_process=resize,w_"

        /**
         * Holds 50 widths in ascending order from 16 to 800. As a val Array rather than a const,
         * its elements can still be reassigned at runtime.
         */
        val SIZE_LIST = arrayOf(
            16,
            20,
            24,
            30,
            32,
            36,
            40,
            48,
            60,
            64,
            70,
            72,
            80,
            90,
            100,
            110,
            120,
            128,
            130,
            145,
            160,
            170,
            180,
            190,
            200,
            210,
            220,
            230,
            234,
            240,
            250,
            270,
            290,
            300,
            310,
            315,
            320,
            336,
            350,
            360,
            400,
            430,
            460,
            468,
            480,
            490,
            540,
            570,
            670,
            800
        )

        const val FEATURES = "features"
        const val EXCLUSIVE_FEATURES = "exclusive_features"

        /**
         * Feature codes are grouped by prefix: F for inspiration, FC for child, FS for entity and
         * FCS for child entity. The numbering skips values, and matching actions do not share
         * numbers across groups, e.g. search is F14 but FC13.
         */
        const val INSPIRATION_VIEW = "F01"
        const val INSPIRATION_DETAIL_VIEW = "F02"
        const val INSPIRATION_DETAIL_EDIT = "F03"
        const val INSPIRATION_DELETE = "F04"
        const val INSPIRATION_MOVE = "F05"
        const val INSPIRATION_CHECK_COOPERATION = "F06"
        const val INSPIRATION_ADD_COOPERATION = "F07"
        const val INSPIRATION_DELETE_COOPERATION = "F08"
        const val INSPIRATION_GET_SHARE_LINK = "F09"
        const val INSPIRATION_SET_SHARE_LINK = "F10"
        const val INSPIRATION_SEARCH = "F14"
        const val INSPIRATION_GIVE_AUTH = "F15"

        /**
         * FC01 (create) has no F-prefixed counterpart, so child numbers run one ahead of the
         * parent's for most actions.
         */
        const val CHILD_CREATE = "FC01"
        const val CHILD_VIEW = "FC02"
        const val CHILD_DETAIL_VIEW = "FC03"
        const val CHILD_DETAIL_EDIT = "FC04"
        const val CHILD_DELETE = "FC05"
        const val CHILD_MOVE = "FC06"
        const val CHILD_CHECK_COOPERATION = "FC07"
        const val CHILD_ADD_COOPERATION = "FC08"
        const val CHILD_DELETE_COOPERATION = "FC09"
        const val CHILD_GET_SHARE_LINK = "FC10"
        const val CHILD_SET_SHARE_LINK = "FC11"
        const val CHILD_SEARCH = "FC13"

        const val ENTITY_VIEW = "FS01"
        const val ENTITY_CREATE = "FS02"
        const val ENTITY_DELETE = "FS03"
        const val ENTITY_MOVE = "FS04"
        const val ENTITY_EDIT = "FS05"
        const val ENTITY_CHECK_MARK_STATUS = "FS06"
        const val ENTITY_COMMIT_MARK = "FS07"
        const val ENTITY_CHANGE_MARK_STATUS = "FS08"
        const val ENTITY_SAMPLE_GENERATE = "FS13"
        const val ENTITY_EDIT_HISTORY = "FS16"
        const val ENTITY_EDIT_ANNOTATION = "FS19"

        /**
         * The offset against FS codes varies: view FS01 pairs with FCS01, but edit FS05 pairs with
         * FCS06.
         */
        const val CHILD_ENTITY_VIEW = "FCS01"
        const val CHILD_ENTITY_CREATE = "FCS02"
        const val CHILD_ENTITY_DELETE = "FCS03"
        const val CHILD_ENTITY_MOVE = "FCS04"
        const val CHILD_ENTITY_EDIT = "FCS06"
        const val CHILD_ENTITY_CHECK_MARK_STATUS = "FCS07"
        const val CHILD_ENTITY_COMMIT_MARK = "FCS08"
        const val CHILD_ENTITY_CHANGE_MARK_STATUS = "FCS09"
        const val CHILD_ENTITY_SAMPLE_GENERATE = "FCS14"
        const val CHILD_ENTITY_EDIT_HISTORY = "FCS16"
        const val CHILD_ENTITY_EDIT_ANNOTATION = "FCS18"

        /**
         * From here the event codes are Ints, not strings. Values within one commented group are
         * not contiguous, e.g. the inspiration group holds 16, 66, 17 and 18.
         */
        const val EVENT_REFRESH_INVITE_COUNT = 70
        const val REFRESH_USER_INFO = 71

        const val PICTURE_CURRENT_INDEX = 72
        const val CHOOSE_PICTURE_CURRENT_INDEX = 82

        //pic layout
        const val EVENT_SELECT_PIC_LAYOUT = 1

        const val EVENT_ADD_REPORT_VIEW = 19

        //清空筛选框点击网络刷新数据
        const val EVENT_HTTP_TYPE_SHOW = 9

        //灵感
        const val EVENT_ADD_INTO_INSPIRATION = 16
        const val EVENT_REFRESH_INSPIRATION = 66
        const val EVENT_INSPIRATION_ADDED = 17
        const val EVENT_PIC_MARK = 18

        //商品库
        const val EVENT_REFRESH_GOODS_LIST = 80

        //选品
        const val EVENT_SELECT_HISTORY_PIC = 33

        //搜索图片
        const val EVENT_REFRESH_CHOOSE_SELECTION_COUNT = 83
        const val EVENT_REFRESH_CHOOSE_ITEM_SELECTION_STATUS = 84
        const val EVENT_REFRESH_CHOOSE_ITEM_TODAY_SELECTION_STATUS = 85

        //样品管理
        const val EVENT_SAMPLE_LIST_DATA = 87
        const val EVENT_SAMPLE_LIST_REFRESH = 88

        //修改博主用户分组
        const val EVENT_REFRESH_UPDATE_BLOGGER = 37

        //店铺库刷新列表
        const val EVENT_REFRESH_SHOP_LIST = 73
        // 修改店铺分组
        const val EVENT_EDIT_SHOP_GROUP_FOR_RESULT = 94

        //选择品牌
        const val EVENT_BRAND_SELECT_FOR_RESULT = 90

        //编辑商品分组
        const val EVENT_EDIT_GOODS_GROUP_FOR_RESULT = 91

        //编辑博主分组
        const val EVENT_EDIT_BLOGGER_GROUP_FOR_RESULT = 92

        //企业后台编辑部门
        const val EVENT_EDIT_DEPARTMENT_FOR_RESULT = 93

        //批量修改跟进状态
        const val EVENT_BATCH_ACTIVITY_START = 91

        //接受新成员
        const val EVENT_ACCEPT_NEW_MEMBER = 94

        //编辑灵感画板分组
        const val EVENT_EDIT_PALETTE_GROUP_FOR_RESULT = 95

        //大图模式
        const val EVENT_OPEN_BIG_PIC_MODE = 95

        //推荐设置
        const val EVENT_RECCOMEND_SETTING = 96
        /**
         * Shares 96 with EVENT_RECCOMEND_SETTING, so either name yields the same event code.
         */
        const val EVENT_RECOMMEND_SETTING = 96

        //监控店铺更改状态刷新列表
        const val EVENT_CHANGE_SHOP_SHIELD_STATE = 101

        //监控商品更改状态刷新列表
        const val EVENT_CHANGE_GOODS_SHIELD_STATE = 101

        //打开灵感详情图片列表
        const val EVENT_OPEN_INSPIRATION_DETAIL_PIC_LIST = 99

        //打开灵感子列表关联跳转父列表逻辑
        const val EVENT_INSPIRATION_SHOW_CHILD_INSPIRATION = 100

        /**
         * Sits just above the pair of shield-state events, which both equal 101.
         */
        const val EVENT_JUMP_INTO_HOME_SITE_PAGE = 102


        //编辑站点分组
        const val EVENT_EDIT_SITE_GROUP_FOR_RESULT = 93

        //编辑TikTok店铺分组
        const val EVENT_EDIT_TIKTOK_SHOP_GROUP_FOR_RESULT = 97

        //编辑TikTok达人分组
        const val EVENT_EDIT_TIKTOK_HOST_GROUP_FOR_RESULT = 98

        /**
         * Only two status values are defined here, 0 and 3, so any other status number has no
         * named constant.
         */
        const val BLOGGER_IS_DELETED = 0

        const val BLOGGER_IS_INCLUDING = 3

        /**
         * Holds the Android application package name of an external app, in the form
         * PackageManager lookups and launch intents use.
         */
        const val XHS_APP_NAME = "com.xingin.xhs"

        const val INS_APP_NAME = "com.instagram.android"

        const val IS_ZK = "isZk"

        const val MONITORED_ENTITY = "monitored_entity"
    }
}
