package com.talravel.crossborder.mvp.worktab.view.activity

import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.await
import com.talravel.crossborder.layOut
import com.talravel.crossborder.mvp.worktab.view.adapter.StyleDuplicateCheckingAdapter
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import com.talravel.crossborder.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class StyleDuplicateCheckingActivityTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /** The duplicate check lists the styles collected more than once; the page after the stand-in's last ends the list. */
    @Test
    fun duplicatesAreListedAndAnEmptyNextPageEndsTheList() {
        signIn(backend.serveApp())
        val screen = Robolectric.buildActivity(StyleDuplicateCheckingActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.mRvList)
        // layOut lays the RecyclerView out so texts can read its rows; polling continues until the
        // footer text is among them.
        val shown = await("the end of the list") { texts(layOut(list)).takeIf { "没有更多数据" in it } }
        val adapter = list.adapter as StyleDuplicateCheckingAdapter
        assertEquals(5, adapter.data.size) // start 20, the second page, is past the stand-in's 15
        // dropLast(1) removes the footer's text, the last row, leaving one text per item in
        // adapter order.
        assertEquals(adapter.data.map { "${it.userNum}人采集｜${it.inspirationNum}个灵感集" }, shown.dropLast(1))
    }
}
