/*
 * Holds one comparison row: a title and two display values.
 */
package com.talravel.crossborder.utils.trial_limit

class AuthCompareBean (
    var title:String,
    val all:String,
    val test:String
)
