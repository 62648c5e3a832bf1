/*
 * Builds date option labels by calling DateParseHelper.dateGenerate(29, false, true) and keeping
 * only each entry's desc.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper

internal object StaticsTimeListProvider : () -> List<String> {
    override fun invoke(): List<String> {
        return DateParseHelper.dateGenerate(29, false, true).map {
            it.desc
        }.toMutableList()
    }
}
