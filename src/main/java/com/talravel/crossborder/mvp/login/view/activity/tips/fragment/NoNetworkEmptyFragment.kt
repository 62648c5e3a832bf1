/*
 * Shows the no-network empty state and loads the stored avatar into ivAvatar as a circular image
 * through GlideUtil.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips.fragment

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import kotlinx.android.synthetic.main.fragment_no_network.*

class NoNetworkEmptyFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_no_network
    }

    override fun initWidget() {
        super.initWidget()
        // Read from user preferences through the delegate, falling back to its default when
        // nothing is stored, then formatted by formatPictureUrlFromDp with 28.
        val avatarUrl by SpUserInfoUtils("avatar", "")
        GlideUtil.loadUserCircle(
            this,
            AppUtils.formatPictureUrlFromDp(avatarUrl, 28),
            ivAvatar
        )
    }

}
