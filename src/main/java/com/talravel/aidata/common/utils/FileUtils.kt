/*
 * Helpers for files, app assets and file Uris. They pick a cache root, create directories and
 * files, write strings, copy files through channels, and read assets either into a string or into
 * a copy in the cache directory. Most methods catch exceptions, print the stack trace and return a
 * fallback value (null, false or a path string) instead of throwing. `uriFromFile` relies on
 * `getProviders` for the FileProvider authority on newer Android versions.
 */
package com.talravel.aidata.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter

object FileUtils {

    /**
     * Evaluated once, when the object is first used, so later mounting or unmounting of external
     * storage is not reflected here.
     */
    val isSdCardAvailable: Boolean = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    fun createRootPath(context: Context): String {
        val cacheDir: String
        // Uses the app's external cache directory when external storage is mounted, otherwise the
        // internal cache directory.
        cacheDir = if (isSdCardAvailable)
            context.externalCacheDir!!.path
        else
            context.cacheDir.path

        return cacheDir
    }

    /**
     * 创建文件夹
     */
    fun createDir(dirPath: String): String {
        try {
            val file = File(dirPath)
            // Recurses up to the nearest existing ancestor and creates each level on the way back.
            // For "/a/b/c" with only "/a" present, the call for "/a/b" creates "/a/b" and then
            // "/a/b/c" is created.
            if (file.parentFile.exists()) {
                file.mkdir()
                return file.absolutePath
            } else {
                createDir(file.parentFile.absolutePath)
                file.mkdir()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached on the recursive branch or after an exception, returning the argument as it was
        // passed rather than the absolute path.
        return dirPath
    }

    /**
     * 创建文件
     */
    fun createFile(file: File): String {
        try {
            // Only the branch where the parent already exists returns the absolute path; the other
            // branch creates the parent and the file, then falls through to return the empty
            // string.
            if (file.parentFile.exists()) {
                // Returns false without error when the file already exists; the path is still
                // returned.
                file.createNewFile()
                return file.absolutePath
            } else {
                createDir(file.parentFile.absolutePath)
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun writeFile(filePathAndName: String, fileContent: String) {
        try {
            //Create file
            val fout = FileOutputStream(filePathAndName)
            // No charset is given, so the platform default charset encodes the text.
            val myOutWriter = OutputStreamWriter(fout)
            myOutWriter.write(fileContent)
            //Close the output stream
            myOutWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun fileChannelCopy(src: File, desc: File) {

        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            inputStream = FileInputStream(src)
            // `desc` is truncated on open before the copy starts.
            outputStream = FileOutputStream(desc)
            val inChannel = inputStream.channel
            val outChannel = outputStream.channel
            // Copies the whole source, from position 0 for its current size, in one `transferTo`
            // call.
            inChannel.transferTo(0, inChannel.size(), outChannel)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun openAssetFile(context: Context, fileName:String): InputStream? {
        val assetManager: AssetManager = context.getAssets()
        var inputStream: InputStream? = null
        try {
            // On failure the result stays null; the caller owns a returned stream and must close
            // it.
            inputStream = assetManager.open(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return inputStream
    }
    fun uriFromFile(context: Context, file: File): Uri {

        // From API 24 a content Uri from FileProvider is returned, on older versions a plain file
        // Uri.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                getProviders(context),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    fun getProviders(context: Context):String {

        var provider = "com.talravel.aidata.provider"
        val packageManager: PackageManager = context.packageManager
        val packName = context.packageName
        try {
            // Reads the providers declared in this app's own package and uses the authority of the
            // first one. The default authority is kept when none are found or the lookup throws.
            val providers = packageManager.getPackageInfo(packName, PackageManager.GET_PROVIDERS).providers
            if (providers.firstOrNull() != null) {
                provider = providers.firstOrNull()?.authority ?: provider
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return provider
    }

    @Throws(IOException::class)
    fun readFromAsset(context: Context,fileName: String): String? {
        val os = ByteArrayOutputStream()
        try {
            val am = context.assets
            val `in` = BufferedInputStream(am.open(fileName))
            // The asset is read in 1024-byte chunks into memory; `toString` then decodes the bytes
            // with the default charset.
            val buffer = ByteArray(1024)
            var length: Int
            while ((`in`.read(buffer)).also { length = it } != -1) {
                os.write(buffer, 0, length)
            }
            return os.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            os.close()
        }
        // Reached only after an IOException.
        return null
    }

    /**
     * Copies an asset into the internal cache directory under the same name and returns whether a
     * usable copy exists.
     */
    fun copyAssetAndWrite(context:Context, fileName:String):Boolean {
        try {
            var cacheDir:File = context.getCacheDir()
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            val outFile = File(cacheDir, fileName)
            // A new empty file is created first, and false is returned if that fails.
            if (!outFile.exists()) {
                var res:Boolean=  outFile.createNewFile()
                if (!res) {
                    return false
                }
            } else {
                // an existing non-trivial copy is reused
                if (outFile.length() > 10) {
                    return true
                }
            }
            val `is`: InputStream = context.getAssets().open(fileName);
            val fos: FileOutputStream = FileOutputStream(outFile);
            var len = 0
            val buf = ByteArray(1024)
            while (`is`.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
            }
            fos.flush()
            `is`.close()
            fos.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }
}
