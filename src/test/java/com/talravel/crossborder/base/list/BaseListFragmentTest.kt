package com.talravel.crossborder.base.list

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.await
import com.talravel.crossborder.layOut
import com.talravel.crossborder.mvp.login.view.activity.tips.InvalidAccountActivity
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyBloggerFragment
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import com.talravel.crossborder.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/** The base list's paging as a list screen uses it: "my monitors" of INS bloggers. */
@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    private fun open(): Pair<MonitorMyBloggerFragment, RecyclerView> {
        val host = Robolectric.buildActivity(InvalidAccountActivity::class.java).setup().get()
        val list = MonitorMyBloggerFragment().apply { arguments = bundleOf("sourceType" to 11, "groupId" to "-1") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        return list to list.requireView().findViewById(R.id.mRvList)
    }

    /** Rows near the end ask for the next page; the stand-in's three pages of five, then an empty page ends the list. */
    @Test
    fun pagesAreAddedAsRowsShowUntilAnEmptyPageEndsTheList() {
        signIn(backend.serveApp())
        val (screen, list) = open()
        await("the end of the list") { texts(layOut(list)).takeIf { "没有更多数据" in it } }
        assertEquals(15, screen.mAdapter!!.data.size)
        assertEquals(15, screen.mAdapter!!.data.map { it.bloggerId }.distinct().size)
    }

    /** A first page that fails shows the list's empty view and the failure. */
    @Test
    fun aFailedFirstPageShowsTheEmptyViewAndTheFailure() {
        signIn(backend.serveApp())
        backend.stop()
        val (screen, list) = open()
        val shown = await("the empty view") { texts(layOut(list)).takeIf { it.isNotEmpty() } }
        assertTrue(shown.toString(), shown.any { it.contains("INS达人") })
        assertEquals(0, screen.mAdapter!!.data.size)
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
