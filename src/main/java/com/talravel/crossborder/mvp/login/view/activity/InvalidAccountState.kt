/*
 * Account states that block access, each with a numeric code and a label.
 */
package com.talravel.crossborder.mvp.login.view.activity

enum class InvalidAccountState(val type: Int, val desc: String){
    TRIAL_FINISH(2, "试用结束"),
    TEAM_EXPIRED(3, "团队到期"),
    ACCOUNT_DISABLE(4, "账号被禁用/冻结");
}
