/*
 * Holds one table row: a left-hand title and the strings shown beside it.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

data class TableContentBean(val leftTitle: String, val rightDates: ArrayList<String>)
