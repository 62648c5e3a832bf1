/*
 * Defines the string keys that identify filter items, grouped by module, and maps a key back to
 * the module it belongs to. Site, SocialMedia, ImageSearch, Meinian and FABRIC are plain objects
 * holding compile-time string constants. They declare no supertype, so they act only as namespaces
 * nested under FilterItemType. The nested Module enum pairs each module with a keyword, and
 * getModuleByFilterItemType picks the module by checking, in enum declaration order, whether the
 * lowercased key contains that keyword. Routing therefore depends on the text of each value, not
 * on which object declares it, so a key's prefix and the enum order have to stay in step.
 */
package com.talravel.crossborder.widget.filter.model

/**
 * Being sealed, FilterItemType is abstract and cannot be instantiated directly. Callers reach the
 * keys through qualified names such as FilterItemType.Site.ITEM_AREA. The qualifier is needed
 * because several objects reuse the same constant names, such as ITEM_COLOR, ITEM_REGION and
 * ITEM_ONLY_SUIT, with different values.
 */
sealed class FilterItemType {

    /**
     * The companion declares no members here, so all it adds is a FilterItemType.Companion type
     * that extension declarations can target.
     */
    companion object

    /**
     * These are the keys for the site module. Every value here except CURRENT_LEADER_BORDER_TYPE
     * contains "site" when case is ignored, which is what makes Module lookup return Site for
     * them. Most values begin "site_item_", and the rest put other words after "site_". A few
     * values are written in upper or mixed case, so a key must be copied exactly rather than
     * retyped from its name.
     */
    object Site{
         /**
          * Because each key is a const val, it is a compile-time constant that the compiler
          * inlines at every use site, and it can be used in when branches and annotations.
          * Changing a value therefore takes effect in other code only once that code is
          * recompiled.
          */
         const val ITEM_AREA  =  "site_item_area"
         const val ITEM_CATEGORY  =  "site_item_category"
         const val ITEM_SITE_FILTER  =  "site_item_site_filter"
         const val ITEM_BRAND  =  "site_item_brand"
         const val ITEM_1688_CATEGORY_TYPE  =  "site_item_1688_category_type"
         const val ITEM_COLOR  =  "site_item_color"
         const val ITEM_REGION  =  "site_item_region"
         const val ITEM_DYNAMIC  =  "site_item_dynamic"
         const val ITEM_INTERVAL_MONTHLY_SALE_VOLUME  =  "site_item_interval_monthly_sale_volume"
         const val ITEM_INTERVAL_MONTHLY_NEW_SKU_COUNT  =  "site_item_interval_monthly_new_sku_count"
         const val ITEM_INTERVAL_MONTHLY_NEW_ITEM_COUNT  =  "site_item_interval_monthly_new_item_count"
         const val ITEM_TITLE_INCLUDE_KEYWORD  =  "site_item_title_include_keyword"
         const val ITEM_INTERVAL_GOODS_NUM  =  "site_item_interval_goods_num"
         const val ITEM_FIRST_IN_RANK  =  "site_item_first_in_rank"
         const val ITEM_INTERVAL_SHOP_SCORE  =  "site_item_interval_shop_score"
         const val ITEM_BLOGGER_IDENTITY  =  "site_item_blogger_identity"
         const val ITEM_BLOGGER_BODY_SHAPE  =  "site_item_blogger_body_shape"
         const val ITEM_BLOGGER_SKIN_COLOR  =  "site_item_blogger_skin_color"
         /**
          * This value lacks the "site" text that the other Site keys carry.
          * getModuleByFilterItemType lowercases it to "current_leader_border_type", finds none of
          * the five module keywords in it, and returns null rather than Site.
          */
         const val ITEM_CURRENT_LEADER_BORDER_TYPE  =  "CURRENT_LEADER_BORDER_TYPE"
         const val ITEM_MAIN_SALE_AREA  =  "site_item_main_sale_area"
         const val ITEM_MAIN_INDUSTRY  =  "site_item_main_industry"
         const val ITEM_PLATFORM_TYPE  =  "site_item_platform_type"
         const val ITEM_STOCK_FEATURE  =  "site_item_stock_feature"
         const val ITEM_DESIGN_PATTERN  =  "site_item_design_pattern"
         const val ITEM_ONLY_CURRENT_AREA_ITEMS  =  "site_item_only_current_area_items"
         const val ITEM_ONLY_THIS_TIME_FIRST_ON_SALE_GOODS  =  "site_item_only_this_time_first_on_sale_goods"
         const val ITEM_DISCOUNT_INFORMATION  =  "site_item_discount_information"
         const val ITEM_DISCOUNT_RATE  =  "site_item_discount_rate"
         const val ITEM_RETENTION_RATE  =  "site_item_retention_rate"
         const val ITEM_INTERVAL_ESTIMATED_SALES_VOLUME  =  "site_item_interval_estimated_sales_volume"
         const val ITEM_FREE_SHIPPING_INFORMATION  =  "site_item_free_shipping_information"
         const val ITEM_PROPERTY  =  "site_item_property"
         const val ITEM_INVENTORY_CHARACTERISTICS  =  "site_inventory_characteristics"
         const val ITEM_INTERVAL_SHOP_RECENT_MONTH_SALES_VOLUME  =  "site_item_interval_shop_recent_month_sales_volume"
         const val ITEM_STATIC_TIME  =  "site_item_static_time"
         const val ITEM_KID_CLOTHING_STAGE  =  "site_item_kid_clothing_stage"
         const val ITEM_GOODS_LABEL  =  "site_item_goods_label"
         const val ITEM_GOODS_TYPE  =  "site_item_goods_type"
         const val ITEM_SHOP_STYLE  =  "site_item_shop_style"
         const val ITEM_AMAZON_SHOP_STYLE  =  "site_item_amazon_shop_style"
         const val ITEM_TEMU_SHOP_STYLE  =  "site_item_temu_shop_style"
         const val ITEM_ONLY_HAS_SHOP  =  "site_item_only_has_shop"
         const val ITEM_ONLY_HAS_EMAIL_BLOGGER  =  "site_item_only_has_email_blogger"
         const val ITEM_ONLY_HAS_LINK_TR_EE  =  "site_item_only_has_link_tr_ee"
         const val ITEM_ONLY_HAS_LTK_SHOP  =  "site_item_only_has_ltk_shop"
         const val ITEM_ONLY_HAS_AMAZON_STORE_FRONT  =  "site_item_only_has_amazon_store_front"
         const val ITEM_SCORING_VALUE  =  "site_item_scoring_value"
         const val ITEM_SHOP_TYPE  =  "site_item_shop_type"
         const val ITEM_IGNORE_SHEIN_SITE  =  "site_item_ignore_shein_site"
         const val ITEM_IGNORE_VIEWED_ITEMS  =  "site_item_ignore_viewed_items"
         const val ITEM_IGNORE_COLLECT_ITEMS  =  "site_item_ignore_collect_items"
         const val ITEM_IGNORE_MONITOR_SITE  =  "site_item_ignore_monitor_site"
         const val ITEM_IGNORE_DISCONTINUED_ITEMS  =  "site_item_ignore_discontinued_items"
         const val ITEM_IS_SPU  =  "site_item_is_spu"
         const val ITEM_IS_SHEIN  =  "site_item_is_shein"
         const val ITEM_IS_SUPPORT_ORIGIN_CATEGORY  =  "site_item_is_support_origin_category"
         const val ITEM_ORIGIN_CATEGORY  =  "site_item_origin_category"
         const val ITEM_SKC_COUNT  =  "site_item_skc_count"
         const val ITEM_ONSALE_SKU_COUNT  =  "site_item_onsale_sku_count"
         const val ITEM_ON_SALE  =  "site_item_on_sale"
         const val ITEM_BAD_RATE  =  "site_item_bad_rate"
         const val ITEM_RANKING_CHANGE  =  "site_item_ranking_change"
         const val ITEM_INTERVAL_PRICE  =  "site_item_interval_price"
         const val ITEM_INTERVAL_AVG_SALES_VIDEO_PRICE_30DAY  =  "site_item_interval_avg_sales_video_sale_volume_30day"
         const val ITEM_INTERVAL_AVG_SALES_VIDEO_SALE_VOLUME  =  "site_item_interval_avg_sales_video_sale_volume"
         const val ITEM_SITE_FEATURES  =  "site_item_site_features"
         const val ITEM_SITE_BOUND  =  "site_item_site_bound"
         const val ITEM_NONE_OTHER_VIEWS  =  "site_item_none_other_views"
         const val ITEM_OFF_CODE_GOODS  =  "site_item_off_code_goods"
         const val ITEM_ONLY_NEW_ITEM  =  "site_item_only_new_item"
         const val ITEM_ONLY_NEW_COLOR_ON_SHELVES  =  "site_item_only_new_color_on_shelves"
         const val ITEM_POLYCHROMATIC  =  "site_item_polychromatic"
         const val ITEM_ONLY_PAIN_COLOR  =  "site_item_only_plain_color"
         const val ITEM_ONLY_SUIT  =  "site_item_only_suit"
         const val ITEM_PUBLISH_TIME  =  "site_item_publish_time"
         /**
          * This upper-case value still resolves to Site, because the lookup lowercases it to
          * "site_item_price_movement" before searching for "site". In a plain == comparison,
          * however, it is not equal to its lowercase spelling.
          */
         const val ITEM_PRICE_MOVEMENT  =  "SITE_ITEM_PRICE_MOVEMENT"
         const val ITEM_PRICE_DROP_LAST_30_DAYS  =  "site_item_price_drop_last_30_days"
         const val ITEM_TITLE_NOT_CONTAINS_WORDS  =  "site_item_title_not_contains_words"
         const val ITEM_TITLE_FILTER_KEYWORD  =  "site_item_title_filter_keyword"
         const val ITEM_TOP_RANK  =  "site_item_top_rank"
         const val ITEM_TITLE_CONTAINS_WORDS  =  "site_item_title_contains_words"
         const val ITEM_OPENING_TIME  =  "site_item_opening_time"
         const val ITEM_LEADER_BOARD_GOODS  =  "site_item_leader_board_goods"
         const val ITEM_IS_FACEBOOK_GOODS  =  "site_item_is_facebook_goods"
         const val ITEM_IS_META_GOODS  =  "site_item_is_meta_goods"
         const val ITEM_SHELF_FEATURE  =  "site_item_shelf_feature"
         const val ITEM_DEBUT_TIME  =  "site_item_debut_time"
         const val ITEM_MERGE_REGIONAL_STYLES  =  "site_item_merge_regional_styles"
         const val ITEM_ADD_SHELF_ON_MULTI_SITES  =  "site_item_add_shelf_on_multi_sites"
         const val ITEM_CATEGORY_RANKING  =  "site_item_category_ranking"
         const val ITEM_GRADE_COUNT  =  "site_item_grade_count"
         const val ITEM_HAVE_COUPON  =  "site_item_have_coupon"
         const val ITEM_NEWEST_RANK  =  "site_item_newest_rank"
         const val ITEM_INTERVAL_AVERAGE_CUSTOMER_PRICE  =  "site_item_average_customer_price"
         const val ITEM_INTERVAL_RECENT_1_DAY_SALES_AMOUNT  =  "site_item_interval_recent_1_days_sales_amount"
         const val ITEM_INTERVAL_RECENT_7_DAY_SALES_AMOUNT  =  "site_item_interval_recent_7_days_sales_amount"
         const val ITEM_INTERVAL_RECENT_90_DAYS_SALES_AMOUNT  =  "site_item_interval_shop_recent_90_days_sales_amount"
         /**
          * The "recent_1_days" sales-volume key and the "recent_1_days" sales-amount key differ
          * only in their last word. They are separate keys, so matching on a shared prefix would
          * confuse them.
          */
         const val ITEM_INTERVAL_RECENT_1_DAYS_SALES_VOLUME  =  "site_item_interval_recent_1_days_sales_volume"
         const val ITEM_INTERVAL_SHOP_RECENT_MONTH_SALES_AMOUNT  =  "site_item_interval_recent_month_sales_amount"
         const val ITEM_INTERVAL_RECENT_90DAYS_SALES_VOLUME  =  "site_item_interval_recent_90DAYS_sales_volume"
         const val ITEM_INTERVAL_SALES_AMOUNT  =  "site_item_interval_sales_amount"
         const val ITEM_INTERVAL_SALES_VOLUME  =  "site_item_interval_sales_volume"
         const val ITEM_INTERVAL_FANS_NUM  =  "site_item_interval_fans_num"
         const val ITEM_INTERVAL_FOLLOW_COUNT  =  "site_item_interval_follow_count"
         const val ITEM_INTERVAL_EVALUATE  =  "site_item_interval_evaluate"
         /**
          * This key, "site_item_interval_7_day_sales_volume", and
          * ITEM_INTERVAL_RECENT_7_DAYS_SALES_VOLUME further down are different strings. They are
          * not interchangeable as keys, even though their names are close.
          */
         const val ITEM_INTERVAL_7_DAY_SALES_VOLUME  =  "site_item_interval_7_day_sales_volume"
         const val ITEM_TILING_TYPE  =  "site_item_tiling_type"
         const val ITEM_INTERVAL_SALES_VIDEOS  =  "site_item_interval_sales_videos"
         const val ITEM_INTERVAL_SALES_HOSTS  =  "site_item_interval_sales_hosts"
         const val ITEM_INTERVAL_SALES_VIDEO_NUM  =  "site_item_interval_sales_video_num"
         const val ITEM_INTERVAL_SALE_HOST_FANS_COUNT  =  "site_item_interval_sale_host_fans_count"
         const val ITEM_INTERVAL_SALES_VIDEO_PLAY_COUNT  =  "site_item_interval_sales_videos_play_counts"
         const val ITEM_INTERVAL_AVG_SALES_VIDEO_PLAY_NUM  =  "site_item_interval_avg_sales_video_play_num"
         const val ITEM_INTERVAL_MAIN_CATEGORY_RANK  =  "site_item_interval_main_category_rank"
         const val ITEM_AMAZON_SITE_RANGE  =  "site_item_amazon_site_range"
         const val ITEM_INTERVAL_SCORE  =  "site_item_interval_score"
         const val ITEM_LARGE_SIZE  =  "site_item_large_size"
         const val ITEM_SKIN_COLOR  =  "site_item_skin_color"
         const val ITEM_HOT_CATEGORY  =  "site_item_hot_category"
         const val ITEM_SELLER_NAME  =  "site_item_seller_name"
         const val ITEM_SELLER_NATIONALITY  =  "site_item_seller_nationality"
         /**
          * The explicit public modifier changes nothing, since Kotlin members are public by
          * default. This constant has the same visibility as its neighbours.
          */
         public const val ITEM_GOODS_STYLE  =  "site_item_goods_style"
         const val ITEM_DISTRIBUTION_TYPE  =  "site_item_distribution_type"
         const val ITEM_DOWNSTREAM_PLATFORM  =  "site_item_downstream_platform"

