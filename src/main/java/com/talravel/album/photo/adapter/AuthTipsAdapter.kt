/*
 * Fills one list row for each permission string with a title and an explanation of why the app
 * asks for it. Camera, external storage write and coarse location have their own texts. Any other
 * permission leaves the row untouched.
 */
package com.talravel.album.photo.adapter

import android.Manifest
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.album.R

class AuthTipsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_auth_tips) {

    /**
     * A null item binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let {
            when (it) {
                Manifest.permission.CAMERA -> {
                    helper.itemView.apply {
                        findViewById<TextView>(R.id.mTvTitle).text = "相机"

                        // The camera text depends on the whole list, not only this item. If coarse
                        // location is also requested, the row explains scanning a code for desktop
                        // login. Otherwise it explains avatar and image uploads.
                        if (data.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            findViewById<TextView>(R.id.mTvDetail).text = "在使用扫一扫电脑端登陆时，为了你电脑端的账号安全，我们将请求获取你的相机权限，扫描你在电脑端使用的二维码，结合定位权限，确保是你本人在登陆电脑端。"
                        } else {
                            findViewById<TextView>(R.id.mTvDetail).text = "实现设置/更换头像功能，上传款式和样衣图片，以及使用识图功能。"
                        }

                    }

                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    helper.itemView.apply {
                        findViewById<TextView>(R.id.mTvTitle).text = "读取/写入外置存储"
                        // The storage text is two sentences joined by a newline, so it shows on
                        // two lines.
                        findViewById<TextView>(R.id.mTvDetail).text = "允许App读取存储中的图片、文件信息，主要用于帮助您上传头像图片或文件、在本地记录崩溃日志信息(如有)功能；\n" +
                                "允许App写入/下载/保存/修改/删除图片、文件、崩溃日志信息，主要用于实现相关图片下载功能。"
                    }
                }
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    helper.itemView.apply {
                        findViewById<TextView>(R.id.mTvTitle).text = "模糊定位"
                        findViewById<TextView>(R.id.mTvDetail).text = "在使用扫一扫电脑端登陆时，为了你电脑端的账号安全，我们将请求获取你的粗略位置，和你在电脑端保存的位置进行匹配，确保是你本人在登陆电脑端。"

                    }
                }
                else -> {}
            }
        }
    }


}
