/*
 * Tests GoodsDetailPresenter's goods detail flow against BackendStandIn. The flow covers loading
 * the goods and the site, switching to one SKC, and the view state the presenter picks from the
 * site's monitor flags. GoodsView records every goods bean and every GoodsViewState it is handed
 * and ignores the other callbacks. Each test sets mPlatformType and mProductId before loading,
 * then checks that the shown bean carries them back.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.e_business.impl.GoodsDetailContract
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SwitchSiteBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricBean
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class GoodsDetailPresenterTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /** Keeps the goods shown and the view states the presenter sets. */
    private class GoodsView : RecordingView(), GoodsDetailContract.View {
        // Grows on each refresh callback. After the first load it holds one bean, and after
        // getSkcInfo its last entry is the SKC view.
        val shown = mutableListOf<GoodsCommonDataInfo>()
        val states = mutableListOf<GoodsDetailPresenter.GoodsViewState>()
        override fun onGetSiteDetailInfoSuccess(bean: SiteDetailBean) {}
        override fun onGetSiteAreaList(list: List<SwitchSiteBean>) {}
        override fun onRefreshGoodsOrSkcDetailSuccess(bean: GoodsCommonDataInfo, navigateImageUrl: String) { shown += bean }
        override fun onChangeGoodsView(currentGoodsState: GoodsDetailPresenter.GoodsViewState, isLevelBSite: Boolean) {
            states += currentGoodsState
        }
        override fun onGetRelativeFabric(fabricBeans: List<FabricBean>?) {}
        override fun showNoAuthView(errorDesc: String) {}
    }

    @Test
    fun goodsDetailShowsTheGoodsThenASkcAndHidesDataOfAnUnmonitoredSite() {
        val presenter = GoodsDetailPresenter(signIn(backend.serveApp()))
        val view = GoodsView().also { presenter.attachView(it) }
        val shown = view.shown
        presenter.mPlatformType = "1"
        presenter.mProductId = "P100"
        presenter.getGoodsDetails()
        presenter.getSiteDetails()

        // The view state waits for both answers; the stand-in's site is monitored by no one.
        assertEquals(GoodsDetailPresenter.GoodsViewState.NO_MONITOR, await("the goods view state") { view.states.lastOrNull() })
        // single() also fails if the goods were delivered more than once.
        val goods = shown.single()
        assertEquals("P100" to "1", goods.productId to goods.platformType)

        // Takes the second SKC of the list. The !! operators fail the test if the backend sends
        // fewer than two SKCs or no colorId.
        val skc = goods.skcInfoList!![1].colorId!!
        presenter.getSkcInfo(skc)
        // This is checked without await, so getSkcInfo must call the view synchronously, building
        // the SKC view from the goods already loaded.
        assertEquals(listOf(true, skc), shown.last().let { listOf(it.isSkc, it.colorId) })
        assertEquals(skc, presenter.colorId)
    }

    /** Monitoring the site (the subscribe event the screen gets) turns the no-monitor state into the goods shown. */
    @Test
    fun monitoringTheSiteShowsTheGoods() {
        val presenter = GoodsDetailPresenter(signIn(backend.serveApp()))
        val states = GoodsView().also { presenter.attachView(it) }.states
        presenter.mPlatformType = "1"
        presenter.mProductId = "P100"
        presenter.getGoodsDetails()
        presenter.getSiteDetails()
        // Waiting for the first state ensures both answers have arrived before the monitor flags
        // change.
        await("the goods view state") { states.firstOrNull() }

        // With the site now monitored, states gains NORMAL_SHOW after the earlier NO_MONITOR, also
        // synchronously since there is no await.
        presenter.requestChangeGoodsInfoShowState(isSiteTeamMonitor = false, isSiteMonitor = true)
        assertEquals(listOf(GoodsDetailPresenter.GoodsViewState.NO_MONITOR, GoodsDetailPresenter.GoodsViewState.NORMAL_SHOW), states)
    }
}
