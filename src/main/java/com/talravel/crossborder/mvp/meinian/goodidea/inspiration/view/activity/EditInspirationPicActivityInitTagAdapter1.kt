/*
 * Removes a given tag from the shared list, hides the RecyclerView when no tags remain, then
 * refreshes the adapter with the list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.mvp.worktab.view.adapter.InspirationTagAdapter
import kotlin.jvm.internal.Ref

internal class EditInspirationPicActivityInitTagAdapter1(
    private val tagList: ArrayList<String>, val rv: RecyclerView, val adapter: Ref.ObjectRef<InspirationTagAdapter>
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (tagList.contains(it)) {
            tagList.remove(it)
        }
        if (tagList.size == 0) {
            rv.visibility=View.GONE
        }else{
            rv.visibility=View.VISIBLE
        }
        // The adapter is read through the Ref at call time, so one assigned later is still used; a
        // null element skips the refresh.
        adapter.element?.setNewData(tagList)
    }
}
