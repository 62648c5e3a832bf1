/*
 * Function the detail fragment can call to save its sample pictures after asking for storage read
 * and write permission. If the permission is granted, it builds a list of URLs from the fragment's
 * bean and passes it to the presenter's downloadPicture. Otherwise it shows one of two toasts.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.fragment

import android.Manifest

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ToastUtils

import androidx.viewpager.widget.ViewPager

/**
 *  isAll: true downloads every picture, false only the one currently shown in the pager.
 */
class PicDownloadPermissionCallback(private val fragment: SampleDetailFragment) :
    (Boolean) -> Unit {
    override fun invoke(isAll: Boolean) {
        // requestEachCombined emits one combined Permission. It is granted only if both
        // permissions are, and its shouldShowRequestPermissionRationale is true when a denied
        // permission may still be asked again.
        RxPermissions(fragment)
            .requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe { permission: Permission ->
                if (permission.granted) {
                    val list = ArrayList<String>()
                    if (!isAll) {
                        // Takes the image at the pager's current page. A null bean, list or
                        // mainUrl adds an empty string, so the list always holds one entry.
                        list.add(
                            fragment.mBean?.imgUrlList?.get(
                                fragment.view?.findViewById<ViewPager>(R.id.mVpList)!!.currentItem
                            )?.mainUrl
                                ?: ""
                        )
                    } else {
                        fragment.mBean?.imgUrlList?.forEach { imgInfo ->
                            list.add(imgInfo.mainUrl ?: "")
                        }
                    }
                    fragment.mPresenter.downloadPicture(list)
                } else {
                    when {
                        permission.shouldShowRequestPermissionRationale -> {
                            ToastUtils.showToast("请先授权所需权限")
                        }
                        else -> {
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }
                }
            }
    }
}
