/*
 * Specialises the shared goods overview presenter for Amazon items. It fixes the metric list,
 * handles the BSR rank trend itself and hands every other trend type to the parent, and turns the
 * detail's property maps into text for the view. showTrendList reads mGoodsTrendBean and
 * getGoodsProperty reads mGoodsDetail, both held by the parent, so they only produce data once
 * those fields have been filled.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.crossborder.App
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsOverViewPresenter
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.isDigits

class AmazonGoodsOverViewPresenter : GoodsOverViewPresenter(App.instance.mApiComponent.getRetrofitHelper()) {

    /**
     * Replaces the bean's metric list with these five codes; a null bean is left unchanged.
     */
    override fun inflateCustomMetricRules(trendBean: GoodsTrendBean?) {

        val list = listOf(
            "SALE_VOLUME",
            "SALE_AMOUNT",
            "COMMENT",
            "PRICE",
            "BSR_RANK"
        )
        trendBean?.metricList = list
    }

    //显示趋势列表（走势图）
    override fun showTrendList(trendType: String, otherParams: Map<String, String>) {
        // Only the BSR trend type string takes this path. Each trend point's current and origin
        // values come from its rank entry for one category.
        if (trendType == "BSR\u6392\u540d") {
            var stringValue = otherParams.getStringValue("rootCategoryId")
            // A blank rootCategoryId falls back to the first rank category on the bean, or to an
            // empty id. Points with no matching rank entry get null values.
            if (stringValue.isBlank())
                stringValue = mGoodsTrendBean?.rankCategoryList?.firstOrNull()?.categoryId ?: ""
            mGoodsTrendBean?.goodsTrend?.forEach { trend ->
                val rankInfo =
                    trend.rankInfo?.firstOrNull { it?.rankCategoryId == stringValue }
                trend.currentValue = rankInfo?.rankNum
                trend.originValue = rankInfo?.rankNum
                trend.currentTrendType = trendType
                // A rank is not an amount of money, so the currency is cleared.
                trend.currency = ""
            }
            mView?.onShowTrendList(mGoodsTrendBean?.goodsTrend ?: emptyList(), trendType)
        } else
            super.showTrendList(trendType, otherParams)
    }

    //加载商品属性
    override fun getGoodsProperty() {
        val builder = StringBuilder()
        mGoodsDetail?.originPropertiesForMobile?.run {
            // Only the first key and first value of each map are used. For example,
            // {"Color":"Red"} gives "Color: Red", a key for which isDigits holds gives only its
            // value, {"Size":""} gives "Size: ", and a blank key is skipped.
            for (i in this) {
                val name = i?.keys?.firstOrNull() ?: ""
                val value = i?.values?.firstOrNull() ?: ""
                if (name.isNotBlank()) {
                    if (name.isDigits()) {
                        if (value.isNotBlank())
                            builder.append(value).append("\n")
                    } else {
                        builder.append(name).append(": ")
                        if (value.isNotBlank())
                            builder.append(value)
                        builder.append("\n")
                    }
                }
            }
        }
        // Drops the final newline so the text does not end with an empty line; when there are no
        // properties the view gets an empty string.
        if (builder.endsWith("\n")) {
            builder.deleteCharAt(builder.length - 1)
        }
        mView?.onShowGoodsProperty(builder.toString())
    }

}
