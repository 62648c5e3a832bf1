/*
 * Turns each tag string into a TextView for a TagFlowLayout. Each tag is inflated from
 * adapter_site_tag, and its maximum width is capped at the measured width of the activity's
 * mTflTag, so a long tag cannot grow wider than the flow layout.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talravel.crossborder.R
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

class ShopDetailTagAdapter(
    private val activity: ShopDetailActivity,
    private val list: ArrayList<String>
) : TagAdapter<String>(list) {

    override fun getView(parent: FlowLayout?, position: Int, bean: String?): View {
        val tvTag =
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.adapter_site_tag, parent as ViewGroup?, false) as TextView
        tvTag.findViewById<TextView>(R.id.tvTag).text = bean
        tvTag.findViewById<TextView>(R.id.tvTag).maxWidth =
            activity.findViewById<TagFlowLayout>(R.id.mTflTag).measuredWidth
        return tvTag
    }


}