         const val ITEM_INTERVAL_RECENT_MONTH_SALES_HOSTS  =  "site_item_interval_recent_month_sales_hosts"
         const val ITEM_INTERVAL_RECENT_MONTH_SALES_VIDEO_PLAY_COUNT  =  "site_item_interval_recent_month_sales_videos_play_counts"
         const val ITEM_INTERVAL_RECENT_MONTH_SALES_VIDEOS  =  "site_item_interval_recent_month_sales_videos"

         const val ITEM_INTERVAL_RECENT_MONTH_SALES_VOLUME  =  "site_item_interval_recent_month_sales_volume"
         const val ITEM_INTERVAL_RECENT_MONTH_EVALUATE  =  "site_item_interval_recent_month_evaluate"
         const val ITEM_INTERVAL_RECENT_MONTH_INVENTORY_CHANGE  =  "site_item_interval_recent_month_inventory_change"
         const val ITEM_MANAGER_TYPE  =  "site_item_manager_type"
         const val ITEM_ONLY_SHOW_REGION_SALE_VOLUME  =  "site_item_only_show_region_sale_volume"
         const val ITEM_MUTUAL_EXCLUSION_ITEM  =  "site_item_mutual_exclusion_item"
         const val ITEM_MULTI_PLATFORM_TYPES   =  "site_item_multi_platform_types"

