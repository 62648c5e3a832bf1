package com.talravel.crossborder.utils.qucik_access_path

/**
 * Page-path segment contract, chained by QuickAccessManager through parent fragments and
 * activities.
 */
interface IPagePath {
    fun getAbsolutePagePath(): String?
    fun getPagePath(): String
}
