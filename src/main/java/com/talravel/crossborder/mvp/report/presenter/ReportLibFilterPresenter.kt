/*
 * Declares an empty presenter class with no members or behavior.
 */
package com.talravel.crossborder.mvp.report.presenter

class ReportLibFilterPresenter
