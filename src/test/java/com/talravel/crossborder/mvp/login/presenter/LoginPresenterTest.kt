/*
 * Runs LoginPresenter against BackendStandIn. LoginView records each navigation callback by name,
 * in order. RecordingView keeps the error messages and the invalid-account type. The presenter is
 * built on the app's shared Retrofit helper with no prior sign-in, so each test starts logged out.
 */
package com.talravel.crossborder.mvp.login.presenter

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.base.InvalidAccountState
import com.talravel.crossborder.mvp.login.impl.LoginContract
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import com.talravel.crossborder.utils.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** LoginPresenter against the backend stand-in: SMS code, login, then the account checks that pick the next screen. */
@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {
    private val backend = BackendStandIn()
    private val phone = "13800138000"
    private val view = LoginView()
    private lateinit var presenter: LoginPresenter
    /**
     * Delegated to shared preferences and read on each access, so the assertions see what the
     * presenter stored at login. It defaults to false.
     */
    private val isLogin by SpUserInfoUtils("isLogin", false)

    @Before
    fun attach() {
        backend.serveApp()
        // No signIn here, because the login under test must establish the session itself.
        presenter = LoginPresenter(App.instance.mApiComponent.getRetrofitHelper())
        presenter.attachView(view)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun anEntitledAccountLogsInAndGoesHome() {
        // entitle makes the phone's account pass the team checks, so login is expected to lead
        // home.
        backend.entitle(phone)
        presenter.login(phone, sendCode())
        await("home") { view.seen.takeIf { "home" in it } }
        // Order matters here: startHomeActivity is expected before onLoginSuccess.
        assertEquals(listOf("home", "loginSuccess"), view.seen)
        assertTrue(isLogin)
    }

    @Test
    fun aWrongSmsCodeShowsTheErrorAndStaysOnLogin() {
        // Derives a code that differs from the real one by adding 1 and wrapping within six
        // digits. For example, 123456 becomes 123457 and 999999 becomes 000000.
        val wrong = "%06d".format((sendCode().toInt() + 1) % 1_000_000)
        presenter.login(phone, wrong)
        await("the error") { view.errors.firstOrNull() }
        assertEquals(listOf<String?>("验证码错误"), view.errors)
        assertEquals(emptyList<String>(), view.seen)
        // A rejected code must leave no navigation and no login flag.
        assertFalse(isLogin)
    }

    @Test
    fun aCodeForAMalformedPhoneIsRefusedWithTheReason() {
        // "12" is too short for a phone number, and the refusal comes back as an error message.
        presenter.getMessageCode("12")
        assertEquals("请输入正确的手机号", await("the error") { view.errors.firstOrNull() })
    }

    @Test
    fun anExpiredPaidTeamIsShownTheTeamExpiredView() {
        backend.entitle(phone)
        // entitle followed by expire gives a paid team that has ended, in contrast with the trial
        // case below.
        backend.expire(phone)
        presenter.login(phone, sendCode())
        assertEquals("teamExpired", await("the next view") { view.seen.firstOrNull() })
    }

    @Test
    fun anExpiredTrialTeamIsToldTheTrialHasFinishedAndMarkedExpired() {
        backend.expire(phone) // with no team before: a trial team (type 4) that has ended
        presenter.login(phone, sendCode())
        assertEquals(InvalidAccountState.TRIAL_FINISH.type, await("the invalid account") { view.invalidAccount })
        // Read after await, so the flag holds what the presenter stored when it reported the trial
        // as finished.
        val isTrialTeamExpired by SpUserInfoUtils("is_trial_team_expired", false)
        assertTrue(isTrialTeamExpired)
    }

    @Test
    fun anAccountWithoutATeamThatHasAppliedForTheTrialIsShownTeamExpired() {
        // signIn gives a session without entitlement. requestOpenTrial then applies for the trial
        // directly through the API, so getUserTeamInfo sees an account whose trial was applied
        // for.
        val api = signIn(backend, phone, entitled = false)
        api.requestOpenTrial(NetworkUtils.buildJsonMediaType("""{"name":"Li Lei","companyName":"Acme"}""")).blockingFirst()
        presenter.getUserTeamInfo()
        assertEquals(InvalidAccountState.TEAM_EXPIRED.type, await("the invalid account") { view.invalidAccount })
        // The invalid-account type is reported without any navigation callback.
        assertEquals(emptyList<String>(), view.seen)
    }

    /** Asks for a code as the login screen does; gives the code the user receives. */
    private fun sendCode(): String {
        presenter.getMessageCode(phone)
        // Polls until the backend has recorded the code for this phone.
        return await("the SMS code") { backend.smsCode(phone) }
    }

    private class LoginView : RecordingView(), LoginContract.View {
        val seen = mutableListOf<String>()
        override fun onLoginSuccess() { seen += "loginSuccess" }
        override fun startHomeActivity() { seen += "home" }
        override fun startInvalidAccountActivity() { seen += "invalidAccount" }
        override fun showOpenTrialView() { seen += "openTrial" }
        override fun showAlreadyUseTrialVersionView() { seen += "alreadyUsedTrial" }
        override fun showTeamExpiredView() { seen += "teamExpired" }
    }
}
