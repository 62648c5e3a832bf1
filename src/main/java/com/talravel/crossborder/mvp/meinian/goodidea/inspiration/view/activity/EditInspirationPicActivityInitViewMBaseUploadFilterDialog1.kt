/*
 * Stores a picked gender value in the activity's params map and shows the value in the given
 * TextView.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.widget.TextView

internal class EditInspirationPicActivityInitViewMBaseUploadFilterDialog1(private val activity: EditInspirationPicActivity,private val tv: TextView) :
    (String, Int) -> Unit {
    override fun invoke(data: String, index: Int) {
        // Only values other than 不限 request the property list; 不限 stores an empty string instead.
        if (data != "不限") {
            activity.mPresenter.getPropertyList(data)
            activity.mParamsMap["gender"] = data
        } else {
            activity.mParamsMap["gender"] = ""
        }
        activity.setTextValue(data, tv, true)
    }
}
