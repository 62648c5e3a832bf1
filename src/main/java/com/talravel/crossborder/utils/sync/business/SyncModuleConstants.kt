/*
 * Holds the string constants of the list sync feature: the ids that name each sync module and the
 * map keys used when local page parameters are loaded. The keys are grouped as social media,
 * selection and leaderboard. The selection and leaderboard groups share several key strings
 * (categoryIdList, hostType, categoryType, originCategoryIdList, rootCategoryId), so one value map
 * can be read with either group's keys. SyncModuleManager.getModule compares ids with == and
 * returns the first registered match, so each module needs a distinct id.
 */
package com.talravel.crossborder.utils.sync.business

/**
 * 列表同步模块
 */
object SyncModuleConstants {

    /**
     * 同步模块id
     */
    object ID {
        //阿里巴巴
        const val SYNC_TYPE_ALI_1688 = "sync_ali_1688"

        //速卖通阿里速卖通
        const val SYNC_TYPE_ALIEXPRESS = "sync_aliexpress"

        //TIKTOK
        const val SYNC_TYPE_TIKTOK = "sync_type_tiktok"

        //SHEIN社媒
        const val SYNC_TYPE_PATTERN_LIB = "sync_type_pattern_lib"

        //SHEIN商品
        const val SYNC_TYPE_GOODS = "sync_type_goods"

        //SHEIN店铺
        const val SYNC_TYPE_SHOP = "sync_type_shop"

        //亚马逊
        const val SYNC_TYPE_AMAZON = "sync_amazon"

        //TEMU
        const val SYNC_TYPE_TEMU = "sync_type_temu"

        //节日 商品参数
        const val SAVE_TYPE_FESTIVAL_GOODS = "save_type_festival_goods"

        //SHEIN 商品参数
        const val SAVE_TYPE_SHEIN_GOODS = "save_type_shein_goods"

        //亚马逊商品库
        const val SYNC_TYPE_AMAZON_GOODS_LIB = "sync_type_amazon_goods_lib"

        //TEMU商品榜单
        const val SYNC_TYPE_TEMU_GOODS_LEADER_BOARD = "sync_type_temu_leader_board"

        //TEMU店铺榜单
        const val SYNC_TYPE_TEMU_SHOP_LEADER_BOARD = "sync_type_temu_shop_leader_board"

        //亚马逊商品榜单
        const val SYNC_TYPE_AMAZON_LEADER_BOARD = "sync_type_amazon_leader_board"
        //速卖通商品榜单
        const val SYNC_TYPE_ALIEXPRESS_LEADER_BOARD = "sync_aliexpress_type_leader_board"
        //1688商品榜单
        const val SYNC_TYPE_ALI_1688_LEADER_BOARD = "sync_type_ali_1688_leader_board"
    }


    /**
     * 数据加载参数 本地数据加载时参数key
     */
    object LocalParams {
        /**
         * 社媒 参数
         */
        object SOCIAL_MEDIA {
            /**
             * 纹理颜色列表
             */
            const val PATTERN_COLOR_LIST = "patternColorList"

            /**
             * 纹理类型列表
             */
            const val PATTERN_TYPE_LIST = "patternTypeList"

            /**
             *款式类型列表
             */
            const val DESIGN_TYPE_LIST = "designTypeList"

            /**
             * 数据更新开始时间
             */
            const val SOURCE_TIME_START = "sourceTimeStart"

            /**
             *数据更新结束时间
             */
            const val SOURCE_TIME_END = "sourceTimeEnd"
        }

        /**
         * 选品库 参数
         */
        object SELECTION {
            //多色商品
            const val MULTI_COLOR = "multiColor"


            //类目名称
            const val CATEGORY_ID_LIST = "categoryIdList"

            //平台
            const val HOST_TYPE = "hostType"

            //身材
            const val BODY_TYPE = "bodyType"

            //商品状态 在架
            const val HAS_OFF_SHELVES = "hasOffShelves"

            //商品状态 详情已查看
            const val HAS_DETAIL_VIEWED = "hasDetailViewed"

            //商品状态 已收藏
            const val HAS_COLLECTED = "hasCollected"

            //类目类型 全球热卖，TMALL，淘宝热卖
            const val CATEGORY_TYPE = "categoryType"

            /**
             * Same key string as LEADERBOARD.ROOT_CATEGORY_ID.
             */
            const val ROOT_CATEGORY_ID = "rootCategoryId"

            /**
             * Same key string as LEADERBOARD.ORIGIN_CATEGORY_ID_LIST, so both groups read and
             * write one entry.
             */
            const val ORIGIN_CATEGORY_ID_LIST = "originCategoryIdList"

            //国家
            const val REGION_UNIQUE = "regionUnique"
        }

        /**
         * 榜单参数
         */
        object LEADERBOARD {
            /**
             * 榜单开始时间
             */
            const val DATE = "startDate"

            /**
             * 类目名
             */
            const val CATEGORY_ID_LIST = "categoryIdList"

            /**
             * 销量常量
             */
            const val MIN_SCORE = "minScore"

            /**
             * 销量常量
             */
            const val MAX_SCORE = "maxScore"

            /**
             * Key string for the first-in-rank value in the leaderboard parameter map.
             */
            const val FIRST_IN_RANK = "firstInRank"

            /**
             * The stored key is "minSprice", which is not spelled like the constant name, and map
             * lookups must use the exact string.
             */
            const val MINS_PRICE = "minSprice"

            /**
             * The stored key is "maxSprice", which pairs with MINS_PRICE to give a price range.
             */
            const val MAXS_PRICE = "maxSprice"
            const val STYLE = "style"
            const val COLOR = "color"

            /**
             * Same key string as SELECTION.HOST_TYPE.
             */
            const val HOST_TYPE = "hostType"

            /**
             *类目类型 全球热卖，淘宝热卖，天猫热卖
             */
            const val CATEGORY_TYPE = "categoryType"

            /**
             * Same key string as SELECTION.ORIGIN_CATEGORY_ID_LIST.
             */
            const val ORIGIN_CATEGORY_ID_LIST = "originCategoryIdList"

            /**
             * Same key string as SELECTION.ROOT_CATEGORY_ID.
             */
            const val ROOT_CATEGORY_ID = "rootCategoryId"

        }

    }
}
