/*
 * Loads one fabric detail through FabricDetailPresenter from BackendStandIn. It checks how the
 * bean handed to the view is shaped: the garment picture heads the case picture list, an order
 * quantity that is not a number becomes null, and colour data that is not JSON becomes an empty
 * list.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.fabric.impl.FabricDetailContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricDetailBean
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class FabricDetailPresenterTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /** The fabric detail: garment pictures come before the case pictures; an order quantity that is no number is left out. */
    @Test
    fun garmentPicturesComeFirstAndAQuantityThatIsNoNumberIsLeftOut() {
        // mFabricId selects the fabric that getFabricDetail asks for, so it is set before the view
        // is attached and the load starts.
        val presenter = FabricDetailPresenter(signIn(backend.serveApp())).apply { mFabricId = "F1" }
        var shown: FabricDetailBean? = null
        presenter.attachView(object : RecordingView(), FabricDetailContract.View {
            override fun onShowFabricDetail(result: FabricDetailBean) { shown = result }
            override fun onRefreshFabricContactInfo(qrCode: String) {}
        })
        presenter.getFabricDetail()

        val fabric = await("the fabric") { shown }
        val pictures = fabric.fabricCasePicList!!
        assertEquals(fabric.garmentDisplayPic, pictures.first())
        // Every picture after the first must come from the backend's case list, whose URLs contain
        // "fabricCasePicList". The message prints the whole list if the check fails.
        assertTrue(pictures.toString(), pictures.size > 1 && pictures.drop(1).all { "fabricCasePicList" in it })
        assertNull(fabric.bulkOrder) // the stand-in's "bulkOrder 1"
        assertEquals(emptyList<FabricDetailBean.MainColor>(), fabric.localMainColors) // its colours are no JSON
    }
}
