/*
 * Holds the chosen industry, category, shop and platform; isNull is true only when every string is
 * blank and platformId is 0.
 */
package com.talravel.crossborder.widget.filter.model

class AssociateRuleValue(

    //行业类型
    var industryName: String = "",
    //选择的目录
    var categoryName: String = "",
    //选择的店铺
    var shopId: String = "",
    //所选站点平台
    var platformId: Int = 0
) {

    fun isNull(): Boolean {
        return industryName.isBlank() &&
                categoryName.isBlank() &&
                shopId.isBlank() &&
                platformId == 0
    }

}
