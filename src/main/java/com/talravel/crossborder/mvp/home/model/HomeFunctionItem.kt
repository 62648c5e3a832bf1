/*
 * Holds one home function entry: a name, an image resource, and a path and dot text that are empty
 * by default.
 */
package com.talravel.crossborder.mvp.home.model

data class HomeFunctionItem(
        val name: String,
        val imageId: Int,
        var path: String = "",
        var dotText: String = ""
)
