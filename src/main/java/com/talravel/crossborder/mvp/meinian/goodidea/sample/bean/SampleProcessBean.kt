/*
 * Holds a sample process and its steps as plain data; each nested Step also implements the
 * adapter's item interface, so a list of steps can be passed to that adapter as its items.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.bean

import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleProcessItemAdapter

/**
 * Every field here is nullable, so readers must handle a missing steps list. In Step, only no,
 * isFirstItem and isLastItem are var, as the interface requires, and both flags default to false.
 */
data class SampleProcessBean(val id:String?,
                             val lastChooseTime: String?,
                             val processName:String?,
                             /**
                              * 流程
                              */
                             val steps: List<Step>?,
                             val teamId:String?,
                             val userId: String ?
){
    /**
     * 流程
     */
    data class Step(
                    override var no: Int,
                    override var isFirstItem: Boolean = false,
                    override var isLastItem: Boolean = false,
                    val id: String?,
                    val processId: String?,

                    val sortValue: Int?,
                    val stepName: String?,
                    val teamId: String?,
                    val userId: String?):SampleProcessItemAdapter.IProcessItem
}
