/*
 * Declares the presenter and view halves of a camera screen contract. The presenter offers
 * image-rotation and capture-size helpers plus upload and box-info requests. The view receives
 * upload results as nullable lists of ImgBoxBean, or a replacement URL.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.camera.impl

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean

interface CameraContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {


        fun readPictureDegree(imagePath: String): Int

        fun getMaxOptimalSize(cameraCharacteristics: CameraCharacteristics,
                              clazz: Class<*>,
                              maxWidth: Int,
                              maxHeight: Int): Size?


        fun getJpegOrientation(cameraCharacteristics: CameraCharacteristics,
                               deviceOrientation: Int): Int

        fun uploadImg(filePath: String)


        /**
         * showLoading defaults to false, so callers passing only a URL get no loading flag; url
         * itself may be null.
         */
        fun getBoxInfo(url: String?, showLoading: Boolean = false)

        fun uploadTmpImg(oldUrl: String)
    }

    interface View : BaseContract.BaseView {
        fun onUploadImgSuc(list: MutableList<ImgBoxBean>?)

        fun onUploadImgError(list: MutableList<ImgBoxBean>?)

        fun changeOldUrl(url: String)
    }
}
