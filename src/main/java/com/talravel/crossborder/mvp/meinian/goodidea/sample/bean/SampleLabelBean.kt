/*
 * Immutable holder of accessory, fabric and style tag lists, each given as the full list plus the
 * list in use.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.bean

data class SampleLabelBean(
    /**
     * 配饰所有列表
     */
    val accessoriesAllList: List<String>,
    val accessoriesUsedList: List<String>,
    val fabricAllList: List<String>,
    /**
     * 面料标签使用列表
     */
    val fabricUsedList: List<String>,
    /**
     * 款式标签所有列表
     */
    val styleAllList: List<String>,
    /**
     * 款式标签使用列表
     */
    val styleUsedList: List<String>
)
