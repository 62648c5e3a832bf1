/*
 * Collects the fixed values that network code shares: integer platform identifiers, string
 * parameter keys, string result codes compared against responses, digit-string auth codes, and a
 * nested Local object with a second set of keys. All members are read-only, and every member
 * except three is a const val, which the compiler copies into each call site, so changing a value
 * means rebuilding every module that reads it. The object has no methods and no mutable state, so
 * call order never matters. Correctness rests on each value matching, character for character and
 * with the same case, what the reading code expects.
 */
package com.talravel.crossborder.network.support

/**
 * Turns off IDE inspections for constant naming, spelling and unreferenced declarations. Because
 * of the last one, the IDE will not flag a constant that nothing reads any more. Before deleting
 * or renaming a member, search the whole project by hand.
 */
@Suppress("ConstPropertyName", "SpellCheckingInspection", "unused")
object ApiConstants {
    /**
     * The sign of a platform id is part of its identity. For example, -999 here and 999 on the
     * next line are different platforms, and so are -100 and 100 further down. Never take an
     * absolute value or negate an id to derive another one.
     */
    const val MN_PLATFORM_ID_STANDALONE_SITE = -999
    const val PLATFORM_ID_ALL = 999
    const val PLATFORM_ID_ALL_ZHIKUAN_SITE = -1005
    const val PLATFORM_ID_ANNOTAION = -1002
    const val PLATFORM_ID_REPORT = -1000
    const val PLATFORM_ID_INSPIRATION = -1001
    const val PLATFORM_ID_DESIGNER = -100
    const val PLATFORM_ID_SITE = -1
    const val PLATFORM_ID_GOODS_AMAZON = -8
    const val PLATFORM_ID_SHEIN = -2
    const val PLATFORM_ID_SHOP_SHEIN = -10
    const val PLATFORM_ID_GOODS_SHEIN = -9
    /**
     * This holds -1000, the same Int as PLATFORM_ID_REPORT. An equality check against either name
     * matches both. If a Kotlin when lists both as branches, the compiler reports a duplicate
     * label and only the branch listed first runs.
     */
    const val PLATFORM_ID_PINTEREST_PALETTE = -1000
    const val PLATFORM_ID_BRAND = 9
    const val PLATFORM_ID_RETAIL = 6
    const val PLATFORM_ID_MARKET = 7
    const val PLATFORM_ID_TAOBAO = 8
    const val PLATFORM_ID_INS = 11
    const val PLATFORM_ID_PUBLISHED = 2
    const val PLATFORM_ID_DEWU = 38
    const val PLATFORM_ID_XHS = 37
    const val PLATFORM_ID_JIEPAI = 39
    const val PLATFORM_ID_INS_ITEM = 41
    const val PLATFORM_ID_N_A_P = 42
    const val PLATFORM_ID_FARFETCH = 43
    const val PLATFORM_ID_SSENSE = 44
    const val PLATFORM_ID_PUBLISHED_DETAIL = 46
    const val PLATFORM_ID_FASHION_SHOOTS = 47
    const val PLATFORM_ID_SHOPBOP = 48
    const val PLATFORM_ID_ZXH = 49
    const val PLATFORM_ID_PINTEREST = 50
    const val PLATFORM_ID_MUSINSA = 51
    /**
     * 100 is the positive counterpart in value of PLATFORM_ID_DESIGNER's -100, but the two are
     * separate constants. Code that tests one does not catch the other.
     */
    const val PLATFORM_ID_CROSS_GOODS = 100


    /**
     * The Amazon type values are 4, 5, 3787 and 3788, which do not form one contiguous range. Code
     * that must handle every type has to name each constant rather than loop over or range-check
     * an interval.
     */
    const val PLATFORM_AMAZON_TYPE_US = 4

    const val PLATFORM_AMAZON_TYPE_UK = 5

    /**
     * The cross-family values are 95, 96 and 97 further down, 100 above and 201 here. They are
     * also not contiguous, so they must be matched one by one.
     */
    const val PLATFORM_ID_CROSS_PATTERN = 201
    const val PLATFORM_ID_CATEGORY_AMAZON = -7
    const val PLATFORM_ID_SHOP_1688 = -3
    const val PLATFORM_ID_SHOP_TEMU = -4
    const val PLATFORM_ID_SHOP_ALI_EXPRESS = -5
    const val PLATFORM_ID_SHOP_AMAZON = -6
    /**
     * The TikTok ids are 18, 19, -11 and -12, spread across different sign and number ranges. Each
     * must be checked by name; none can be derived from another.
     */
    const val PLATFORM_ID_SHOP_TIKTOK = -12
    const val PLATFORM_ID_GOODS_TIKTOK = -11
    const val PLATFORM_ID_USER_UPLOAD = 26
    const val PLATFORM_ID_COLLECT_BY_PLUG_IN = 27
    const val PLATFORM_ID_CROSS_TIKTOK = 95
    const val PLATFORM_ID_TIKTOK = 18
    const val PLATFORM_ID_TIKTOK_GALLERY = 19
    const val PLATFORM_ID_CROSS_PINTEREST = 96
    const val PLATFORM_ID_CROSS_INS = 97

    const val PLATFORM_AMAZON_TYPE_DE = 3787
    const val PLATFORM_AMAZON_TYPE_JAPAN = 3788


    /**
     * From here on, most members are String keys whose value, not whose constant name, is what the
     * reading code compares. Kotlin String equality is case-sensitive, so "30Day" and "30day" are
     * different keys even where the constant names look alike.
     */
    const val MERGE_BLOG = "mergeBlog"

    const val MARK_STATUS = "markStatus"

    const val MAX_MAIN_CATEGORY_RANK = "maxMainCategoryRank"
    const val MIN_MAIN_CATEGORY_RANK = "minMainCategoryRank"
    const val URL_LIST = "urlList"
    const val IMG_URL_LIST = "imgUrlList"

    const val PLATFORM_TYPE = "platformType"
    const val PLATFORM_COUNTRY = "platformCountry"

    /**
     * This is the plain key "code". The constants ending in _CODE, and the code strings below such
     * as "UP1", are values rather than keys, and they are a different kind of member.
     */
    const val CODE = "code"

    const val CLIENT = "client"
    const val CLIENT_TYPE = "clientType"
    const val CLIENT_NAME = "clientName"
    const val DEVICE_INFO = "deviceInfo"


    //参数
    const val FORM_PAGE = "from_page"
    /**
     * These parameter keys are camelCase. FORM_PAGE just above is the snake_case "from_page", and
     * its constant name is spelled differently from its value. Look it up by the value "from_page"
     * when searching the codebase.
     */
    const val ENTITY_TYPE = "entityType"
    const val ENTITY_ID = "entityId"
    const val OPERATION = "operation"
    const val PLATFORM_ID = "platformId"
    const val PLATFORM_ID_LIST = "platformIdList"

    const val DISTRICT = "district"
    const val REGION_ID = "regionId"
    const val REGION_LIST = "regionList"
    const val REGION = "region"
    const val REGION_UNIQUE = "regionUnique"
    const val SITE_ID = "siteId"

    const val REQUIREMENT_ID = "requirementId"

    const val INSPIRATION_ID = "inspirationId"

    const val P_INSPIRATION_ID = "pInspirationId"

    const val ID = "id"

    const val CATEGORY_ID_LIST = "categoryIdList"
    const val ORIGIN_CATEGORY_ID_LIST = "originCategoryIdList"
    const val PUBLISHER_TYPE = "publisherType"
    const val REQUIREMENT_STATUS = "requirementStatus"
    const val PROVINCE = "province"

