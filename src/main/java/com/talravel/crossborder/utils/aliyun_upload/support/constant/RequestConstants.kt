/*
 * Map keys under which StyleTransmitInfoFactory reads upload request parameters.
 */
package com.talravel.crossborder.utils.aliyun_upload.support.constant

object RequestConstants {
    const val KEY_IMAGE_PATH = "key_image_path"
    const val KEY_MAIN_IMAGE_PATH = "key_main_image_path"
    const val KEY_IMAGE_PATH_LIST = "key_image_path_list"
    const val KEY_STYLE_DESC = "key_style_desc"
    const val KEY_INSPIRATION_ID = "key_inspiration_id"
    const val KEY_INSPIRATION_NAME = "key_inspiration_name"
}
