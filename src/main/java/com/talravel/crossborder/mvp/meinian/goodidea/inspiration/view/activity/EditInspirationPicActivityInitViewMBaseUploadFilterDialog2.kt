/*
 * Maps the chosen label to a code, stores it under styleType, then shows the label in the given
 * TextView.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.widget.TextView

internal class EditInspirationPicActivityInitViewMBaseUploadFilterDialog2(private val activity: EditInspirationPicActivity,private val tv: TextView) :
    (String, Int) -> Unit {
    override fun invoke(data: String, index: Int) {
        // The three listed labels give 1, 2 and 3; any other value stores an empty string.
        activity.mParamsMap["styleType"] = when (data) {
            "基础款" -> "1"
            "主题款" -> "2"
            "形象款" -> "3"
            else -> ""
        }
        activity.setTextValue(data, tv, false)
    }
}
