package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.crossborder.RecordingView
import com.talravel.crossborder.await
import com.talravel.crossborder.mvp.social_media.impl.BloggerDetailContract
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class BloggerDetailPresentTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    /** A Pinterest blogger: profile and related users are fetched together and merged into the common fields. */
    @Test
    fun aPinterestBloggersProfileIsMappedOntoTheCommonFields() {
        // signIn returns the RetrofitHelper the presenter sends its requests through.
        val presenter = BloggerDetailPresent(signIn(backend.serveApp()))
        var shown: BloggerInfoBean? = null
        presenter.attachView(object : RecordingView(), BloggerDetailContract.View {
            override fun initBloggerInfo(bean: BloggerInfoBean?) { shown = bean }
        })
        presenter.init(50, "pin_42")
        presenter.loadBloggerData()

        val blogger = await("the blogger") { shown }
        // The Pinterest profile's logo and signature are copied onto headImg and introduction.
        assertEquals(blogger.logo, blogger.headImg)
        assertEquals(blogger.signature, blogger.introduction)
        // Comparing with true, not assertTrue, also fails when the flag was left null.
        assertEquals(true, blogger.localHasRelativeStreamer) // the stand-in lists related users
    }

    /** A TikTok blogger is shown under its unique id, with TikTok's own fields on the common ones. */
    @Test
    fun aTikTokBloggerIsShownUnderItsUniqueId() {
        val presenter = BloggerDetailPresent(signIn(backend.serveApp()))
        var shown: BloggerInfoBean? = null
        presenter.attachView(object : RecordingView(), BloggerDetailContract.View {
            override fun initBloggerInfo(bean: BloggerInfoBean?) { shown = bean }
        })
        presenter.init(95, "tt_7")
        presenter.loadBloggerData()

        val blogger = await("the blogger") { shown }
        // Comparing pairs checks both mappings in one assertion: uniqueId is shown as nickName,
        // and logo as headImg.
        assertEquals(blogger.uniqueId to blogger.logo, blogger.nickName to blogger.headImg)
    }
}