    const val PARENT_ID = "parentId"
    const val PROCESS_ID = "processId"
    const val VALUES = "values"
    const val POSITION = "position"
    const val CITY = "city"
    /**
     * Although it sits among request keys, this is a short code string, "T142", not a parameter
     * name. Comparisons against it are exact and case-sensitive.
     */
    const val ACCOUNT_IS_DISABLE = "T142"


    /**
     * These result codes are plain Strings. A code read from a response only matches if it is the
     * identical string. Codes of the same kind also appear at LOGIN_ERROR, SERVICE_END,
     * CAN_NOT_FOLLOW_GOODS, NO_TEAM and KEYWORD_ERROR, so search the whole object when handling a
     * new code.
     */
    const val ERROR_CODE_GOODS_DETAIL_VIEW_LIMIT = "RATE_LIMIT_001"
    const val ERROR_CODE_SHOP_DETAIL_VIEW_LIMIT = "RATE_LIMIT_002"
    const val ERROR_CODE_PIC_DETAIL_VIEW_LIMIT = "RATE_LIMIT_003"
    const val ERROR_CODE_BLOG_NOT_EXISTS = "INSPIRATION_BLOG_ERROR_0006"
    const val ERROR_CODE_INSPIRATION_NO_SPACE = "MEINIAN_MEAL_AUTH_ERROR_0020"
    const val ERROR_CODE_NO_QUICK_INSPIRATION = "INS0068"
    const val ERROR_CODE_ALREADY_ADD_TO_TEAM = "D14"
    const val ERROR_CODE_NO_BUY = "UP1"

    /**
     * Both local codes begin with "Local_E". They do not collide with any of the other code
     * strings in this object, because none of those share that prefix.
     */
    const val LOCAL_ERROR_CODE_TEAM_EXPIRED = "Local_E0"//团队已过期
    const val LOCAL_ERROR_CODE_TRIAL_FINISH = "Local_E1"//试用次数已用完

    /**
     * Auth codes are Strings made of digits. The String "120" never equals the Int 120 in Kotlin,
     * so compare them with Strings or convert the other side first.
     */
    const val AUTH_CODE_CROSS_BORDER = "120"//跨境版
    const val AUTH_CODE_WEB_ZXB = "25"//zxbweb版
    const val AUTH_CODE_WHALE_PICK = "21"//欲选版

    const val BLOG_ID = "blogId"

    const val CHANNEL = "channel"
    const val RULE_CODE = "ruleCode"
    /**
     * These four are Int values (210, 4661, 213, 212) in the middle of String keys. Passing one
     * where a String key is expected does not compile. Comparing one with a String is always
     * false, or is rejected by the compiler.
     */
    const val INSPIRATION_DETAIL_FILTER_DATE_GET = 210
    const val ACTIVITY_DATE_GET = 4661
    const val SAMPLE_MANAGE_DATE_GET = 213
    const val SETTING_MAIN_URL = 212

    const val ITEM_ID = "itemId"
    const val FUZZY_SEARCH_WORD = "fuzzySearchWord"
    const val SKU_TYPE = "skuType"
    const val SKU_ID = "skuId"
    const val BOARD_URL = "boardUrl"
    const val PIN_IDS = "pinIds"
    const val PIN_ID = "pinId"
    const val ITEM_LIST = "itemList"
    const val COLLECT_ID = "collectId"
    const val COLLECT_ID_LIST = "collectIdList"
    const val BLOG_ID_LIST = "blogIdList"
    const val EXCLUDE_BIZ_TYPE_LIST = "excludeBizTypeList"


    const val NAME = "name"
    const val URL = "url"
    const val DESCRIPTION = "description"
    const val START_DATE = "startDate"
    const val END_DATE = "endDate"
    const val STATUS_LIST = "statusList"
    const val IS_PROMOTION = "isPromotion"

    const val COOPER_TYPE = "cooperType"
    const val TYPE_LIST = "typeList"
    const val IS_SHOW_DEFAULT = "isShowDefault"
    const val SEARCH_CONTENT = "searchContent"
    const val DEFAULT_FIRST_STATUS = "defaultFirstStatus"
    const val TOP_FIRST_STATUS = "topFirstStatus"
    const val TITLE = "title"
    const val PLATFORM = "platform"
    const val CURRENCY = "currency"
    const val DATA_TOTAL_COUNT = "data_total_count"
    const val INDUSTRY_ID = "industryId"
    const val REMARKS = "remarks"

    const val START_TIME = "startTime"
    const val END_TIME = "endTime"
    const val ACCESSORIES = "accessories"
    const val DURATION_MIN = "durationMin"
    const val DURATION_MAX = "durationMax"
    const val CATEGORY_LIST = "categoryList"
    const val ACCOUNT_NAME = "accountName"
    /**
     * These are two more code strings, "L09" and "L19", placed among keys. They are separate from
     * the group near the top of the object.
     */
    const val LOGIN_ERROR = "L09"
    const val TOKEN_INVALID = "L19"

    const val DATE_GRANULARITY = "dateGranularity"
    const val DATE_TYPE = "dateType"
    const val METRIC_TYPE = "metricType"
    const val STREAMER_REGION = "streamerRegion"
    const val START = "start"
    const val PLATFORM_TYPES = "platformTypes"
    const val INDUSTRY = "industry"
    const val STREAMER_GOOD_AT_CATEGORY = "streamerGoodAtCategory"
    const val CATEGORY = "category"
    const val GENDER = "gender"


    const val CATEGORY_NAME = "categoryName"

    const val TYPE = "type"
    const val VALUE = "value"
    const val GROUP_NAME = "groupName"
    const val IMAGE_RECOGNIZE_PARAM = "imageRecognizeParam"
    const val FILTER_USER_MONITOR_PLATFORM = "filterUserMonitorPlatform"
    const val INCLUDE_TEXT = "includeText"
    const val USERS = "users"
    const val MARK_USER_LIST = "markUserList"
    /**
     * The constant is singular but the value is the plural "shareUsers". The reading side sees
     * only the value.
     */
    const val SHARE_USER = "shareUsers"
    const val DATA_TYPE = "dataType"

    const val EVENT_TYPE = "eventType"



    /**
     * The value "keyword" is also held by KEYWORD further down, so either name writes the same
     * entry. KEY_WORDS ("keywords") and KEYWORDS ("keyWords") differ only in case. Because keys
     * are case-sensitive, those two are distinct entries.
     */
    const val KEY_WORD = "keyword"
    const val MAX = "max"
    const val MIN = "min"


    // 登录
    const val PHONE = "phone"
    const val KEY = "key"
    const val QRCODE = "qrCode"

    const val MENU_CODE = "menuCode"
    const val AUTH_OPERATE_AND_UPDATESAMPLE = "operateAndUpdateSample"

    const val REPORT_KEY = "reportKey"
    const val REPORT_ID = "reportId"

    const val WELCOME_DEAL_STATUS = "welcomeDealStatus"

    const val BLOG_TIME_END = "blogTimeEnd"
    const val BLOG_TIME_START = "blogTimeStart"

    /**
     * The values say "createdTime…" while the constant names say CREATE_TIME. Search by the value
     * when tracing these keys.
     */
    const val CREATE_TIME_END = "createdTimeEnd"
    const val CREATE_TIME_START = "createdTimeStart"
    /**
     * These are key names only. The matching numeric default lives in PAGE_SIZE_VALUE, which is
     * 20. For example, putting PAGE_SIZE_VALUE under PAGE_SIZE gives the entry "pageSize" → 20.
     */
    const val PAGE_NO = "pageNo"
    const val PAGE_SIZE = "pageSize"
    const val ONLY_MAIN_BOX = "onlyMainBox"
    const val SHOP_AREA = "shopArea"

