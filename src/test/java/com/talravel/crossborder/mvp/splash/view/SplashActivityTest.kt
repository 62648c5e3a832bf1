package com.talravel.crossborder.mvp.splash.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.home.view.activity.HomeActivity
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.splash.impl.SplashContract
import com.talravel.crossborder.mvp.splash.presenter.SplashPresenter
import com.talravel.crossborder.mvp.trial.view.activity.OpenTrialActivity
import com.talravel.crossborder.mvp.trial.view.activity.TrialFinishOrExpiredActivity
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import com.talravel.crossborder.utils.NetworkUtils
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * A later start of the app, with the session an earlier login kept: the splash's account check (token refresh,
 * team, trial, expiry, permissions) against the backend stand-in, and the screen it opens; and the retry page.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val backend = BackendStandIn()
    private val phone = "13800138000"
    /**
     * Reads and writes go through SpUserInfoUtils under "isLogin", so the test sees the same flag
     * the splash reads and clears.
     */
    private var isLogin by SpUserInfoUtils("isLogin", false)

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun anEntitledUserStartingTheAppAgainGoesHome() {
        signIn(backend.serveApp())
        assertEquals(HomeActivity::class.java.name, start().component!!.className)
    }

    @Test
    fun aTeamThatHasRunOutIsShownTheExpiredScreenAndKeepsItsSession() {
        signIn(backend.serveApp())
        // Expiring an entitled account's team leads to TYPE_TEAM_EXPIRED, and isLogin stays true,
        // so the session is kept.
        backend.expire(phone)
        val next = start()
        assertEquals(TrialFinishOrExpiredActivity::class.java.name, next.component!!.className)
        assertEquals(TrialFinishOrExpiredActivity.TYPE_TEAM_EXPIRED, next.getIntExtra("extra_type", 0))
        assertTrue(isLogin)
    }

    @Test
    fun aTrialTeamThatHasRunOutIsShownTheTrialFinishedScreen() {
        signIn(backend.serveApp(), entitled = false)
        backend.expire(phone) // with no team before: a trial team (type 4) that has ended
        assertEquals(TrialFinishOrExpiredActivity.TYPE_TRIAL_FINISH, start().getIntExtra("extra_type", 0))
    }

    @Test
    fun anAccountWithoutATeamIsOfferedTheTrialAndOnceItHasAppliedIsShownTheExpiredScreen() {
        val api = signIn(backend.serveApp(), entitled = false)
        assertEquals(OpenTrialActivity::class.java.name, start().component!!.className)
        // blockingFirst waits for the trial application's answer, so the second start below
        // already sees the applied state.
        api.requestOpenTrial(NetworkUtils.buildJsonMediaType("""{"name":"Li Lei","companyName":"Acme"}""")).blockingFirst()
        assertEquals(TrialFinishOrExpiredActivity.TYPE_TEAM_EXPIRED, start().getIntExtra("extra_type", 0))
    }

    @Test
    fun aTrialTeamIsShownTheTrialSuccessOnlyOnItsFirstStart() {
        signIn(backend.serveApp(), entitled = false)
        // Puts the account in a trial team of type "4" before either check runs.
        backend.entitle(phone, "4")
        val view = SplashView()
        // The presenter is built here, not through the activity, so two checks can report to the
        // same recording view.
        val presenter = SplashPresenter(App.instance.mApiComponent.getRetrofitHelper()).apply { attachView(view) }
        presenter.checkAccountAuth()
        // The first await waits for one recorded screen, and the second check starts only after
        // it, so the two entries keep their order.
        await("the first start's screen") { running { view.seen.firstOrNull() } }
        presenter.checkAccountAuth()
        await("the second start's screen") { running { view.seen.getOrNull(1) } }
        // The same account sees the trial success on its first check and goes home on the second.
        assertEquals(listOf("trialSuccess", "home"), view.seen)
    }

    @Test
    fun aSessionTheBackendNoLongerKnowsIsSentBackToLogin() {
        backend.serveApp()
        var token by SpUserInfoUtils("token", "")
        token = "ended-session"
        assertEquals(LoginMainActivity::class.java.name, start().component!!.className)
        // Being sent to login also clears the stored isLogin flag.
        assertFalse(isLogin)
    }

    @Test
    fun whenTheBackendCannotBeReachedTheRetryPageRunsTheCheckAgain() {
        signIn(backend.serveApp())
        val port = URI(backend.url()).port
        backend.stop()
        assertEquals(AuthCheckErrorActivity::class.java.name, start().component!!.className)

        backend.start(port)
        val retryPage = Robolectric.buildActivity(AuthCheckErrorActivity::class.java).setup().get()
        retryPage.findViewById<View>(R.id.mTvRetry).performClick()
        assertEquals(HomeActivity::class.java.name, next(retryPage).component!!.className)
    }

    /** The launcher's splash, logged in; gives the screen it opens. */
    private fun start(): Intent {
        // Set before building the activity, so the splash takes the logged-in path.
        isLogin = true
        return next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    }

    /**
     * nextStartedActivity is null until the screen starts an activity; each poll first moves the
     * clock on through running().
     */
    private fun next(screen: Activity): Intent =
        await("a screen after ${screen.javaClass.simpleName}") { running { shadowOf(screen).nextStartedActivity } }

    /** Lets the main looper's clock run on, as the splash holds its screen for 2 s at least. */
    private fun <T> running(value: () -> T): T {
        // 100 ms per poll, so a 2 s hold passes after about 20 polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return value()
    }

    /**
     * Records each navigation callback by name, in call order; the status given to
     * showTrialCheckState is not kept.
     */
    private class SplashView : RecordingView(), SplashContract.View {
        val seen = mutableListOf<String>()
        override fun startHomeActivity() { seen += "home" }
        override fun startErrorRetryActivity() { seen += "errorRetry" }
        override fun showTrialSuccessView() { seen += "trialSuccess" }
        override fun showOpenTrialView() { seen += "openTrial" }
        override fun showTrialCheckState(status: Int?) { seen += "trialCheckState" }
    }
}
