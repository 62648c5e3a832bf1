/*
 * Checks through SaveManager that filter params saved under the site goods module key appear in
 * the second goods module. Params saved in the second module do not flow back. It then clears
 * memory and reloads, and expects both values to be read back from storage.
 */
package com.talravel.crossborder

import com.talravel.crossborder.network.support.ApiConstants.CHOOSE_PARAMS
import com.talravel.crossborder.utils.save.SaveManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /** App.onCreate links the site goods and SHEIN goods filter modules through SaveManager. */
    @Test
    fun categoriesPickedForSiteGoodsReachSheInGoodsButAnOriginPickDoesNotComeBack() {
        val dresses = mapOf("女装" to listOf("连衣裙"))
        SaveManager.saveParams("sync_type_goods", mapOf(CHOOSE_PARAMS to mapOf("categoryIdList" to dresses, "multiColor" to "1")))
        val shein = SaveManager.getModule("save_type_shein_goods")!!
        assertEquals(dresses, shein.getValue("categoryIdList", CHOOSE_PARAMS))
        // The saved map had no categoryType, so the receiving module supplies CROSS_BORDER itself.
        assertEquals("CROSS_BORDER", shein.getValue("categoryType", CHOOSE_PARAMS))

        SaveManager.saveParams("save_type_shein_goods",
            mapOf(CHOOSE_PARAMS to mapOf("categoryIdList" to mapOf("Women" to listOf("Dresses")), "categoryType" to "ORIGIN")))
        // The site goods categories are still the dress pick after the second module saves its own
        // categories.
        assertEquals(dresses, SaveManager.getModule("sync_type_goods")!!.getValue("categoryIdList", CHOOSE_PARAMS))

        // Kept in the user's preferences: read back after memory is cleared, as at the next login.
        SaveManager.clearAll()
        SaveManager.refreshDataConfig()
        // The shein handle was fetched before clearAll, yet it is expected to return the reloaded
        // ORIGIN value.
        assertEquals("ORIGIN", shein.getValue("categoryType", CHOOSE_PARAMS))
        assertEquals(dresses, SaveManager.getModule("sync_type_goods")!!.getValue("categoryIdList", CHOOSE_PARAMS))
    }
}