         /**
          * The same constant name exists in SocialMedia with the value
          * "social_item_blogger_month_followers_growth". The two values differ only in their
          * leading word, so the lookup routes this one to Site and the other to Social.
          */
         const val ITEM_INTERVAL_BLOGGER_MONTH_FOLLOWERS_GROWTH  =  "site_item_blogger_month_followers_growth"

         /**
          * The "site_cross_" and "site_origin_" prefixes still contain "site", so these four keys
          * resolve to Site just like the "site_item_" keys.
          */
         const val ITEM_CROSS_STYLE  =  "site_cross_item_style"
         const val ITEM_ORIGIN_STYLE  =  "site_origin_item_style"
         const val ITEM_ORIGIN_STYLE_SWITCH  =  "site_origin_item_style_switch"
         const val ITEM_SHEIN_ORIGIN_PROPERTY  =  "site_origin_item_shein_property"

         const val ITEM_SHOP_GOODS_TYPE="site_item_goods_shop_type"

         /**
          * This value, "site_item_interval_recent_7_days_sales_volume", is distinct from the
          * "site_item_interval_7_day_sales_volume" key declared earlier.
          */
         const val ITEM_INTERVAL_RECENT_7_DAYS_SALES_VOLUME="site_item_interval_recent_7_days_sales_volume"

