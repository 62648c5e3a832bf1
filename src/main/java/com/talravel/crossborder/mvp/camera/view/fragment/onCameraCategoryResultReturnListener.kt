/*
 * Callback contract that delivers a possibly null list of category strings.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

interface onCameraCategoryResultReturnListener {
    fun onCategoryResultReturn(list: List<String>?)
}
