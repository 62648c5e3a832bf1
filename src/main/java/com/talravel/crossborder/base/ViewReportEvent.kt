/*
 * Event holding a single ReportViewsManager.Type, compared by that type.
 */
package com.talravel.crossborder.base

data class ViewReportEvent(val type: ReportViewsManager.Type)