         /**
          * This mixed-case value resolves to Site only because the lookup ignores case. Any exact
          * string comparison elsewhere must keep the capital letters as written.
          */
         const val ITEM_PRICE_CHANGE_LAST_30DAYS="site_price_Change_Last30Days"


        /**
         * The Site design-consideration values use the form "site_design_considerations_<part>",
         * except SLEEVE_SHAPE, which uses "site_design_item_considerations_sleeve_shape". The
         * SocialMedia counterparts use "social_design_item_considerations_<part>". A Site key
         * therefore cannot be derived from a social key by swapping the leading word.
         */
        const val ITEM_DESIGN_LABEL_INDUSTRY  =  "site_item_design_label_industry"
        const val ITEM_DESIGN_CONSIDERATIONS_SILHOUETTE  =  "site_design_considerations_silhouette"
        const val ITEM_DESIGN_CONSIDERATIONS_COLLAR_TYPE  =  "site_design_considerations_collar_type"
        const val ITEM_DESIGN_CONSIDERATIONS_SLEEVE_LENGTH  =  "site_design_considerations_sleeve_length"
        const val ITEM_DESIGN_CONSIDERATIONS_INGREDIENTS  =  "site_design_considerations_ingredients"
        const val ITEM_DESIGN_CONSIDERATIONS_LINING  =  "site_design_considerations_lining"
        const val ITEM_DESIGN_CONSIDERATIONS_PATTERN  =  "site_design_considerations_pattern"
        const val ITEM_DESIGN_CONSIDERATIONS_TECHNOLOGY  =  "site_design_considerations_technology"


        /**
         * These eight shoe keys match the SocialMedia shoe keys of the same names character for
         * character after the leading "site_" or "social_". That includes the singular "shoe_" in
         * the lining and decoration values.
         */
        const val ITEM_DESIGN_SHOES_HEAD  =  "site_design_item_shoes_head"
        const val ITEM_DESIGN_SHOES_HEEL  =  "site_design_item_shoes_heel"
        const val ITEM_DESIGN_SHOES_LACE  =  "site_design_item_shoes_lace"
        const val ITEM_DESIGN_SHOES_UPPER  =  "site_design_item_shoes_upper"

