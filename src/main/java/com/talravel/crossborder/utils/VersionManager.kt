/*
 * Downloads and installs app updates. downloadApp queues an APK with the system DownloadManager
 * into the app's external Downloads directory, saves its path under the apk_path preference and
 * keeps the returned id in mDownloadId. The stored id and path let a finished download be matched
 * and its file located. install takes a file path and opens it with the package installer.
 */
package com.talravel.crossborder.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import java.io.File

object VersionManager {
    val mDownloadManager =
        App.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Stays 0 until the first enqueue; each later call overwrites it, so only the latest download
     * is tracked.
     */
    var mDownloadId: Long = 0
    fun downloadApp(context: Context, url: String?) {
        ToastUtils.showToast(context.resources.getString(R.string.downloading_apk))
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(context.getString(R.string.app_name))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setVisibleInDownloadsUi(true)
        // The millisecond prefix gives every download a distinct name, for example
        // 1700000000000_AiData.apk.
        val apkName = "${System.currentTimeMillis()}_AiData.apk"
        val apkFile =
                File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName)
        request.setDestinationUri(Uri.fromFile(apkFile))
        var path: String by SpUserInfoUtils("apk_path", "")
        // Assigning the delegated var writes the absolute path into the apk_path preference.
        path = apkFile.absolutePath
        mDownloadId = mDownloadManager.enqueue(request)
    }


    fun install(context: Context, filePath: String) {
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val apkUri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            apkUri =
                    FileProvider.getUriForFile(context, "com.talravel.crossborder.provider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            apkUri = Uri.fromFile(file)
        }

        intent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
        )
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        context.startActivity(intent)
    }
}
