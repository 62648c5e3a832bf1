/*
 * Sets up app-wide state at startup: it opens the database with the App instance and registers a
 * fixed set of named counters in one shared CountManager.
 */
package com.talravel.crossborder.utils

import com.talravel.crossborder.App

object AppConfig {

    /**
     * Created once with the object and shared, so the counters registered below live here for the
     * life of the process.
     */
    val mCountManager = CountManager()
    /**
     * The database is initialised before the counters are registered, since App.instance must
     * already exist for both steps.
     */
    fun init() {
        DataBaseManager.getInstance().init(App.instance)
        registerCountManager()
    }

    private fun registerCountManager() {
        // Each of the fifteen keys is registered with the same value 1.
        mCountManager.run {
            register("home_left_menu_dot_v1", 1)
            register("home_amazon_dot", 1)
            register("home_temu_dot_v17", 1)
            register("home_tiktok_dot_v17", 1)
            register("home_1688_dot", 1)
            register("home_1688_prefecture", 1)
            register("home_tiktok_prefecture_v17", 1)
            register("home_temu_prefecture_v17", 1)
            register("social_media_tiktok", 1)
            register("social_media_ins_accessory", 1)
            register("social_media_ins_southeast_asia", 1)
            register("home_temu_region_switch_dot_v17", 1)
            register("E_BUSINESS_TAB_FABRIC_DOT", 1)
            register("home_tiktok_region_switch_dot_v17", 1)
            register("monitor_1688_click", 1)
        }
    }

}
