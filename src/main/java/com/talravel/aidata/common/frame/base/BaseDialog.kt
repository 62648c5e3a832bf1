/*
 * Inflates the layout, sets it as content, blocks outside-touch cancel and calls initView from the
 * constructor, before any subclass property is initialised.
 */
package com.talravel.aidata.common.frame.base

import android.app.Dialog
import android.content.Context
import android.view.View

abstract class BaseDialog(context: Context, layout: Int) : Dialog(context) {

    abstract fun initView(contextView: View)

    init {
        val view = View.inflate(context, layout, null)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        initView(view)
        window?.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
