package com.talravel.album.photo

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore.Images.Media
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talravel.album.R
import com.talravel.album.photo.adapter.PhotoGridAdapter
import com.talravel.crossborder.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The photo picker as the inspiration screens open it: the device's pictures are listed, the picks come back. */
@RunWith(RobolectricTestRunner::class)
class PhotoPickerTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The device's media store (Robolectric has none): the pictures inserted, answered to the picker's own query. */
    class MediaStoreImages : ContentProvider() {
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT, bucket_display_name TEXT," +
                " _size INTEGER, mime_type TEXT, date_added INTEGER)")
            return true
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                           sortOrder: String?): Cursor = db.query("images", projection, selection, selectionArgs, null, null, sortOrder)

        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("images", null, values))
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    private var added = 0L

    @Before
    fun mediaStore() {
        Robolectric.buildContentProvider(MediaStoreImages::class.java).create(Media.EXTERNAL_CONTENT_URI.authority)
    }

    /** A picture on the device, newer than the ones before; its path. */
    private fun picture(name: String, album: String, mime: String = "image/jpeg", size: Long = 2048): String {
        val path = folder.newFile(name).path
        RuntimeEnvironment.getApplication().contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DATA, path)
            put(Media.BUCKET_ID, album.hashCode().toString())
            put(Media.BUCKET_DISPLAY_NAME, album)
            put(Media.SIZE, size)
            put(Media.MIME_TYPE, mime)
            put(Media.DATE_ADDED, ++added)
        })
        return path
    }

    /** Opened as EditInspirationPicActivity opens it; the grid once the device's pictures are in. */
    private fun openPicker(count: Int): Pair<PhotoPickerActivity, RecyclerView> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoPicker.builder().setPhotoCount(count).setShowCamera(true).setGridColumnCount(3).setPreviewEnabled(false).start(caller)
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(PhotoPicker.REQUEST_CODE, request.requestCode)
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java, request.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.rv_photos)
        await("the device's pictures") { (grid.adapter as PhotoGridAdapter).currentPhotos.takeIf { it.isNotEmpty() } }
        return picker to grid
    }

    /** Scrolls to the photo at [index] of the grid (after the camera cell) and taps it. */
    private fun tap(grid: RecyclerView, index: Int) {
        grid.scrollToPosition(index + 1)
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 4000)
        grid.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById<View>(R.id.iv_photo).performClick()
    }

    private fun confirm(picker: PhotoPickerActivity): List<String>? {
        picker.findViewById<View>(R.id.tv_right).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        return shadowOf(picker).resultIntent.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)
    }

    /** JPEG and PNG pictures of every album are listed newest first (no GIF, no empty file); the picks come back in pick order. */
    @Test
    fun devicePicturesAreListedAndThePicksComeBackToTheCaller() {
        val beach = picture("beach.jpg", "Camera")
        picture("empty.jpg", "Camera", size = 0)
        val swatch = picture("swatch.png", "Downloads", "image/png")
        picture("loop.gif", "Downloads", "image/gif")
        val look = picture("look.jpg", "Camera")

        val (picker, grid) = openPicker(9)
        assertEquals(listOf(look, swatch, beach), (grid.adapter as PhotoGridAdapter).currentPhotoPaths)
        tap(grid, 2)
        tap(grid, 0)
        assertEquals(listOf(beach, look), confirm(picker))
    }

    /** A pick past the max count is refused with a toast; only the picks within it come back. */
    @Test
    fun aPickPastTheMaxCountIsRefused() {
        val paths = listOf("a.jpg", "b.jpg", "c.jpg").map { picture(it, "Camera") }.reversed()
        val (picker, grid) = openPicker(2)
        (0..2).forEach { tap(grid, it) }
        assertEquals(picker.getString(R.string.__picker_over_max_count_tips_20), ShadowToast.getTextOfLatestToast())
        assertEquals(paths.take(2), confirm(picker))
    }
}
