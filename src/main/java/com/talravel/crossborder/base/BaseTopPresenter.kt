/*
 * Base presenter that keeps a shared date range (both ends start at yesterday), a time flag and
 * extra parameters, adds a fixed header to the superclass config headers, and saves a quick-access
 * record once each time mShouldSavePath is set.
 */
package com.talravel.crossborder.base

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.qucik_access_path.IPagePath
import com.talravel.crossborder.utils.qucik_access_path.QuickAccessManager

open class BaseTopPresenter<T : BaseContract.BaseView> : RxPresenter<T>() {

    var mShouldSavePath = false

    var mStartDate = DateUtils.getYesterdayDate()
    var mEndDate = DateUtils.getYesterdayDate()
    var mTimeFlag = "2"
    var mOtherParams: Map<String, Any> = mutableMapOf()

    /**
     * Puts trial_limit_max_num = "20" into the map returned by the superclass and returns that
     * same map.
     */
    override fun getConfigHeaders(): MutableMap<String, String> {
        super.getConfigHeaders().run {
            put("trial_limit_max_num", "20")
            return this
        }
    }

    /**
     * Saves only while mShouldSavePath is true, then clears the flag, so each arming saves at most
     * once; a view that is not an IPagePath saves under an empty path.
     */
    protected fun saveAccessPath(content: Map<String, Any>) {
        if (mShouldSavePath) {
            val path = if (mView is IPagePath)
                mView as IPagePath
            else
                null
            QuickAccessManager.save(path?.getAbsolutePagePath() ?: "", content, mOtherParams)
            mShouldSavePath = false
        }
    }
}
