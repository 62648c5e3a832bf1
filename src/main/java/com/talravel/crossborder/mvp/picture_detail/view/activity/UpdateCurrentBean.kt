/*
 * Event carrying a page id and the picture position last viewed on it.
 */
package com.talravel.crossborder.mvp.picture_detail.view.activity

data class UpdateCurrentBean(val pageId: String, val index: Int)
