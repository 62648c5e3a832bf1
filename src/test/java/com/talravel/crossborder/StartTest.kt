package com.talravel.crossborder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.dialog.AuthTipsDialog
import com.talravel.crossborder.mvp.login.view.dialog.PrivacyPolicyDialog
import com.talravel.crossborder.mvp.splash.view.SplashActivity
import com.talravel.crossborder.mvp.trial.view.activity.OpenTrialActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The start, as Android starts the app on a fresh install (the manifest's App, then its launcher activity), against
 * the backend stand-in; then a login with phone and SMS code as a user does it, followed to the screen the app's own
 * checks choose. Each screen reached is printed (activity, texts shown) and saved as a PNG in <build dir>/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartTest {
    private val backend = BackendStandIn()
    private val screens = File(File(javaClass.getResource("/robolectric.properties")!!.toURI()).parentFile.parentFile, "screens")
    private var shots = 0

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun freshInstallShowsLoginAndAnUnpaidUserLandsOnTheTrialApplication() {
        // Read when the app first builds its Retrofit, i.e. at the first screen's injection.
        System.setProperty("crossborder.baseUrl", backend.start())
        val app = RuntimeEnvironment.getApplication()
        var screen = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(SplashActivity::class.java, screen.javaClass)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the splash's own delay
        screen = follow(screen)
        assertEquals(LoginMainActivity::class.java, screen.javaClass)

        // Fresh install: the privacy policy, then the tips on what the app asks for; accepted as a user would.
        accept<PrivacyPolicyDialog>(screen, R.id.mTvConfirm)
        accept<AuthTipsDialog>(screen, R.id.mTvComfirm)

        val phone = "13800138000"
        screen.findViewById<EditText>(R.id.et_phone).setText(phone)
        tap(screen, R.id.tv_get_code)
        screen.findViewById<EditText>(R.id.et_code).setText(await("the SMS code") { backend.smsCode(phone) })
        tap(screen, R.id.mViewSelected) // the privacy checkbox
        tap(screen, R.id.tv_enter)
        screen = follow(screen)
        // The stand-in's defaults: no team, product "120" not in effect, no trial applied for.
        assertEquals(OpenTrialActivity::class.java, screen.javaClass)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        report(type.simpleName, activity.window.decorView)
        return activity
    }

    /** Opens what [from] started, and what that started in turn, until a screen starts nothing more. */
    private fun follow(from: Activity): Activity {
        var screen = open(await("a screen after ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity })
        while (true) screen = open(shadowOf(screen).nextStartedActivity ?: return screen)
    }

    private inline fun <reified D : Dialog> accept(screen: Activity, button: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("${D::class.java.simpleName} is shown", dialog is D && dialog.isShowing)
        report("${screen.javaClass.simpleName}-${D::class.java.simpleName}", dialog.window!!.decorView)
        dialog.findViewById<View>(button).performClick()
        settle()
    }

    private fun tap(screen: Activity, id: Int) {
        val view = screen.findViewById<View>(id)
        assertTrue("${screen.resources.getResourceEntryName(id)} is enabled", view.isEnabled)
        view.performClick()
        settle()
    }

    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun report(name: String, root: View) {
        if (root.width == 0) {
            val metrics = root.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "${++shots}-$name.png")
        screens.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $shots: $name\n  texts: ${texts(root)}\n  screenshot: $file")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.ifBlank { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
