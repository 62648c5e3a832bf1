/*
 * Runs PictureDownloadUtils against a local backend that each test starts, and checks what the
 * utility delivers. The first test downloads two pictures and checks the progress callbacks, the
 * success toast, the MediaStore inserts and the bytes written. The second registers a 31-link list
 * under a goods id and waits for the link check. It then asks whether single links are usable and
 * what total a download of the whole list reports. The @After step calls stopDownload before
 * stopping the backend, so no running download is left pointing at a stopped server.
 */
package com.talravel.crossborder.utils.download_pic

import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.await
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/** The pictures' download (DownloadPicDialog -> PictureDownloadUtils -> Glide -> MediaStore) from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureDownloadUtilsTest {
    private val backend = BackendStandIn()

    @After
    fun stop() {
        PictureDownloadUtils.stopDownload()
        backend.stop()
    }

    @Test
    fun downloadedPicturesAreSavedToTheGalleryAndTheUserIsTold() {
        val base = backend.start()
        val resolver = shadowOf(App.instance.contentResolver)
        // Insert ids start at 1, so the two saved pictures get the content URIs ending in 1 and 2,
        // the same ones whose output streams are registered next; the saved bytes are read back
        // from those streams.
        resolver.setNextDatabaseIdForInserts(1)
        val saved = (1..2).map { ByteArrayOutputStream().also { out -> resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$it"), out) } }
        val progress = mutableListOf<Pair<Int, Int>>()

        PictureDownloadUtils.downloadPic(listOf("${base}img/dress-1.png", "${base}img/dress-2.png")) { done, total, _ -> progress += done to total }

        await("both pictures") { progress.takeIf { it.last().first == 2 } }
        // Progress is reported once before any picture (0 of 2) and once after each, so two links
        // give three pairs.
        assertEquals(listOf(0 to 2, 1 to 2, 2 to 2), progress)
        assertEquals(App.instance.getString(R.string.download_success), ShadowToast.getTextOfLatestToast())
        // Only inserts whose display name starts with zhiyi_ are counted, so any other insert into
        // the resolver does not change the count.
        assertEquals(2, resolver.insertStatements.count { it.contentValues.getAsString(MediaStore.Images.ImageColumns.DISPLAY_NAME).startsWith("zhiyi_") })
        // What reaches the gallery is the picture itself: a 1x1 image as the stand-in serves it.
        saved.forEach { assertEquals(1, BitmapFactory.decodeByteArray(it.toByteArray(), 0, it.size())!!.width) }
    }

    @Test
    fun ofALongListOnlyTheLinksThatAnswerAreOfferedForDownload() {
        val base = backend.start()
        // Lists of more than 30 links are checked first; the stand-in refuses the "gone" ones.
        val links = (1..29).map { "${base}img/look-$it.png" } + listOf("${base}gone/1.png", "${base}gone/2.png")
        val checked = AtomicBoolean()
        // The callback only sets the flag; the usability answers below are looked up by the same
        // goods id, "goods-1".
        PictureDownloadUtils.createNewUrlBean(links, "goods-1") { checked.set(true) }
        await("the links checked") { checked.get().takeIf { it } }

        assertFalse(PictureDownloadUtils.checkPicIsUsable("goods-1", "${base}gone/1.png"))
        assertTrue(PictureDownloadUtils.checkPicIsUsable("goods-1", "${base}img/look-1.png"))
        var total: Int? = null
        // Only the first callback's total is kept: 29, the 31 links minus the two refused ones.
        // The assertion runs right after the call, so it holds only if that first callback runs
        // inside downloadPic.
        PictureDownloadUtils.downloadPic(links, "goods-1") { _, all, _ -> if (total == null) total = all }
        assertEquals(29, total)
    }
}
