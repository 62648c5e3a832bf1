/*
 * Returns the desc labels from DateParseHelper.dateGenerate(253, false, true). The SheIn goods
 * fragment loads this list lazily for its statistics times.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper

object SheInStaticsTimeListProvider : () -> List<String> {
    override fun invoke(): List<String> {
        return DateParseHelper.dateGenerate(253, false, true).map { it.desc }.toMutableList()
    }
}
