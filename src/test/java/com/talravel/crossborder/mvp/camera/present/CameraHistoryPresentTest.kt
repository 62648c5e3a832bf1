/*
 * Drives CameraHistoryPresent against a BackendStandIn that is served and signed in through
 * serveApp and signIn. Each view callback is recorded as a tag paired with the ids it received, so
 * the order of refresh, load-more and error answers can be asserted. Callbacks arrive
 * asynchronously, so every assertion polls with await on the index it expects next. The second
 * test stops the backend and restarts it on the same port, to check that a failed load-more leaves
 * the page offset where it was.
 */
package com.talravel.crossborder.mvp.camera.present

import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.meinian.goodidea.camera.impl.CameraHistoryContract
import com.talravel.crossborder.mvp.meinian.goodidea.camera.model.ImgHistoryBean
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CameraHistoryPresentTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own backend and shares no
     * server state.
     */
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /** The image-search history: a refresh, the next page by offset, and clearing it. */
    @Test
    fun historyPagesByOffsetAndCanBeCleared() {
        // A page size of 5 splits the backend's history into pages of five ids, so the second page
        // is expected to start at id 6.
        val presenter = CameraHistoryPresent(signIn(backend.serveApp())).apply { mPageSize = 5 }
        // Entries are kept in arrival order: index 0 is the refresh answer and index 1 the next
        // answer.
        val pages = mutableListOf<Pair<String, List<String?>>>()
        var cleared = false
        presenter.attachView(object : RecordingView(), CameraHistoryContract.View {
            override fun onRefreshHistorySuc(list: List<ImgHistoryBean>) { pages += "refresh" to list.map { it.id } }
            override fun onLoadMoreHistorySuc(list: ArrayList<ImgHistoryBean>) { pages += "more" to list.map { it.id } }
            override fun onGetHistoryError(list: List<ImgHistoryBean>, isRefresh: Boolean) { pages += "error" to emptyList() }
            override fun onDeleteSuc() { cleared = true }
        })

        presenter.getHistory(true)
        assertEquals("refresh" to listOf("1", "2", "3", "4", "5"), await("the first page") { pages.getOrNull(0) })
        presenter.getHistory(false)
        assertEquals("more" to listOf("6", "7", "8", "9", "10"), await("the next page") { pages.getOrNull(1) })
        presenter.deleteHistory()
        // takeIf turns false into null, so await keeps polling until onDeleteSuc has run.
        assertEquals(true, await("clearing") { cleared.takeIf { it } })
    }

    /** A load-more that fails is reported to the view, and the next try asks for the same page again. */
    @Test
    fun aFailedLoadMoreIsReportedAndTheNextTryAsksForTheSamePage() {
        val presenter = CameraHistoryPresent(signIn(backend.serveApp())).apply { mPageSize = 5 }
        val pages = mutableListOf<Pair<String, List<String?>>>()
        val view = object : RecordingView(), CameraHistoryContract.View {
            override fun onRefreshHistorySuc(list: List<ImgHistoryBean>) { pages += "refresh" to list.map { it.id } }
            override fun onLoadMoreHistorySuc(list: ArrayList<ImgHistoryBean>) { pages += "more" to list.map { it.id } }
            override fun onGetHistoryError(list: List<ImgHistoryBean>, isRefresh: Boolean) { pages += "error" to emptyList() }
            override fun onDeleteSuc() {}
        }
        presenter.attachView(view)
        presenter.getHistory(true)
        await("the first page") { pages.getOrNull(0) }

        // The port is kept so the restarted backend comes back at the URL the presenter's client
        // already uses.
        val port = URI(backend.url()).port
        backend.stop()
        presenter.getHistory(false)
        assertEquals("error" to emptyList<String>(), await("the failure") { pages.getOrNull(1) })
        // RecordingView collects the error messages shown to the view. A refused connection is
        // expected to yield exactly one network-failure message.
        assertEquals(listOf("网络连接失败，请稍后重试"), view.errors)

        backend.start(port)
        presenter.getHistory(false)
        // Ids 6 to 10 again show that the failed attempt did not move the offset; a skipped page
        // would start at 11.
        assertEquals("more" to listOf("6", "7", "8", "9", "10"), await("the next page") { pages.getOrNull(2) })
    }
}
