package com.talravel.crossborder.mvp.trial.model

import androidx.annotation.DrawableRes

//付费功能项实体
data class PaidFunctionIntroBean(
    val type: TrialFunction,
    val name: String,
    val desc: String,
    @DrawableRes val imageRes: Int
)
