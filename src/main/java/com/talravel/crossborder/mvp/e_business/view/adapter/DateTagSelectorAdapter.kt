/*
 * Adapts a DateBean list to TagSelector radio buttons, labelling each button with the bean's desc.
 * Item clicks from the selector are forwarded with the bean looked up by index.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.widget.RadioButton
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.widget.tagselector.TagSelector

class DateTagSelectorAdapter(list: List<DateBean>) : TagSelector.Adapter<DateBean>(list) {

    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    fun setOnItemClickListener(listener: (rb: RadioButton, index: Int, item: DateBean) -> Unit) {
        this.mOnItemClickListener = object : OnItemClickListener {
            override fun onItemClick(rb: RadioButton, index: Int, item: DateBean) {
                listener(rb, index, item)
            }
        }
    }

    override fun convertItem(rb: RadioButton, index: Int) {
        rb.text = getItem(index).desc

    }

    /**
     * Until a listener is set, clicks are ignored.
     */
    override fun onItemClick(rb: RadioButton, index: Int) {
        val item = getItem(index)
        mOnItemClickListener?.onItemClick(rb, index, item)
    }

    interface OnItemClickListener {
        fun onItemClick(rb: RadioButton, index: Int, item: DateBean)
    }
}
