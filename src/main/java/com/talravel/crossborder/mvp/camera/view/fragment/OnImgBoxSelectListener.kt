/*
 * Contract for receiving a main image URL together with its box bean.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import com.talravel.crossborder.mvp.camera.model.ImgBoxBean

interface OnImgBoxSelectListener {
    fun setBeans(mainUrl: String, bean: ImgBoxBean)
}
