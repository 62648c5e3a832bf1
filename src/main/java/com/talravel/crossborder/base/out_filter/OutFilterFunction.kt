/*
 * Contract a host implements so the controller can create the sub fragment, send default filters
 * and choose the filter layout.
 */
package com.talravel.crossborder.base.out_filter

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener

interface OutFilterFunction {
    fun createSubFragment(): BaseFragment

    fun getDefaultBundle(fragment: OnFilterChangeListener?)

    fun getFilterLayoutResId():Int
}
