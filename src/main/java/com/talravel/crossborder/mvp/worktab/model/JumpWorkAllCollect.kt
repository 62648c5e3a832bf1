/*
 * Every property is var with a default, so it builds with no arguments.
 */
package com.talravel.crossborder.mvp.worktab.model

data class JumpWorkAllCollect(
    var isFormChooseToday:Boolean = true,
    var userId:String = "",
    var name:String = ""
)
