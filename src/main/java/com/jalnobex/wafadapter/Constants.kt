/*
 * Name of the app meta-data entry that holds the WAF app key.
 */
package com.jalnobex.wafadapter

object Constants {
    const val KEY_WAF_APP_KEY = "WAF_APP_KEY"
}
