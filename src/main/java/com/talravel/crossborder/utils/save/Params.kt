package com.talravel.crossborder.utils.save

/**
 * @Description:保存的属性
 */
data class Params(val paramName: String,val ownerParamsKey:String)