        const val ITEM_DESIGN_SHOES_CYLINDER_HEIGHT  =  "site_design_item_shoes_cylinder_height"
        const val ITEM_DESIGN_SHOES_OPEN  =  "site_design_item_shoes_open"
        const val ITEM_DESIGN_SHOES_CONSIDERATIONS_LINING  =  "site_design_item_shoe_considerations_lining"
        const val ITEM_DESIGN_SHOES_DECORATION  =  "site_design_item_shoe_design_decoration"
        const val ITEM_DESIGN_CONSIDERATIONS_SLEEVE_SHAPE  =  "site_design_item_considerations_sleeve_shape"

    }

    /**
     * These are the keys for the social module. Each value begins "social_", so
     * getModuleByFilterItemType returns Social for them. That holds only as long as the text does
     * not also contain "image_search" or "site", since those keywords are checked before "social".
     */
    object SocialMedia{
        const val ITEM_INClUDE_KEYWORDS  =  "social_item_include_keywords"
        const val ITEM_INDUSTRY  =  "social_item_industry"
        const val ITEM_BLOGGER_STYLE  =  "social_item_blogger_style"
        const val ITEM_BLOGGER_INDUSTRY  =  "social_item_blogger_industry"
        const val ITEM_BLOGGER_IDENTITY  =  "social_item_blogger_identity"
        const val ITEM_BLOGGER_BODY_SHAPE  =  "social_item_blogger_body_shape"
        const val ITEM_BLOGGER_SKIN_COLOR  =  "social_item_blogger_skin_color"
        const val ITEM_ONLY_SALE_GOODS  =  "social_item_only_sale_goods"
        const val ITEM_INTERVAL_LIKE_NUM  =  "social_item_interval_like_num"
        const val ITEM_INTERVAL_COLLECT_NUM  =  "social_item_interval_collect_num"
        const val ITEM_INTERVAL_COMMENT_NUM  =  "social_item_interval_comment_num"
        const val ITEM_INTERVAL_SHARE_NUM  =  "social_item_interval_share_num"
        const val ITEM_INTERVAL_ESTIMATED_SALES_VOLUME  =  "social_item_interval_estimated_sales_volume"
        const val ITEM_INTERVAL_SALES_VIDEOS  =  "social_item_interval_sales_videos"
        const val ITEM_FANS_GROWTH_TREND  =  "social_item_fan_growth_trend"
        const val ITEM_INTERVAL_VIDEO_PLAY_NUM  =  "social_item_interval_video_play_num"
        const val ITEM_INTERVAL_VIDEO_TIME  =  "social_item_interval_video_time"
        const val ITEM_INTERVAL_LIKE_FANS_RATIO  =  "social_item_interval_like_fans_ratio"
        const val ITEM_INTERVAL_BLOGGER_HOT_NOTE_RATIO  =  "social_item_interval_blogger_hot_note_ratio"
        const val ITEM_INTERVAL_BLOGGER_AVERAGE_VIDEO_CAPACITY  =  "social_item_interval_blogger_average_video_capacity"
        const val ITEM_INTERVAL_BLOGGER_MONTH_FOLLOWERS_GROWTH  =  "social_item_blogger_month_followers_growth"
        const val ITEM_INTERVAL_BLOGGER_LIKE_FANS_RATIO  =  "social_item_blogger_like_fans_ratio"
        const val ITEM_INTERVAL_BLOGGER_MONTH_DIGGER_COUNT  =  "social_item_blogger_month_digger_count"
        const val ITEM_ACCOUNT_TYPE  =  "social_item_account_type"
        const val ITEM_MERGE_SAME_PIC  =  "social_item_merge_same_pic"
        const val ITEM_ONLY_PIC  =  "social_item_only_pic"
        const val ITEM_PUBLISH_TIME  =  "social_item_publish_time"
        const val ITEM_PUBLISHER  =  "social_item_publisher"
        /**
         * Unlike most of its neighbours, this value has no "item" word ("social_platform_id"). It
         * still resolves to Social through its "social" prefix.
         */
        const val ITEM_PLATFORM_ID  =  "social_platform_id"
        const val ITEM_REGION  =  "social_item_region"
        const val ITEM_COLOR  =  "social_item_color"
        const val ITEM_PATTERN_COLOR  =  "social_item_pattern_color"
        const val ITEM_STYLE  =  "social_item_style"
        const val ITEM_PATTERN_TYPE  =  "social_item_pattern_type"
        const val ITEM_POSTS_TYPE  =  "social_item_posts_type"
        const val ITEM_KID_CLOTHING_STAGE  =  "social_item_kid_clothing_stage"

        const val ITEM_MARK_BLOGGER  =  "social_item_mark_blogger"
        const val ITEM_ONLY_HAS_EMAIL_BLOGGER="social_item_only_has_email_blogger"

