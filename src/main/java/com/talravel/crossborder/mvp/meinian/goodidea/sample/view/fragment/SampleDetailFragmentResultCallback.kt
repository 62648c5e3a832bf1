/*
 * Sends the more-ops sheet's two actions to the fragment's presenter, which updates sample mId
 * with status 2 on withdraw and -1 on terminate.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.fragment

import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.SampleMoreOpBottomDialog

class SampleDetailFragmentResultCallback(private val fragment: SampleDetailFragment) :
    SampleMoreOpBottomDialog.OnResultCallback {
    override fun onWithdraw() {
        fragment.mPresenter.updateSampleStatus(fragment.mId, 2)
    }

    override fun onTerminate() {
        fragment.mPresenter.updateSampleStatus(fragment.mId, -1)
    }

}