    /**
     * Every DL_MOBILE_PLATFORM_* value starts with "dl_mobile_platform_", but the suffix does not
     * always follow the constant name. For example, this one ends in "xhs", FASHION_SHOOTS ends in
     * "fmp", and JIEPAI ends in "snap_shot". Search by the full value, not the name.
     */
    const val DL_MOBILE_PLATFORM_XHS = "dl_mobile_platform_xhs"

    const val DL_MOBILE_PLATFORM_FASHION_SHOOTS = "dl_mobile_platform_fmp"

    const val DL_MOBILE_PLATFORM_JIEPAI = "dl_mobile_platform_snap_shot"

    const val DL_MOBILE_PLATFORM_TAOBAO = "dl_mobile_platform_taobao"
    const val DL_MOBILE_PLATFORM_ZXH = "dl_mobile_platform_zxh"
    /**
     * The suffix "porter" shares no letters with N_A_P. Grepping for the name will not find places
     * that use the literal string.
     */
    const val DL_MOBILE_PLATFORM_N_A_P = "dl_mobile_platform_porter"
    const val DL_MOBILE_PLATFORM_MARKET = "dl_mobile_platform_market"
    const val DL_MOBILE_PLATFORM_DEWU = "dl_mobile_platform_dewu"
    const val DL_MOBILE_PLATFORM_WB = "dl_mobile_platform_wb"
    const val DL_MOBILE_PLATFORM_FARFETCH = "dl_mobile_platform_farfetch"
    const val DL_MOBILE_PLATFORM_SSENSE = "dl_mobile_platform_ssense"
    const val DL_MOBILE_PLATFORM_SHOPBOP = "dl_mobile_platform_shopbop"
    const val DL_MOBILE_PLATFORM_MUSINSA = "dl_mobile_platform_musinsa"

    const val DL_MOBILE_PLATFORM_PINTEREST = "dl_mobile_platform_pinterest"

    const val DL_MOBILE_PLATFORM_INS = "dl_mobile_platform_ins"
    const val DL_MOBILE_PLATFORM_DY = "dl_mobile_platform_dy"

    /**
     * This is the only value here with "dl_abroad_media_data_" instead of the
     * "dl_mobile_platform_" prefix. A prefix-based check over the DL group would miss it.
     */
    const val DL_ABROAD_MEDIA_DATA_INS = "dl_abroad_media_data_ins"

    const val DL_MOBILE_PLATFORM_RUNWAY = "dl_mobile_platform_runway"

    /**
     * The suffix is "zk_site", not "site". Any match on the exact string must include the "zk_"
     * part.
     */
    const val DL_MOBILE_PLATFORM_SITE = "dl_mobile_platform_zk_site"

    const val DL_MOBILE_PLATFORM_BRAND_SELECTED = "dl_mobile_platform_brand_selected"
    const val DL_MOBILE_PLATFORM_INS_ITEM = "dl_mobile_platform_ins_item"

    /**
     * HISTORY_NO_LIMIT is the Int -1, while the three HISTORY_* members after it are Strings. It
     * cannot be stored in or compared with the same typed collection as its neighbours without
     * widening to Any.
     */
    const val HISTORY_NO_LIMIT = -1
    const val HISTORY_SIX_MONTH = "history_six_month"
    const val HISTORY_ONE_YEAR = "history_one_year"
    const val HISTORY_TWO_YEAR = "history_two_year"

    /**
     * This is an Int among String siblings, just like HISTORY_NO_LIMIT. QUERY_TWO_YEAR below
     * carries an extra "ai_data_" prefix that its siblings lack, so its value does not follow the
     * "query_" pattern.
     */
    const val QUERY_LIMIT_2021 = 2021
    const val QUERY_ONE_YEAR = "query_one_year"
    const val QUERY_TWO_YEAR = "ai_data_query_two_year"
    const val QUERY_THREE_MONTH = "query_three_month"
    const val QUERY_SIX_MONTH = "query_six_month"


    const val LOGISTIC_DELIVERY_TYPE = "logisticDeliveryType"
    const val MAIN_ORIGIN_INDUSTRY = "mainOriginIndustry"
    const val GROUP_ID = "groupId"
    const val GROUP_IDS = "groupIds"
    const val BLOGGER_GROUP_IDS = "bloggerGroupIds"

    const val LABEL_ID_LIST = "labelIdList"
    const val MEMBER_IDS = "memberIds"
    const val MEMBER_TYPE = "memberType"

    const val TEAM_ID = "teamId"
    const val PROJECT_ID = "projectId"


    const val ANNOTATION_URL = "annotationUrl"
    const val SOURCE = "source"

    const val LIMIT = "limit"

    const val IS_ALL_SHARE = "isAllShare"
    const val ONLY_ORIGINAL = "onlyOriginal"

    const val ONLY_HAVE_EMAIL = "onlyHaveEmail"
    const val USE_AREA_DATA = "useAreaData"
    //登陆
    //region
    const val MOBILE = "mobile"
    const val SELLER_NAME_LIST = "sellerNameList"

    const val NICK_NAME = "nickName"
    const val USER_NAME = "userName"

    //endregion

    const val MAX_AVG_PRICE = "maxAvgPrice"
    const val MIN_AVG_PRICE = "minAvgPrice"


    const val KEYWORDS = "keyWords"
    const val WORDS = "words"




    const val ON_SALE_FLAG = "onSaleFlag"

    const val STYLE_LIST = "styleList"

    const val SIZE = "size"

    //吊牌价
    const val PRICE = "price"

    //originStyle
    const val ORIGIN_STYLE = "origin_style_list"

    const val CATEGORY_ID = "categoryId"

    //所属部门
    const val DEPARTMENT_ID = "departmentId"
    const val FROM_CS_FLAG = "fromCsFlag"

    const val GOODS_FLAG = "goodsFlag"
    const val CHILDREN_FLAG = "childrenFlag"
    const val CLOTH_FLAG = "clothFlag"
    const val SINGLE_PERSON_FLAG = "singlePersonFlag"
    const val RECOMMEND_FLAG = "recommendFlag"
    const val QUALITY_FLAG = "qualityFlag"
    const val QUALITY_FILTER = "qualityFilter"

    //画板Id
    const val PALETTE_ID = "paletteId"

    /**
     * The value uses "Username" with a lower-case n, unlike the USER_NAME key ("userName") above
     * it. The two are different keys.
     */
    const val SUBMIT_USER_NAME = "submitUsername"

    const val ZONE_TYPE = "zoneType"
    const val RANK_TYPE = "rankType"
    const val RANK_LIST_TYPE = "rankListType"

    const val CONDITION = "condition"

    //图片列表
    const val LOCAL_PIC_LISTS = "local_pic_lists"


    const val SHORT_IN_SIZE_FLAG = "shortInSizeFlag"
    const val CATEGORY_TYPE = "categoryType"
    const val COOPERATION_TYPE = "cooperationType"
    const val REQUIREMENT_TYPE = "requirementType"

    const val BRAND_LIST = "brandList"

    const val INSPIRATION_ID_LIST = "inspirationIdList"

    const val SELECT_CHILD_ITEM = "selectChildItem"

    const val PLATFORM_URL = "platformUrl"


    //面辅料与工艺

    /**
     * 颜色
     */
    const val COLOR = "color"
    /**
     * 轮廓
     */
    const val CONTOUR = "contour"
    /**
     * 材质
     */
    const val TEXTURE = "texture"

    /**
     * 款式描述
     */
    const val STYLE_PLAN = "stylePlan"


    /**
     * 工艺
     */
    const val CRAFTS = "crafts"

    /**
     * 组合工艺
     */
    const val COMPOSITION_LISTS = "compositionLists"
    const val ADDRESS = "address"

