/*
 * Declares a component that can be shown, hidden or dismissed, and that takes date-range and brand
 * pick results.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean

interface InspirationImpl {

    fun show(
        paramsMap: HashMap<String, String>,
        title: String?,
        data: ArrayList<FliterDataBean>,
        souceType: Int
    )

    fun hide()

    fun dismiss()

    fun initData(data:Any?)

    fun onDatePickerResult(startDate: String, endDate: String)

    fun onBrandPickResult(brand: String, position: Int)

    /**
     * The callback receives a HashMap<String, String>, the same type that show takes as paramsMap.
     */
    fun setFunction(function: (map: HashMap<String, String>) -> Unit)
}
