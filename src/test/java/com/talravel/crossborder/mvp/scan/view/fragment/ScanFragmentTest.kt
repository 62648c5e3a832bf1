package com.talravel.crossborder.mvp.scan.view.fragment

import android.content.Intent
import android.view.View
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.scan.view.activity.ScanLoginActivity
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/** Scan to log in on another device: the code the PC shows is read, then the login confirmed on the phone. */
@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /** A scanned, unexpired code opens the confirm screen; confirming reaches the backend and the app goes back to its first screen. */
    @Test
    fun aScannedLoginCodeIsConfirmedAndTheAppReturnsToItsFirstScreen() {
        signIn(backend.serveApp())
        MiniProgramManager.setMainTaskAffinity(App.instance.packageName) // as SplashActivity does at launch
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java)
            .putExtra(CameraActivity.EXTRA_ENTER_TYPE, CameraActivity.ENTER_TYPE_SCAN)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        val scan = camera.supportFragmentManager.fragments.filterIsInstance<ScanFragment>().single()
        // What the decoder hands over for the PC's code.
        scan.onResultCallback("""{"qrCodeKey":"pc-7f3a","expireTime":${System.currentTimeMillis() + 60_000}}""")
        val confirm = await("the confirm screen") { shadowOf(camera).nextStartedActivity }
        assertEquals("pc-7f3a", confirm.getStringExtra(ScanLoginActivity.EXTRA_QR_CODE))

        val screen = Robolectric.buildActivity(ScanLoginActivity::class.java, confirm).setup().get()
        screen.findViewById<View>(R.id.mTvLogin).performClick()
        await("the confirmation") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "授权登录成功" } }
        assertTrue(screen.isFinishing)
        assertFalse(camera.isFinishing)
    }
}
