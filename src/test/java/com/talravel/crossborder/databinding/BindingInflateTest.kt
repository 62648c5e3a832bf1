/*
 * Inflates five generated view bindings under the app theme in Robolectric and checks that each
 * one exposes the views its screen code reads. A layout edit that drops or retypes one of those
 * views then fails here. Activity bindings inflate without a parent. Fragment, dialog and item
 * bindings inflate against a throwaway FrameLayout with attachToRoot false.
 */
package com.talravel.crossborder.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talravel.crossborder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /** bind() fails on a missing or mistyped view, so each inflate checks its layout against the binding. */
    @Test
    fun screensInflateThroughTheirBindings() {
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
        // as they would on a themed screen.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Only supplies layout params to the inflates below; with attachToRoot false nothing is
        // ever added to it.
        val parent = FrameLayout(context)

        assertNotNull(ActivitySplashBinding.inflate(inflater).mIvLogo)
        val login = ActivityLoginMainBinding.inflate(inflater)
        assertEquals(R.id.etPhone, login.etPhone.id)
        assertNotNull(login.mDvAreaCode)
        val overview = FragmentGoodsOverviewBinding.inflate(inflater, parent, false)
        assertNotNull(overview.mLcTrend)
        // mHeader is itself a binding, so its root must resolve as well as the fragment's own
        // views.
        assertNotNull(overview.mHeader.root)
        val dialog = DialogSwitchSiteAreaBinding.inflate(inflater, parent, false)
        assertNotNull(dialog.rvList)
        assertNotNull(ItemSwitchAreaBinding.inflate(inflater, parent, false).tvSiteName)
    }
}
