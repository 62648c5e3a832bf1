/*
 * Holds string key constants. When the companion initializes, it uses reflection to collect every
 * static String field value of Params into allParamsList. Kotlin const vals in a companion compile
 * to static fields on the outer class, so Params::class.java sees them. The list's backing
 * property is not a String, so it is not collected.
 */
package com.talravel.crossborder.utils.qucik_access_path

import java.lang.reflect.Modifier

class Params {

    companion object {
        const val QUICK_ACCESS_MAP_FLAG = "QUICK_ACCESS_MAP_FLAG"

        const val ZY_VERSION = "zy_version"

        const val ZY_ROOT_CATEGORY_NAME = "zy_root_category_name"
        const val ZY_ROOT_CATEGORY_ALL_LIST = "zy_root_category_all_list"
        const val ZY_CATEGORY_INFO = "zy_category_info"

        //包含时间
        const val ZY_INCLUDE_TIME = "zy_include_time"
        const val ZY_INCLUDE_TIME_V2 = "zy_include_time_v2"

        const val ZY_CATEGORY_NAME_LIST = "zy_category_name_list"
        const val ZY_REFERENCE_HEIGHT = "zy_reference_height"

        const val ZY_IS_TEAM_GROUP = "zy_is_team_group"
        const val ZY_GROUP_NAME = "zy_group_name"

        //上新时间
        const val ZY_ON_SALE_TIME = "zy_on_sale_time"
        const val ZY_ON_SALE_TIME_V2 = "zy_on_sale_time_v2"

        //直播时间
        const val ZY_LIVE_TIME = "zy_live_time"
        const val ZY_LIVE_TIME_V2 = "zk_live_time_v2"

        //首次上新时间
        const val ZY_FIRST_ON_SALE_TIME = "zy_first_on_sale_time"
        const val ZY_FIRST_ON_SALE_TIME_V2 = "zy_first_on_sale_time_v2"

        const val ZY_PRE_SALE_TYPE = "zy_pre_sale_type"

        //统计时间
        const val ZY_STATISTICS_TIME = "zy_statistics_time"
        const val ZY_STATISTICS_TIME_V2 = "zy_statistics_time_v2"

        //更新时间
        const val ZY_UPDATE_TIME = "zk_update_time"
        const val ZY_UPDATE_TIME_V2 = "zk_update_time_v2"

        //热销榜
        const val ZY_RANK_TIME = "zy_rank_time"
        const val ZY_RANK_TIME_V2 = "zy_rank_time_v2"

        //发表时间
        const val ZY_POST_TIME = "zy_post_time"
        const val ZY_POST_TIME_V2 = "zy_post_time_v2"

        const val ZY_CONTOUR = "zy_contour"
        const val ZY_COLLAR_INFO = "zy_collar_info"
        const val ZY_STYLE_LIST = "zy_style_list"
        const val ZY_COLOR = "zy_color"
        const val ZY_AUXILIARY_INFO = "zy_auxiliary_info"

        const val ZY_TAOBAO_ACTIVITY_NAME = "zy_taobao_activity_name"
        const val ZY_TEXTURE_INFO = "zy_texture_info"
        const val ZY_TAOBAO_NEW_TAG = "zy_taobao_new_tag"
        const val ZY_TAOBAO_HOT_TAG = "zy_taobao_hot_tag"
        const val ZY_MATERIAL_INFO = "zy_material_info"
        const val ZY_TECHNOLOGY_INFO = "zy_technology_info"


        //抖音达人
        const val ZY_DOUYIN_TALENT_COMMERCE_TYPE = "zy_douyin_talent_commerce_type"
        const val ZY_DOUYIN_TALENT_REALTIME_DATA_TYPE = "zy_douyin_talent_realtime_data_type"

        //抖音类目
        const val ZY_DOUYIN_CATEGORY_INFO = "zy_douyin_category_info"

        //抖音活动
        const val ZY_DOUYIN_ACTIVITY_NAME = "zy_douyin_activity_name"

        // 通过反射收集本类所有静态字符串常量
        private val mAllParamsList = mutableListOf<String>()
        /**
         * Returns the same mutable list object, typed as read-only.
         */
        val allParamsList: List<String>
            get() = mAllParamsList

        /**
         * Must follow the mAllParamsList declaration. Property initializers and init blocks run in
         * text order, so the list has to exist before it is filled.
         */
        init {
            mAllParamsList.addAll(getAllConstantStrings(Params::class.java))
        }


        /**
         * Works for any class, not just Params. Class.getDeclaredFields returns fields in no
         * guaranteed order, so the list order is unspecified.
         */
        fun getAllConstantStrings(clazz: Class<*>): List<String> {
            val result = mutableListOf<String>()
            val fields = clazz.declaredFields
            for (field in fields) {
                // The type must be exactly String and the field static, so instance fields and
                // fields of other types are skipped.
                if (field.type == String::class.java && (field.modifiers and Modifier.STATIC) != 0) {
                    // Needed because the compiled constant fields may not be public. Without it,
                    // get would throw IllegalAccessException.
                    field.isAccessible = true
                    // A null receiver reads the static value. A static String field that holds
                    // null would make this cast throw.
                    val value = field.get(null) as String
                    result.add(value)
                }
            }
            return result
        }
    }
}
