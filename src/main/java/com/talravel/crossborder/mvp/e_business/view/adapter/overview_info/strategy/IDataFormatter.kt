package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy

import com.talravel.aidata.common.utils.SpanUtils

//数据格式化工具类
interface IDataFormatter {
    //数量
    fun getNumber(value:String,isRoundWhenLessThan10000 : Boolean = false):String
    //金额
    fun getAmount(value: String): String
    //Price
    fun getPrice(value: String): String
    //比率
    fun getPercent(ratio: Double, point: Int? = 2): String
    //返回stv的text格式化策略
    fun getStvTextStrategy(): SpanUtils.ITextStrategy
}
