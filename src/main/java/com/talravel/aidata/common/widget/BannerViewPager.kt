/*
 * ViewPager whose two constructors both go through the attribute constructor, which runs initView;
 * initView does nothing.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class BannerViewPager : ViewPager {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {

    }
}