    /**
     * 面辅料与工艺信息
     */
    const val FABRIC_ID = "fabricId"

    /**
     * 主图url
     */
    const val MAIN_URL = "mainUrl"
    /**
     * 颜色详情列表
     */
    const val COLOR_LIST = "colorList"

    const val COLOR_ID = "colorId"

    const val NEW_COLOR = "newColor"
    /**
     * 款式详情
     */
    const val STYLE = "style"
    /**
     * 工艺详情
     */
    const val TECHNOLOGY = "technology"
    /**
     * 样板状态
     */
    const val STEP_STATUS = "stepStatus"
    /**
     * 样板材质
     */
    const val FABRIC = "fabric"
    //面辅料与工艺
    /*shein商品详情------start*/
    const val IS_SHEIN = "platformName"
    const val PRODUCT_ID = "productId"
    const val MIN_SALE_VOLUME_YESTERDAY = "minSaleVolumeYesterday"
    const val MAX_SALE_VOLUME_YESTERDAY = "maxSaleVolumeYesterday"
    const val MIN_SALE_VOLUME_PERIOD = "minSaleVolumePeriod"
    const val MAX_SALE_VOLUME_PERIOD = "maxSaleVolumePeriod"
    const val MIN_SALE_AMOUNT_YESTERDAY = "minSaleAmountYesterday"
    const val MAX_SALE_AMOUNT_YESTERDAY = "maxSaleAmountYesterday"
    const val MIN_SALE_AMOUNT_TOTAL = "minSaleAmountTotal"
    const val MAX_SALE_AMOUNT_TOTAL = "maxSaleAmountTotal"
    const val IS_PRIVATE = "isPrivate"
    const val DELIVERY_TYPE = "deliveryType"
    const val SHARE_STATUS = "shareStatus"
    const val CLASSIFY_TYPE = "classifyType"
    /*shein商品详情------end*/

    val REQUEST_PARAMS = "request_params"
    /**
     * CHOOSE_PARAMS, PROCESS_PARAM and REQUEST_PARAMS just above are plain val rather than const
     * val. They are not inlined, they cannot be used as annotation arguments, and Java reads them
     * through ApiConstants.INSTANCE getters instead of static fields.
     */
    val CHOOSE_PARAMS = "choose_params"
    val PROCESS_PARAM = "processParam"
    /**
     * LOCAL_JSON_DATA and LOCAL_WECHAT_QR are snake_case with a "local_" prefix, like other
     * LOCAL_* members. None of those values overlaps a camelCase key, so they cannot overwrite one
     * another in a shared map.
     */
    const val LOCAL_JSON_DATA = "local_json_data"
    const val LOCAL_WECHAT_QR = "local_wechat_qr"

    const val NOTE_TYPE = "noteType"


    /**
     * The explicit ": String" type is the same type the compiler would infer. Mixing annotated and
     * unannotated constants has no effect on their values.
     */
    const val PRODUCT_ID_LIST: String = "productIdList"
    const val SKU_DIMENSION: String = "skuDimension"
    const val GOODS_STATUS: String = "goodsStatus"
    const val PLATFORM_RULE_STATUS_LIST: String = "platformRuleStatusList"


    /* RANK_NUM_FILTER_FOR_BSR_FST */
    const val BSR_RANK: String = "BSR_RANK"
    /**
     * These keys end in "30day" with a lower-case d. Several keys below, such as
     * MIN_SALE_VOLUME_AVG_30DAY, end in "30Day". The exact case has to match whatever reads the
     * key.
     */
    const val MIN_PRODUCT_VIDEO_COUNT_30DAY: String = "minProductVideoCount30day"
    const val MAX_PRODUCT_VIDEO_COUNT_30DAY: String = "maxProductVideoCount30day"
    const val MIN_PRODUCT_VIDEO_PLAY_COUNT_AVG_30DAY: String = "minProductVideoPlayCountAvg30day"
    const val MAX_PRODUCT_VIDEO_PLAY_COUNT_AVG_30DAY: String = "maxProductVideoPlayCountAvg30day"

    const val ROOT_CATEGORY_ID: String = "rootCategoryId"
    const val MIN_GOODS_NUM = "minGoodsNum"
    const val MAX_GOODS_NUM = "maxGoodsNum"
    /**
     * Compare these with the *_LOWERCASE members further down. MIN_SALE_VOLUME_AVG_30DAY is
     * "minSaleVolumeAvg30Day", while MIN_SALE_VOLUME_AVG_30DAY_LOWERCASE is
     * "minSaleVolumeAvg30day". They look alike but are two distinct keys.
     */
    const val MIN_SALE_VOLUME_AVG_30DAY: String = "minSaleVolumeAvg30Day"
    const val MAX_SALE_VOLUME_AVG_30DAY: String = "maxSaleVolumeAvg30Day"
    const val MIN_SPRICE_AVG_30DAY: String = "minSpriceAvg30Day"
    const val MAX_SPRICE_AVG_30DAY: String = "maxSpriceAvg30Day"
    const val MIN_SALE_VOLUME_30DAY: String = "minSaleVolume30Day"
    const val MAX_SALE_VOLUME_30DAY: String = "maxSaleVolume30Day"
    const val CHILD_ID: String = "childId"
    const val MIN_SALE_AMOUNT_90DAY = "minSaleAmount90Day"
    const val MAX_SALE_AMOUNT_90DAY = "maxSaleAmount90Day"
    const val MIN_SALE_VOLUME_90DAY = "minSaleVolume90Day"
    const val MAX_SALE_VOLUME_90DAY = "maxSaleVolume90Day"


    /* RANK_NUM_FILTER_FOR_SUB_CATE_NEW */
    const val FIRST_IN_RANK: String = "firstInRank"

    const val TEMU_RANK_LIST: String = "temuRankList"
    const val TEMU_RANK_TYPE_LIST: String = "temuRankTypeList"
    const val FIRST_ON_SALE_IN_PERIOD: String = "firstOnSaleInPeriod"

    /**
     * 约稿填充格式
     */
    const val ANNOTATION_CONTENT = "annotationContent"
    const val ANNOTATION_URL_LIST = "annotationUrlList"

    const val PRODUCT_GRANULARITY = "productGranularity"

    const val SORT = "sort"
    /**
     * SORT is a key, while SORT_ASC and SORT_DESC are the values "asc" and "desc" that can be
     * stored under it.
     */
    const val SORT_ASC = "asc"
    const val SORT_DESC = "desc"

    const val SORT_TYPE = "sortType"


    const val TIME_LIST = "timeList"


    const val MAX_DISCOUNT = "maxDiscount"
    const val MIN_DISCOUNT = "minDiscount"

    /**
     * 品牌商
     */
    const val BRAND = "brand"


    const val BLOG_PARAM = "blogParam"


    const val PRICE_CHANGE_DAYS = "priceChangeDays"
    const val PRICE_CHANGE_TYPE = "priceChangeType"


    const val KID_STAGE_LIST = "kidStageList"
    const val FANS_COUNT_MIN = "fansCountMin"
    const val FANS_COUNT_MAX = "fansCountMax"

    const val GOODS_NUM = "goodsNum"

    const val IS_MONITOR = "isMonitor"
    const val PURPOSES = "purposes"


    /*商品相关*/
    const val SHOP_ID = "shopId"
    const val HAS_COUPON = "hasCoupon"
    const val HAVE_EMAIL = "haveEmail"
    const val IS_DELETE = "is_delete"

    const val PRODUCT_CATEGORY_LIST = "productCategoryList"

    const val IS_META_GOODS = "is_meta_goods"

    const val IS_FACE_GOODS = "is_face_goods"

