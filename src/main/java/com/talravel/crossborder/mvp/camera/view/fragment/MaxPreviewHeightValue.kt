package com.talravel.crossborder.mvp.camera.view.fragment

import com.talravel.crossborder.utils.AppUtils

/**
 * Supplies the screen width from AppUtils as a no-argument Int function.
 */
internal object MaxPreviewHeightValue :() -> Int{
    override fun invoke(): Int {
        return AppUtils.getScreenWidth()
    }

}
