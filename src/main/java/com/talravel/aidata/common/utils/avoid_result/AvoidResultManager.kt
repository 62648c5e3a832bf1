package com.talravel.aidata.common.utils.avoid_result

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * startActivityForResult without overriding onActivityResult: the request goes through a headless
 * fragment added to the activity, and the result comes back to the callback given with it.
 */
class AvoidResultManager(activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun interface OnResultCallback {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    private val mAvoidResultFragment: AvoidResultFragment = activity.supportFragmentManager.let { fm ->
        fm.findFragmentByTag(TAG) as? AvoidResultFragment ?: AvoidResultFragment().also {
            fm.beginTransaction().add(it, TAG).commitNowAllowingStateLoss()
        }
    }

    fun startForResult(intent: Intent, requestCode: Int, callback: OnResultCallback?) {
        mAvoidResultFragment.startForResult(intent, requestCode, callback)
    }

    fun startForResult(clazz: Class<*>, requestCode: Int, callback: OnResultCallback) {
        startForResult(Intent(mAvoidResultFragment.requireActivity(), clazz), requestCode, callback)
    }

    companion object {
        private const val TAG = "AvoidResultManager"
    }
}
