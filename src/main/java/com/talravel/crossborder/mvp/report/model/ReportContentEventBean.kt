/*
 * Carries mutable content text and an editVersion that callers must always pass.
 */
package com.talravel.crossborder.mvp.report.model

class ReportContentEventBean(
    var content: String? = null,
    var editVersion: String?
)
