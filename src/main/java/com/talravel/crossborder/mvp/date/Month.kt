/*
 * Holds a month's date and its days, with a year-month label formatted once when the object is
 * built.
 */
package com.talravel.crossborder.mvp.date

import java.text.SimpleDateFormat
import java.util.Date

data class Month(val date:Date,val days:ArrayList<Day>)
{
    val text: String = SimpleDateFormat("yyyy年M月").format(date)
}
