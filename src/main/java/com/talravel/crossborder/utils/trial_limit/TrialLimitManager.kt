/*
 * Singleton reached through INSTANCE, since the constructor is private, for trial-user checks.
 */
package com.talravel.crossborder.utils.trial_limit

import com.talravel.aidata.common.utils.SpUserInfoUtils

class TrialLimitManager private constructor(){

    companion object{
        const val MAX_COUNT = 50
        const val LEADER_BOARD_MAX_COUNT = 20

        val INSTANCE = TrialLimitManager()
    }

    /**
     * 是试用用户
     * @return Boolean
     */
    fun isTrialUser(): Boolean {
        // Reads the stored cooperationType on each call, defaulting to an empty string, so only a
        // stored "4" yields true.
        val teamType: String by SpUserInfoUtils<String>("cooperationType", "")
        return teamType == "4"
    }

    fun trialSuccessRead(){
    }

    private fun enableTrialTest() : Boolean{
        return false
    }
}
