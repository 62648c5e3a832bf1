/*
 * Holds two nullable InspirationBean lists that default to null, so it can be built with no
 * arguments.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class AllInspirationBean(var cooperationList: ArrayList<InspirationBean>? = null, var ownerList: ArrayList<InspirationBean>? = null)
