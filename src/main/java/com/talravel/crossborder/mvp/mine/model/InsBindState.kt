/*
 * Holds a blogger account's bind state as a Java-serializable value; counts are kept as strings.
 */
package com.talravel.crossborder.mvp.mine.model

import java.io.Serializable

/**
 * Only autoSubscribe, followStatus and status are non-null, and status alone is mutable, so it can
 * change in place after construction.
 */
data class InsBindState(

    val autoSubscribe:Int,

    val blogNum:String?,

    val bloggerId:String?,

    val bloggerUrl:String?,

    val domain:String?,

    val fansNum:String?,

    val followNum:String?,

    val fullName:String?,

    val gender:String?,

    val headImg:String?,

    val introduction:String?,

    val nickName:String?,

    val followStatus:Int,

    var status:Int,

    val updatedAt:String?,
) : Serializable
