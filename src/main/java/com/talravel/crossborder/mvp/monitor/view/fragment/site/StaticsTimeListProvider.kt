/*
 * Returns the desc labels from DateParseHelper.dateGenerate(29, false, true) as a new list.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper

object StaticsTimeListProvider : () -> List<String> {
    override fun invoke(): List<String> {
        return DateParseHelper.dateGenerate(29, false, true).map { it.desc }.toMutableList()
    }
}
