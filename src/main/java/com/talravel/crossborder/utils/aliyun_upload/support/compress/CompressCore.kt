/*
 * Compresses local images with Luban into a cache subfolder, in a callback form and an RxJava form
 * that share the settings from luban(). The Rx form runs the blocking compression on the IO
 * scheduler. It maps each input path to the file to upload, copying untouched originals into the
 * same folder, and delivers the map or the error on the main thread.
 */
package com.talravel.crossborder.utils.aliyun_upload.support.compress

import android.text.TextUtils
import com.talravel.aidata.common.frame.base.SubscriberAdapter
import com.talravel.aidata.common.utils.FileUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 压缩帮助类
 */
object CompressCore {
    /**
     * 压缩后，图片保存的地址
     */
    private val COMPRESS_TARGET_DIR: String by lazy {
        // Uses the external cache dir, or the internal one when that is null; the folder is
        // created once, on first access.
        val dir =
            ((App.instance.externalCacheDir?.absolutePath) ?: App.instance.cacheDir.absolutePath)
                .plus("/compress/")
        File(dir).let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        dir
    }

    private fun luban(): Luban.Builder {
        return Luban.with(App.instance)
                // 10MB以下不压缩
                .ignoreBy(10 * 1024)
                .setTargetDir(COMPRESS_TARGET_DIR)
                .filter {
                    // Returning false keeps a path out of compression, so empty paths and GIFs, in
                    // any letter case, pass through unchanged.
                    if (TextUtils.isEmpty(it) || it.toLowerCase().endsWith(".gif")) {
                        false
                    } else true
                }
    }

    /**
     * 压缩原图
     */
    fun compress(photos: List<String>, listener: OnCompressListener) {
        // Luban runs this asynchronously, and results and errors go straight to the given
        // listener.
        luban().load(photos)
                .setCompressListener(listener)
                .launch()
            }

    /**
     * 压缩原图
     */
    fun compress(photos: List<String>, subscribe: SubscriberAdapter<Map<String, String>>): Disposable {
        val subscriber = Flowable.just(photos)
                .map { files ->
                    luban().load(files)
                        .get()
                }
                .map { files ->
                    val result = HashMap<String, String>(files.size + 5)
                    // Pairs each input with the output at the same position, relying on get()
                    // returning one file per input in order.
                    photos.forEachIndexed { index, s ->
                        result[s] = files[index].absolutePath
                        // 未压缩的图片拷贝一份副本至缓存目录，成功则使用副本
                        if (s == files[index].absolutePath) {
                            val origin = File(s)
                            val dst = File(COMPRESS_TARGET_DIR + File.separator + origin.name)
                            FileUtils.fileChannelCopy(origin, dst)
                            // If the copy produced no file, the map keeps the original path.
                            if (dst.exists()){
                                result[s] = dst.absolutePath
                            }
                        }
                    }
                    result
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SubscriberAdapter<Map<String, String>>() {
                    override fun onNext(t: Map<String, String>) {
                        KhLog.d("compress success")
                        subscribe.onNext(t)
                    }

                    override fun onError(t: Throwable?) {
                        KhLog.d("compress failed ${t?.message}")
                        subscribe.onError(t)
                    }

                })
        // Disposing it stops delivery to the caller's adapter.
        return subscriber
    }
}
