/*
 * Holds one runway show's descriptive fields as nullable strings, with data class equality and
 * copying.
 */
package com.talravel.crossborder.old_zhiyi.base.model

data class RunwayDataDTO(
    val brand: String?,
    val brandObj: String?,
    val city: String?,
    val originGender: String?,
    val originShowTitle: String?,
    val season: String?,
    val showClassify: String?,
    val showId: String?,
    val showObj: String?
)
