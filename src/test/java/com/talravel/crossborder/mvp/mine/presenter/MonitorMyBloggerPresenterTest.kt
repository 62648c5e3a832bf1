/*
 * Covers the path from monitoring a blogger to seeing it listed. CommonMonitorPresenter's monitor
 * call goes to BackendStandIn, and then MonitorMyBloggerPresenter's first page must contain that
 * blogger. The two presenters share only the signed-in backend state. The second test starts a new
 * first page under a changed filter while the earlier one is loading, and checks that the view
 * receives only the newer filter's page.
 */
package com.talravel.crossborder.mvp.mine.presenter

import android.os.Looper
import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.monitor.CommonMonitorContract
import com.talravel.crossborder.base.monitor.CommonMonitorPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MonitorMyBloggerPresenterTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /** Monitoring an INS blogger, then the "my monitors" list shows that blogger. */
    @Test
    fun aMonitoredInsBloggerIsListedUnderMyMonitors() {
        // The API from signIn serves CommonMonitorPresenter. MonitorMyBloggerPresenter takes no
        // arguments and relies on the sign-in already done.
        val api = signIn(backend.serveApp())
        var monitored: String? = null
        CommonMonitorPresenter(api).apply {
            attachView(object : RecordingView(), CommonMonitorContract.View {
                override fun onMonitorSuc(type: String, id: String, isShield: Boolean, monitorParams: Map<String, Any?>?) {
                    monitored = id
                }
                override fun onMonitorFail(type: String, id: String?, isShield: Boolean, errorDesc: String?,
                                           monitorParams: Map<String, Any?>?) {}
            })
            // The id in the map is what onMonitorSuc is expected to echo back.
            monitor("INS_BLOGGER", mapOf("id" to "ins_42"))
        }
        assertEquals("ins_42", await("the monitor call") { monitored })

        var page: List<MonitorBloggerBean>? = null
        MonitorMyBloggerPresenter().apply {
            attachView(object : RecordingView(), BaseListContract.View<MonitorBloggerBean> {
                override fun onGetDataListSuc(pageNo: Int, result: List<MonitorBloggerBean>?) { page = result }
                override fun onShowTotalDataCount(totalCount: Int) {}
            })
            getFirstList()
        }
        // first() fails on an empty page, so the newly monitored blogger must be the first entry.
        assertEquals("ins_42", await("my monitored bloggers") { page }.first().bloggerId)
    }

    /** A new first page (a changed filter) drops the answer of the first page still loading. */
    @Test
    fun aNewFirstPageDropsTheAnswerOfTheFirstPageStillLoading() {
        // The result is unused; the call only prepares the session the presenter uses.
        signIn(backend.serveApp())
        val pages = mutableListOf<List<MonitorBloggerBean>?>()
        MonitorMyBloggerPresenter().apply {
            attachView(object : RecordingView(), BaseListContract.View<MonitorBloggerBean> {
                override fun onGetDataListSuc(pageNo: Int, result: List<MonitorBloggerBean>?) { pages += result }
                override fun onShowTotalDataCount(totalCount: Int) {}
            })
            // Two first-page requests are made back to back, so the "old" request is still in
            // flight when the "new" one starts.
            setFilter(mapOf("keyword" to "old"))
            getFirstList()
            setFilter(mapOf("keyword" to "new"))
            getFirstList()
        }
        val page = await("the first page") { pages.firstOrNull() }
        // Every nickname on the page starts with "new ", so the page answers the second filter.
        assertTrue(page.isNotEmpty() && page.all { it.nickName!!.startsWith("new ") })
        Thread.sleep(300) // time for the dropped answer to come back
        shadowOf(Looper.getMainLooper()).idle()
        // Still one page after the wait, so the answer for "old" was dropped rather than delivered
        // late.
        assertEquals(1, pages.size)
    }
}
