/*
 * Builds string IDs from the millisecond clock followed by eight random digits.
 */
package com.talravel.aidata.common.utils

object IDUtils {

    private val lock = ByteArray(0)

    private val idMultiplier:Long = 100000000


    fun createID(): String {

        var random:Long

        synchronized(lock) {
            // The value lies in [100000000, 200000000), so it always has nine digits starting with
            // 1.
            random = ((Math.random() + 1) * idMultiplier).toLong()
        }

        // drop the leading "1" of the random part
        return System.currentTimeMillis().toString() + random.toString().substring(1)
    }
}
