/*
 * Maps the chosen label to a code under stylePlan and shows the label; the four listed labels give
 * 1 to 4, and anything else gives an empty string.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.widget.TextView

internal class EditInspirationPicActivityInitViewMBaseUploadFilterDialog3(private val activity: EditInspirationPicActivity,private val tv: TextView) :
    (String, Int) -> Unit {
    override fun invoke(data: String, index: Int) {
        activity.mParamsMap["stylePlan"] = when (data) {
            "原创" -> "1"
            "买款" -> "2"
            "合作商" -> "3"
            "数字款" -> "4"
            else -> ""
        }
        activity.setTextValue(data, tv, true)
    }
}
