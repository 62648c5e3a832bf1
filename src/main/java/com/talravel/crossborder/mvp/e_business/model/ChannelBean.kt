/*
 * Mutable channel entry; isEnable defaults to true when not given.
 */
package com.talravel.crossborder.mvp.e_business.model

data class ChannelBean(
    var channel: String,
    var isEnable:Boolean= true)
