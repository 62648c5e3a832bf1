/*
 * An event payload carrying an image's main URL and optional dimensions.
 */
package com.talravel.crossborder.mvp.worktab.model

class UploadImgEventBean(val mainUrl: String,val height:Int?, val width:Int?)
