/*
 * Exercises SwitchSiteDialog and its site list in Robolectric. Typing a search key filters the
 * sites and colours the matched text. Tapping a row marks it in the theme colour, and the confirm
 * button reports the selected site's code through the dialog's callback. RecyclerView only binds
 * holders after measure and layout, so layOut drains the main looper and lays the list out each
 * time the list changes.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SwitchSiteBean
import com.talravel.crossborder.mvp.e_business.view.dialog.SwitchSiteDialog
import com.talravel.crossborder.mvp.login.view.activity.tips.InvalidAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchSiteAdapterTest {

    @Test
    fun searchingAndTappingASiteMarksItAndConfirmReportsIt() {
        // The set-up activity supplies the window the dialog shows in.
        val activity = Robolectric.buildActivity(InvalidAccountActivity::class.java).setup().get()
        var chosen: String? = null
        val dialog = SwitchSiteDialog(activity) { chosen = it }
        dialog.show()
        // "uk" is passed as the currently chosen code. After the search, the two "United" rows
        // remain, with United States at position 1.
        dialog.setData("uk", listOf(SwitchSiteBean("United Kingdom", "uk"), SwitchSiteBean("United States", "us"),
            SwitchSiteBean("Germany", "de")))
        // Lowercase "united" matches both "United" names and not "Germany", so the search ignores
        // case.
        dialog.findViewById<EditText>(R.id.etSearch).setText("united")
        val list = dialog.findViewById<RecyclerView>(R.id.rvList)
        layOut(list)
        assertEquals(2, list.adapter!!.itemCount)

        // The search key is highlighted in the site name.
        val name = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvSiteName).text as Spanned
        val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
        // The span covers characters 0 to 6 of the shown name, which is the capitalised "United",
        // not the typed key.
        assertEquals(0 to "United".length, name.getSpanStart(span) to name.getSpanEnd(span))

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A fresh layout rebinds the tapped row so its text colour reflects the new selection.
        layOut(list)
        val selected = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvSiteName)
        assertEquals(ContextCompat.getColor(activity, R.color.app_theme_color), selected.currentTextColor)
        dialog.findViewById<View>(R.id.tvRight).performClick()
        assertEquals("us", chosen)
    }

    private fun layOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        // An exact 720 by 1280 box gives the list room to lay out its rows, so
        // findViewHolderForAdapterPosition can find position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
    }
}
