/*
 * Lets a component be told to switch to a new sort type string.
 */
package com.talravel.crossborder.mvp.e_business.impl

interface IUpdateSortTypeAble {
    fun changeSortType(sortType: String)
}
