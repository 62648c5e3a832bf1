/*
 * Returns the desc labels of the dates that DateParseHelper.dateGenerate(253, true, true) gives,
 * as a new list.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper

object PublishedTimeListProvider : () -> List<String> {
    override fun invoke(): List<String> {
        return DateParseHelper.dateGenerate(253, true, true).map { it.desc }.toMutableList()
    }
}
