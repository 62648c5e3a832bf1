package com.talravel.crossborder.mvp.e_business.model

/**
 * 固定行头数据
 */
data class SizeTableRow(val fixedColumnText: String, val rowValues: ArrayList<String>)
