package com.talravel.crossborder.network.helper

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.await
import com.talravel.crossborder.base.filter.BaseSelectorListActivity
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsBrandListActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.InvalidAccountActivity
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import com.talravel.crossborder.widget.popup_manager.MultiSelectListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** RetrofitHelper -> ApiService -> OkHttp against the backend stand-in, as the brand picker uses it. */
@RunWith(RobolectricTestRunner::class)
class RetrofitHelperTest {
    private val backend = BackendStandIn()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aBrandSearchListsTheBrandsFoundForTheKeywordAndReturnsThePickedOne() {
        signIn(backend.serveApp())
        val screen = Robolectric.buildActivity(GoodsBrandListActivity::class.java).setup().get()
        // Setting the text starts the brand search for "nike".
        screen.findViewById<EditText>(R.id.mEtSearch).setText("nike")
        val list = screen.findViewById<RecyclerView>(R.id.mRvList)
        val adapter = list.adapter as MultiSelectListAdapter
        // The answer for the first, empty search is dropped once the keyword has moved on.
        val brands = await("brands for nike") { adapter.data.takeIf { it.isNotEmpty() && it.all { name -> name.startsWith("nike ") } } }

        // Measuring and laying the list out creates its view holders; without it
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        // Position 1, so the expected pick is brands[1].
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // tvRight confirms: the selection is set as the result under EXTRA_SELECT_LIST and the
        // screen finishes.
        screen.findViewById<View>(R.id.tvRight).performClick()
        val picked = shadowOf(screen).resultIntent.getStringArrayListExtra(BaseSelectorListActivity.EXTRA_SELECT_LIST)
        // Only the clicked brand is returned.
        assertEquals(listOf(brands[1]), picked)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anAccountWithoutTheServiceIsSentToTheInvalidAccountScreen() {
        signIn(backend.serveApp(), entitled = false)
        val screen = Robolectric.buildActivity(GoodsBrandListActivity::class.java).setup().get()
        // The stand-in answers UP1; BaseSubscriber hands it to the view's showInvalidAccount().
        val next = await("the next screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(InvalidAccountActivity::class.java.name, next.component!!.className)
        // The refused answer leaves the adapter empty.
        assertEquals(0, (screen.findViewById<RecyclerView>(R.id.mRvList).adapter as MultiSelectListAdapter).data.size)
    }
}
