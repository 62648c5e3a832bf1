/*
 * Sends a real request through the app's shared OkHttp client with the WAF adapter's interceptor
 * made to challenge once. The captcha dialog appears and the answer is held back. Sliding the
 * captcha's SeekBar to the end lets the request be retried, and the retried answer reaches the
 * subscriber. The trigger rule is swapped on the shared interceptor and put back in tearDown.
 */
package com.talravel.crossborder.network.helper

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.jalnobex.wafadapter.AppFireWallInterceptor
import com.jalnobex.wafadapter.DefaultTriggerRule
import com.jalnobex.wafadapter.ITriggerRule
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.login.view.activity.tips.InvalidAccountActivity
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.rxSchedulerHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/** The WAF adapter as OkHttpHelper and rxSchedulerHelper join it: a challenged answer, the captcha, the retry. */
@RunWith(RobolectricTestRunner::class)
class WafChallengeTest {
    private val backend = BackendStandIn()
    /**
     * A getter, so each use looks the interceptor up on the client; single() fails if the client
     * holds none or more than one.
     */
    private val firewall get() = OkHttpHelper.getOkHttpClient().interceptors().filterIsInstance<AppFireWallInterceptor>().single()

    @After
    fun tearDown() {
        firewall.setTriggerRule(DefaultTriggerRule()) // the client outlives the test
        backend.stop()
    }

    @Test
    fun aChallengedAnswerShowsTheCaptchaAndTheRequestIsRetriedAfterIt() {
        backend.serveApp()
        MiniProgramManager.setMainTaskAffinity(App.instance.packageName) // as SplashActivity does at launch
        Robolectric.buildActivity(InvalidAccountActivity::class.java).setup() // the screen the captcha goes over
        // The stand-in never challenges: the firewall's trigger-rule hook makes it challenge the first answer.
        var checks = 0
        firewall.setTriggerRule(object : ITriggerRule {
            // True on the first check only, so the first answer is challenged and the retry
            // passes; checks counts every call.
            override fun isTrigger(sdkRet: Int) = ++checks == 1
        })
        var answer: BaseResponse<String>? = null
        // rxSchedulerHelper() is composed in as app code does; the subscriber only stores the
        // answer.
        App.instance.mApiComponent.getRetrofitHelper().getMessageCode("13800138000", "+86")
            .compose(rxSchedulerHelper()).subscribe { answer = it }

        val captcha = await("the captcha") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // While the captcha is up, the request has not delivered an answer.
        assertNull(answer)
        val slider = seekBar(captcha.window!!.decorView)!!
        slider.progress = slider.max // slid to the end
        // Setting progress from code does not call onStopTrackingTouch, so the listener is called
        // by hand, as lifting a finger would.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)

        assertEquals(true, await("the retried answer") { answer }.success)
        // Two checks: the challenged first answer and the retried one.
        assertEquals(2, checks)
        assertFalse(captcha.isShowing)
    }

    /**
     * Depth-first search of the dialog's views; returns the first SeekBar found, or null when the
     * tree has none.
     */
    private fun seekBar(view: View): SeekBar? = view as? SeekBar
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { seekBar(group.getChildAt(it)) } }
}
