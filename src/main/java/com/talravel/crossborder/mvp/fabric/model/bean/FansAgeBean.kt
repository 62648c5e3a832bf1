/*
 * Holds an age range's start and end plus a percentage start, all as nullable strings.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class FansAgeBean (
     val fansAgeStart:String?,
     val fansAgeEnd:String?,
     val fansAgePctStart:String?
)
