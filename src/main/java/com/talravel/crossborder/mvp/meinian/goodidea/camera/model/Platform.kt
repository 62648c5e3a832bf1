/*
 * A platform identified by id and name; platformIdList defaults to empty.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.camera.model

data class Platform(val platformId:Int, val name:String, val platformIdList: List<Int> = emptyList())
