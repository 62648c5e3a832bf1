package com.talravel.crossborder.mvp.login.view.support

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.await
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.mvp.login.view.dialog.UpdateVersionDialog
import com.talravel.crossborder.utils.VersionManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The update check (AppUpgradeHelper, as the settings and home screens run it): it reads latest.yml from the update
 * host and offers UpdateVersionDialog when the configured versionCode is above the installed one. crossborder.baseUrl
 * sends the update host's calls to the backend stand-in, which serves the file put to it.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpgradeHelperTest {
    private val backend = BackendStandIn()

    @Before
    fun start() {
        backend.serveApp()
        shadowOf(App.instance.packageManager).getInternalMutablePackageInfo(App.instance.packageName).versionCode = 120
    }

    @After
    fun stop() = backend.stop()

    /** Puts latest.yml where the helper reads it (the stand-in keeps what is put to it). */
    private fun publish(versionCode: Int, forceUpdate: Int) {
        val yml = """{"files":"https://update-assets.example/ins-selected/androidVersion/cross_border/app-2.0.0-zhiyi.apk",
            "versionCode":$versionCode,"notice":"New filters","forceUpdate":$forceUpdate,"version":"2.0.0"}"""
        val put = URL(backend.url() + "ins-selected/androidVersion/cross_border/latest.yml").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.outputStream.use { it.write(yml.toByteArray()) }
        assertEquals(200, put.responseCode)
    }

    /** Runs the check from a screen; returns once the helper has called back (a dialog, if offered, is up then). */
    private fun check() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var answered = false
        AppUpgradeHelper(screen).download { answered = true }
        await("the update check") { answered.takeIf { it } }
    }

    private fun offered(): Dialog? = (ShadowDialog.getLatestDialog() as? UpdateVersionDialog)?.takeIf { it.isShowing }

    @Test
    fun aForcedNewerVersionIsOfferedAndTheDialogStaysUntilTheUpdate() {
        publish(versionCode = 121, forceUpdate = 1)
        check()
        val dialog = await("the update dialog") { offered() }
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(dialog.isShowing)
        // The confirm starts the download of the channel's APK named in latest.yml.
        val downloads = shadowOf(App.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val apk = shadowOf(downloads.getRequest(VersionManager.mDownloadId)).uri.toString()
        assertTrue(apk, apk.startsWith("https://update-assets.example/ins-selected/androidVersion/cross_border/app-2.0.0-zhiyi"))
    }

    @Test
    fun anUpdateThatIsNotForcedClosesOnConfirm() {
        publish(versionCode = 121, forceUpdate = 0)
        check()
        val dialog = await("the update dialog") { offered() }
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noUpdateIsOfferedWhenTheConfiguredVersionIsNotAboveTheInstalledOne() {
        publish(versionCode = 120, forceUpdate = 1)
        check()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(offered())
    }
}