        const val ITEM_MARKED_BY_BLOGGER="social_item_marked_by_blogger"

        const val ITEM_ONLY_SUIT="social_item_only_suit"
        const val ITEM_ONLY_SOUTH_AREA="social_item_only_south_area"
        const val ITEM_ONLY_AMAZON_STOREFRONT="social_item_amazon_storefront"
        const val ITEM_ONLY_ORIGINAL_PIC="social_item_only_original_pic"
        const val ITEM_PALETTE_STYLE="social_item_palette_style"
        const val ITEM_IGNORE_STAR_POST="social_item_ignore_star_post"
        const val ITEM_IGNORE_COLLECT_POSTS="social_item_ignore_collect_posts"
        const val ITEM_IGNORE_MULTI_PERSON_PIC= "social_item_ignore_multi_person_pic"
        const val ITEM_IGNORE_MONTH_VIEW_POSTS= "social_item_ignore_month_view_posts"
        const val ITEM_SPECIALTY_CATEGORYE= "social_item_specialty_category"
        const val ITEM_INTERVAL_BLOGGER_MONTH_FANS_COUNT = "social_item_interval_blogger_month_fans_count"
        /**
         * The value contains a dot and capital letters. The module lookup lowercases it, so case
         * does not affect routing there. In a plain string comparison it must match exactly,
         * including the dot.
         */
        const val ITEM_ONLY_LINKTR_EE = "social_item_only_Linktr.ee"
        const val ITEM_ONLY_LTKSHOP = "social_item_only_LTKshop"

        const val ITEM_DESIGN_TYPE_LIST = "social_design_type_list"

        // 服装设计类
        // 领子类型
        const val ITEM_DESIGN_CONSIDERATIONS_COLLAR_TYPE = "social_design_item_considerations_collar_type"
        // 袖长
        const val ITEM_DESIGN_CONSIDERATIONS_SLEEVE_LENGTH = "social_design_item_considerations_sleeve_length"
        // 袖型
        const val ITEM_DESIGN_CONSIDERATIONS_SLEEVE_SHAPE = "social_design_item_considerations_sleeve_shape"
        // 图案
        const val ITEM_DESIGN_CONSIDERATIONS_PATTERN = "social_design_item_considerations_pattern"
        // 成分
        const val ITEM_DESIGN_CONSIDERATIONS_INGREDIENTS = "social_design_item_considerations_ingredients"
        // 里料
        const val ITEM_DESIGN_CONSIDERATIONS_LINING = "social_design_item_considerations_lining"
        // 工艺
        const val ITEM_DESIGN_CONSIDERATIONS_TECHNOLOGY = "social_design_item_considerations_technology"
        // 轮廓
        const val ITEM_DESIGN_CONSIDERATIONS_SILHOUETTE = "social_design_item_considerations_silhouette"

        // 鞋部类-面料
        const val ITEM_DESIGN_SHOES_UPPER = "social_design_item_shoes_upper"
        // 鞋部类-头型
        const val ITEM_DESIGN_SHOES_HEAD = "social_design_item_shoes_head"
        // 鞋部类-细节
        const val ITEM_DESIGN_SHOES_LACE = "social_design_item_shoes_lace"
        // 鞋部类-鞋跟
        const val ITEM_DESIGN_SHOES_HEEL = "social_design_item_shoes_heel"
        // 鞋部类-筒高
        const val ITEM_DESIGN_SHOES_CYLINDER_HEIGHT = "social_design_item_shoes_cylinder_height"
        // 鞋部类-开口深度 鞋部-口深
        const val ITEM_DESIGN_SHOES_OPEN = "social_design_item_shoes_open"
        // 鞋部类-里料
        const val ITEM_DESIGN_SHOES_CONSIDERATIONS_LINING = "social_design_item_shoe_considerations_lining"
        // 鞋部类-装饰设计
        const val ITEM_DESIGN_SHOES_DECORATION = "social_design_item_shoe_design_decoration"

        /**
         * The "social_search_item_" prefix differs from the usual "social_item_" pattern. It still
         * contains "social", so it resolves to Social.
         */
        const val ITEM_ONLY_CLOTH = "social_search_item_only_cloth"
        const val ITEM_DEGREE_OF_PARTICIPATION="social_item_degree_of_participation"
        /**
         * This value shares its name with Site.ITEM_INTERVAL_FANS_NUM, whose value is
         * "site_item_interval_fans_num". It also differs from ITEM_INTERVAL_FOLLOWER_NUM below,
         * which says "follower" where this one says "fans". All three are separate keys.
         */
        const val ITEM_INTERVAL_FANS_NUM = "social_item_interval_fans_num"
        const val ITEM_ONLY_BLOGGER_GET_MORE_FANS_IN_MONTH="social_item_only_blogger_get_more_fans_in_month"
          const val ITEM_PATTERN_ONLY_CLOTH  =  "social_item_pattern_only_cloth"
          const val ITEM_PATTERN_ONLY_NOT_CLOTH  =  "social_item_pattern_only_not_cloth"
          /**
           * The value "social_item_tiktok" is lowercase even though the constant name has mixed
           * case. Only the value matters for the lookup.
           */
          const val ITEM_ONLY_TikTok = "social_item_tiktok"

