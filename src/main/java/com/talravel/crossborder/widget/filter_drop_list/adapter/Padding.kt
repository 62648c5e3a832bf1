package com.talravel.crossborder.widget.filter_drop_list.adapter

/**
 * Item padding in px.
 */
data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int)
