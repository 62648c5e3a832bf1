/*
 * A grid cell whose null date marks an empty padding cell (isEmpty) with blank text.
 */
package com.talravel.crossborder.mvp.date

import java.text.SimpleDateFormat
import java.util.Date

data class Day(val date: Date?, val available: Boolean) {
    val text: String =
           if (date != null) {
                // Comparing day-level strings ignores the time of day. The text is fixed at
                // construction.
                if (SimpleDateFormat("yyyy-MM-dd").format(Date()) == SimpleDateFormat("yyyy-MM-dd").format(date)) {
                    "今天"
                }else{
                    SimpleDateFormat("d").format(date)
                }
            } else {
                ""
            }

    val isEmpty: Boolean get() = this.date == null

}
