/*
 * Supplies the time option labels: the desc of each entry from DateParseHelper.dateGenerate(29,
 * false, true), as a mutable list.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper

internal object StaticsTimeListProvider : () -> List<String> {
    override fun invoke(): MutableList<String> {
        return DateParseHelper.dateGenerate(29, false, true)
            .map { it.desc }
            .toMutableList()
    }

}
