/*
 * Pairs a nullable label with a nullable list of string values.
 */
package com.talravel.crossborder.mvp.home.model.bean

data class SocialMediaKidStageListBean(val label: String?, val value: List<String>?)
