/*
 * Drives the camera search screen: it picks a camera output size, works out JPEG and EXIF
 * rotation, and runs the upload-then-detect flow. uploadImg fetches an STS token, uploads the file
 * to OSS, presigns a public URL and hands it to getBoxInfo. getBoxInfo sends any URL without the
 * Hangzhou OSS host through uploadTmpImg first, which calls getBoxInfo again with the re-stored
 * URL. Only an accepted URL is kept in mMainUrl, which addSearchHistory later sends. Every
 * request's subscription is registered through addSubscribe.
 */
package com.talravel.crossborder.mvp.camera.present

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCharacteristics
import android.media.ExifInterface
import android.os.Build
import android.util.Size
import android.view.OrientationEventListener
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.IDUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.camera.view.fragment.CameraSearchFragment
import com.talravel.crossborder.mvp.meinian.goodidea.camera.impl.CameraContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean
import com.talravel.crossborder.utils.rxSchedulerHelper
import java.io.IOException
import java.util.Collections
import javax.inject.Inject
import kotlin.math.abs

class CameraPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<CameraContract.View>(), CameraContract.Presenter<CameraContract.View> {
    /**
     * Used both for the upload and for presigning, so the returned URL points at the object just
     * written.
     */
    private val bucketName = "zhiyi-image" //数据所在的存储空间
    /**
     * Set only by getBoxInfo once a URL passes its host check; until then addSearchHistory sends
     * an empty string.
     */
    var mMainUrl = ""
    /**
     * Returns null below Lollipop, when there are no output sizes, or when no size passes the
     * filter. A first pass finds the smallest gap between any size's aspect ratio and
     * maxWidth/maxHeight; a second pass keeps the filtered sizes with that exact gap, or else the
     * single size within 0.01 of it. For example, maxWidth 1080 and maxHeight 1920 give a target
     * of 0.5625, and a 1920x1080 size has a gap of about 1.21. The minimum is taken over all
     * sizes, including ones the filter later drops, so bigEnough can end up empty.
     */
    override fun getMaxOptimalSize(cameraCharacteristics: CameraCharacteristics, clazz: Class<*>, maxWidth: Int, maxHeight: Int): Size? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val  aspectRatio = maxWidth.toFloat() / maxHeight
            val map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val sizes = map?.getOutputSizes(clazz)
            val bigEnough: MutableList<Size> = mutableListOf()
            val firstSuitableSize: MutableSet<Size> = mutableSetOf()
            var diff = 1f
            if (sizes?.isNotEmpty() == true) {
                val aspectRatioSet: MutableSet<Float> = mutableSetOf()
                sizes.forEach {
                    aspectRatioSet.add(abs(it.width.toFloat() / it.height - aspectRatio))
                }
                if (aspectRatioSet.isNotEmpty()) {
                    val minRatio = aspectRatioSet.minOrNull()
                    sizes.forEach {
                        val ratio = it.width.toFloat() / it.height - aspectRatio
                        // Drops a size only when both sides exceed the maxima, or when its height
                        // is under 640 and its width is under 480.
                        if (!((it.height > maxHeight && it.width > maxWidth) || (it.height < 640 && it.width < 480))) {
                            when {
                                // Exact float equality holds because the set entries were computed
                                // with the same expression.
                                abs(ratio) == minRatio -> {
                                    bigEnough.add(it)
                                }
                                abs(abs(ratio) - (minRatio ?: 0f)) < 0.01 && diff > abs(abs(ratio) - (minRatio ?: 0f)) -> {
                                    // abs(ratio) is never below minRatio, so this equals the
                                    // non-negative gap tested above.
                                    diff = abs(ratio) - (minRatio ?: 0f)
                                    firstSuitableSize.clear()
                                    firstSuitableSize.add(it)
                                }
                            }
                        }
                    }
                }
            }
            // Exact matches win over near matches; the largest of them is chosen by
            // CameraSearchFragment.CompareSizesByArea.
            return if (bigEnough.isNotEmpty())
                Collections.max(bigEnough, CameraSearchFragment.CompareSizesByArea())
            else if (firstSuitableSize.isNotEmpty()) {
                Collections.max(firstSuitableSize, CameraSearchFragment.CompareSizesByArea())
            } else {
                null
            }
        }
        return null
    }

    /**
     * Returns 0 for an unknown orientation or below Lollipop. For example, a back sensor at 90
     * with the device at 100 gives 100 rounded to 90, then 90+90+360 = 540, and 540 % 360 = 180.
     */
    override fun getJpegOrientation(cameraCharacteristics: CameraCharacteristics, deviceOrientation: Int): Int {
        var deviceOrientation = deviceOrientation
        if (deviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) return 0
        var sensorOrientation: Int? = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
            // Rounds to the nearest multiple of 90: 44 becomes 0, 50 becomes 90, and 350 becomes
            // 360, which the later % 360 folds back.
            deviceOrientation = (deviceOrientation + 45) / 90 * 90
            val facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                // Front lenses are mirrored, so the device rotation counts in the opposite
                // direction; adding 360 keeps the sum non-negative before the remainder.
                deviceOrientation = -deviceOrientation
            }
            sensorOrientation = sensorOrientation?.plus(deviceOrientation)
            sensorOrientation = sensorOrientation?.plus(360)
            sensorOrientation = sensorOrientation?.rem(360)
        }
        return sensorOrientation ?: 0
    }

    /**
     * Only the three rotate tags map to degrees; normal, flipped or transposed tags and read
     * failures all give 0.
     */
    override fun readPictureDegree(imagePath: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(imagePath)
            when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * The token fetch, client creation, blocking putObject and presign all run inside map, ahead
     * of rxSchedulerHelper. Any exception there reaches onError, which toasts the throwable's
     * text.
     */
    @SuppressLint("CheckResult")
    override fun uploadImg(filePath: String) {
        ToastUtils.showToast(AppUtils.getString(R.string.search_loading))
        val addSubscribe = mRetrofit.getOssToken()
            .map {
                val oss = initOss(it)
                // Object key is self-selected/ plus a generated ID with a .jpg suffix.
                val objectName = "self-selected/${IDUtils.createID()}.jpg"
                //构造上传请求
                val put = PutObjectRequest(bucketName, objectName, filePath)
                val putObject = oss.putObject(put)
                KhLog.e(putObject.toString())
                // The presigned public URL is what getBoxInfo later checks for the Hangzhou host.
                oss.presignPublicObjectURL(bucketName, put.objectKey)
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<String>(mView) {
                override fun onSuccess(mData: String) {
                    getBoxInfo(mData)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast("$e")
                }

            })
        addSubscribe(addSubscribe)
    }

    /**
     * A new client is built for each upload from the token's sign fields; missing fields are
     * passed on as null.
     */
    private fun initOss(it: BaseResponse<OssTokenBean>): OSSClient {
        val endpoint = "https://oss-cn-hangzhou.aliyuncs.com"
        val sign = it.result?.sign
        val credentialProvider = OSSStsTokenCredentialProvider(sign?.accessKeyId, sign?.accessKeySecret, sign?.securityToken)
        val conf = ClientConfiguration().also {
            //根据自己的情况进行调整
            it.connectionTimeout = 15 * 1000 // 连接超时
            it.socketTimeout = 15 * 1000 // socket超时
            it.maxConcurrentRequest = 8 // 最大并发请求数
            it.maxErrorRetry = 2 // 失败后最大重试次数
        }
        return OSSClient(App.instance, endpoint, credentialProvider, conf)
    }


    override fun getBoxInfo(url: String?, showLoading: Boolean) {
        // 非本存储空间的图片先转存
        if (url?.contains("oss-cn-hangzhou.aliyuncs.com") != true) {
            uploadTmpImg(url ?: "")
            return
        }
        mMainUrl = url ?: ""
        val addSubscribe = mRetrofit.getImgBoxInfo(mMainUrl).compose(rxSchedulerHelper()).subscribeWith(
                object : BaseSubscriber<BaseListResponse<ImgBoxBean>>(mView, showLoading) {
                    override fun onSuccess(mData: BaseListResponse<ImgBoxBean>) {
                        // Drops labels whose type is 2 and whose color is null or empty. This runs
                        // before the success check, so both view callbacks get the filtered list.
                        mData.result?.forEach {
                            it.finalLabelArray = it.finalLabelArray?.filter { bean ->
                                !bean?.color.isNullOrEmpty() || bean?.type != 2
                            }
                        }
                        if (mData.success == true) {
                            mView?.onUploadImgSuc(mData.result)
                        } else {
                            mView?.onUploadImgError(mData.result)
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        addSubscribe(addSubscribe)
    }

    /**
     * Records mMainUrl without a loading indicator; the response is ignored.
     */
    fun addSearchHistory() {
        val addSubscribe = mRetrofit.addSearchHistory(mMainUrl).compose(rxSchedulerHelper()).subscribeWith(
                object : BaseSubscriber<BaseResponse<Boolean>>(mView, false) {
                    override fun onSuccess(mData: BaseResponse<Boolean>) {
                    }
                })

        addSubscribe(addSubscribe)
    }

    /**
     * Re-stores an image from another host, then runs box detection on the new URL.
     */
    override fun uploadTmpImg(oldUrl: String) {
        if (oldUrl.isEmpty()) {
            ToastUtils.showToast(AppUtils.getResource().getString(R.string.system_error))
            return
        }
        val addSubscribe = mRetrofit.uploadTmpImg(oldUrl).compose(rxSchedulerHelper()).subscribeWith(
                object : BaseSubscriber<BaseResponse<String>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<String>) {
                        if (mData.success == true) {
                            // The same URL coming back would not contain the OSS host either, so
                            // passing it on would make getBoxInfo call this method again in a
                            // loop; it is treated as a failure instead.
                            if (mData.result == oldUrl) {
                                mView?.onUploadImgError(null)
                                mView?.showError(mData.errorDesc)
                                return
                            }
                            // A null result takes getBoxInfo down the empty-URL path, while
                            // changeOldUrl receives "".
                            getBoxInfo(mData.result)
                            mView?.changeOldUrl(mData.result ?: "")
                        } else {
                            mView?.onUploadImgError(null)
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        addSubscribe(addSubscribe)
    }
}