          const val ITEM_ONLY_TILED_MAP = "social_item_only_tiled_map"
        const val ITEM_INTERVAL_FOLLOWER_NUM = "social_item_interval_follower_num" //粉丝数量
        const val ITEM_INTERVAL_HOST_FANS_NUM = "social_item_interval_host_fans_num" //带货达人粉丝数量
    }

    /**
     * These are the keys for the image search module. Each value begins "image_search_", and
     * IMAGE_SEARCH is the first entry checked in Module. These keys therefore always resolve to
     * IMAGE_SEARCH, even when their text also contains a later module's keyword.
     */
    object  ImageSearch{
        const val ITEM_INCLUDE_TIME  =  "image_search_item_include_time"
        const val ITEM_BLOGGER_AREA  =  "image_search_item_blogger_area"
        const val ITEM_LARGE_SIZE  =  "image_search_item_large_size"
        const val ITEM_PUBLISH_TIME  =  "image_search_item_publish_time"
        const val ITEM_SORT  =  "image_search_item_sort"
        const val ITEM_PLATFORM  =  "image_search_item_platform"
        const val ITEM_COLOR  =  "image_search_item_color"
        const val ITEM_STYLE  =  "image_search_item_style"
        const val ITEM_POSTS_TYPE  =  "image_search_item_posts_type"
        const val ITEM_MERGE_SAME_POSTS  =  "image_search_item_merge_same_posts"
        const val ITEM_IMAGE_SEARCH_CONTENT  =  "image_search_item_content"
        const val ITEM_IMAGE_SEARCH_MODE  =  "image_search_item_mode"
        const val ITEM_MERGE_SAME_RESULT  =  "image_search_item_merge_same_result"
        const val ITEM_GENDER  =  "image_search_item_gender"
        const val ITEM_NOTES_TYPE  =  "image_search_item_notes_type"
        const val ITEM_HAS_MATCH  =  "image_search_item_has_match"
        const val ITEM_HAS_VIDEO  =  "image_search_item_has_video"
        const val ITEM_MERGE_SAME_SHOP  =  "image_search_item_merge_same_shop"
        const val ITEM_ONLY_OLD_PIC  =  "image_search_item_only_old_pic"
        const val ITEM_ONLY_COMPLETE_CLOTH  =  "image_search_item_only_complete_cloth"
        const val ITEM_ONLY_BRAND  =  "image_search_item_only_brand"
        const val ITEM_ONLY_MAIN_PIC  =  "image_search_item_only_main_pic"
        const val ITEM_MONITOR_STATE  =  "image_search_item_monitor_state"
        const val ITEM_SUBSCRIBE_STATUS  =  "image_search_item_subscribe_status"
        const val ITEM_GOODS_STATE  =  "image_search_item_goods_state"
        const val ITEM_ONLY_SUIT  =  "image_search_item_only_suit"
        /**
         * Here is a worked case of why the order matters. "image_search_item_only_sale_site"
         * contains both "image_search" and "site". The loop tests IMAGE_SEARCH first and returns
         * it. If Site were declared before IMAGE_SEARCH in Module, this key would resolve to Site
         * instead.
         */
        const val ITEM_ONLY_SALE_SITE  =  "image_search_item_only_sale_site"
        const val ITEM_UPLOAD_TIME  =  "image_search_item_upload_time"


    }


    /**
     * These are the keys for the Meinian module. Most values begin "Meinian_", with a capital M
     * and either upper- or lower-case words after it. They match the keyword "Meinian" because
     * both sides are lowercased before the contains check. Many constant names here drop the ITEM_
     * prefix used by the other objects.
     */
    object Meinian{
        const val CATEGORY= "Meinian_CATEGORY"
        const val GENDER= "Meinian_GENDER"
        const val MARK_STATUS= "Meinian_MARK_STATUS"
        const val UNSUPPORT_UNLIMIT_GENDER= "Meinian_UNSUPPORT_UNLIMIT_GENDER"
        const val COOP_TYPE= "Meinian_COOP_TYPE"
        const val STYLE_TYPE= "Meinian_STYLE_TYPE"
        const val STYLE_TAGS= "Meinian_STYLE_TAGS"
        const val INSPIRATION= "Meinian_INSPIRATION"
        const val FROM_CS_FLAG= "Meinian_FROM_CS_FLAG"
        const val ITEM_CREATE_TIME= "Meinian_item_create_time"
        const val DESIGN_CONSIDERATIONS_SILHOUETTE  =  "Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE"
        /**
         * The constant name says STYLE but the value ends "color_style", and the COLOR key below
         * ends "color". The two values differ only by that extra word.
         */
        const val DESIGN_CONSIDERATIONS_STYLE  =  "Meinian_design_considerations_color_style"
        const val DESIGN_CONSIDERATIONS_COLOR  =  "Meinian_design_considerations_color"
        const val DESIGN_CONSIDERATIONS_SLEEVE_TYPE  =  "Meinian_design_considerations_sleeve_type"
        const val DESIGN_CONSIDERATIONS_TECHNOLOGY  =  "Meinian_design_considerations_technology"
        const val DESIGN_CONSIDERATIONS_COLLAR_TYPE  =  "Meinian_design_considerations_collar_type"
        const val DESIGN_CONSIDERATIONS_OUTSIDE_SLEEVE  =  "Meinian_design_considerations_outside_sleeve"
        const val DESIGN_CONSIDERATIONS_INGREDIENTS  =  "Meinian_design_considerations_ingredients"
        const val DESIGN_CONSIDERATIONS_LINING  =  "Meinian_design_considerations_lining"
        const val DESIGN_CONSIDERATIONS_PATTERN  =  "Meinian_design_considerations_pattern"
        const val COLLECT_DATE  =  "Meinian_COLLECT_DATE"
        const val COLLECT_USER  =  "Meinian_COLLECT_USER"
        const val INSPIRATION_COLLECT_USER  =  "Meinian_INSPIRATION_COLLECT_USER"
        const val ITEM_SAMPLE_TYPE  =  "Meinian_item_sample_type"
        const val ITEM_SAMPLE_SOURCE  =  "Meinian_item_sample_source"

