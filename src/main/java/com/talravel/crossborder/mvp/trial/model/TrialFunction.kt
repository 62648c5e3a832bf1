package com.talravel.crossborder.mvp.trial.model

//试用功能类型
enum class TrialFunction {
    /**
     * The trial choices are matched by this enum type.
     */
    TYPE_ZHI_YI,//知衣
    TYPE_ZHI_KUAN,//知款
    TYPE_MOBILE,//手机验货
    TYPE_TIKTOK,//抖音版
    TYPE_PROBE//卖家探针
}
