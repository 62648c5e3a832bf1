package com.talravel.crossborder.mvp.e_business.model

/**
 * @Description: sku数据item
 */
data class SkuDataItem(val skuName: String, //sku名称
                       val skuStatus: String,//sku状态
                       val skuPrice: String,//sku售价
                       val skuValue: String,//sku销量
                       val skuRatio: String,//sku占比
                       val currency:String, //单位
                       var typeName:String="", //显示的类型
                       var otherParams: Map<String,Any> = emptyMap() //点击跳转的参数
)
