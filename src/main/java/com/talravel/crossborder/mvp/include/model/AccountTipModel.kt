/*
 * Singleton registry of account tips, filled once in its init block and searched by platform id;
 * callers get the first match or null.
 */
package com.talravel.crossborder.mvp.include.model

import com.talravel.crossborder.R

object AccountTipModel {

    private val mList= mutableListOf<AccountTipBean>()

    /**
     * Linear scan in insertion order: an id with no entry, such as 7, returns null, and a repeated
     * id resolves to its earliest entry.
     */
    fun getAccountTip(platformId:Int):AccountTipBean?{
        return mList.firstOrNull { it.platformId == platformId }
    }

    init {
        mList.add(AccountTipBean("获取账号/链接", "如何获取\nINS账号?",
            R.drawable.shape_account_tip_ins_top_radius_bg,R.drawable.shape_account_tip_ins_top_bg,11))
        mList.add(AccountTipBean("获取账号/链接", "如何获取\nPinterest达人账号与画板链接?",
            R.drawable.shape_account_tip_xhs_top_radius_bg,R.drawable.shape_account_tip_xhs_top_bg,50))
        mList.add(AccountTipBean("获取账号/链接", "如何获取\nPinterest达人账号与画板链接?",
            R.drawable.shape_account_tip_xhs_top_radius_bg,R.drawable.shape_account_tip_xhs_top_bg,-1000))
        mList.add(AccountTipBean("获取账号", "如何获取\nTikTok达人账号?",
            R.drawable.shape_account_tip_tiktok_top_radius_bg,R.drawable.shape_account_tip_xhs_top_bg,95))
    }


}
