/*
 * Process with an id, a name and a mutable step list; every field has a default, so it can be
 * built empty.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.bean

data class SampleProcess(
    /**
     * 流程id
     */
    val processId :String? = "",
    /**
     * 流程名字
     */
    val name: String?= "",
    /**
     * 步骤集合
     */
    var stepList: MutableList<SampleStep> = mutableListOf<SampleStep>()){
    /**
     * Nested rather than inner, so a step keeps no link to its SampleProcess; processId is the
     * only tie and stays null until set.
     */
    data class SampleStep(
        /**
         * 步骤id
         */
        val stepId: String? = "",
        /**
         * 步骤名字
         */
        val name: String? = "",
        /**
         * 步骤状态
         */
        val status: Int? = null,
        var processId :String? = null)
}
