/*
 * Defines the control surface of a search panel. It is initialised with initData, shown with a
 * parameter map and optional tags, and reports the chosen parameters back through the block passed
 * to setFunction.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.impl

import com.talravel.crossborder.mvp.meinian.goodidea.search.view.bean.ImgTagsBean

import java.util.ArrayList
import java.util.HashMap

interface InspirationSearchImpl {
    fun initData(context: Any?)
    fun setFunction(block: (params: HashMap<String, String>) -> Unit)
    fun show(param: HashMap<String, String>, lable:ArrayList<ImgTagsBean>?)
    fun hide()
    fun dismiss()
    fun onDatePickerResult(startDate: String, endDate: String)
}