    const val IS_ORIGIN_TYPE = "is_origin_type"

    const val USER_ID = "userId"

    const val USER_ID_LIST = "userIdList"

    const val GRANULARITY = "granularity"

    const val SORT_FIELD = "sortField"

    const val RANK_CATEGORY_ID_LIST = "rankCategoryIdList"

    const val MAIN_SALE_AREA = "mainSaleArea"
    /**
     * MIN_S_PRICE and MAX_S_PRICE hold the same strings as MINS_PRICE and MAXS_PRICE further down
     * ("minSprice", "maxSprice"). Writing through either name sets the same entry, and the later
     * write replaces the earlier one.
     */
    const val MIN_S_PRICE = "minSprice"
    const val MAX_S_PRICE = "maxSprice"
    /**
     * The only difference from the 30Day keys above is the lower-case d. A map holding both
     * spellings keeps two separate entries.
     */
    const val MAX_SALE_VOLUME_AVG_30DAY_LOWERCASE = "maxSaleVolumeAvg30day"
    const val MIN_SALE_VOLUME_AVG_30DAY_LOWERCASE = "minSaleVolumeAvg30day"


    const val MIN_SPRICE_AVG_30DAY_LOWERCASE = "minSpriceAvg30day"
    const val MAX_SPRICE_AVG_30DAY_LOWERCASE = "maxSpriceAvg30day"


    const val MARK_TYPE = "markType"
    const val MARK_TIMES = "markTimes"

    const val RANK_SORT_TYPE = "rankSortType"
    const val BLOG_LIST = "blogList"

    const val NOT_SHOW_INSPIRATION_SELECTOR = "notShowInspirationSelector"

    /**
     * This value is snake_case, while SHOP_AREA and most keys nearby are camelCase. Keep the exact
     * spelling when matching it.
     */
    const val AMAZON_MONITOR_CATEGORY_ID = "amazon_monitor_category_id"

    const val HOT_CATEGORY = "hotCategory"

    /**
     * The value contains a hyphen and upper-case letters. Any code that reads it must match it
     * exactly; no case folding or identifier rules apply.
     */
    const val EBUSINESS_KEY_TYPE = "E-BUSINESS_KEY_TYPE"

    const val EXCEPT_BLOG_ID_LIST = "exceptBlogIdList"


    /*关联画风*/
    const val PATTERNS = "patterns"

    const val GOODS_TYPE = "goods_type"

    const val TRIAL_LIMIT = "trial_limit"

    const val TRIAL_LIMIT_MAX_NUM = "trial_limit_max_num"

    const val TRIAL_CURRENT_NUM = "trial_current_num"

    const val TRIAL_FUNCTION_OPEN_STATE = "trial_function_open_state"

    const val IS_SUIT = "isSuit"

    const val SHOE_TUBE = "shoeTube"
    const val SHOE_FABRIC = "shoeFabric"
    const val SHOE_LACE = "shoeLace"
    const val SHOE_HEEL = "shoeHeel"
    const val SHOE_CAP = "shoeCap"
    const val SHOE_OPEN = "shoeOpen"
    const val SHOE_ELEM = "shoeElem"
    const val SHOE_UPPER = "shoeUpper"

    //投稿人
    const val BLOGGER_ID_LIST = "bloggerIdList"
    const val LOCAL_REQUEST_PARAMS_MAP = "local_request_params_map"


    const val LOCAL_NOT_VIEWS = "local_not_views"


    //社交媒体接口特殊属性
    const val IMAGE_GROUP_ENTITY_ID = "imageGroupEntityId"


    const val PUBLISH_START_TIME = "publishStartTime"
    const val PUBLISH_END_TIME = "publishEndTime"
    const val NEED_MARK_TIMES = "needMarkTimes"
    const val BOX = "box"
    const val WHERE_USED = "whereUsed"
    const val MAX_RATING_NUM = "maxRatingNum"
    const val MIN_RATING_NUM = "minRatingNum"
    const val MAX_AVG_LIKE = "maxAvgLike"
    const val MIN_AVG_LIKE = "minAvgLike"
    const val MAX_BAD_COMMENT_RATE = "maxBadCommentRate"
    const val MIN_BAD_COMMENT_RATE = "minBadCommentRate"
    const val MAX_COMMENT_RETENTION_RATE = "maxCommentRetentionRate"
    const val MIN_COMMENT_RETENTION_RATE = "minCommentRetentionRate"
    const val MAX_COMMENT_NUM = "maxCommentNum"
    const val MIN_COMMENT_NUM = "minCommentNum"
    const val MAX_STOCK = "maxStock"
    const val MIN_STOCK = "minStock"
    const val MAX_COMMENT_NUM_30DAY = "maxCommentNum30Day"
    const val MIN_COMMENT_NUM_30DAY = "minCommentNum30Day"
    const val IS_MULTI_SKU_ONSALE_REGION = "isMultiSkuOnSaleRegion"
    const val STOCK_RANGE = "stockRange"
    /**
     * LOCAL_STOCK_RANGE is the snake_case "local_stock_range", and STOCK_RANGE just above is
     * "stockRange". They are separate keys even though the names differ only by the LOCAL_ prefix.
     */
    const val LOCAL_STOCK_RANGE: String = "local_stock_range"
    const val FREEZE_STATUS = "freezeStatus"
    const val COOPERATION = "cooperation"

    const val ENTITIES = "entities"
    const val PLATFORM_TYPE_LIST = "platformTypeList"
    const val BSR_RANK_CHANGE = "bsrRankChange"
    const val MIN_COLLECT_NUM = "minCollectNum"
    const val MAX_COLLECT_NUM = "maxCollectNum"
    const val MIN_FANS_NUM = "minFansNum"
    const val MAX_FANS_NUM = "maxFansNum"
    const val MIN_HOT_RATIO = "minHotRatio"
    const val MAX_HOT_RATIO = "maxHotRatio"
    const val MIN_LIKE_FANS_RATIO = "minLikeFansRatio"
    const val MAX_LIKE_FANS_RATIO = "maxLikeFansRatio"
    const val MIN_STREAMER_NUM_TOTAL = "minStreamerNumTotal"
    const val MAX_STREAMER_NUM_TOTAL = "maxStreamerNumTotal"
    const val MIN_STREAMER_NUM_30DAY = "minStreamerNum30Day"
    const val MAX_STREAMER_NUM_30DAY = "maxStreamerNum30Day"
    const val MIN_PRODUCT_VIDEO_COUNT_PERIOD: String = "minProductVideoCountPeriod"
    const val MAX_PRODUCT_VIDEO_COUNT_PERIOD: String = "maxProductVideoCountPeriod"
    const val MIN_PRODUCT_VIDEO_PLAY_COUNT_PERIOD: String = "minProductVideoPlayCountPeriod"
    const val MAX_PRODUCT_VIDEO_PLAY_COUNT_PERIOD: String = "maxProductVideoPlayCountPeriod"

    const val MAPPED_PROPERTIES = "mappedProperties"


    const val TAG_NAME_LIST = "tagNameList"
    const val GOODS_TAGS = "goodsTags"

    const val PIC_TYPE = "picType"
    const val PRICE_MIN = "priceMin"
    const val PRICE_MAX = "priceMax"
    const val BAG_ID = "bagId"
    const val MARKET_NAME = "marketName"
    const val COUNTRY_LIST = "countryList"
    const val MAXS_PRICE = "maxSprice"
    const val MINS_PRICE = "minSprice"
    const val BLOGGER_TYPE_SINGLE = "bloggerTypeSingle"
    const val PRODUCT_STYLE_LIST = "productStyleList"
    const val KEY_ID = "key_id"
    const val KEY_ITEM_NAME = "key_item_name"

