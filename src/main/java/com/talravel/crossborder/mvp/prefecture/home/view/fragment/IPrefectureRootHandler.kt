/*
 * Exposes the height of a prefecture root's top content to callers.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment

interface IPrefectureRootHandler {

    fun getTopContentHeight(): Int
}
