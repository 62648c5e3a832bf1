/*
 * Models a goods-category response: a category tree plus the current, default and disabled
 * category types, menu code, platform type and tips. Category is open so that ChildCategory can
 * extend it and pass every field through. Children can therefore hold further ChildCategory lists
 * at any depth and add the name fallback lookup.
 */
package com.talravel.crossborder.mvp.e_business.model

data class GoodsCategoryBean(
    val categoryList: List<Category>?,
    val currentCategoryType: String?,
    val defaultCategoryId: String?,
    val defaultCategoryType: String?,
    val disableCategoryType: String?,
    val menuCode: String?,
    val platformType: Int?,
    val tips: String?
) {
    /**
     * Must stay open, because ChildCategory extends it.
     */
    open class Category(
        val categoryEnName: String?,
        val categoryName: String?,
        val childCategory: List<ChildCategory>?,
        val id: String?,
        val level: Int?,
        val parentCategoryId: String?,
        val userMonitor: Boolean?
    ) {
        /**
         * These parameters are plain constructor parameters rather than properties, so their
         * values are read back through the inherited Category properties.
         */
        class ChildCategory(
            categoryEnName: String?,
            categoryName: String?,
            childCategory: List<Category.ChildCategory>?,
            id: String?,
            level: Int?,
            parentCategoryId: String?,
            userMonitor: Boolean?
        ) : Category(
            categoryEnName,
            categoryName,
            childCategory,
            id,
            level,
            parentCategoryId,
            userMonitor
        ) {
            //获取真实的品类名：categoryName 为空白时取 categoryEnName，后者为 null 则为空串
            fun getRealCategoryName(): String? {
                // For example, a categoryName of "  " with a categoryEnName of "Shoes" returns
                // "Shoes", and a blank name with a null English name returns "".
                return if (categoryName.isNullOrBlank()) {
                    categoryEnName ?: ""
                } else {
                    categoryName
                }
            }
        }
    }
}