    const val BAG_INDUSTRY_LIST = "bagIndustryList"

    const val SUBSCRIBE_TYPE = "subscribeType"

    const val JUMP_TYPE = "jump_type"

    const val LOCAL_MULTI_PLATFORMS = "local_multi_platforms"
    /**
     * These values mix upper and lower case inside one string, for example "LOCAL_MAX_top_RANK".
     * Case-sensitive lookups need this exact form.
     */
    const val LOCAL_MAX_TOP_RANK = "LOCAL_MAX_top_RANK"
    const val LOCAL_MIN_TOP_RANK = "LOCAL_MIN_top_RANK"
    const val LOCAL_MAX_NEW_RANK = "LOCAL_MAX_new_RANK"
    const val LOCAL_MIN_NEW_RANK = "LOCAL_MIN_new_RANK"

    const val GOODS_ZONE_TYPE = "goodsZoneType"

    const val IS_SPU = "is_spu"

    const val META_FLAG_LIST = "metaFlagList"


    const val FOLLOWS = "follows"
    const val STREAMER_ID = "streamerId"
    const val STREAMER_USER_ID = "streamerUserId"

    const val POSITION_ID = "positionId"

    const val CURRENT_LEADER_BORDER_TYPE = "currentLeaderBorderType"

    const val LIKE_NAME = "likeName"
    const val MARKETING_TYPE = "marketingType"
    const val BLOGGER_SHAPES = "bloggerShapes"
    const val ENTITY_TYPES = "entityTypes"

    const val LOCAL_REGION = "local_region"

    const val LOCAL_FABRIC_ATTRS_JSON = "local_fabric_attrs_json"
    const val LOCAL_IGNORE_STAR_POST = "local_ignore_star_post"

    const val MAIN_DOWN_STREAM_PLATFORM = "mainDownstreamPlatform"

    /**
     * This is a result code, "UP2", next to ERROR_CODE_NO_BUY's "UP1" near the top. The two are
     * separate strings and are not grouped together.
     */
    const val SERVICE_END = "UP2"


    const val FEATURE = "feature"
    const val MAIN_STYLE = "mainStyle"

    const val SEARCH_TYPE = "searchType"

    const val LOCAL_FABRIC_COLOR_NAME = "local_fabric_color_name"

    /**
     * This has the same value as KEY_WORD above. Either constant produces the "keyword" entry.
     */
    const val KEYWORD = "keyword"
    const val ENTITY_NAME = "entityName"
    const val PARENT_NAME = "parentName"
    const val IS_IMG_SEARCH = "isImgSearch"
    const val ON_SALE_START = "on_sale_start"
    const val REGION_SALE_VOLUME = "regionSaleVolume"
    const val LOCAL_FIRST_IN_RANK_START_TIME = "local_first_in_rank_start_time"
    const val LOCAL_FIRST_IN_RANK_END_TIME = "local_first_in_rank_end_time"
    const val SORT_ORDER = "sortOrder"
    const val SORT_ORDER_STATUS = "sortOrderStatus"
    const val PAGE_CODE = "pageCode"
    const val SORT_NAME = "sort_name"
    const val VIEW_BLOGS = "viewBlogs"

    const val MAX_SCORE = "maxScore"
    const val MIN_SCORE = "minScore"

    const val NAVIGATE_PATH_BEAN = "navigate_path_bean"


    const val ONLY_EXIST_INSPIRATION = "onlyExistInspiration"

    const val FULL_NAME = "fullName"

    const val FABRIC_SPECIFICATION_PICS = "fabricSpecificationPics"

    const val COLOR_ON_SALE_STATUS = "colorOnSaleStatus"

    const val SHARE = "share"

    const val FETCH_PRODUCT_VIDEO = "fetchProductVideo"

    const val FETCH_PRODUCT_DATA = "fetchProductData"


    const val LOCAL_COMPOSITION_LISTS = "local_compositionLists"


    const val LOCAL_CRAFTS = "local_crafts"

    const val USER_LIST = "userList"

    const val TEXT = "text"

    const val TEAM_MONITOR = "teamMonitor"

    const val USER_MONITOR = "userMonitor"


    const val PARENT_ENTITY_ID = "parentEntityId"


    const val FANS_ADD_TREND = "fansAddTrend"


    const val MONITOR_STATUS = "monitorStatus"
    const val MONITOR_FLAG = "monitorFlag"
    const val HIDE_INVISIBLE = "hideInvisible"

    const val SOURCE_CHANNEL = "sourceChannel"
    const val SELECT_CONDITION = "selectCondition"
    const val SELECT_CONDITION_VIEW = "selectConditionView"

    const val MEINIAN_SHARE_INSPIRATION = "meinian_share_inspiration"
    const val MEINIAN_BLOG_LIMIT = "meinian_blog_limit"
    const val MEINIAN_DUPLICATE_IMAGES = "meinian_duplicate_images"
    const val MEINIAN_MARK_TIMES = "meinian_mark_times"
    const val MEINIAN_BLOG_RECOMMEND = "meinian_blog_recommend"
    const val MEINIAN_SAMPLE_CLOTHING = "meinian_sample_clothing"
    const val DUPLICATE_SHOP = "duplicateShop"
    const val DUPLICATE_FILTER = "duplicateFilter"

    const val PERMISSION_MEINIAN_SAMPLE_MANAGER = "meinian_sample_manager"
    const val IS_ONSALE = "isOnSale"

    const val DIGG_COUNT_MIN = "diggCountMin"
    const val DIGG_COUNT_MAX = "diggCountMax"

    const val MAX_FIRST_CRAWL_TIME = "maxFirstCrawlTime"
    const val MIN_FIRST_CRAWL_TIME = "minFirstCrawlTime"

    const val MAX_SALE_VOLUME = "maxSaleVolume"
    const val MIN_SALE_VOLUME = "minSaleVolume"

    const val MARK = "mark"

    const val STREAMER_INDUSTRY = "streamerIndustry"

    const val HAS_SEEN = "hasSeen"


    const val CITY_LIST = "cityList"

    const val HAVE_TIKTOK = "haveTiktok"
    const val HAVE_SHOP = "haveShop"
    const val HAVE_LINKTR = "haveLinktr"
    const val HAVE_LTK = "haveLtk"
    const val HAVE_AMAZON = "haveAmazon"
    const val HAVE_SHOP_WINDOW = "haveShopWindow"

    const val FOLLOW_COUNT_MAX = "followCountMax"
    const val FOLLOW_COUNT_MIN = "followCountMin"


    const val ENTITY_NAME_LIST = "entityNameList"

    const val QUERY_TYPE: String = "queryType"


    const val STYLE_TYPE = "styleType"

    const val STREAMER_IDENTITY = "streamerIdentity"

    const val FILTER_VISIT = "filterVisit"
    const val FILTER_COLLECTED = "filterCollected"
    const val FILTER_TEXT = "filterText"
    const val IDENTITY = "identity"
    const val BLOGGER_ID = "bloggerId"
    const val RANK_STATUS: String = "rankStatus"

    const val RANK_NUM_FILTER_FOR_SUB_CATE_FST = "rankNumFilterForSubCateFst"

    /**
     * The constant name says NUM, but the value is "rankTimeFilterForBsrFst". Only the value is
     * visible to the reading code, so search by it.
     */
    const val RANK_NUM_FILTER_FOR_BSR_FST = "rankTimeFilterForBsrFst"

    /**
     * These are code strings, not keys, and each has its own prefix ("R", "R", "DLR"). They need
     * exact, case-sensitive comparison.
     */
    const val CAN_NOT_FOLLOW_GOODS = "R07"
    const val CAN_NOT_FOLLOW_SHOP = "R1301"
    const val CAN_NOT_CANCEL_FOLLOW_SHOP = "DLR1402"

