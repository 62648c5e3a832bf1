/*
 * Callback contract that lets a rank entry act on the list row showing it, given that row's view
 * holder and the entry.
 */
package com.talravel.crossborder.widget.popup_manager.model

import com.chad.library.adapter.base.BaseViewHolder

interface IRule{
    fun applyRule(helper:BaseViewHolder,item:RankChildItem)
}
