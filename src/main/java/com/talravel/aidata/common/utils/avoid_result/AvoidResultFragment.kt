/*
 * Keeps one pending callback per request code and starts the activity itself, so the result lands
 * in its own onActivityResult and is routed back by that code.
 */
package com.talravel.aidata.common.utils.avoid_result

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.Fragment

/** Headless fragment that starts activities for AvoidResultManager and hands results back. */
class AvoidResultFragment : Fragment() {

    private val mCallbacks = SparseArray<AvoidResultManager.OnResultCallback?>()

    init {
        // Retained across configuration changes, so the callback map survives rotation while the
        // started activity is open.
        retainInstance = true
    }

    fun startForResult(intent: Intent, requestCode: Int, callback: AvoidResultManager.OnResultCallback?) {
        mCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = mCallbacks.get(requestCode)
        // Removed before the call, so each callback runs at most once. Starting again with the
        // same code replaces the earlier callback.
        mCallbacks.remove(requestCode)
        callback?.onActivityResult(requestCode, resultCode, data)
    }
}
