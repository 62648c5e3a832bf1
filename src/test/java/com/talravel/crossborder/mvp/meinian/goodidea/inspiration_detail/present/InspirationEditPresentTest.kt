/*
 * Checks InspirationEditPresent's create-then-edit round trip with BackendStandIn. init(null)
 * makes the presenter create a set, init(id) makes it update that set, and loadInspirationInfo
 * reads the set back. A single EditView records the ids passed to commitSuc and the loaded detail.
 * Both presenters share it, so the saved list counts commits across them.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present

import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationEditContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationGuestBean
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class InspirationEditPresentTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    private class EditView : RecordingView(), InspirationEditContract.View {
        // Index 0 is the id answered to the create, and index 1 the answer to the edit.
        val saved = mutableListOf<String>()
        var loaded: InspirationDetailBean? = null
        override fun initInspirationData(bean: InspirationDetailBean?) { loaded = bean }
        override fun commitSuc(id: String) { saved += id }
        override fun OnAllGuestSuc(list: ArrayList<InspirationGuestBean>?) {}
        override fun onGetTeamNeedMarkTime(num: Int) {}
        override fun onAddInspirationListResult(list: List<InspirationBean>?, noMore: Boolean) {}
    }

    /** A new top-level set is created; opened for editing by its id it is renamed, and loads renamed. */
    @Test
    fun aCreatedSetIsEditedUnderItsIdAndLoadsAsEdited() {
        val api = signIn(backend.serveApp())
        val view = EditView()
        // The first argument is later checked as the name and the last, 3, as needMarkTimes.
        InspirationEditPresent(api).apply { attachView(view); init(null) }.commitInspiration("Florals", "prints", "", 3)
        val id = await("the new set") { view.saved.firstOrNull() }

        // The second presenter receives only the id from the first, so editing works from the id
        // alone.
        val edit = InspirationEditPresent(api).apply { attachView(view); init(id) }
        edit.commitInspiration("Florals SS25", "prints", "", 3)
        await("the edit") { view.saved.getOrNull(1) }
        edit.loadInspirationInfo()
        val set = await("the edited set") { view.loaded }
        // The unchanged id shows that the edit updated the set rather than creating a new one.
        assertEquals(listOf(id, "Florals SS25", 3), listOf(set.id, set.name, set.needMarkTimes))
    }
}
