/*
 * Starts image capture through a camera intent.
 */
package com.talravel.aidata.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

object PhotoUtils {

    //调起相机拍照，照片写入 imageUri，结果回到 activity 的 onActivityResult(requestCode)
    fun takePicture(activity: Activity, imageUri: Uri, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // These flags pass URI access on to the camera app, which it needs when imageUri is a
        // content URI, for example one from FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }
}
