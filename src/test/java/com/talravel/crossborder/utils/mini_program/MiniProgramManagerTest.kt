/*
 * Checks which home activity MiniProgramManager starts for each prefecture, reading every started
 * Intent from the shadow application. Opening TEMU, ALIEXPRESS and AMAZON in turn starts three
 * home activities. Reopening TEMU starts it again, reopening AMAZON starts nothing, and the cache
 * then lists AMAZON before TEMU. The manager is cleared first so that opens from earlier tests do
 * not change the cache order.
 */
package com.talravel.crossborder.utils.mini_program

import android.content.Intent
import com.talravel.crossborder.mvp.prefecture.home.view.activity.AliExpressHomeActivity
import com.talravel.crossborder.mvp.prefecture.home.view.activity.AmazonHomeActivity
import com.talravel.crossborder.mvp.prefecture.home.view.activity.TemuHomeActivity
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity.Companion.EXTRA_TASK_AFFINITY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniProgramManagerTest {

    /** App.onCreate registers each prefecture's home screen; at most two mini programs live at once. */
    @Test
    fun eachMiniProgramStartsInItsOwnTaskAndAThirdEvictsTheOldest() {
        val app = RuntimeEnvironment.getApplication()
        MiniProgramManager.closeAllMiniProgram()
        // Gives the Intent of the next started activity, or null when the open started none.
        fun open(prefecture: Prefecture): Intent? {
            MiniProgramManager.openMiniProgram(app, prefecture.type)
            return shadowOf(app).nextStartedActivity
        }
        open(Prefecture.TEMU)!!.run {
            assertEquals(TemuHomeActivity::class.java.name, component!!.className)
            // The prefecture's type string is sent as the EXTRA_TASK_AFFINITY extra, and
            // FLAG_ACTIVITY_NEW_TASK is set on the Intent.
            assertEquals(Prefecture.TEMU.type, getStringExtra(EXTRA_TASK_AFFINITY))
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        assertEquals(AliExpressHomeActivity::class.java.name, open(Prefecture.ALIEXPRESS)!!.component!!.className)
        assertEquals(AmazonHomeActivity::class.java.name, open(Prefecture.AMAZON)!!.component!!.className)

        // TEMU was evicted, so it starts afresh; AMAZON is still alive and is only brought forward.
        assertEquals(TemuHomeActivity::class.java.name, open(Prefecture.TEMU)!!.component!!.className)
        assertNull(open(Prefecture.AMAZON))
        // The list is compared exactly: after the last two opens the cache holds AMAZON then TEMU,
        // and ALIEXPRESS is gone.
        assertEquals(listOf(Prefecture.AMAZON.type, Prefecture.TEMU.type), MiniProgramManager.mMiniProgramCache.getCacheMiniProgram())
        MiniProgramManager.closeAllMiniProgram() // the manager outlives the test; other screens read its current id
    }
}