    const val BLOGGER_IDS = "bloggerIds"

    const val MAX_LIKE_NUM = "maxLikeNum"
    const val MIN_LIKE_NUM = "minLikeNum"

    const val STREAMER_FANS_COUNT_MIN = "streamerFansCountMin"
    const val STREAMER_FANS_COUNT_MAX = "streamerFansCountMax"
    const val HOST_TYPE = "hostType"

    const val MAIN_IMG_URL = "mainImgUrl"

    const val STREAMER_FANS_COUNT_30DAY_MAX = "streamerFansCount30DayMax"
    const val STREAMER_FANS_COUNT_30DAY_MIN = "streamerFansCount30DayMin"
    const val STREAMER_DIGGCOUNT_30DAY_MAX = "streamerDiggCount30DayMax"
    const val STREAMER_DIGGCOUNT_30DAY_MIN = "streamerDiggCount30DayMin"

    const val HOT_VIDEO_RATIO_MAX = "hotVideoRatioMax"
    const val HOT_VIDEO_RATIO_MIN = "hotVideoRatioMin"
    const val STREAMER_FANS_LIKE_RATIO_MAX = "streamerFansLikeRatioMax"
    const val STREAMER_FANS_LIKE_RATIO_MIN = "streamerFansLikeRatioMin"

    const val TARGET_ID = "targetId"
    const val TARGET_TYPE = "targetType"

    const val DESIGNER_ID_LIST = "designerIdList"

    const val UNIQUE_RELATED_PLATFORM = "uniqueRelatedPlatform"


    const val SHAPE_LIST = "shapeList"
    const val SLEEVE_SHAPE = "sleeveShape"


    const val MIN_VIDEO_PLAY_COUNT = "minVideoPlayCount"
    const val MAX_VIDEO_PLAY_COUNT = "maxVideoPlayCount"

    const val RANK_NUM_FILTER_FOR_SUB_CATE_NEW = "rankNumFilterForSubCateNew"
    const val SUITABLE_SEASONS = "suitableSeasons"
    const val FILTER_ONLY_SHOW_SHEIN = "filter_only_show_shein"
    const val FILTER_ONLY_NOT_SHOW_SHEIN = "filter_only_not_show_shein"

    const val VIDEO_ID = "videoId"

    const val BLOGGER_IDENTITY_LIST = "bloggerIdentityList"
    const val BLOGGER_INDUSTRY_LIST = "bloggerIndustryList"
    const val BLOGGER_STYLE_LIST = "bloggerStyleList"
    const val BLOGGER_SKIN_COLOR_LIST = "bloggerSkinColorList"
    const val BODY_TYPE = "bodyType"
    const val BODY_TYPE_SINGLE = "bodyTypeSingle"

    const val SOCIAL_MEDIA_STATUS = "socialMediaStatus"

    const val NEW_GROUP_NAME = "newGroupName"

    const val PUT_ON_SALE_START_DATE = "putOnSaleStartDate"
    const val PUT_ON_SALE_END_DATE = "putOnSaleEndDate"
    const val PUT_ON_SALE_DATE_EFFECTIVE = "putOnSaleDateEffective"

