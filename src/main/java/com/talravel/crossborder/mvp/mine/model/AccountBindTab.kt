/*
 * Builds a tab title from a bind-list page type, adding the count in a smaller span only when it
 * is positive.
 */
package com.talravel.crossborder.mvp.mine.model

import android.text.style.RelativeSizeSpan
import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.view.adapter.ITitleMessage
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindListPageType

class AccountBindTab(
    val type: BindListPageType,
    var num: Long = 0
) : ITitleMessage {

    override fun getTitle(): CharSequence {
        // A zero or negative num leaves just the description, with no trailing number.
        return if (num <= 0) {
            type.getDesc()
        } else {
            Spanny(type.getDesc())
                .append(" ")
                .append("$num", RelativeSizeSpan(0.857142857143f))
        }
    }
}
