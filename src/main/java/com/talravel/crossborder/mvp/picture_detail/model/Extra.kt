package com.talravel.crossborder.mvp.picture_detail.model

/**
 * The extra payload of a picture detail reply; PictureDetailBean only holds it and reads none of its
 * fields.
 */
class Extra
