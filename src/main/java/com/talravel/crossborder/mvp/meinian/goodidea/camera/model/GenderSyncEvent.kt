/*
 * Event carrying a source platform id and a nullable new gender.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.camera.model

class GenderSyncEvent(val fromPlatformId:Int, val newGender:String?)
