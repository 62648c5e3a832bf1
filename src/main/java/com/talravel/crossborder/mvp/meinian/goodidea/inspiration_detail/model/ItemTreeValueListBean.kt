/*
 * Same shape as ItemTreeValueBean, but its replaceable children list holds FliterDataBean entries.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class ItemTreeValueListBean(
    var children: ArrayList<FliterDataBean>?, val code: String?
)
