/*
 * Action that, when invoked, calls inflateIndustryData on the given monitor fragment.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

internal class InflateIndustryDataAction(private val fragment: PrefectureMonitorFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.inflateIndustryData()
    }
}
