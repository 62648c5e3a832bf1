package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter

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
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SearchInspirationPresenterTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    private data class Page(val appended: Boolean, val names: List<String?>, val noMore: Boolean)

    @Test
    fun aKeywordSearchFillsTheFirstPageAndTheNextPageEndsTheList() {
        val presenter = SearchInspirationPresenter(signIn(backend.serveApp()))
        val pages = mutableListOf<Page>()
        presenter.attachView(object : RecordingView(), SearchInspirationContract.View {
            override fun onNewListResult(resultData: ArrayList<InspirationDetailBean>?, noMore: Boolean) {
                pages += Page(false, resultData.orEmpty().map { it.name }, noMore)
            }
            override fun onAddListResult(resultData: ArrayList<InspirationDetailBean>?, noMore: Boolean) {
                pages += Page(true, resultData.orEmpty().map { it.name }, noMore)
            }
            override fun onListResultNextError() {}
            override fun onListResultEmptyError() {}
        })

        presenter.setKeyWords("floral")
        val first = await("the first page") { pages.getOrNull(0) }
        assertEquals(false, first.appended || first.noMore)
        assertTrue(first.names.isNotEmpty() && first.names.all { it!!.startsWith("floral ") })

        presenter.getFirstPictureList(false) // the next 20, past the stand-in's last page
        assertEquals(Page(true, emptyList(), true), await("the next page") { pages.getOrNull(1) })
    }
}
