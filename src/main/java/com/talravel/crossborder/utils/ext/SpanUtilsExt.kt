/*
 * Builds styled price text and rank arrows. The price builders shrink the currency and secondary
 * parts with RelativeSizeSpan at the given proportion and keep the main digits full size. The rank
 * helper picks an up or down drawable by sign and wraps it in a CenteredImageSpan.
 */
package com.talravel.crossborder.utils.ext

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.ContextCompat

import com.binaryfork.spanny.Spanny
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.CenteredImageSpan

fun SpanUtils.getSpanPrice(
    currency: String, price: String, proportion: Float = 0.66f
): CharSequence {
    val spanny = Spanny()
    if (currency.isNotBlank()) {
        spanny.append(currency, RelativeSizeSpan(proportion))
    }
    // Example: currency "$" and price "12.34" give "$" and ".34" at 0.66 size and "12" at full
    // size; without a dot the whole price stays full size.
    if (price.contains(".")) {
        val decimalIndex = price.indexOf(".")
        val decimalStr = price.substring(0, decimalIndex)
        val suffixStr = price.substring(decimalIndex)
        spanny.append(decimalStr).append(suffixStr, RelativeSizeSpan(proportion))
    } else {
        spanny.append(price)
    }
    return spanny
}

fun SpanUtils.getSpanUnitPrice(
    currency: String, price: String, proportion: Float = 0.66f
): CharSequence {
    val spanny = Spanny()
    if (currency.isNotBlank()) {
        spanny.append(currency, RelativeSizeSpan(proportion))
    }
    var priceUnit = ""
    var priceStr = ""
    // Only a trailing 万 or 亿 is split off; e.g. "3.5万" becomes "3.5 " plus a shrunk "万", with a
    // space inserted before the unit.
    if (price.endsWith("万") || price.endsWith("亿")) {
        priceUnit = price[price.length - 1].toString()
        priceStr = price.replace(priceUnit, "")
    }
    if (priceUnit.isNotBlank()) {
        spanny.append("$priceStr ").append(priceUnit, RelativeSizeSpan(proportion))
    } else {
        spanny.append(price)
    }
    return spanny
}

fun getRankImageSpan(ratio:Double):ImageSpan?{
    // Zero, and NaN because both comparisons fail, yield no drawable and so a null span.
    val drawableId = if(ratio>0){
        R.drawable.ic_rank_up
    }else if(ratio<0){
        R.drawable.ic_rank_down
    }else{
        -1
    }
    var drawable:Drawable? = if(drawableId!=-1)ContextCompat.getDrawable(App.instance,drawableId)else null
    drawable?.setBounds(0,0, AppUtils.dp2px(6f),AppUtils.dp2px(6f))

    return if(drawable!=null){
        CenteredImageSpan(drawable)
    }else{
        null
    }
}