        const val ITEM_DESIGNER  =  "Meinian_item_designer"
        const val ITEM_SAMPLE_STATUS  =  "Meinian_item_sample_status"

        const val IS_SHOW_CHILD_INSPIRATION_PIC  =  "Meinian_IS_SHOW_CHILD_INSPIRATION_PIC"
        const val RANK_TYPE  =  "Meinian_RANK_TYPE"
        const val PLATFORM_SOURCE  =  "Meinian_PLATFORM_SOURCE"
        /**
         * This value has no "Meinian_" prefix. Lowercased it becomes "item_is_need_fresh_data",
         * which contains none of the five module keywords, so getModuleByFilterItemType returns
         * null for it.
         */
        const val ITEM_IS_NEED_FRESH_DATA  =  "ITEM_IS_NEED_FRESH_DATA"


    }

    /**
     * These are the keys for the fabric module. Every value begins "fabric_item_", which contains
     * the FABRIC keyword "fabric_" including its trailing underscore.
     */
    object FABRIC{
        const val ITEM_SEASON  =  "fabric_item_season"
        const val ITEM_PURPOSE  =  "fabric_item_purpose"
        const val ITEM_CRAFT  =  "fabric_item_craft"
        const val ITEM_FUNCTIONALITY  =  "fabric_item_functionality"
        const val ITEM_PATTERN  =  "fabric_item_pattern"
        const val ITEM_MERCHANT_RECOMMEND  =  "fabric_item_merchant_recommend"
        const val ITEM_COMPOSITION  =  "fabric_item_composition"
        const val ITEM_INTERVAL_PRICE  =  "fabric_item_interval_price"
    }

    /**
     * Each entry carries the keyword that getModuleByFilterItemType searches for, as a substring
     * of a filter key with case ignored. A new module needs a keyword that its own keys contain.
     * The keyword should not occur inside keys of modules declared before it, or those keys would
     * start resolving to the new module.
     */
    enum class Module(val keyword : String){
        /**
         * Declaration order is the lookup order: IMAGE_SEARCH, Site, Social, MEINIAN, FABRIC. The
         * short keyword "site" can match anywhere inside a longer key, so reordering these entries
         * can change which module a key resolves to. The FABRIC keyword keeps its underscore, so
         * "fabric_item_season" matches but a key containing "fabric" without a following
         * underscore would not.
         */
        IMAGE_SEARCH("image_search"), Site("site"), Social("social"),MEINIAN("Meinian"),FABRIC("fabric_");


        /**
         * Declaring the lookup in the companion lets callers write
         * Module.getModuleByFilterItemType(key) without holding a Module value.
         */
        companion object{

            // First module whose keyword appears in the item type, ignoring case
            fun getModuleByFilterItemType(itemType: String):Module?{
                // values() returns a fresh array in declaration order on each call. forEach is
                // inline, so the return inside its lambda exits getModuleByFilterItemType itself
                // rather than just the current iteration.
                Module.values().forEach {
                    // Kotlin's lowercase() is locale-independent, so the result does not change
                    // with the device language. Both sides are lowercased, so a key like
                    // "SITE_ITEM_PRICE_MOVEMENT" contains "site". The key is lowercased again for
                    // each module tested, up to five times per call.
                    if (itemType.lowercase().contains(it.keyword.lowercase())){
                        return it
                    }
                }
                // This is reached only when no keyword occurs in the key. That happens for an
                // empty string, where "".contains("site") is false for every module, and for keys
                // like "CURRENT_LEADER_BORDER_TYPE" or "ITEM_IS_NEED_FRESH_DATA", so callers must
                // handle null.
                return null
            }
        }
    }
}
