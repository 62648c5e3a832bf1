package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AmazonLeaderBoardGoodsPresenterTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /** A source-site ranking may hold goods the app has not indexed: only those of ranking "7" can be opened. */
    @Test
    fun onlyGoodsOfTheIndexedRankingCanBeOpened() {
        signIn(backend.serveApp())
        fun goods(rankListType: String): List<GoodsItemBean> {
            var page: List<GoodsItemBean>? = null
            AmazonLeaderBoardGoodsPresenter().apply {
                attachView(object : RecordingView(), BaseListContract.View<GoodsItemBean> {
                    override fun onGetDataListSuc(pageNo: Int, result: List<GoodsItemBean>?) { page = result }
                    override fun onShowTotalDataCount(totalCount: Int) {}
                })
                // rankListType goes in through the other-params map before the first load, so the
                // request carries it.
                setOtherParams(mapOf("rankListType" to rankListType))
                getFirstList()
            }
            // The lambda yields null while no page or an empty page has been recorded, so an empty
            // answer does not count as the result.
            return await("ranking $rankListType") { page?.takeIf { it.isNotEmpty() } }
        }
        // distinct() leaves one value only when every item agrees, so listOf(true) means each
        // goods item of ranking "1" is flagged as not included.
        assertEquals(listOf(true), goods("1").map { it.isGoodsNotIncluded }.distinct())
        assertEquals(listOf(false), goods("7").map { it.isGoodsNotIncluded }.distinct())
    }
}
