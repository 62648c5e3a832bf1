/*
 * Tests SearchInspirationPresenter's keyword paging and type switching against BackendStandIn.
 * recordPages attaches a view that turns each list callback into a Page holding whether it was
 * appended, the names it carried and the no-more flag, so whole answers compare as values. Answers
 * arrive asynchronously, so await polls the pages list. The last test waits and then idles the
 * main looper to catch any extra answer.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter

import android.os.Looper
import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.SearchInspirationContract
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import java.util.ArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SearchInspirationPresenterTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /**
     * appended is false for onNewListResult and true for onAddListResult.
     */
    private data class Page(val appended: Boolean, val names: List<String?>, val noMore: Boolean)

    /** The pages the presenter hands its view, in order. */
    private fun recordPages(presenter: SearchInspirationPresenter): List<Page> {
        val pages = mutableListOf<Page>()
        presenter.attachView(object : RecordingView(), SearchInspirationContract.View {
            override fun onNewListResult(resultData: ArrayList<InspirationDetailBean>?, noMore: Boolean) {
                // A null list is recorded as empty, so an answer with no data still counts as a
                // page.
                pages += Page(false, resultData.orEmpty().map { it.name }, noMore)
            }
            override fun onAddListResult(resultData: ArrayList<InspirationDetailBean>?, noMore: Boolean) {
                pages += Page(true, resultData.orEmpty().map { it.name }, noMore)
            }
            override fun onListResultNextError() {}
            override fun onListResultEmptyError() {}
        })
        // Returns the live list the view appends to, so callers see later pages as they arrive.
        return pages
    }

    @Test
    fun aKeywordSearchFillsTheFirstPageAndTheNextPageEndsTheList() {
        val presenter = SearchInspirationPresenter(signIn(backend.serveApp()))
        val pages = recordPages(presenter)

        presenter.setKeyWords("floral")
        val first = await("the first page") { pages.getOrNull(0) }
        // Both flags are false: the first page replaces the list and does not end it.
        assertEquals(false, first.appended || first.noMore)
        // Every name must start with the keyword followed by a space, which shows the keyword
        // reached the backend.
        assertTrue(first.names.isNotEmpty() && first.names.all { it!!.startsWith("floral ") })

        presenter.getFirstPictureList(false) // the next 20, past the stand-in's last page
        // An appended, empty page with noMore set ends the list.
        assertEquals(Page(true, emptyList(), true), await("the next page") { pages.getOrNull(1) })
    }

    /** Another type starts the search over at its first page; the type in use again asks nothing. */
    @Test
    fun anotherTypeStartsTheSearchOverAndTheSameTypeAsksNothing() {
        val presenter = SearchInspirationPresenter(signIn(backend.serveApp()))
        val pages = recordPages(presenter)
        presenter.setKeyWords("floral")
        await("the first page") { pages.getOrNull(0) }
        presenter.getFirstPictureList(false)
        await("the next page") { pages.getOrNull(1) }

        // Only the second call may produce a page. An answer to the first would land at index 2
        // and break the check below.
        presenter.changeType("3") // the type searched from the start
        presenter.changeType("2")
        val restarted = await("the first page of the other type") { pages.getOrNull(2) }
        assertEquals(false, restarted.appended || restarted.noMore)
        Thread.sleep(300) // time for an answer to a second search to come back
        shadowOf(Looper.getMainLooper()).idle()
        // Three pages in all: the first page, the next page and the restart. Neither the repeated
        // type nor a second answer added one.
        assertEquals(3, pages.size)
    }
}
