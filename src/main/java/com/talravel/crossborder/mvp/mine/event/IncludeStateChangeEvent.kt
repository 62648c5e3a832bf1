/*
 * Data event pairing a platform id and an item id with its current include state.
 */
package com.talravel.crossborder.mvp.mine.event

data class IncludeStateChangeEvent(val platformId: Int, val id: String, val currentIncludeState: String)
