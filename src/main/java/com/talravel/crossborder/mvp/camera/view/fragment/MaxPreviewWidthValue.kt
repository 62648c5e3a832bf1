package com.talravel.crossborder.mvp.camera.view.fragment

import com.talravel.crossborder.utils.AppUtils

/**
 * Supplies the full screen height from AppUtils as a no-argument Int function.
 */
internal object MaxPreviewWidthValue :() -> Int{
    override fun invoke(): Int {
        return AppUtils.getScreenFullHeight()

    }

}