    const val AVG_VIDEO_LIKE_MAX = "avgVideoLikeMax"
    const val AVG_VIDEO_LIKE_MIN = "avgVideoLikeMin"
    const val BIZ_TYPE = "bizType"
    const val BLOGGER_SHAPE = "bloggerShape"
    const val COLLAR = "collar"
    const val COLLECT_COUNT_MAX = "collectCountMax"
    const val COLLECT_COUNT_MIN = "collectCountMin"
    const val COLLECT_ITEMS = "collectItems"
    const val COMMENT_COUNT_MAX = "commentCountMax"
    const val COMMENT_COUNT_MIN = "commentCountMin"
    const val COMPANY_NAME = "companyName"
    const val COUNTRY_ID = "countryId"
    const val DATALINE_MOBILE_AUTH = "dataline_mobile_auth"
    const val DATA_SCOPE = "dataScope"
    const val DESIGN_COLLAR_TYPE = "design_collar_type"
    const val DESIGN_COLOR = "design_color"
    const val DESIGN_ELEMENT_INDUSTRY = "designElementIndustry"
    const val DESIGN_INGREDIENTS = "design_ingredients"
    const val DESIGN_LINING = "design_lining"
    const val DESIGN_PATTERN = "design_pattern"
    const val DESIGN_SILHOUETTE = "design_silhouette"
    const val DESIGN_SLEEVE_LENGTH = "design_sleeve_length"
    const val DESIGN_STYLE = "design_style"
    const val DESIGN_TECHNOLOGY = "design_technology"
    const val DESIGN_TYPE_LIST = "designTypeList"
    const val DOUYIN_DATE_LIMIT = "douyin_date_limit"
    const val END_OPEN_DATE = "endOpenDate"
    const val END_UPDATE_DATE = "endUpdateDate"
    const val ENTITY = "entity"
    const val ENTITY_IDS = "entityIds"
    const val EXCLUDE_COLLECT_ID_LIST = "excludeCollectIdList"
    const val EXCLUDE_STREAMER_IDENTITY = "excludeStreamerIdentity"
    const val FANS_LIKE_RATIO_MAX = "fansLikeRatioMax"
    const val FANS_LIKE_RATIO_MIN = "fansLikeRatioMin"
    const val FREE_SHIPPING_STATUS = "freeShippingStatus"
    const val FUNCTIONALITY_LISTS = "functionalityLists"
    const val HAS_COLLECTED = "hasCollected"
    const val HAS_DETAIL_VIEWED = "hasDetailViewed"
    const val HAS_FLAT_PIC = "hasFlatPic"
    const val HAS_OFF_SHELVES = "hasOffShelves"
    const val HAS_PLAIN_TYPE = "hasPlainType"
    const val IDENTITY_LIST = "identityList"
    const val IDENTITY_TYPE = "identityType"
    const val INDUSTRY_LIST = "industryList"
    const val INS_PURCHASE_ITEM_PARAM = "insPurchaseItemParam"
    /**
     * The constant name is spelled INTRODUTION, but its value is "introduction". Search for the
     * constant name to find uses, and for the value to find the key on the wire.
     */
    const val INTRODUTION = "introduction"
    const val INVOLVEMENT_DEGREE_MAX = "involvementDegreeMax"
    const val INVOLVEMENT_DEGREE_MIN = "involvementDegreeMin"
    const val IN_BAG = "inBag"
    const val IN_SUIT = "inSuit"
    /**
     * "9901" is a String of digits, so it only equals another String, never the Int 9901.
     */
    const val KEYWORD_ERROR = "9901"
    const val KEY_WORDS = "keywords"
    const val LABEL = "label"
    const val LABEL_ID = "labelId"
    const val LABEL_MATRIX = "labelMatrix"
    const val MAIN_ORIGIN_CATEGORY = "mainOriginCategory"
    const val MAX_FANS_NUM_INCR_30DAY = "maxFansNumIncr30Day"
    const val MAX_FAVED_COUNT = "maxFavedCount"
    const val MAX_INVOLVEMENT_DEGREE = "maxInvolvementDegree"
    const val MAX_NEW_IN_COUNT_30DAY = "maxNewInCount30Day"
    const val MAX_NEW_IN_SALE_VOLUME_7DAY = "maxNewInSaleVolume7Day"
    const val MAX_NEW_IN_SKU_30DAY = "maxNewInSkuNum30Day"
    const val MAX_ON_SALE_SKU_NUM = "maxOnSaleSkuNum"
    /**
     * The name says RANK_TIME_SELECTOR, but the value is "maxInRankNum30day" with a lower-case d.
     * MIN_RANK_TIME_SELECTOR follows the same pattern.
     */
    const val MAX_RANK_TIME_SELECTOR = "maxInRankNum30day"
    const val MAX_SALE_AMOUNT_30DAY = "maxSaleAmount30Day"
    const val MAX_SALE_AMOUNT_7DAY = "maxSaleAmount7Day"
    const val MAX_SALE_VOLUME_7DAY = "maxSaleVolume7Day"
    const val MAX_SALE_VOLUME_TOTAL = "maxSaleVolumeTotal"
    const val MAX_SCORE_NUM = "maxScoreNum"
    const val MAX_SCORE_PROP = "maxScoreProp"
    const val MAX_SKC_NUM = "maxSkcNum"
    const val MAX_STOCK_CHANGE_COUNT_30DAY = "maxStockChangeCount30Day"
    const val MAX_STREAMER_FANS_COUNT = "maxStreamerFansCount"
    const val MAX_VIDEO_NUM = "maxVideoNum"
    const val MAX_VIDEO_NUM_30DAY = "maxVideoNum30Day"
    const val MAX_VIDEO_NUM_TOTAL = "maxVideoNumTotal"
    const val MAX_VIDEO_PLAY_COUNT_30DAY = "maxVideoPlayCount30Day"
    const val MAX_VIDEO_PLAY_COUNT_TOTAL = "maxVideoPlayCountTotal"
    const val MIN_FANS_NUM_INCR_30DAY = "minFansNumIncr30Day"
    const val MIN_FAVED_COUNT = "minFavedCount"
    const val MIN_INVOLVEMENT_DEGREE = "minInvolvementDegree"
    const val MIN_NEW_IN_COUNT_30DAY = "minNewInCount30Day"
    const val MIN_NEW_IN_SALE_VOLUME_7DAY = "minNewInSaleVolume7Day"
    const val MIN_NEW_IN_SKU_30DAY = "minNewInSkuNum30Day"
    const val MIN_ON_SALE_SKU_NUM = "minOnSaleSkuNum"
    const val MIN_RANK_TIME_SELECTOR = "minInRankNum30day"
    const val MIN_SALE_AMOUNT_30DAY = "minSaleAmount30Day"
    const val MIN_SALE_AMOUNT_7DAY = "minSaleAmount7Day"
    const val MIN_SALE_VOLUME_7DAY = "minSaleVolume7Day"
    const val MIN_SALE_VOLUME_TOTAL = "minSaleVolumeTotal"
    const val MIN_SCORE_NUM = "minScoreNum"
    const val MIN_SCORE_PROP = "minScoreProp"
    const val MIN_SHOW_VIDEO_COUNT = "minShowVideoCount"
    const val MIN_SKC_NUM = "minSkcNum"
    const val MIN_STOCK_CHANGE_COUNT_30DAY = "minStockChangeCount30Day"
    const val MIN_STREAMER_FANS_COUNT = "minStreamerFansCount"
    const val MIN_VIDEO_NUM = "minVideoNum"
    const val MIN_VIDEO_NUM_30DAY = "minVideoNum30Day"
    const val MIN_VIDEO_NUM_TOTAL = "minVideoNumTotal"
    const val MIN_VIDEO_PLAY_COUNT_30DAY = "minVideoPlayCount30Day"
    const val MIN_VIDEO_PLAY_COUNT_TOTAL = "minVideoPlayCountTotal"
    const val MULTI_COLOR = "multiColor"
    const val NO_TEAM = "T112"
    /**
     * PAGE_SIZE_VALUE is the Int 20, a number rather than a key. Because it is const, changing it
     * only reaches modules that are rebuilt.
     */
    const val PAGE_SIZE_VALUE = 20
    const val PATTERN_COLOR_LIST = "patternColorList"
    const val PATTERN_TYPE_LIST = "patternTypeList"
    const val PINTEREST_BOARD_ID = "pinterestBoardId"
    const val PINTEREST_USER_ID = "pinterestUserId"
    /**
     * The value is "pinterestUsername" with a lower-case n, while PINTEREST_USER_ID's value ends
     * in "UserId". Match the exact case.
     */
    const val PINTEREST_USER_NAME = "pinterestUsername"
    const val PINTEREST_USER_PARAM = "pinterestUserParam"
    const val PLAY_COUNT_MAX = "playCountMax"
    const val PLAY_COUNT_MIN = "playCountMin"
    const val PROPERTIES_PAIR_LIST = "propertiesPairList"
    const val PUBLISH_BLOGGER_ID_LIST = "publishBloggerIdList"
    const val QUERY_IN_BAG_BLOGGER = "queryInBagBlogger"
    const val RACE_TYPE = "raceType"
    const val RANK_CHANGE_TYPE = "rankChangeType"
    /**
     * REGIONLIST is "regionlist", all lower case. REGION_LIST above is "regionList". They are
     * separate keys.
     */
    const val REGIONLIST = "regionlist"
    const val ROUTE_PATH = "route_path"
    const val SAMPLE_CODE = "sampleCode"
    const val SAMPLE_ID = "sampleId"
    const val SHARE_COUNT_MAX = "shareCountMax"
    const val SHARE_COUNT_MIN = "shareCountMin"
    const val SHARE_URL = "shareUrl"
    const val SHOP_PK_LIST = "shopPkList"
    const val SHOP_URL = "shopUrl"
    const val SKIN_COLOR = "skinColor"
    const val SKIN_COLOR_LIST = "skinColorList"
    const val SLEEVE = "sleeve"
    const val SORT_VALUES = "sortValues"
    const val SOURCE_TIME_END = "sourceTimeEnd"
    const val SOURCE_TIME_START = "sourceTimeStart"
    const val SOURCE_TYPE = "sourceType"
    const val START_OPEN_DATE = "startOpenDate"
    const val START_UPDATE_DATE = "startUpdateDate"
    const val STREAMER_BODY_TYPE = "streamerBodyType"
    const val STREAMER_SKIN_COLOR = "streamerSkinColor"
    const val STREAMER_STYLE = "streamerStyle"
    const val THEME_ID = "themeId"
    const val TIKTOK_USER_NAME = "tiktokUsername"
    const val WHALE_USER_ID_LIST = "whaleUserIdList"
    const val WRITE_VALUE_BY_ID = "writeValueById"

    /**
     * Local groups a second set of key strings under its own namespace, reached as
     * ApiConstants.Local.NAME. Several of its names repeat outer names with different values.
     * Importing both with simple names makes a clash, so one side must keep its qualifier.
     */
    object Local {
        const val BLOG_TIME_TYPE = "blog_time_type"
        const val CATEGORY_DATAS = "category_datas"
        /**
         * The outer DATE_TYPE is "dateType", but this one is "date_type". Which constant a caller
         * resolves to decides which entry it reads or writes.
         */
        const val DATE_TYPE = "date_type"
        const val DAY_OFFSET = "day_offset"
        const val FESTIVAL_ID = "festival_id"
        const val FIRST_RECORD_TYPE = "first_record_type"
        /**
         * IS_SHOW_TAG and SITE_BOUND_DATA hold upper-case values, while the other Local keys are
         * lower snake_case. Lookups must use the exact case.
         */
        const val IS_SHOW_TAG = "IS_SHOW_TAG"
        const val RANK_NAME = "rank_name"
        const val RECOVER_EXTRA_PARAMS = "recover_extra_params"
        const val SALE_DATE_TYPE = "sale_date_type"
        const val SITE_BOUND_DATA = "SITE_BOUND_DATA"
        const val SORT_DATE_TYPE = "sort_date_type"
    }
}
